/*
 * Easy stage 103 with a 6 by 6 grid, a start at (1, 4) and a 14-move limit. It unlocks once
 * chapter 1 stage 102 has a shortest score above zero.
 */
package net.calretia.suika.stage.hakurei.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiEasyStage3 extends HakureiEasyStage {
    public int[][] getMap() {
        // Six rows of six values, matching getSize, created fresh on each call.
        return new int[][]{
            {1, 2, 2, 1, 1, 1},
            {1, 4, 4, 2, 2, 1},
            {1, 8,36, 4, 4, 1},
            {1, 8,36,36, 4, 1},
            {1, 8, 4, 4, 1, 1},
            {1, 1, 1, 1, 1, 1},
        };
    }

    public Point getStartPosition() {
        return new Point(1, 4);
    }

    public int getSize() {
        return 6;
    }

    public int getMoveLimit() {
        return 14;
    }

    public int getId() {
        return 103;
    }

    public boolean isUnlocked() {
        return SoukobanPreferences.getShortestScore(getChapter(), 102) > 0;
    }
}
