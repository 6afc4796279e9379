/*
 * Keeps saved progress in one private SharedPreferences file, opened through the application
 * context on each call, so Soukoban.onCreate must have run before any call here. Best scores are
 * keyed by area and stage id, the level by its enum name and read marks by story id; each write
 * uses apply, which returns at once and saves in the background.
 */
package net.calretia.suika;

import android.content.Context;
import android.content.SharedPreferences;

import net.calretia.suika.model.Level;

/**
 * Saved progress: the best step count of each stage, the selected level and the read stories.
 */
public class SoukobanPreferences {

    private static final String NAME = "soukoban";

    private static SharedPreferences getPreferences() {
        return Soukoban.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns -1 when the stage has never been cleared.
     */
    public static int getShortestScore(int area, int stageId) {
        // Key example: area 1, stage 105 reads shortest_1_105; a clear in 12 steps stores 12, so
        // callers treat any value above 0 as cleared.
        return getPreferences().getInt("shortest_" + area + "_" + stageId, -1);
    }

    public static void setShortestScore(int area, int stageId, int step) {
        getPreferences().edit().putInt("shortest_" + area + "_" + stageId, step).apply();
    }

    public static Level getSelectedLevel() {
        // With nothing saved EASY is used; Level.valueOf throws if a saved name matches no
        // constant.
        return Level.valueOf(getPreferences().getString("selected_level", Level.EASY.name()));
    }

    public static void setSelectedLevel(Level level) {
        getPreferences().edit().putString("selected_level", level.name()).apply();
    }

    public static boolean isStoryRead(int id) {
        return getPreferences().getBoolean("story_read_" + id, false);
    }

    public static void markStoryRead(int id) {
        getPreferences().edit().putBoolean("story_read_" + id, true).apply();
    }
}
