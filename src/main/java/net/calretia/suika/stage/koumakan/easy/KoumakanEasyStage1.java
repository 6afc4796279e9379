/*
 * Fixed layout and limits for stage id 201. The inherited title shows it as stage 1, since 201 %
 * 100 is 1. It uses a 7-by-7 map whose border rows and columns are all 1, except the second row.
 */
package net.calretia.suika.stage.koumakan.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanEasyStage1 extends KoumakanEasyStage {

    @Override
    public int[][] getMap() {
        return new int[][]{
                {1, 1, 1, 1, 1, 1, 1},
                {1, 2, 2, 2, 2, 2, 1},
                {1, 64, 4, 64, 4, 8, 1},
                {1, 4, 36, 16, 4, 4, 1},
                {1, 4, 4, 16, 36, 4, 1},
                {1, 4, 4, 64, 4, 4, 1},
                {1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        return new Point(1, 4);
    }

    @Override
    public int getSize() {
        return 7;
    }

    @Override
    public int getMoveLimit() {
        return 15;
    }

    @Override
    public int getId() {
        return 201;
    }

    @Override
    public boolean isUnlocked() {
        return SoukobanPreferences.getShortestScore(getWorld(), 11) > 0;
    }
}
