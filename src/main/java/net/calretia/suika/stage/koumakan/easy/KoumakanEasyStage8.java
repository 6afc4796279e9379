/*
 * Gives Koumakan easy stage 208 its fixed data: the grid, start point (2, 3), and an unlock rule
 * that reads the best score of stage 207 under the key from getWorld().
 */
package net.calretia.suika.stage.koumakan.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

/**
 * Id 208, shown as stage 8. It uses an 8 by 8 grid with 33 moves allowed.
 */
public class KoumakanEasyStage8 extends KoumakanEasyStage {
    @Override
    public int[][] getMap() {
        // Eight rows of eight entries, in step with getSize; a fresh array is built on every call.
        return new int[][]{
                {1, 2, 2, 2, 2, 2, 2, 1},
                {1, 8, 4, 4, 4, 4, 4, 1},
                {1, 4, 64, 4, 16, 4, 8, 1},
                {1, 64, 4, 4, 64, 4, 64, 1},
                {1, 4, 4, 36, 36, 4, 64, 1},
                {1, 64, 4, 36, 4, 16, 4, 1},
                {1, 4, 4, 4, 4, 4, 4, 1},
                {1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        return new Point(2, 3);
    }

    @Override
    public int getSize() {
        return 8;
    }

    @Override
    public int getMoveLimit() {
        return 33;
    }

    @Override
    public int getId() {
        return 208;
    }

    @Override
    public boolean isUnlocked() {
        // Stage 207 reads -1 until it is cleared, keeping this false; once any step count is
        // saved, say 20, it becomes true.
        return SoukobanPreferences.getShortestScore(getWorld(), 207) > 0;
    }
}
