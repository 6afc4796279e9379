/*
 * Describes one Hard stage as constants: a 9-by-9 grid of integer codes, a start Point at (6, 1),
 * a 64-move limit and id 20005.
 */
package net.calretia.suika.stage.koumakan.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanHardStage5 extends KoumakanHardStage {
    @Override
    public int[][] getMap() {
        // Nine rows of nine values, matching getSize(); a new array on each call means changes by
        // a caller do not persist.
        return new int[][]{
                {1, 2, 2, 2, 2, 2, 2, 1, 1},
                {1, 4, 16, 4, 4, 4, 8, 1, 1},
                {1, 4, 64, 4, 4, 36, 4, 1, 1},
                {1, 4, 64, 4, 16, 16, 16, 1, 1},
                {1, 4, 64, 4, 4, 4, 4, 1, 1},
                {1, 64, 4, 4, 64, 64, 36, 1, 1},
                {1, 16, 36, 4, 64, 64, 4, 1, 1},
                {1, 4, 4, 4, 16, 4, 4, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        return new Point(6, 1);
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
        return 20005;
    }

    @Override
    public boolean isUnlocked() {
        // Unlocks only after id 20004, the id of KoumakanHardStage4, has a shortest score greater
        // than zero.
        return SoukobanPreferences.getShortestScore(getWorld(), 20004) > 0;
    }
}
