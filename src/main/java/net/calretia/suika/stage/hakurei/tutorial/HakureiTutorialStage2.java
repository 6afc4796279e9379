/*
 * Defines tutorial stage id 2: a 7 by 7 grid, start point (5, 2), a nine move limit,
 * resource-based title and subtitle, and three scripted messages. It stores and reads scores under
 * preference slot 1 instead of an area number, and opens once stage 1 has a saved score there.
 * Title, subtitle and messages are fetched through Soukoban.getAppContext on each call, so they
 * follow the current locale and need the application created first.
 */
package net.calretia.suika.stage.hakurei.tutorial;

import android.graphics.Point;

import com.google.common.collect.Lists;

import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.Soukoban;
import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.model.Level;
import net.calretia.suika.stage.TutorialEvent;
import net.calretia.suika.stage.TutorialStage;

/**
 * Tutorial stage 2. It introduces the JUMP spell, so it cannot be skipped.
 */
public class HakureiTutorialStage2 extends TutorialStage {
    @Override
    public int[][] getMap() {
        // Seven rows of seven entries, matching getSize; each call returns a new array.
        return new int[][] {
                { 1, 2, 2, 2, 2, 2, 1},
                { 1, 8, 4, 4, 4, 4, 1},
                { 1, 4, 4, 4, 4, 4, 1},
                { 1, 1, 1, 36, 1, 1, 1},
                { 1, 1, 4, 4, 4, 1, 1},
                { 1, 1, 4, 4, 4, 1, 1},
                { 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        return new Point(5, 2);
    }

    @Override
    public int getSize() {
        return 7;
    }

    @Override
    public int getMoveLimit() {
        return 9;
    }

    @Override
    public int getId() {
        // Stage ids are scoped by the slot below, so this score is saved as shortest_1_2.
        return 2;
    }

    /**
     * Used as the area argument of SoukobanPreferences, keeping tutorial results under key prefix
     * shortest_1_.
     */
    public int getPreferenceSlot() {
        return 1;
    }

    @Override
    public Level getLevel() {
        return Level.TUTORIAL;
    }

    @Override
    public String getTitle() {
        return Soukoban.getAppContext().getString(R.string.StageTitle2);
    }

    @Override
    public String getSubtitle() {
        return Soukoban.getAppContext().getString(R.string.StageSubTitle2);
    }

    @Override
    public boolean isUnlocked() {
        // Reads shortest_1_1: -1 until tutorial stage 1 is cleared, so this stage stays locked
        // until then.
        return SoukobanPreferences.getShortestScore(getPreferenceSlot(), 1) > 0;
    }

    @Override
    public boolean isSkippable() {
        return false;
    }

    /**
     * The first event shows at step 0; the others fire above the cargo and after the jump.
     */
    @Override
    public List<TutorialEvent> getEvents() {
        // A new list is built on each call, in the order the messages appear; only the last uses
        // the happy portrait, and only the first carries a step list, holding 0, instead of a
        // point list.
        return Lists.newArrayList(new TutorialEvent(R.drawable.reimu, Soukoban.getAppContext().getString(R.string.StageTitle2TutoralMessage1), null, null, Lists.newArrayList(0)),
                       new TutorialEvent(R.drawable.reimu, Soukoban.getAppContext().getString(R.string.StageTitle2TutoralMessage2),
                                         Lists.newArrayList(new Point(3, 2)), null, null),
                       new TutorialEvent(R.drawable.reimu_happy, Soukoban.getAppContext().getString(R.string.StageTitle2TutoralMessage3),
                                         Lists.newArrayList(new Point(3, 4)), null, null)
        );
    }
}
