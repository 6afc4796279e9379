/*
 * Fixed data for stage id 210, shown as stage 10. It uses a 9-by-9 grid whose two leftmost and two
 * rightmost columns are all 1, with a 29-move limit.
 */
package net.calretia.suika.stage.koumakan.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanEasyStage10 extends KoumakanEasyStage {

    @Override
    public int[][] getMap() {
        return new int[][]{
                {1, 1, 2, 2, 2, 2, 2, 1, 1},
                {1, 1, 4, 8, 4, 8, 4, 1, 1},
                {1, 1, 4, 36, 36, 4, 4, 1, 1},
                {1, 1, 64, 64, 4, 16, 64, 1, 1},
                {1, 1, 64, 64, 4, 64, 64, 1, 1},
                {1, 1, 64, 4, 4, 4, 4, 1, 1},
                {1, 1, 64, 4, 36, 64, 4, 1, 1},
                {1, 1, 1, 64, 4, 4, 4, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        return new Point(4, 1);
    }

    @Override
    public int getSize() {
        return 9;
    }

    @Override
    public int getMoveLimit() {
        return 29;
    }

    @Override
    public int getId() {
        return 210;
    }

    @Override
    public boolean isUnlocked() {
        return SoukobanPreferences.getShortestScore(getWorld(), 209) > 0;
    }

}
