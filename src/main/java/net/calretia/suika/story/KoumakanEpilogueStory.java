/*
 * Defines chapter 12, which is gated on world 2 stages. Its background, title and summary come
 * from resources, and getSerifs returns a new list of seven dialogue lines on each call.
 */
package net.calretia.suika.story;

import com.google.common.collect.Lists;

import java.util.List;

import net.calretia.suika.Soukoban;
import net.calretia.suika.SoukobanPreferences;

public class KoumakanEpilogueStory extends Story {
	
	@Override
	public int getBackgroundRes() {
		return 2130837648;
	}
	
	@Override
	public String getTitle() {
		return Soukoban.getAppContext().getString(2131165309);
	}
	
	@Override
	public int getChapter() {
		return 12;
	}
	
	@Override
	public String getSummary() {
		return Soukoban.getAppContext().getString(2131165308);
	}
	
	@Override
	public List<Serif> getSerifs() {
		// The third and fourth entries carry Effect.MUKYU and show no balloon. The fifth entry
		// uses Focus.BOTH with Balloon.NONE, and it is the only BOTH in these stories.
		return Lists.newArrayList(
				new Serif(2130837701, 2130837623, Serif.Focus.NONE, Serif.Balloon.NONE, ""),
				new Serif(2130837701, 2130837623, Serif.Focus.LEFT, Serif.Balloon.LEFT, Soukoban.getAppContext().getString(2131165310)),
				new Serif(2130837701, 2130837623, Serif.Focus.NONE, Serif.Balloon.NONE, Soukoban.getAppContext().getString(2131165311), Effect.MUKYU),
				new Serif(2130837701, 2130837623, Serif.Focus.NONE, Serif.Balloon.NONE, Soukoban.getAppContext().getString(2131165312), Effect.MUKYU),
				new Serif(2130837701, 2130837624, Serif.Focus.BOTH, Serif.Balloon.NONE, Soukoban.getAppContext().getString(2131165313)),
				new Serif(2130837700, 2130837624, Serif.Focus.LEFT, Serif.Balloon.LEFT, Soukoban.getAppContext().getString(2131165314)),
				new Serif(2130837700, 2130837625, Serif.Focus.RIGHT, Serif.Balloon.RIGHT, Soukoban.getAppContext().getString(2131165315)));
	}
	
	@Override
	public boolean isUnlocked() {
		// Uses the same rule as HakureiEpilogueStory, but for world 2: a score above zero on any
		// one of stages 210, 2010 or 20010 unlocks it.
		return SoukobanPreferences.getShortestScore(2, 210) > 0
				|| SoukobanPreferences.getShortestScore(2, 2010) > 0
				|| SoukobanPreferences.getShortestScore(2, 20010) > 0;
	}
	
}
