/*
 * Describes one Normal stage as constants: an 8-by-8 grid of integer codes, a start Point at (2,
 * 1), a 59-move limit and id 2005.
 */
package net.calretia.suika.stage.koumakan.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanNormalStage5 extends KoumakanNormalStage {
    @Override
    public int[][] getMap() {
        // Eight rows of eight values, matching getSize(); a fresh array per call lets a caller
        // change it without side effects.
        return new int[][]{
                {1, 2, 2, 2, 2, 2, 2, 1},
                {1, 64, 8, 8, 64, 4, 4, 1},
                {1, 4, 40, 4, 64, 36, 4, 1},
                {1, 4, 8, 36, 16, 4, 4, 1},
                {1, 64, 4, 4, 64, 4, 16, 1},
                {1, 64, 4, 36, 4, 36, 4, 1},
                {1, 1, 64, 64, 4, 4, 64, 1},
                {1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        return new Point(2, 1);
    }

    @Override
    public int getSize() {
        return 8;
    }

    @Override
    public int getMoveLimit() {
        return 59;
    }

    @Override
    public int getId() {
        return 2005;
    }

    @Override
    public boolean isUnlocked() {
        // Opens once id 2004, KoumakanNormalStage4's id, has a shortest score above zero.
        return SoukobanPreferences.getShortestScore(getWorld(), 2004) > 0;
    }
}
