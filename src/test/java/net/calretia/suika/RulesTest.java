/*
 * Checks the game rules under the Robolectric runner without opening any screen. The rules covered
 * are rank bands, saved scores, saved level and read stories, the row order of StageAdapter, and
 * how TutorialEvent fires and re-arms. Robolectric gives each test fresh storage, and the first
 * asserts of the first two tests rely on that to see no saved progress.
 */
package net.calretia.suika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import com.google.common.collect.Lists;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.calretia.suika.adapter.StageAdapter;
import net.calretia.suika.model.Level;
import net.calretia.suika.stage.Stage;
import net.calretia.suika.stage.TutorialEvent;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage1;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage2;
import net.calretia.suika.story.HakureiEpilogueStory;
import net.calretia.suika.story.HakureiPrologueStory;
import net.calretia.suika.story.Story;
import net.calretia.suika.util.Rank;
import net.calretia.suika.util.RankUtils;

/**
 * The rules that the screens rest on: ranks, saved progress, the rows of the stage list and when
 * a tutorial message fires.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void ranksFollowTheMoveLimitInStepsOfFive() {
        // With a limit of 20, a clear in 20 steps is S, 21 to 25 is A and 26 to 30 is B. From 31
        // on it is C, so each band past the limit is five steps wide.
        assertEquals(Rank.S, RankUtils.getRank(1, 101, 20, 20));
        assertEquals(Rank.A, RankUtils.getRank(1, 101, 20, 21));
        assertEquals(Rank.A, RankUtils.getRank(1, 101, 20, 25));
        assertEquals(Rank.B, RankUtils.getRank(1, 101, 20, 30));
        assertEquals(Rank.C, RankUtils.getRank(1, 101, 20, 31));

        // No score is saved yet for area 1, stage 101, so the label is the text of NOTCLEAR.
        assertEquals(Rank.NOTCLEAR.toString(), RankUtils.getRankLabel(1, 101, 20));
        // A best of 26 against the limit of 20 falls in the 26 to 30 band, so the label becomes B.
        SoukobanPreferences.setShortestScore(1, 101, 26);
        assertEquals("B", RankUtils.getRankLabel(1, 101, 20));
        // the same stage id in another area is a stage of its own
        assertEquals("-", RankUtils.getRankLabel(2, 101, 20));
    }

    @Test
    public void progressIsKeptPerAreaStageAndStory() {
        // -1 is the value for a stage with no saved score.
        assertEquals(-1, SoukobanPreferences.getShortestScore(1, 3));
        assertEquals(Level.EASY, SoukobanPreferences.getSelectedLevel());
        assertFalse(SoukobanPreferences.isStoryRead(1));

        SoukobanPreferences.setShortestScore(1, 3, 7);
        SoukobanPreferences.setSelectedLevel(Level.HARD);
        SoukobanPreferences.markStoryRead(1);
        assertEquals(7, SoukobanPreferences.getShortestScore(1, 3));
        // Stage 3 of area 2 stays unset, so scores are keyed by area and stage together.
        assertEquals(-1, SoukobanPreferences.getShortestScore(2, 3));
        assertEquals(Level.HARD, SoukobanPreferences.getSelectedLevel());
        assertTrue(SoukobanPreferences.isStoryRead(1));
        // Reading story 1 does not mark story 11.
        assertFalse(SoukobanPreferences.isStoryRead(11));
    }

    @Test
    public void stageListPutsTheEpilogueFirstAndThePrologueLastOnlyWhenUnlocked() {
        // The stages are given as stage 2 then stage 1, so the asserts show the adapter keeps the
        // list order it is given.
        List<Stage> stages = Lists.newArrayList(new HakureiEasyStage2(), new HakureiEasyStage1());
        Story prologue = new HakureiPrologueStory();
        Story epilogue = new HakureiEpilogueStory();

        // With nothing saved, the epilogue is left out: there are two stage rows, then the
        // prologue as the last row.
        StageAdapter locked = new StageAdapter(RuntimeEnvironment.getApplication(), 1, stages, prologue, epilogue);
        assertEquals(3, locked.getCount());
        assertSame(stages.get(0), locked.getItem(0));
        assertSame(prologue, locked.getItem(2));
        // Stage rows report view type 1 and the story row reports type 0.
        assertEquals(1, locked.getItemViewType(0));
        assertEquals(0, locked.getItemViewType(2));

        // Once a score is saved for area 1, stage 110, the epilogue takes row 0 and pushes every
        // other row down by one.
        SoukobanPreferences.setShortestScore(1, 110, 43);
        StageAdapter open = new StageAdapter(RuntimeEnvironment.getApplication(), 1, stages, prologue, epilogue);
        assertEquals(4, open.getCount());
        assertSame(epilogue, open.getItem(0));
        assertSame(stages.get(1), open.getItem(2));
        assertSame(prologue, open.getItem(3));
    }

    @Test
    public void tutorialValuesFireOnceAndPointsFireAgainAfterReset() {
        // The event holds one first point (1,1), one second point (2,2) and one value (0).
        TutorialEvent event = new TutorialEvent(0, "", Lists.newArrayList(new Point(1, 1)),
                Lists.newArrayList(new Point(2, 2)), Lists.newArrayList(0));
        // The three matching calls use up the first point, the second point and the value, one per
        // call, so the fourth call finds nothing left.
        assertTrue(event.tryTrigger(new Point(1, 1), new Point(2, 2), 0));
        assertTrue(event.tryTrigger(new Point(1, 1), new Point(2, 2), 0));
        assertTrue(event.tryTrigger(new Point(1, 1), new Point(2, 2), 0));
        assertFalse(event.tryTrigger(new Point(1, 1), new Point(2, 2), 0));

        event.reset();
        // After reset, value 0 still matches nothing, because reset re-arms the points but not the
        // values.
        assertFalse(event.tryTrigger(new Point(3, 3), new Point(3, 3), 0));
        // This call matches on the second point alone.
        assertTrue(event.tryTrigger(new Point(3, 3), new Point(2, 2), 5));
        // This call matches on the first point alone.
        assertTrue(event.tryTrigger(new Point(1, 1), new Point(3, 3), 5));
    }
}
