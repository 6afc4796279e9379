/*
 * Fixed data for stage id 209, shown as stage 9. It uses an 8-by-8 map with a start point of (6,4)
 * and a 29-move limit, the same limit as stage 210.
 */
package net.calretia.suika.stage.koumakan.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanEasyStage9 extends KoumakanEasyStage {
    @Override
    public int[][] getMap() {
        return new int[][]{
                {1, 2, 2, 2, 2, 2, 2, 1},
                {1, 64, 64, 64, 16, 36, 16, 1},
                {1, 4, 4, 16, 64, 64, 36, 1},
                {1, 4, 4, 64, 4, 16, 8, 1},
                {1, 4, 4, 16, 4, 16, 4, 1},
                {1, 64, 36, 64, 36, 16, 36, 1},
                {1, 64, 4, 4, 4, 4, 16, 1},
                {1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        return new Point(6, 4);
    }

    @Override
    public int getSize() {
        return 8;
    }

    @Override
    public int getMoveLimit() {
        return 29;
    }

    @Override
    public int getId() {
        return 209;
    }

    @Override
    public boolean isUnlocked() {
        return SoukobanPreferences.getShortestScore(getWorld(), 208) > 0;
    }

}
