/*
 * Clear grades, each printed through toString as its one-character label; NOTCLEAR prints "-".
 */
package net.calretia.suika.util;

/**
 * ランク
 */
public enum  Rank {
    S("S"),
    A("A"),
    B("B"),
    C("C"),
    NOTCLEAR("-");

    private String label;

    private Rank(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
