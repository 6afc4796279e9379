/*
 * Describes one Normal stage as constants: an 8-by-8 grid of integer codes, a start Point at (1,
 * 1), a 27-move limit and id 2001.
 */
package net.calretia.suika.stage.koumakan.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanNormalStage1 extends KoumakanNormalStage {
    @Override
    public int[][] getMap() {
        // Eight rows of eight values, with the last two made only of 1s, match getSize(); each
        // call builds a new array.
        return new int[][]{
                {1, 2, 2, 2, 2, 2, 2, 1},
                {1, 4, 4, 64, 8, 4, 64, 1},
                {1, 64, 4, 64, 16, 36, 16, 1},
                {1, 4, 36, 64, 36, 16, 36, 1},
                {1, 4, 4, 64, 4, 4, 16, 1},
                {1, 4, 4, 4, 16, 64, 64, 1},
                {1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        return new Point(1, 1);
    }

    @Override
    public int getSize() {
        return 8;
    }

    @Override
    public int getMoveLimit() {
        return 27;
    }

    @Override
    public int getId() {
        return 2001;
    }

    @Override
    public boolean isUnlocked() {
        // Uses the same gate as KoumakanHardStage1, a shortest score above zero for id 11.
        return SoukobanPreferences.getShortestScore(getWorld(), 11) > 0;
    }
}
