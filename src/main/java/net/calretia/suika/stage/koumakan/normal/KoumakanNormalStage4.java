/*
 * Describes one Normal stage as constants: a 10-by-10 grid of integer codes, a start Point at (4,
 * 4), a 42-move limit and id 2004.
 */
package net.calretia.suika.stage.koumakan.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanNormalStage4 extends KoumakanNormalStage {
    @Override
    public int[][] getMap() {
        // Ten rows of ten values, matching getSize(); the first row and the last two rows hold
        // only 1s, and every call returns a new array.
        return new int[][]{
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                {1, 2, 2, 2, 2, 2, 2, 2, 2, 1},
                {1, 4, 4, 16, 4, 4, 4, 4, 8, 1},
                {1, 4, 36, 64, 64, 64, 64, 4, 64, 1},
                {1, 64, 8, 36, 4, 36, 4, 4, 4, 1},
                {1, 4, 4, 64, 64, 64, 16, 4, 64, 1},
                {1, 4, 4, 4, 4, 16, 36, 4, 4, 1},
                {1, 4, 64, 4, 4, 4, 64, 4, 4, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        return new Point(4, 4);
    }

    @Override
    public int getSize() {
        return 10;
    }

    @Override
    public int getMoveLimit() {
        return 42;
    }

    @Override
    public int getId() {
        return 2004;
    }

    @Override
    public boolean isUnlocked() {
        // Requires a positive shortest score for id 2003, which is KoumakanNormalStage3's id.
        return SoukobanPreferences.getShortestScore(getWorld(), 2003) > 0;
    }
}
