/*
 * Supplies a small tutorial stage: a 7 by 7 grid with a start cell, a four-move limit, and a title
 * and subtitle read from app string resources. It also supplies two tutorial events, each pairing
 * an image resource with a message and a list of cells. The stage opens once story 2 has been
 * read, and it cannot be skipped.
 */
package net.calretia.suika.stage.koumakan.tutorial;

import android.graphics.Point;

import com.google.common.collect.Lists;

import java.util.List;

import net.calretia.suika.Soukoban;
import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.model.Level;
import net.calretia.suika.stage.TutorialEvent;
import net.calretia.suika.stage.TutorialStage;

public class KoumakanTutorialStage1 extends TutorialStage {
	
	@Override
	public int[][] getMap() {
		// Seven rows of seven cells, matching getSize. The last two rows are all 1.
		return new int[][]{
				{1, 1, 1, 1, 1, 1, 1},
				{1, 2, 2, 2, 2, 2, 1},
				{1, 16, 16, 4, 4, 4, 1},
				{1, 4, 4, 64, 36, 8, 1},
				{1, 4, 4, 4, 4, 4, 1},
				{1, 1, 1, 1, 1, 1, 1},
				{1, 1, 1, 1, 1, 1, 1},};
	}
	
	@Override
	public Point getStartPosition() {
		return new Point(1, 3);
	}
	
	@Override
	public int getSize() {
		return 7;
	}
	
	@Override
	public int getMoveLimit() {
		return 4;
	}
	
	@Override
	public int getId() {
		return 11;
	}
	
	@Override
	public Level getLevel() {
		return Level.TUTORIAL;
	}
	
	@Override
	public String getTitle() {
		return Soukoban.getAppContext().getString(2131165329);
	}
	
	@Override
	public String getSubtitle() {
		return Soukoban.getAppContext().getString(2131165328);
	}
	
	@Override
	public boolean isUnlocked() {
		// The argument 2 is the same number that KoumakanPrologueStory returns from getChapter.
		return SoukobanPreferences.isStoryRead(2);
	}
	
	@Override
	public boolean isSkippable() {
		return false;
	}
	
	@Override
	public List<TutorialEvent> getEvents() {
		// A new list is built on each call. The first event lists cells (2,3) and (3,4), the
		// second only (3,3), and the two trailing nulls go to TutorialEvent unchanged.
		return Lists.newArrayList(
				new TutorialEvent(2130837623, Soukoban.getAppContext().getString(2131165330),
						Lists.newArrayList(new Point(2, 3), new Point(3, 4)), null, null),
				new TutorialEvent(2130837625, Soukoban.getAppContext().getString(2131165331),
						Lists.newArrayList(new Point(3, 3)), null, null));
	}
	
}
