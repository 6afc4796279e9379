/*
 * Supplies the first Hakurei tutorial stage as fixed data: a 7-by-7 map, a start point, a 7-move
 * limit and two tutorial events, with the title, subtitle and messages read from string resources
 * through the application context. Each getter builds a new array, point, list or string on every
 * call, so callers never share one instance between calls.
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

public class HakureiTutorialStage1 extends TutorialStage {

    @Override
    public int[][] getMap() {
        return new int[][] {
                { 1, 2, 2, 2, 2, 2, 1},
                { 1, 4, 4, 4, 4, 8, 1},
                { 1, 4, 4, 4, 4, 4, 1},
                { 1, 4, 4,36, 4, 4, 1},
                { 1, 4, 4, 4, 4, 4, 1},
                { 1, 4, 4, 4, 4, 4, 1},
                { 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getStartPosition() {
        return new Point(2, 4);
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
        return 1;
    }

    @Override
    public Level getLevel() {
        return Level.TUTORIAL;
    }

    @Override
    public String getTitle() {
        return Soukoban.getAppContext().getString(R.string.StageTitle1);
    }

    @Override
    public String getSubtitle() {
        return Soukoban.getAppContext().getString(R.string.StageSubTitle1);
    }

    @Override
    public boolean isUnlocked() {
        return SoukobanPreferences.isStoryRead(1);
    }

    @Override
    public boolean isSkippable() {
        return true;
    }

    @Override
    public List<TutorialEvent> getEvents() {
        return Lists.newArrayList(new TutorialEvent(R.drawable.reimu_happy, String.format(Soukoban.getAppContext().getString(R.string.StageTitle1TutoralMessage1), Soukoban.getAppContext().getString(R.string.PathBF)), null, Lists.newArrayList(new Point(1, 1), new Point(1, 2), new Point(1, 3), new Point(1, 4), new Point(1, 5), new Point(2, 5), new Point(3, 5), new Point(4, 5), new Point(5, 5)), null), new TutorialEvent(R.drawable.reimu, Soukoban.getAppContext().getString(R.string.StageTitle1TutoralMessage2), null, null, Lists.newArrayList(0)));
    }
}
