/*
 * Describes one Hard stage as constants: a 12-by-12 grid of integer codes, a start Point at (5,
 * 1), a 60-move limit and id 20009.
 */
package net.calretia.suika.stage.koumakan.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanHardStage9 extends KoumakanHardStage {
    @Override
    public int[][] getMap() {
        // Twelve rows of twelve values, matching getSize(); a new array is built on every call, so
        // the caller may change it freely.
        return new int[][]{
                {1, 1, 1, 2, 2, 2, 2, 2, 1, 1, 1, 1},
                {1, 1, 1, 64, 4, 4, 4, 64, 1, 1, 1, 1},
                {1, 1, 1, 64, 4, 36, 4, 64, 2, 2, 1, 1},
                {1, 2, 2, 64, 4, 16, 16, 64, 64, 64, 1, 1},
                {1, 64, 64, 4, 16, 36, 4, 36, 4, 16, 1, 1},
                {1, 4, 36, 4, 64, 36, 16, 4, 4, 4, 1, 1},
                {1, 4, 4, 4, 16, 16, 4, 4, 4, 64, 1, 1},
                {1, 64, 64, 64, 36, 16, 64, 64, 64, 1, 1, 1},
                {1, 1, 1, 64, 4, 4, 4, 64, 1, 1, 1, 1},
                {1, 1, 1, 64, 16, 4, 4, 64, 1, 1, 1, 1},
                {1, 1, 1, 64, 4, 4, 8, 64, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        // android.graphics.Point takes x first, so this is x = 5 and y = 1.
        return new Point(5, 1);
    }

    @Override
    public int getSize() {
        return 12;
    }

    @Override
    public int getMoveLimit() {
        return 60;
    }

    @Override
    public int getId() {
        return 20009;
    }

    @Override
    public boolean isUnlocked() {
        // Requires a positive shortest score for id 20008, the id of KoumakanHardStage8, in the
        // world from getWorld().
        return SoukobanPreferences.getShortestScore(getWorld(), 20008) > 0;
    }
}
