/*
 * Describes one Hard stage as constants: a 9-by-9 grid of integer codes, a start Point at (7, 4),
 * a 64-move limit and id 20007.
 */
package net.calretia.suika.stage.koumakan.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanHardStage7 extends KoumakanHardStage {
    @Override
    public int[][] getMap() {
        // Nine rows of nine values, matching getSize(); the array is created anew per call, so
        // callers may modify it.
        return new int[][]{
                {1, 2, 2, 2, 2, 2, 2, 2, 1},
                {1, 4, 4, 64, 4, 4, 4, 4, 1},
                {1, 4, 36, 4, 4, 64, 64, 4, 1},
                {1, 4, 4, 16, 36, 4, 4, 4, 1},
                {1, 4, 4, 64, 4, 4, 4, 4, 1},
                {1, 4, 16, 64, 64, 64, 64, 64, 1},
                {1, 16, 16, 4, 4, 36, 4, 4, 1},
                {1, 8, 8, 4, 4, 4, 4, 16, 1},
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
        return 64;
    }

    @Override
    public int getId() {
        return 20007;
    }

    @Override
    public boolean isUnlocked() {
        // Requires a positive shortest score for id 20006, one below this stage's own id 20007.
        return SoukobanPreferences.getShortestScore(getWorld(), 20006) > 0;
    }
}
