/*
 * Easy stage 110, shown as stage 10 of chapter 1, with a 9 by 9 grid, a start at (4, 3) and a
 * 43-move limit. It unlocks after chapter 1 stage 109 has a shortest score above zero.
 */
package net.calretia.suika.stage.hakurei.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiEasyStage10 extends HakureiEasyStage {
    public int[][] getMap() {
        // Built anew on each call; its 9 rows of 9 values match getSize.
        return new int[][]{
                {1, 1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 4, 8, 4, 8, 4, 1, 1},
                {1, 1, 4, 4,36, 4, 4, 1, 1},
                {1, 1, 4, 4, 4, 4, 4, 1, 1},
                {1, 1, 1, 1,16, 1, 1, 1, 1},
                {1, 1, 4,16, 4,36, 4, 1, 1},
                {1, 1, 4,36, 4,16, 4, 1, 1},
                {1, 1, 4,16, 4,36, 4, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    public Point getStartPosition() {
        return new Point(4, 3);
    }

    public int getSize() {
        return 9;
    }

    public int getMoveLimit() {
        return 43;
    }

    public int getId() {
        return 110;
    }

    public boolean isUnlocked() {
        return SoukobanPreferences.getShortestScore(getChapter(), 109) > 0;
    }
}
