/*
 * Easy stage 107 with a 7 by 7 grid, a start at (3, 5) and a 17-move limit. It unlocks once
 * chapter 1 stage 106 has a shortest score above zero.
 */
package net.calretia.suika.stage.hakurei.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiEasyStage7 extends HakureiEasyStage {
    public int[][] getMap() {
        // Seven rows of seven values, matching getSize, created fresh on each call.
        return new int[][] {
            {1, 1, 1, 1, 1, 1, 1},
            {1, 1, 1, 8, 1, 1, 1},
            {1, 1, 4,36,36, 8, 1},
            {1, 4,36,36,16, 8, 1},
            {1, 4, 4, 4, 4, 4, 1},
            {1, 1, 4, 4, 4, 1, 1},
            {1, 1, 1, 1, 1, 1, 1},
        };
    }

    public Point getStartPosition() {
        return new Point(3, 5);
    }

    public int getSize() {
        return 7;
    }

    public int getMoveLimit() {
        return 17;
    }

    public int getId() {
        return 107;
    }

    public boolean isUnlocked() {
        return SoukobanPreferences.getShortestScore(getChapter(), 106) > 0;
    }
}
