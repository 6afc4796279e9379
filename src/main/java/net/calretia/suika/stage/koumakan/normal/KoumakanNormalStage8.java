/*
 * Describes one Normal stage as constants: a 10-by-10 grid of integer codes, a start Point at (4,
 * 6), a 45-move limit and id 2008.
 */
package net.calretia.suika.stage.koumakan.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanNormalStage8 extends KoumakanNormalStage {
    @Override
    public int[][] getMap() {
        // Ten rows of ten values, matching getSize(); the first row and the last two rows hold
        // only 1s, and each call returns a new array.
        return new int[][]{
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                {1, 2, 2, 2, 2, 2, 2, 2, 2, 1},
                {1, 8, 4, 4, 4, 4, 4, 4, 64, 1},
                {1, 4, 4, 64, 4, 4, 4, 36, 4, 1},
                {1, 4, 64, 64, 16, 64, 64, 64, 4, 1},
                {1, 4, 36, 4, 4, 36, 4, 4, 4, 1},
                {1, 4, 64, 64, 4, 64, 64, 64, 4, 1},
                {1, 4, 4, 4, 16, 36, 4, 4, 8, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        return new Point(4, 6);
    }

    @Override
    public int getSize() {
        return 10;
    }

    @Override
    public int getMoveLimit() {
        return 45;
    }

    @Override
    public int getId() {
        return 2008;
    }

    @Override
    public boolean isUnlocked() {
        // Opens once id 2007, KoumakanNormalStage7's id, has a shortest score above zero in the
        // world from getWorld().
        return SoukobanPreferences.getShortestScore(getWorld(), 2007) > 0;
    }
}
