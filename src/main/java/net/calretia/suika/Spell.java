package net.calretia.suika;

/**
 * The spell an area lets the player cast once a play; NONE where the area has none.
 */
public enum Spell {
    JUMP,
    /**
     * Removes breakable tiles, which only the Koumakan chip set loads.
     */
    DESTROY,
    NONE
}
