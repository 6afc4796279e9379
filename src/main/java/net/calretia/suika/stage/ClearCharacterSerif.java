/*
 * Pairs a character id with a message. The no-argument form gives id 0 and a blank message.
 */
package net.calretia.suika.stage;

public class ClearCharacterSerif {
    public int characterId;
    public String message;

    public ClearCharacterSerif() {
        characterId = 0;
        message = "";
    }

    public ClearCharacterSerif(int characterId, String message) {
        this.characterId = characterId;
        this.message = message;
    }
}
