/*
 * Gives Koumakan normal stage id 2006 its fixed data: a 9 by 9 grid, start point (5, 1), a 52 move
 * limit, and an unlock rule tied to stage 2005 under the key from getWorld().
 */
package net.calretia.suika.stage.koumakan.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanNormalStage6 extends KoumakanNormalStage {
    @Override
    public int[][] getMap() {
        // Nine rows of nine entries, matching getSize; each call returns a fresh array.
        return new int[][]{
                {1, 2, 2, 2, 2, 2, 2, 2, 1},
                {1, 64, 64, 4, 4, 4, 4, 4, 1},
                {1, 16, 36, 4, 8, 4, 4, 16, 1},
                {1, 36, 4, 64, 64, 64, 64, 64, 1},
                {1, 4, 36, 64, 4, 64, 4, 4, 1},
                {1, 4, 4, 64, 8, 4, 4, 4, 1},
                {1, 4, 16, 4, 4, 4, 4, 4, 1},
                {1, 4, 4, 8, 4, 36, 4, 4, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        return new Point(5, 1);
    }

    @Override
    public int getSize() {
        return 9;
    }

    @Override
    public int getMoveLimit() {
        return 52;
    }

    @Override
    public int getId() {
        return 2006;
    }

    @Override
    public boolean isUnlocked() {
        // Needs a saved score above 0 for stage 2005; the default -1 for an uncleared stage keeps
        // this locked.
        return SoukobanPreferences.getShortestScore(getWorld(), 2005) > 0;
    }
}
