/*
 * Drives the game screen from end to end. A stage is opened by clicking its row in a real
 * StageSelectActivity and starting the intent that click records. Moves are made by swipes or
 * BoardPlayer move strings. The tests check the step counters, undo, the clear panel, rank, saved
 * best, the share intent and its image, and the confirm dialogs. Every test opens its stage
 * through openFromList, which sets the select field that tearDown closes.
 */
package net.calretia.suika.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import net.calretia.suika.HostSetup;
import net.calretia.suika.R;
import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.stage.Stage;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage3;
import net.calretia.suika.stage.koumakan.easy.KoumakanEasyStage1;
import net.calretia.suika.util.Rank;
import net.calretia.suika.view.BoardPlayer;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * The list activity stays open while the game runs, so a test can read its rows after a clear.
     */
    private ActivityController<StageSelectActivity> select;
    /**
     * Kept so that a test can pause and resume the game screen.
     */
    private ActivityController<GameActivity> gameController;

    @Before
    public void setUp() {
        HostSetup.apply();
    }

    @After
    public void tearDown() {
        // This relies on openFromList having set select.
        select.pause().stop().destroy();
    }

    /** Opens the stage with the given id from the stage list of the given page. */
    private GameActivity openFromList(int page, int stageId) {
        select = Robolectric.buildActivity(StageSelectActivity.class).setup();
        StageSelectActivity activity = select.get();
        // The callers pass 0 for the Hakurei page and 1 for the Koumakan page.
        activity.mAreaPager.setCurrentItem(page);
        ListAdapter rows = activity.mStageList.getAdapter();
        for (int row = 0; row < rows.getCount(); row++) {
            Object item = rows.getItem(row);
            if (item instanceof Stage && ((Stage) item).getId() == stageId) {
                // The click only records the intent it starts; the game activity is then built
                // from that intent.
                activity.mStageList.performItemClick(null, row, 0);
                Intent intent = shadowOf(activity).getNextStartedActivity();
                gameController = Robolectric.buildActivity(GameActivity.class, intent).setup();
                GameActivity game = gameController.get();
                // Lets the queued work run, so the loading view is gone before the caller's first
                // assert.
                BoardPlayer.idle(Duration.ZERO);
                return game;
            }
        }
        // Reached when the stage is not listed on that page for the selected level.
        throw new AssertionError("stage " + stageId + " is not listed");
    }

    /** Hakurei's easy stage 2, listed once the prologue is read and stage 1 is cleared. */
    private GameActivity openHakureiEasyStage2() {
        // Story 1 read plus scores for stages 3 and 101 are what list stage 102; without them
        // openFromList fails.
        SoukobanPreferences.markStoryRead(1);
        SoukobanPreferences.setShortestScore(1, 3, 7);
        SoukobanPreferences.setShortestScore(1, 101, 28);
        return openFromList(0, 102);
    }

    private static String text(GameActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void swipe(View view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        // Down at (100,100), then move and up offset by dx and dy 50 and 60 ms later. A dx of 150
        // moves the player one cell to the right, as the next asserts show.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
        // Gives the move time to finish before the caller reads the board or the counter.
        BoardPlayer.idle(Duration.ofMillis(400));
    }

    private static boolean tracked(String action) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tracker")) {
            // The action must be a whole field, preceded by "{" or a space and followed by "," or
            // "}". So "start" does not match inside "restart".
            if (item.msg.matches(".*[{ ]action=" + action + "[,}].*")) {
                return true;
            }
        }
        return false;
    }

    /** Counts the pixels of the given colour in rows top (inclusive) to bottom (exclusive). */
    private static int count(Bitmap image, int color, int top, int bottom) {
        int n = 0;
        for (int y = top; y < bottom; y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                // Only exact ARGB matches count, so callers test only for zero or more than zero.
                if (image.getPixel(x, y) == color) n++;
            }
        }
        return n;
    }

    private static int centreColor(GameActivity game, int drawableId) {
        Bitmap image = BitmapFactory.decodeResource(game.getResources(), drawableId);
        // The centre pixel stands for the image when the test looks for where that image was drawn
        // in the shared PNG.
        return image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
    }

    /**
     * 360x640dp at xxhdpi is a 1080x1920 pixel screen, and NATIVE graphics gives real pixels for
     * the share image checks.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void hakureiStagePlaysToItsClearAndUnlocksTheNext() throws IOException {
        GameActivity game = openHakureiEasyStage2();
        assertEquals(View.GONE, game.loadingContainerView.getVisibility());
        assertTrue(tracked("start"));
        assertEquals("STEP 0", text(game, R.id.step_current_text_view));
        assertEquals("BEST  - ", text(game, R.id.step_best_text_view));

        // Copying makes the undo comparison valid whether or not cells hands back the live board.
        int[][] before = copy(BoardPlayer.cells(game));
        swipe(game.gameView, 150, 0);
        assertEquals("STEP 1", text(game, R.id.step_current_text_view));
        assertEquals(new Point(game.stage.getStartPosition().x + 1, game.stage.getStartPosition().y),
                BoardPlayer.player(game));
        BoardPlayer.click(game, R.id.back_button);
        assertEquals("STEP 0", text(game, R.id.step_current_text_view));
        assertEquals(game.stage.getStartPosition(), BoardPlayer.player(game));
        // One undo restores the step count, the player and every cell.
        assertTrue(Arrays.deepEquals(before, BoardPlayer.cells(game)));

        // The eleven letters count as ten steps, as the clear text below shows.
        BoardPlayer.play(game, "RRUULUUSRLL");
        // Five seconds lets the clear sequence finish before the panel is read.
        BoardPlayer.idle(Duration.ofSeconds(5));
        assertTrue(tracked("clear"));
        assertEquals(View.VISIBLE, game.clearView.getVisibility());
        assertEquals("10", text(game, R.id.clear_step_text));
        assertEquals("10", text(game, R.id.clear_best_step_text));
        assertEquals(Rank.S, game.rank);
        assertEquals(10, SoukobanPreferences.getShortestScore(1, 102));
        assertEquals(game.getString(R.string.hakurei_clear_s), text(game, R.id.clear_serif_text));
        assertTrue(new HakureiEasyStage3().isUnlocked());
        // The list activity, still open, already shows stage 103 in its adapter.
        assertTrue(rowsOf(select.get()).contains(103));

        // a longer clear keeps the best and ranks lower
        BoardPlayer.click(game, R.id.restart_button);
        assertTrue(tracked("restart"));
        assertEquals(View.GONE, game.clearView.getVisibility());
        assertEquals("STEP 0", text(game, R.id.step_current_text_view));
        // One extra right and left pair makes 12 steps.
        BoardPlayer.play(game, "RLRRUULUUSRLL");
        BoardPlayer.idle(Duration.ofSeconds(5));
        assertEquals("12", text(game, R.id.clear_step_text));
        assertEquals("10", text(game, R.id.clear_best_step_text));
        assertEquals(Rank.A, game.rank);
        // The longer clear does not replace the saved best of 10.
        assertEquals(10, SoukobanPreferences.getShortestScore(1, 102));

        BoardPlayer.click(game, R.id.share_button);
        Intent share = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is filled with the rank letter, area name, stage title and level name.
        assertEquals(String.format(game.getString(R.string.share_result), "A",
                game.area.getName(), game.stage.getTitle(), "EASY"), share.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(image.getPath().endsWith(".png"));
        // on a 1080x1920 screen the title and its line stand whole above the rank and character
        byte[] bytes = Files.readAllBytes(Paths.get(image.getPath()));
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        int lineColor = game.getColor(R.color.level_easy);
        int line = 0;
        while (line < png.getHeight() && png.getPixel(png.getWidth() / 2, line) != lineColor) line++;
        int rankColor = centreColor(game, R.drawable.img_rank_a);
        int charaColor = centreColor(game, game.area.pickClearSerif(Rank.A).characterId);
        assertTrue(count(png, game.getColor(R.color.text_dark), 0, line) > 0);
        // No rank or character pixels appear above the line, but dark text does, so the title is
        // not covered.
        assertEquals(0, count(png, rankColor, 0, line) + count(png, charaColor, 0, line));
        assertTrue(count(png, rankColor, line, png.getHeight()) > 0);
        assertTrue(count(png, charaColor, line, png.getHeight()) > 0);

        BoardPlayer.click(game, R.id.back_stage_select_button);
        // The clear panel's back button finishes at once, while system back asks first.
        assertTrue(game.isFinishing());
    }

    @Test
    public void koumakanStageBreaksATileOnItsWayToTheClear() {
        // These two stories and the area 2, stage 11 score are what list stage 201 on page 1.
        SoukobanPreferences.markStoryRead(11);
        SoukobanPreferences.markStoryRead(2);
        SoukobanPreferences.setShortestScore(2, 11, 4);
        GameActivity game = openFromList(1, 201);
        BoardPlayer.play(game, "URRRRDDLUULSUUR");
        // left before the clear shows: no music starts while paused, and the clear still shows
        gameController.pause();
        BoardPlayer.idle(Duration.ofSeconds(5));
        // The mp field is read by reflection; null means no player was made at all.
        MediaPlayer music = ReflectionHelpers.getField(game, "mp");
        assertTrue(music == null || !music.isPlaying());
        gameController.resume();
        assertEquals(View.VISIBLE, game.clearView.getVisibility());
        assertEquals(Rank.S, game.rank);
        // The 15 letters count as 14 steps.
        assertEquals(14, SoukobanPreferences.getShortestScore(2, 201));
        assertEquals(game.getString(R.string.koumakan_clear_s), text(game, R.id.clear_serif_text));
    }

    @Test
    public void resetAndBackAskFirstAndHelpOpensTheHelpPage() {
        GameActivity game = openHakureiEasyStage2();
        BoardPlayer.play(game, "RR");
        BoardPlayer.click(game, R.id.reset_button);
        // The reset button opens a confirm dialog rather than resetting at once.
        AlertDialog reset = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(game.getString(R.string.stage_message_reset), shadowOf(reset).getMessage().toString());
        // Confirming returns both the counter and the player to the start.
        BoardPlayer.click(reset.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("STEP 0", text(game, R.id.step_current_text_view));
        assertEquals(game.stage.getStartPosition(), BoardPlayer.player(game));

        BoardPlayer.click(game, R.id.game_help_button);
        assertTrue(tracked("help"));
        Intent help = shadowOf(game).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, help).setup().get();
        assertEquals(game.getString(R.string.help_title), page.getActionBar().getTitle());
        // The help page loads the URL it was given, with the title from its intent.
        assertEquals("http://game-help.example/help", shadowOf(page.webView).getLastLoadedUrl());

        game.onBackPressed();
        AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(game.getString(R.string.stage_message_leave), shadowOf(leave).getMessage().toString());
        // System back only shows the dialog; the activity finishes after OK.
        assertFalse(game.isFinishing());
        BoardPlayer.click(leave.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(game.isFinishing());
    }

    private static List<Integer> rowsOf(StageSelectActivity activity) {
        List<Integer> ids = new ArrayList<>();
        ListAdapter rows = activity.mStageList.getAdapter();
        for (int row = 0; row < rows.getCount(); row++) {
            // Story rows are skipped, so only stage ids are collected.
            if (rows.getItem(row) instanceof Stage) {
                ids.add(((Stage) rows.getItem(row)).getId());
            }
        }
        return ids;
    }

    private static int[][] copy(int[][] cells) {
        int[][] copy = new int[cells.length][];
        for (int i = 0; i < cells.length; i++) {
            // Each row is cloned, because cloning only the outer array would share the rows.
            copy[i] = cells[i].clone();
        }
        return copy;
    }
}
