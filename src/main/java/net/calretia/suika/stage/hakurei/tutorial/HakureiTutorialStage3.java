/*
 * Supplies the third Hakurei tutorial stage: a 7-by-7 map, a start point, a 7-move limit and three
 * tutorial events, with text from string resources. Unlike stage 1 it cannot be skipped. It is
 * unlocked by a recorded shortest score, not by a story flag, and it reads that score through
 * getPreferenceSlot.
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

public class HakureiTutorialStage3 extends TutorialStage {
    @Override
    public int[][] getMap() {
        return new int[][] {
                { 1, 2, 2, 2, 2, 2, 1},
                { 1, 4, 16, 16, 8, 4, 1},
                { 1, 4, 16, 16, 36, 8, 1},
                { 1, 4, 16, 16, 4, 36, 1},
                { 1, 4, 4, 16, 4, 4, 1},
                { 1, 4, 4, 16, 4, 4, 1},
                { 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        return new Point(1, 5);
    }

    @Override
    public int getSize() {
        return 7;
    }

    @Override
    public int getMoveLimit() {
        return 7;
    }

    @Override
    public int getId() {
        return 3;
    }

    /**
     * Slot 1 is the first key given to getShortestScore in isUnlocked, and stage 2 is the second
     * key.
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
        return Soukoban.getAppContext().getString(R.string.StageTitle3);
    }

    @Override
    public String getSubtitle() {
        return Soukoban.getAppContext().getString(R.string.StageSubTitle3);
    }

    @Override
    public boolean isUnlocked() {
        return SoukobanPreferences.getShortestScore(getPreferenceSlot(), 2) > 0;
    }

    @Override
    public boolean isSkippable() {
        return false;
    }

    @Override
    public List<TutorialEvent> getEvents() {
        return Lists.newArrayList(new TutorialEvent(R.drawable.reimu, Soukoban.getAppContext().getString(R.string.StageTitle3TutoralMessage1), null, null, Lists.newArrayList(0)),
                       new TutorialEvent(R.drawable.reimu, Soukoban.getAppContext().getString(R.string.StageTitle3TutoralMessage2),
                                         Lists.newArrayList(new Point(2, 4), new Point(2, 5)), null, null),
                       new TutorialEvent(2130837681, Soukoban.getAppContext().getString(R.string.StageTitle3TutoralMessage3),
                                         Lists.newArrayList(new Point(4, 4), new Point(4, 5)), null, null, 600L)
        );
    }
}
