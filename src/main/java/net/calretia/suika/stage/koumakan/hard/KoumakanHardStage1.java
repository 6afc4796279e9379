/*
 * Describes one Hard stage purely as constants: a 10-by-10 grid of integer codes, a start Point at
 * (2, 8), a 52-move limit and id 20001.
 */
package net.calretia.suika.stage.koumakan.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanHardStage1 extends KoumakanHardStage {
    @Override
    public int[][] getMap() {
        // A new array is built on every call, so a caller may edit cells without changing the next
        // result; the 10 rows of 10 values must stay equal to getSize().
        return new int[][]{
                {1, 1, 2, 2, 2, 2, 2, 2, 1, 1},
                {1, 1, 16, 4, 4, 4, 4, 4, 1, 1},
                {1, 1, 4, 64, 4, 4, 16, 4, 1, 1},
                {1, 1, 4, 64, 16, 4, 36, 4, 1, 1},
                {1, 1, 4, 64, 4, 4, 16, 4, 1, 1},
                {1, 1, 4, 64, 4, 4, 16, 16, 1, 1},
                {1, 1, 4, 64, 4, 16, 4, 4, 1, 1},
                {1, 1, 36, 64, 16, 36, 36, 4, 1, 1},
                {1, 1, 8, 64, 16, 16, 4, 4, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        return new Point(2, 8);
    }

    @Override
    public int getSize() {
        return 10;
    }

    @Override
    public int getMoveLimit() {
        return 52;
    }

    @Override
    public int getId() {
        return 20001;
    }

    @Override
    public boolean isUnlocked() {
        // Gated on stage id 11, the same id KoumakanNormalStage1 checks; a shortest score of zero
        // or less keeps this stage locked.
        return SoukobanPreferences.getShortestScore(getWorld(), 11) > 0;
    }
}
