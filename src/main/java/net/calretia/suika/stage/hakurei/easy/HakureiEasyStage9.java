/*
 * Gives Hakurei easy stage id 109 its fixed data: the 9 by 9 grid, start point (3, 7), a 32 move
 * limit, and an unlock rule tied to stage 108.
 */
package net.calretia.suika.stage.hakurei.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

/**
 * 9x9 layout with three 16 cells and three 8 cells.
 */
public class HakureiEasyStage9 extends HakureiEasyStage {
    public int[][] getMap() {
        // Nine rows of nine entries, matching getSize; each call returns a fresh copy.
        return new int[][]{
            {1, 2, 2, 2, 2, 2, 2, 2, 1},
            {1, 4, 4, 4, 4, 4, 4, 8, 1},
            {1, 4, 4, 4, 8, 4, 1, 1, 1},
            {1, 2, 4,36, 4, 4, 2, 2, 1},
            {1, 4,36, 8, 4, 4, 4,16, 1},
            {1, 4, 4,36,36, 4, 2, 1, 1},
            {1, 1, 1, 2,16, 4, 4, 1, 1},
            {1, 1, 1, 4, 4, 4,16, 1, 1},
            {1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    public Point getStartPosition() {
        return new Point(3, 7);
    }

    public int getSize() {
        return 9;
    }

    public int getMoveLimit() {
        return 32;
    }

    public int getId() {
        return 109;
    }

    public boolean isUnlocked() {
        // Stage 108 must hold a saved score above 0; while it reads -1, meaning never cleared,
        // this stage stays locked.
        return SoukobanPreferences.getShortestScore(getChapter(), 108) > 0;
    }
}
