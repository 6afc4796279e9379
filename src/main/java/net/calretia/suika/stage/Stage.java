/*
 * Abstract base that subclasses fill in with a stage's id, level, titles, move limit, size, tile
 * grid, start point and unlock state.
 */
package net.calretia.suika.stage;

import android.graphics.Point;

import java.io.Serializable;

import net.calretia.suika.model.Level;

public abstract class Stage implements Serializable {
    public abstract int getId();

    public abstract Level getLevel();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract int getMoveLimit();

    /**
     * Defaults to true. Tutorial stages override this to return false.
     */
    public boolean isScored() {
        return true;
    }

    public abstract int getSize();

    public abstract int[][] getMap();

    public abstract Point getStartPosition();

    public abstract boolean isUnlocked();
}
