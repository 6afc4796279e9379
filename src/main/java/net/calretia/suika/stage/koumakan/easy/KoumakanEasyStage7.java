/*
 * Fixed data for stage id 207, shown as stage 7. It uses an 8-by-8 map in which the last two rows
 * are both all 1, leaving six rows of varied cells, with a 36-move limit.
 */
package net.calretia.suika.stage.koumakan.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanEasyStage7 extends KoumakanEasyStage {
    @Override
    public int[][] getMap() {
        return new int[][]
                {
                        {1, 2, 2, 2, 2, 2, 2, 1},
                        {1, 36, 64, 4, 4, 16, 64, 1},
                        {1, 4, 36, 64, 4, 4, 4, 1},
                        {1, 4, 4, 36, 64, 8, 4, 1},
                        {1, 4, 4, 4, 36, 16, 4, 1},
                        {1, 8, 4, 4, 4, 4, 64, 1},
                        {1, 1, 1, 1, 1, 1, 1, 1},
                        {1, 1, 1, 1, 1, 1, 1, 1}
                };
    }

    @Override
    public Point getStartPosition() {
        return new Point(5, 5);
    }

    @Override
    public int getSize() {
        return 8;
    }

    @Override
    public int getMoveLimit() {
        return 36;
    }

    @Override
    public int getId() {
        return 207;
    }

    @Override
    public boolean isUnlocked() {
        return SoukobanPreferences.getShortestScore(getWorld(), 206) > 0;
    }
}
