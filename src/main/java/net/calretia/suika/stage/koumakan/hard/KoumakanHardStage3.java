/*
 * Describes one Hard stage as constants: a 9-by-9 grid of integer codes, a start Point at (7, 4),
 * a 44-move limit and id 20003.
 */
package net.calretia.suika.stage.koumakan.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanHardStage3 extends KoumakanHardStage {
    @Override
    public int[][] getMap() {
        // Each call builds a new array, so edits by one caller never reach the next; rows and
        // columns both number 9, as getSize() reports.
        return new int[][]{
                {1, 2, 2, 2, 2, 2, 2, 1, 1},
                {1, 64, 8, 4, 4, 8, 64, 1, 1},
                {1, 64, 4, 36, 4, 36, 64, 2, 1},
                {1, 64, 64, 16, 64, 64, 64, 64, 1},
                {1, 4, 36, 4, 4, 4, 64, 4, 1},
                {1, 4, 36, 4, 16, 4, 8, 4, 1},
                {1, 4, 64, 36, 64, 36, 64, 4, 1},
                {1, 4, 16, 4, 4, 4, 4, 4, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        return new Point(7, 4);
    }

    @Override
    public int getSize() {
        return 9;
    }

    @Override
    public int getMoveLimit() {
        return 44;
    }

    @Override
    public int getId() {
        return 20003;
    }

    @Override
    public boolean isUnlocked() {
        // Requires a positive shortest score for id 20002, one below this stage's own id, in the
        // world from getWorld().
        return SoukobanPreferences.getShortestScore(getWorld(), 20002) > 0;
    }
}
