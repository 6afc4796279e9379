/*
 * Describes one Normal stage as constants: a 13-by-13 grid of integer codes, a start Point at (2,
 * 3), an 88-move limit and id 2010.
 */
package net.calretia.suika.stage.koumakan.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanNormalStage10 extends KoumakanNormalStage {
    @Override
    public int[][] getMap() {
        // Thirteen rows of thirteen values, matching getSize(); the first row and the last two
        // rows hold only 1s, and a fresh array is returned per call.
        return new int[][]{
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                {1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 1},
                {1, 4, 4, 4, 64, 4, 4, 4, 64, 4, 4, 4, 1},
                {1, 4, 4, 4, 64, 4, 36, 16, 64, 4, 40, 4, 1},
                {1, 4, 4, 16, 64, 4, 4, 4, 64, 4, 4, 16, 1},
                {1, 64, 4, 64, 64, 16, 4, 64, 64, 64, 4, 64, 1},
                {1, 4, 4, 4, 4, 4, 16, 4, 4, 4, 4, 4, 1},
                {1, 64, 4, 4, 64, 64, 16, 64, 64, 64, 4, 64, 1},
                {1, 4, 16, 4, 64, 16, 4, 4, 64, 4, 4, 4, 1},
                {1, 4, 36, 4, 64, 16, 8, 16, 64, 4, 36, 16, 1},
                {1, 4, 4, 4, 64, 4, 4, 16, 64, 4, 4, 4, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        // android.graphics.Point takes x first, so this is x = 2 and y = 3.
        return new Point(2, 3);
    }

    @Override
    public int getSize() {
        return 13;
    }

    @Override
    public int getMoveLimit() {
        return 88;
    }

    @Override
    public int getId() {
        // Two thousand plus the stage number, giving 2010 here rather than the 20010 used by the
        // Hard stage 10.
        return 2010;
    }

    @Override
    public boolean isUnlocked() {
        // Opens once id 2009, one below this stage's own id, has a positive shortest score.
        return SoukobanPreferences.getShortestScore(getWorld(), 2009) > 0;
    }
}
