/*
 * Gives Hakurei easy stage id 108 its fixed data: an 8 by 8 grid, start point (3, 3), 24 moves,
 * and an unlock rule tied to stage 107.
 */
package net.calretia.suika.stage.hakurei.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

/**
 * 8x8 layout whose bottom two rows are all 1.
 */
public class HakureiEasyStage8 extends HakureiEasyStage {
    public int[][] getMap() {
        // Eight rows of eight entries, matching the 8 from getSize; the two must change together.
        return new int[][]{
            {1, 1, 1, 2, 2, 1, 1, 1},
            {1, 1, 2,16, 4, 2, 2, 1},
            {1, 2, 4, 4, 4,36, 4, 1},
            {1, 8,16, 4, 4,36, 4, 1},
            {1, 1, 4, 4,36, 4, 4, 1},
            {1, 1, 1, 8, 4, 4, 4, 1},
            {1, 1, 1, 1, 1, 1, 1, 1},
            {1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    public Point getStartPosition() {
        return new Point(3, 3);
    }

    public int getSize() {
        return 8;
    }

    public int getMoveLimit() {
        return 24;
    }

    public int getId() {
        return 108;
    }

    public boolean isUnlocked() {
        // Reads shortest_<area>_107; the -1 stored for an uncleared stage keeps this false, any
        // saved step count makes it true.
        return SoukobanPreferences.getShortestScore(getChapter(), 107) > 0;
    }
}
