/*
 * Easy stage 102 with a 7 by 7 grid, a start at (1, 5) and a 10-move limit. It unlocks once
 * chapter 1 stage 101 has a shortest score above zero.
 */
package net.calretia.suika.stage.hakurei.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiEasyStage2 extends HakureiEasyStage {
    public int[][] getMap() {
        // Seven rows of seven values, matching getSize, built anew on each call.
        return new int[][]{
            {1, 2, 2, 2, 2, 1, 1},
            {1, 8, 4,36, 4, 1, 1},
            {1, 1, 4, 1, 1, 1, 1},
            {1, 8,36, 4, 4, 1, 1},
            {1, 1, 1, 4, 1, 1, 1},
            {1, 4, 4,36, 8, 1, 1},
            {1, 1, 1, 1, 1, 1, 1},
        };
    }

    public Point getStartPosition() {
        return new Point(1, 5);
    }

    public int getSize() {
        return 7;
    }

    public int getMoveLimit() {
        return 10;
    }

    public int getId() {
        return 102;
    }

    public boolean isUnlocked() {
        return SoukobanPreferences.getShortestScore(getChapter(), 101) > 0;
    }
}
