/*
 * Holds a stage grid, a start position and a spell flag. The start position is rebuilt as a new
 * Point, so later changes to the caller's Point don't reach it.
 */
package net.calretia.suika.model;

import android.graphics.Point;

import net.calretia.suika.util.GameUtils;

public class StageMap {
    public boolean spellUsed;

    public int[][] grid;
    public Point startPosition;

    public StageMap(int[][] grid, Point startPosition, boolean spellUsed) {
        this.spellUsed = spellUsed;
        this.grid = GameUtils.copyIntMatrix(grid);
        this.startPosition = new Point(startPosition.x, startPosition.y);
    }
}
