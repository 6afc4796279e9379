package net.calretia.suika.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Point;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.calretia.suika.R;
import net.calretia.suika.model.Direction;

/**
 * Plays a move string on the game screen: U, D, L and R are steps the board takes as a swipe
 * makes it take them, S and a direction casts the area's spell through its buttons.
 */
public final class BoardPlayer {

    private BoardPlayer() {
    }

    public static void play(Activity activity, String moves) {
        GameView board = activity.findViewById(R.id.game_view);
        // Characters the pattern does not match are skipped, so lowercase letters and an S with no
        // direction after it do nothing.
        Matcher token = Pattern.compile("S?[UDLR]").matcher(moves);
        while (token.find()) {
            // The direction is always the last character of the token.
            Direction direction = direction(token.group().charAt(token.group().length() - 1));
            if (token.group().startsWith("S")) {
                click(activity, R.id.game_button);
                click(activity, directionButton(direction));
                // Four seconds for a spell and 400 ms for a step are the times their animations
                // must end within before the next token.
                idle(Duration.ofSeconds(4));
            } else {
                // The step goes straight to the board, and no swipe is dispatched.
                board.move(direction);
                idle(Duration.ofMillis(400));
            }
        }
    }

    public static Point player(Activity activity) {
        return ((GameView) activity.findViewById(R.id.game_view)).playerPosition;
    }

    public static int[][] cells(Activity activity) {
        return ((GameView) activity.findViewById(R.id.game_view)).cells;
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * A click turns ButterKnife's debouncing listeners off until the main looper runs again, so
     * every click is followed by that run; a test class also runs it when it ends.
     */
    public static void click(View view) {
        view.performClick();
        idle(Duration.ZERO);
    }

    public static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static Direction direction(char c) {
        switch (c) {
            case 'U':
                return Direction.TOP;
            case 'D':
                return Direction.BOTTOM;
            case 'L':
                return Direction.LEFT;
            // Only R reaches the default, since play() passes nothing but U, D, L and R.
            default:
                return Direction.RIGHT;
        }
    }

    private static int directionButton(Direction direction) {
        switch (direction) {
            case TOP:
                return R.id.spell_direction_top_button;
            case BOTTOM:
                return R.id.spell_direction_bottom_button;
            case LEFT:
                return R.id.spell_direction_left_button;
            default:
                return R.id.spell_direction_right_button;
        }
    }
}
