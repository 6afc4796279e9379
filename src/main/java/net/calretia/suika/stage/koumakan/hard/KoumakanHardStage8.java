/*
 * Describes one Hard stage as constants: an 11-by-11 grid of integer codes, a start Point at (9,
 * 7), a 56-move limit and id 20008.
 */
package net.calretia.suika.stage.koumakan.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanHardStage8 extends KoumakanHardStage {
    @Override
    public int[][] getMap() {
        // Eleven rows of eleven values, ending in two rows made only of 1s, match getSize(); each
        // call returns a new array.
        return new int[][]{
                {1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 1},
                {1, 8, 4, 4, 16, 4, 36, 4, 4, 4, 1},
                {1, 4, 36, 4, 16, 64, 64, 36, 64, 4, 1},
                {1, 4, 16, 36, 64, 4, 4, 16, 4, 4, 1},
                {1, 36, 64, 4, 64, 16, 16, 16, 8, 4, 1},
                {1, 4, 16, 16, 16, 4, 36, 4, 4, 4, 1},
                {1, 16, 16, 36, 4, 64, 4, 16, 64, 64, 1},
                {1, 4, 4, 4, 4, 4, 16, 36, 4, 4, 1},
                {1, 4, 4, 4, 4, 4, 16, 4, 4, 64, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        return new Point(9, 7);
    }

    @Override
    public int getSize() {
        return 11;
    }

    @Override
    public int getMoveLimit() {
        return 56;
    }

    @Override
    public int getId() {
        // KoumakanHardStage9 gates on this exact id, so changing it would leave that stage locked.
        return 20008;
    }

    @Override
    public boolean isUnlocked() {
        // Opens once id 20007, the id of KoumakanHardStage7, has a shortest score above zero.
        return SoukobanPreferences.getShortestScore(getWorld(), 20007) > 0;
    }
}
