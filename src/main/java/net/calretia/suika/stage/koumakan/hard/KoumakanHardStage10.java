/*
 * Describes one Hard stage purely as constants: a 10-by-10 grid of integer codes, a start Point at
 * (7, 7), an 84-move limit and id 20010.
 */
package net.calretia.suika.stage.koumakan.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanHardStage10 extends KoumakanHardStage {
    @Override
    public int[][] getMap() {
        // Returns a fresh array on each call; the 10 rows of 10 values, including the last two
        // rows made only of 1s, must match getSize().
        return new int[][]{
                {1, 2, 2, 2, 2, 2, 2, 2, 2, 1},
                {1, 64, 4, 4, 4, 4, 16, 8, 8, 1},
                {1, 4, 36, 16, 64, 36, 36, 4, 4, 1},
                {1, 4, 64, 4, 64, 16, 64, 64, 16, 1},
                {1, 4, 4, 36, 4, 16, 16, 16, 64, 1},
                {1, 4, 64, 16, 36, 64, 16, 4, 4, 1},
                {1, 4, 16, 4, 4, 4, 36, 36, 4, 1},
                {1, 4, 4, 4, 16, 64, 4, 4, 64, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        return new Point(7, 7);
    }

    @Override
    public int getSize() {
        return 10;
    }

    @Override
    public int getMoveLimit() {
        return 84;
    }

    /**
     * Twenty thousand plus the stage number, so stage 10 gets 20010, while the Normal stage 10
     * uses 2010.
     */
    @Override
    public int getId() {
        return 20010;
    }

    @Override
    public boolean isUnlocked() {
        // Opens once id 20009, the id of KoumakanHardStage9, has a shortest score above zero in
        // the world from getWorld().
        return SoukobanPreferences.getShortestScore(getWorld(), 20009) > 0;
    }
}
