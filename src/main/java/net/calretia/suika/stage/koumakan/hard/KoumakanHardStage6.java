/*
 * Gives Koumakan hard stage id 20006 its fixed data: a 9 by 9 grid, start point (3, 7), a 64 move
 * limit, and an unlock rule that reads stage 20005 under the key from getWorld().
 */
package net.calretia.suika.stage.koumakan.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanHardStage6 extends KoumakanHardStage {
    @Override
    public int[][] getMap() {
        // Nine rows of nine entries, in step with getSize; a new array is built on each call.
        return new int[][]{
                {1, 2, 2, 2, 2, 2, 2, 2, 1},
                {1, 4, 4, 4, 64, 16, 36, 8, 1},
                {1, 16, 4, 36, 4, 4, 4, 64, 1},
                {1, 64, 4, 4, 64, 4, 4, 4, 1},
                {1, 36, 8, 4, 16, 64, 36, 4, 1},
                {1, 4, 64, 4, 36, 64, 4, 4, 1},
                {1, 4, 4, 4, 16, 4, 64, 64, 1},
                {1, 64, 8, 4, 4, 4, 4, 16, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        return new Point(3, 7);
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
        return 20006;
    }

    @Override
    public boolean isUnlocked() {
        // Stage 20005 reads -1 until cleared, so this stays false; a saved count such as 40 makes
        // it true.
        return SoukobanPreferences.getShortestScore(getWorld(), 20005) > 0;
    }
}
