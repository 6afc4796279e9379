/*
 * Easy stage 101 with a 9 by 9 tile grid, a start at (1, 6) and a 28-move limit. It unlocks once
 * chapter 1 stage 3 has a shortest score above zero.
 */
package net.calretia.suika.stage.hakurei.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiEasyStage1 extends HakureiEasyStage {
    public int[][] getMap() {
         // Builds a new array on every call, so a caller may edit the result without affecting
         // later calls.
         return new int[][]{
            {1, 2, 2, 1, 1, 2, 2, 2, 1},
            {1, 4, 4, 2, 2, 4, 4, 4, 1},
            {1, 4, 4, 8, 4, 4, 4, 4, 1},
            {1, 1, 8, 4, 4, 4, 4, 1, 1},
            {1, 1, 4, 4, 4, 4,36, 1, 1},
            {1, 4, 4, 4, 4,36, 4, 4, 1},
            {1, 4, 4, 4, 1, 1, 4, 4, 1},
            {1, 1, 1, 1, 1, 1, 1, 1, 1},
            {1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    public Point getStartPosition() {
        return new Point(1, 6);
    }

    public int getSize() {
        return 9;
    }

    public int getMoveLimit() {
        return 28;
    }

    public int getId() {
        return 101;
    }

    public boolean isUnlocked() {
        return SoukobanPreferences.getShortestScore(getChapter(), 3) > 0;
    }
}
