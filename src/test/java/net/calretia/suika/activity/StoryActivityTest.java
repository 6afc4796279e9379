/*
 * Robolectric tests that play stories in StoryActivity and check both the screen and what they
 * leave behind for StageSelectActivity. Each test opens the story through the activity's own
 * intent, waits on the main looper with BoardPlayer so the balloon and the intro can run, and then
 * taps the story container to step through the lines. The first test checks the balloon, triangles
 * and animation for each line and the read flag after the activity ends. The second checks that a
 * closed epilogue changes an open stage list. The third checks a line whose focus is BOTH.
 */
package net.calretia.suika.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListAdapter;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import net.calretia.suika.HostSetup;
import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.stage.hakurei.tutorial.HakureiTutorialStage1;
import net.calretia.suika.story.HakureiEpilogueStory;
import net.calretia.suika.story.HakureiPrologueStory;
import net.calretia.suika.story.KoumakanEpilogueStory;
import net.calretia.suika.story.KoumakanPrologueStory;
import net.calretia.suika.story.Serif;
import net.calretia.suika.story.Story;
import net.calretia.suika.view.BoardPlayer;

@RunWith(RobolectricTestRunner.class)
public class StoryActivityTest {

    /**
     * Runs before each test, so every activity below is built after HostSetup.apply.
     */
    @Before
    public void setUp() {
        HostSetup.apply();
    }

    /**
     * setup() takes the activity through create, start and resume, so the title, summary and intro
     * timer are already in place when the test gets it.
     */
    private static ActivityController<StoryActivity> open(Story story) {
        return Robolectric.buildActivity(StoryActivity.class,
                StoryActivity.createIntent(net.calretia.suika.Soukoban.getAppContext(), story)).setup();
    }

    /** Waits for the balloon to finish typing its line. */
    private static String balloon(StoryActivity activity) {
        // Five seconds of main-looper time covers both the 500 ms intro and the typing of a full
        // line, so the text read afterwards is the whole line.
        BoardPlayer.idle(Duration.ofSeconds(5));
        return activity.mBalloonTextView.getText().toString();
    }

    @Test
    public void prologuePlaysEachLineThenClosesAndListsTheFirstTutorial() {
        // The stage list is built before the story and kept alive until the end, so the test can
        // see whether it has been updated after the story closes.
        ActivityController<StageSelectActivity> select =
                Robolectric.buildActivity(StageSelectActivity.class).setup();
        Story story = new HakureiPrologueStory();
        List<Serif> serifs = story.getSerifs();
        ActivityController<StoryActivity> controller = open(story);
        StoryActivity activity = controller.get();
        assertEquals(story.getTitle(), activity.mStoryNameTextView.getText().toString());
        assertEquals(story.getSummary(), activity.mStoryDescriptionTextView.getText().toString());
        // line 0 has no focus: no balloon, and taps wait for the intro
        assertEquals(View.INVISIBLE, activity.mBalloonTextView.getVisibility());
        // A tap during the intro must be ignored: started stays false.
        activity.click();
        assertFalse(activity.started);

        // after the 500 ms intro, line 1 comes by itself; its speaker is on the left
        assertEquals(serifs.get(1).text, balloon(activity));
        assertEquals(View.VISIBLE, activity.mBalloonLeftTriangle.getVisibility());
        assertEquals(View.INVISIBLE, activity.mBalloonRightTriangle.getVisibility());

        for (int line = 2; line < serifs.size(); line++) {
            BoardPlayer.click(activity, net.calretia.suika.R.id.story_container);
            assertEquals(serifs.get(line).text, balloon(activity));
            Serif serif = serifs.get(line);
            if (serif.focus == Serif.Focus.RIGHT) {
                assertEquals(View.VISIBLE, activity.mBalloonRightTriangle.getVisibility());
                assertEquals(View.INVISIBLE, activity.mBalloonLeftTriangle.getVisibility());
            }
            // The container's animation should be running exactly when the line has an effect. A
            // line with no effect leaves no animation, or only one that has ended.
            assertEquals(serif.effect != null, activity.mContainerView.getAnimation() != null
                    && !activity.mContainerView.getAnimation().hasEnded());
        }
        assertFalse(activity.isFinishing());
        // A tap after the last line ends the story instead of showing another line.
        BoardPlayer.click(activity, net.calretia.suika.R.id.story_container);
        assertTrue(activity.isFinishing());

        // The read flag is checked only after the activity has gone through pause, stop and
        // destroy.
        controller.pause().stop().destroy();
        assertTrue(SoukobanPreferences.isStoryRead(story.getChapter()));
        // For the Hakurei prologue, the first row of the still-open list is the first tutorial
        // stage.
        ListAdapter rows = select.get().mStageList.getAdapter();
        assertTrue(rows.getItem(0) instanceof HakureiTutorialStage1);
        select.pause().stop().destroy();
    }

    @Test
    public void leavingTheHakureiEpilogueOpensTheKoumakanList() {
        // A shortest score is stored before the list opens, so it is present when page 1 shows its
        // caution.
        SoukobanPreferences.setShortestScore(1, 110, 43);
        ActivityController<StageSelectActivity> select =
                Robolectric.buildActivity(StageSelectActivity.class).setup();
        select.get().mAreaPager.setCurrentItem(1);
        assertEquals(View.VISIBLE, select.get().mCautionTextView.getVisibility());

        // The epilogue is opened and closed without any tap. The test checks that the open list
        // then hides its caution and ends with the Koumakan prologue.
        open(new HakureiEpilogueStory()).pause().stop().destroy();
        assertEquals(View.GONE, select.get().mCautionTextView.getVisibility());
        ListAdapter rows = select.get().mStageList.getAdapter();
        assertTrue(rows.getItem(rows.getCount() - 1) instanceof KoumakanPrologueStory);
        select.pause().stop().destroy();
    }

    @Test
    public void bothFocusAfterLinesWithNoSpeakerShowsBothSpeakers() {
        Story story = new KoumakanEpilogueStory();
        StoryActivity activity = open(story).get();
        balloon(activity);
        for (int line = 2; line <= 4; line++) {
            BoardPlayer.click(activity, net.calretia.suika.R.id.story_container);
        }
        assertEquals(Serif.Focus.BOTH, story.getSerifs().get(4).focus);
        balloon(activity);
        assertEquals(View.VISIBLE, activity.mBalloonLeftTriangle.getVisibility());
        assertEquals(View.VISIBLE, activity.mBalloonRightTriangle.getVisibility());
        // With focus BOTH, neither character is dimmed: both views stay at full alpha.
        assertEquals(1f, activity.mLeftCharaView.getAlpha(), 0f);
        assertEquals(1f, activity.mRightCharaView.getAlpha(), 0f);
    }
}
