/*
 * Easy stage 104 with an 8 by 8 grid, a start at (1, 2) and a 16-move limit. It unlocks once
 * chapter 1 stage 103 has a shortest score above zero.
 */
package net.calretia.suika.stage.hakurei.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiEasyStage4 extends HakureiEasyStage {
    public int[][] getMap() {
        // Eight rows of eight values, matching getSize; the last three rows hold only the value 1.
        return new int[][]{
            {1, 2, 2, 2, 2, 2, 2, 1},
            {1, 4, 4, 4, 4, 4, 8, 1},
            {1, 4, 4,36, 4, 4, 4, 1},
            {1, 4, 4, 1,36, 4, 8, 1},
            {1, 4, 4, 1, 4,36, 8, 1},
            {1, 1, 1, 1, 1, 1, 1, 1},
            {1, 1, 1, 1, 1, 1, 1, 1},
            {1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    public Point getStartPosition() {
        return new Point(1, 2);
    }

    public int getSize() {
        return 8;
    }

    public int getMoveLimit() {
        return 16;
    }

    public int getId() {
        return 104;
    }

    public boolean isUnlocked() {
        return SoukobanPreferences.getShortestScore(getChapter(), 103) > 0;
    }
}
