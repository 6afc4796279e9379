package net.calretia.suika.activity;

import android.graphics.Point;

import java.util.ArrayDeque;
import java.util.Deque;

import net.calretia.suika.model.StageMap;

/**
 * The undo history of the board being played: one saved state per counted move.
 */
public class HistoryManager {

    /**
     * One history for the whole process, so it must be cleared when another board starts.
     */
    private static final HistoryManager instance = new HistoryManager();

    /**
     * Used as a stack: push and poll both work on the head, so the newest state comes out first.
     */
    private final Deque<StageMap> states = new ArrayDeque<>();

    public static HistoryManager getInstance() {
        return instance;
    }

    public void pushState(int[][] grid, Point position, boolean spellUsed) {
        states.push(new StageMap(grid, position, spellUsed));
    }

    /**
     * Returns the last saved state, or null when there is none.
     */
    public StageMap pop() {
        return states.poll();
    }

    public void clear() {
        states.clear();
    }
}
