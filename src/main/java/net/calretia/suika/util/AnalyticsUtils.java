/*
 * Reports user actions as Google Analytics events. Each public track method picks a fixed category
 * ("stage_select", "game" or "others"), turns its enum action into its lowercase name and passes a
 * label to sendEvent. sendEvent builds the hit map through buildEventParams, sends it on the
 * shared Soukoban.tracker, then hands the same values to logEvent, so the tracker must be set
 * before any track call.
 */
package net.calretia.suika.util;

import com.google.android.gms.analytics.HitBuilders;

import java.util.Map;

import net.calretia.suika.Soukoban;
import net.calretia.suika.stage.Stage;

public class AnalyticsUtils {
    private static final String tag = AnalyticsUtils.class.getSimpleName();

    public enum StageSelectAction {
        STAGE_SELECT,
        LEVEL_SELECT
    }

    public enum GameAction {
        START,
        START_EASY,
        START_NORMAL,
        START_HARD,
        START_TUTORIAL,
        RESTART,
        RESTART_EASY,
        RESTART_NORMAL,
        RESTART_HARD,
        RESTART_TUTORIAL,
        CLEAR,
        CLEAR_EASY,
        CLEAR_NORMAL,
        CLEAR_HARD,
        CLEAR_TUTORIAL,
        HELP,
    }

    public enum OthersAction {
        REVIEW,
        TWITTER,
    }

    private static void logEvent(String category, String action, String label, Integer value) {
    }

    /**
     * Category and action are always set; label and value are added only when non-null, so a null
     * label produces a hit with no label field at all.
     */
    private static Map<String, String> buildEventParams(String category, String action, String label, Integer value) {
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action);
        if (label != null) {
            builder.setLabel(label);
        }
        if (value != null) {
            builder.setValue(value);
        }
        return builder.build();
    }

    private static void sendEvent(String category, String action, String label, Integer value) {
        Soukoban.tracker.send(buildEventParams(category, action, label, value));
        logEvent(category, action, label, value);
    }

    public static void trackStageSelect(StageSelectAction action, String label) {
        // The action is sent as its lowercase enum name, so LEVEL_SELECT becomes "level_select".
        sendEvent("stage_select", action.name().toLowerCase(), label, null);
    }

    public static void trackStageSelectStage(StageSelectAction action, Stage stage) {
        // The label joins the stage's lowercase level name and its title with an underscore; a
        // level named HARD with title "3" gives "hard_3".
        String label = stage.getLevel().name().toLowerCase() + "_" + stage.getTitle();
        sendEvent("stage_select", action.name().toLowerCase(), label, null);
    }

    public static void trackGameAction(GameAction action, String label) {
        sendEvent("game", action.name().toLowerCase(), label, null);
    }

    public static void trackGameActionStage(GameAction action, Stage stage) {
        // Same label format as trackStageSelectStage, but sent under the "game" category.
        String label = stage.getLevel().name().toLowerCase() + "_" + stage.getTitle();
        sendEvent("game", action.name().toLowerCase(), label, null);
    }

    public static void trackOthersAction(OthersAction action, String label, Integer value) {
        // Only this method forwards a value; every other track method passes null.
        sendEvent("others", action.name().toLowerCase(), label, value);
    }
}
