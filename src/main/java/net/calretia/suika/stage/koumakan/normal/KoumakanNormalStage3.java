/*
 * Describes one Normal stage as constants: an 8-by-8 grid of integer codes, a start Point at (1,
 * 1), a 22-move limit and id 2003.
 */
package net.calretia.suika.stage.koumakan.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanNormalStage3 extends KoumakanNormalStage {
    @Override
    public int[][] getMap() {
        // Eight rows of eight values, matching getSize(); the array is rebuilt on each call.
        return new int[][]{
                {1, 2, 2, 2, 2, 2, 2, 1},
                {1, 4, 4, 64, 4, 4, 64, 1},
                {1, 64, 4, 36, 4, 4, 4, 1},
                {1, 8, 64, 36, 64, 16, 64, 1},
                {1, 4, 4, 36, 16, 4, 4, 1},
                {1, 4, 36, 64, 16, 36, 4, 1},
                {1, 64, 4, 4, 4, 64, 4, 1},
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
        return 22;
    }

    @Override
    public int getId() {
        return 2003;
    }

    @Override
    public boolean isUnlocked() {
        // Unlocks once id 2002, KoumakanNormalStage2's id, has a shortest score above zero; zero
        // or less keeps it locked.
        return SoukobanPreferences.getShortestScore(getWorld(), 2002) > 0;
    }
}
