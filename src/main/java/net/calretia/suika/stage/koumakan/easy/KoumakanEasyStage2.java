/*
 * Fixed data for stage id 202, shown as stage 2. It uses a 9-by-9 grid in which only columns 3 to
 * 5 hold anything other than 1, so the playable area is three cells wide.
 */
package net.calretia.suika.stage.koumakan.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanEasyStage2 extends KoumakanEasyStage {
    @Override
    public int[][] getMap() {
        return new int[][]{
                {1, 1, 1, 2, 2, 2, 1, 1, 1},
                {1, 1, 1, 64, 4, 4, 1, 1, 1},
                {1, 1, 1, 64, 36, 4, 1, 1, 1},
                {1, 1, 1, 64, 4, 36, 1, 1, 1},
                {1, 1, 1, 64, 16, 4, 1, 1, 1},
                {1, 1, 1, 64, 36, 64, 1, 1, 1},
                {1, 1, 1, 4, 4, 4, 1, 1, 1},
                {1, 1, 1, 8, 4, 16, 1, 1, 1},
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
        return 18;
    }

    @Override
    public int getId() {
        return 202;
    }

    @Override
    public boolean isUnlocked() {
        return SoukobanPreferences.getShortestScore(getWorld(), 201) > 0;
    }
}
