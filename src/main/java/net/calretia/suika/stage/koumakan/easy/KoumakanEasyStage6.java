/*
 * Fixed data for stage id 206, shown as stage 6. It uses a 9-by-9 grid whose first column, last
 * two columns and last row are all 1. The start point of (1,7) lies near the grid's lower-left.
 */
package net.calretia.suika.stage.koumakan.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanEasyStage6 extends KoumakanEasyStage {
    @Override
    public int[][] getMap() {
        return new int[][]{
                {1, 1, 1, 2, 2, 2, 2, 1, 1},
                {1, 2, 2, 64, 4, 4, 4, 1, 1},
                {1, 64, 64, 64, 4, 64, 4, 1, 1},
                {1, 4, 4, 4, 36, 4, 4, 1, 1},
                {1, 4, 4, 4, 64, 4, 4, 1, 1},
                {1, 8, 64, 36, 64, 64, 64, 1, 1},
                {1, 4, 4, 4, 16, 36, 8, 1, 1},
                {1, 4, 4, 4, 64, 64, 64, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        return new Point(1, 7);
    }

    @Override
    public int getSize() {
        return 9;
    }

    @Override
    public int getMoveLimit() {
        return 36;
    }

    @Override
    public int getId() {
        return 206;
    }

    @Override
    public boolean isUnlocked() {
        return SoukobanPreferences.getShortestScore(getWorld(), 205) > 0;
    }
}
