/*
 * Gives Koumakan hard stage id 20002 its fixed data: a 10 by 10 grid whose bottom row is all 1,
 * start point (8, 1), a 55 move limit, and an unlock rule tied to stage 20001 under the key from
 * getWorld().
 */
package net.calretia.suika.stage.koumakan.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanHardStage2 extends KoumakanHardStage {
    @Override
    public int[][] getMap() {
        // Ten rows of ten entries, matching getSize; each call makes a new copy.
        return new int[][]{
                {1, 2, 2, 2, 2, 2, 2, 2, 2, 1},
                {1, 4, 64, 4, 64, 36, 4, 4, 4, 1},
                {1, 8, 4, 64, 64, 4, 36, 16, 4, 1},
                {1, 4, 4, 4, 4, 64, 36, 4, 8, 1},
                {1, 4, 36, 4, 64, 4, 64, 4, 4, 1},
                {1, 4, 4, 4, 64, 4, 4, 64, 4, 1},
                {1, 4, 4, 16, 4, 4, 4, 4, 4, 1},
                {1, 16, 4, 4, 4, 4, 4, 64, 64, 1},
                {1, 4, 64, 16, 4, 4, 4, 4, 8, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        return new Point(8, 1);
    }

    @Override
    public int getSize() {
        return 10;
    }

    @Override
    public int getMoveLimit() {
        return 55;
    }

    @Override
    public int getId() {
        return 20002;
    }

    @Override
    public boolean isUnlocked() {
        // False while stage 20001 holds the -1 of a stage never cleared; true once it has any
        // saved step count.
        return SoukobanPreferences.getShortestScore(getWorld(), 20001) > 0;
    }
}
