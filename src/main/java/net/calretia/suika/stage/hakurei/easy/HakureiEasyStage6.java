/*
 * Gives Hakurei easy stage id 106 its fixed data: the grid, start point (1, 4), a 15 move limit,
 * and an unlock rule tied to stage 105.
 */
package net.calretia.suika.stage.hakurei.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

/**
 * 7x7 layout with one 16 in the left column.
 */
public class HakureiEasyStage6 extends HakureiEasyStage {
    public int[][] getMap() {
        // A new array is built on each call, so changing the grid during play leaves the stage's
        // layout as it was.
        return new int[][]{
            {1, 2, 2, 2, 2, 1, 1},
            {1, 4, 8, 4, 4, 1, 1},
            {1, 4,36, 4, 4, 1, 1},
            {1,16, 4,36, 4, 2, 1},
            {1, 4, 4, 4,36, 4, 1},
            {1, 8, 1, 1, 1, 1, 1},
            {1, 1, 1, 1, 1, 1, 1},
        };
    }

    public Point getStartPosition() {
        return new Point(1, 4);
    }

    public int getSize() {
        return 7;
    }

    public int getMoveLimit() {
        return 15;
    }

    public int getId() {
        return 106;
    }

    public boolean isUnlocked() {
        // The saved score is -1 until stage 105 of this area is cleared, so this stays false until
        // then; a clear in 9 steps gives 9 > 0, true.
        return SoukobanPreferences.getShortestScore(getChapter(), 105) > 0;
    }
}
