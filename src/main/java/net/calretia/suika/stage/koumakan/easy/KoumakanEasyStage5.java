/*
 * Fixed data for stage id 205, shown as stage 5. It uses a 7-by-7 map whose bottom row and outer
 * columns are all 1, with a 35-move limit.
 */
package net.calretia.suika.stage.koumakan.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanEasyStage5 extends KoumakanEasyStage {

    @Override
    public int[][] getMap() {
        return new int[][] {
                { 1, 2, 2, 2, 2, 2, 1},
                { 1, 8, 4, 4, 4, 8, 1},
                { 1, 4, 4, 64, 64, 64, 1},
                { 1, 4, 36, 4, 36, 4, 1},
                { 1, 4, 4, 36, 64, 4, 1},
                { 1, 64, 64, 4, 4, 8, 1},
                { 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        return new Point(1, 4);
    }

    @Override
    public int getSize() {
        return 7;
    }

    @Override
    public int getMoveLimit() {
        return 35;
    }

    @Override
    public int getId() {
        return 205;
    }

    @Override
    public boolean isUnlocked() {
        return SoukobanPreferences.getShortestScore(getWorld(), 204) > 0;
    }
}
