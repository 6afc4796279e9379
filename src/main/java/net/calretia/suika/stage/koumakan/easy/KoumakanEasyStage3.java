/*
 * Fixed data for stage id 203, shown as stage 3. It uses an 8-by-8 map whose last row and last
 * column are all 1, with the highest move limit so far at 31.
 */
package net.calretia.suika.stage.koumakan.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanEasyStage3 extends KoumakanEasyStage {
    @Override
    public int[][] getMap() {
        return new int[][]{
                {1, 1, 2, 2, 2, 2, 2, 1},
                {1, 2, 64, 4, 4, 4, 4, 1},
                {1, 64, 64, 4, 4, 36, 4, 1},
                {1, 8, 4, 4, 64, 36, 4, 1},
                {1, 4, 64, 64, 64, 4, 64, 1},
                {1, 4, 4, 4, 4, 4, 8, 1},
                {1, 4, 4, 64, 64, 64, 64, 1},
                {1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        return new Point(1, 6);
    }

    @Override
    public int getSize() {
        return 8;
    }

    @Override
    public int getMoveLimit() {
        return 31;
    }

    @Override
    public int getId() {
        return 203;
    }

    @Override
    public boolean isUnlocked() {
        return SoukobanPreferences.getShortestScore(getWorld(), 202) > 0;
    }
}
