/*
 * Drives StageSelectActivity and the screens it opens. It checks that the level buttons switch the
 * list and that the choice is saved. It checks the pager arrows with each area's caution or review
 * panel, and rows that start StoryActivity or GameActivity with their extras. It also checks the
 * row views for a cleared or new stage, the path from the menu to help, and the back dialog. start
 * keeps its controller in a field so tearDown can close the open activity; a test that restarts
 * destroys the first activity itself.
 */
package net.calretia.suika.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import net.calretia.suika.HostSetup;
import net.calretia.suika.R;
import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.area.Area;
import net.calretia.suika.area.AreaManager;
import net.calretia.suika.stage.Stage;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage1;
import net.calretia.suika.stage.hakurei.hard.HakureiHardStage1;
import net.calretia.suika.story.HakureiPrologueStory;
import net.calretia.suika.story.KoumakanPrologueStory;
import net.calretia.suika.view.BoardPlayer;

@RunWith(RobolectricTestRunner.class)
public class StageSelectActivityTest {

    private ActivityController<StageSelectActivity> controller;

    @Before
    public void setUp() {
        HostSetup.apply();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private StageSelectActivity start() {
        controller = Robolectric.buildActivity(StageSelectActivity.class).setup();
        return controller.get();
    }

    /**
     * Returns the first row whose item is of that type, and fails if there is none.
     */
    private static int rowOf(ListAdapter adapter, Class<?> type) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (type.isInstance(adapter.getItem(i))) {
                return i;
            }
        }
        throw new AssertionError("no row for " + type.getSimpleName());
    }

    private static void clickRow(StageSelectActivity activity, int row) {
        // Clicks by position with no view.
        activity.mStageList.performItemClick(null, row, 0);
    }

    /** Clicks an arrow on the page that the pager shows now. */
    private static void clickArrow(StageSelectActivity activity, int arrowId) {
        // The pager holds several pages as children whose order need not match page order. So the
        // shown page is found by matching its series_name against the name of the area at the
        // current index.
        String name = AreaManager.getInstance().loadAreas()
                .get(activity.mAreaPager.getCurrentItem()).getName();
        for (int i = 0; i < activity.mAreaPager.getChildCount(); i++) {
            View page = activity.mAreaPager.getChildAt(i);
            if (name.equals(((TextView) page.findViewById(R.id.series_name)).getText().toString())) {
                page.findViewById(arrowId).performClick();
                return;
            }
        }
        // Fails if no child shows the current area's name.
        throw new AssertionError("no page for " + name);
    }

    @Test
    public void levelButtonsSwitchTheListAndTheChoiceSurvivesARestart() {
        // Story 1 read and a score for stage 3 make Hakurei easy stage 1 the first row.
        SoukobanPreferences.markStoryRead(1);
        SoukobanPreferences.setShortestScore(1, 3, 7);
        StageSelectActivity activity = start();
        // With no saved level, EASY is active.
        assertTrue(activity.mEasyButton.isActive());
        assertTrue(activity.mStageList.getAdapter().getItem(0) instanceof HakureiEasyStage1);

        BoardPlayer.click(activity, R.id.hard_button);
        assertTrue(activity.mHardButton.isActive());
        assertFalse(activity.mEasyButton.isActive());
        assertTrue(activity.mStageList.getAdapter().getItem(0) instanceof HakureiHardStage1);

        // A full destroy and a fresh start show the HARD choice again, so the choice is read back
        // from saved preferences.
        controller.pause().stop().destroy();
        activity = start();
        assertTrue(activity.mHardButton.isActive());
        assertTrue(activity.mStageList.getAdapter().getItem(0) instanceof HakureiHardStage1);
    }

    @Test
    public void arrowsMoveBetweenAreasWithTheirCautionAndReviewPanels() {
        // With no progress, page 0 shows its list.
        StageSelectActivity activity = start();
        assertEquals(View.VISIBLE, activity.mStageList.getVisibility());

        clickArrow(activity, R.id.arrow_next);
        assertEquals(1, activity.mAreaPager.getCurrentItem());
        // Page 1 shows the caution text instead of the list while story 11 is unread, as the
        // Koumakan test below shows.
        assertEquals(View.VISIBLE, activity.mCautionTextView.getVisibility());
        assertEquals(View.GONE, activity.mStageList.getVisibility());

        clickArrow(activity, R.id.arrow_next);
        assertEquals(2, activity.mAreaPager.getCurrentItem());
        // Page 2 shows the review panel, and both of its buttons start ACTION_VIEW intents.
        assertEquals(View.VISIBLE, activity.mReviewContainer.getVisibility());
        assertEquals(View.GONE, activity.mCautionTextView.getVisibility());
        BoardPlayer.click(activity, R.id.review_button);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        BoardPlayer.click(activity, R.id.twitter_button);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        clickArrow(activity, R.id.arrow_previous);
        clickArrow(activity, R.id.arrow_previous);
        // Two previous arrows bring the pager back to page 0 and its list.
        assertEquals(0, activity.mAreaPager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.mStageList.getVisibility());
    }

    @Test
    public void koumakanListOpensOnceTheHakureiEpilogueIsRead() {
        // Reading story 11 alone opens the Koumakan list, with its prologue as the last row.
        SoukobanPreferences.markStoryRead(11);
        StageSelectActivity activity = start();
        activity.mAreaPager.setCurrentItem(1);
        assertEquals(View.VISIBLE, activity.mStageList.getVisibility());
        assertEquals(View.GONE, activity.mCautionTextView.getVisibility());
        ListAdapter rows = activity.mStageList.getAdapter();
        assertTrue(rows.getItem(rows.getCount() - 1) instanceof KoumakanPrologueStory);
    }

    @Test
    public void rowsOpenTheStoryOrTheStageWithItsArea() {
        SoukobanPreferences.markStoryRead(1);
        SoukobanPreferences.setShortestScore(1, 3, 7);
        StageSelectActivity activity = start();
        ListAdapter rows = activity.mStageList.getAdapter();

        // The prologue row starts StoryActivity with the story under "param_story".
        clickRow(activity, rowOf(rows, HakureiPrologueStory.class));
        Intent story = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoryActivity.class.getName(), story.getComponent().getClassName());
        assertTrue(story.getSerializableExtra("param_story") instanceof HakureiPrologueStory);

        clickRow(activity, rowOf(rows, HakureiEasyStage1.class));
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        // The game intent carries both the stage, id 101, and its area, order 1.
        assertEquals(101, ((Stage) game.getSerializableExtra(GameActivity.PARAM_STAGE)).getId());
        assertEquals(1, ((Area) game.getSerializableExtra(GameActivity.PARAM_AREA)).getOrder());
    }

    @Test
    public void clearedStageShowsItsStepsInTheBoxOfItsRank() {
        SoukobanPreferences.markStoryRead(1);
        SoukobanPreferences.setShortestScore(1, 3, 7);
        // 34 steps must fall in the B band for stage 101, so its step box uses step_box_b.
        SoukobanPreferences.setShortestScore(1, 101, 34);
        StageSelectActivity activity = start();
        ListAdapter rows = activity.mStageList.getAdapter();

        View cleared = rows.getView(rowOf(rows, HakureiEasyStage1.class), null, activity.mStageList);
        TextView steps = cleared.findViewById(R.id.step_box);
        assertEquals(View.VISIBLE, steps.getVisibility());
        assertEquals("34 STEP", steps.getText().toString());
        // getCreatedFromResId tells which drawable resource the background came from.
        assertEquals(R.drawable.step_box_b, shadowOf(steps.getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, cleared.findViewById(R.id.new_badge).getVisibility());

        // Row 0 has no saved score here: it shows the new badge, and its step box is INVISIBLE,
        // keeping its space, not GONE.
        View fresh = rows.getView(0, null, activity.mStageList);
        assertEquals(View.VISIBLE, fresh.findViewById(R.id.new_badge).getVisibility());
        assertEquals(View.INVISIBLE, fresh.findViewById(R.id.step_box).getVisibility());
    }

    @Test
    public void menuOpensTheSettingsWhoseEntryOpensTheHelp() {
        StageSelectActivity activity = start();
        // The menu button starts SettingsActivity.
        BoardPlayer.click(activity, R.id.menu_button);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());

        // Built from the recorded intent, so its extras reach the settings screen.
        SettingsActivity menu = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        assertEquals(menu.getString(R.string.settings_title), menu.getActionBar().getTitle());
        BoardPlayer.click(menu, R.id.help_entry);
        Intent help = shadowOf(menu).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        // The help entry passes its title and URL as the "title" and "url" extras.
        assertEquals(menu.getString(R.string.help_title), help.getStringExtra("title"));
        assertEquals("http://game-help.example/help", help.getStringExtra("url"));
    }

    @Test
    public void backAsksAndOnlyOkFinishes() {
        StageSelectActivity activity = start();
        // Both the cancel button and a tap on the container close the dialog without finishing;
        // the dialog is shown again on each pass.
        for (int button : new int[] {R.id.back_cancel_button, R.id.back_container}) {
            View dialog = showBackDialog(activity);
            BoardPlayer.click(dialog.findViewById(button));
            assertNull(activity.getFragmentManager().findFragmentByTag("back"));
            assertFalse(activity.isFinishing());
        }
        // Only OK finishes the activity.
        BoardPlayer.click(showBackDialog(activity).findViewById(R.id.back_ok_button));
        assertTrue(activity.isFinishing());
    }

    private static View showBackDialog(Activity activity) {
        activity.onBackPressed();
        // Lets the fragment transaction run, so findFragmentByTag can see the "back" dialog.
        BoardPlayer.idle(Duration.ZERO);
        DialogFragment fragment = (DialogFragment) activity.getFragmentManager().findFragmentByTag("back");
        return fragment.getView();
    }
}
