/*
 * Fixed data for stage id 204, shown as stage 4. It uses a 7-by-7 map with a start point of (3,3)
 * and an 18-move limit.
 */
package net.calretia.suika.stage.koumakan.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanEasyStage4 extends KoumakanEasyStage {

    @Override
    public int[][] getMap() {
        return new int[][] {
                { 1, 2, 2, 2, 2, 1, 1},
                { 1, 4, 4, 4, 64, 2, 1},
                { 1, 16, 64, 36, 4, 64, 1},
                { 1, 8, 4, 4, 36, 4, 1},
                { 1, 64, 4, 36, 64, 4, 1},
                { 1, 1, 64, 4, 4, 8, 1},
                { 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        return new Point(3, 3);
    }

    @Override
    public int getSize() {
        return 7;
    }

    @Override
    public int getMoveLimit() {
        return 18;
    }

    @Override
    public int getId() {
        return 204;
    }

    @Override
    public boolean isUnlocked() {
        return SoukobanPreferences.getShortestScore(getWorld(), 203) > 0;
    }

}
