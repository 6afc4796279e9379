/*
 * Defines chapter 1. Its background, title and summary come from resources, and getSerifs returns
 * a new list of sixteen dialogue lines on each call.
 */
package net.calretia.suika.story;

import com.google.common.collect.Lists;

import java.util.List;

import net.calretia.suika.Soukoban;

public class HakureiPrologueStory extends Story {
	
	@Override
	public int getBackgroundRes() {
		return 2130837637;
	}
	
	@Override
	public String getTitle() {
		return Soukoban.getAppContext().getString(2131165271);
	}
	
	@Override
	public int getChapter() {
		return 1;
	}
	
	@Override
	public String getSummary() {
		return Soukoban.getAppContext().getString(2131165270);
	}
	
	@Override
	public List<Serif> getSerifs() {
		// Only the fifth, sixth and seventh entries pass Effect.SHAKE through the six-argument
		// constructor. The rest use the five-argument form, which stores a null effect. The text
		// ids do not follow list order: 2131165273 to 2131165278 come after 2131165286, so
		// changing which text appears where means editing the ids in place.
		return Lists.newArrayList(
				new Serif(2130837700, 2130837683, Serif.Focus.NONE, Serif.Balloon.NONE, ""),
				new Serif(2130837702, 2130837683, Serif.Focus.LEFT, Serif.Balloon.LEFT, Soukoban.getAppContext().getString(2131165272)),
				new Serif(2130837702, 2130837681, Serif.Focus.RIGHT, Serif.Balloon.RIGHT, Soukoban.getAppContext().getString(2131165279)),
				new Serif(2130837702, 2130837683, Serif.Focus.LEFT, Serif.Balloon.LEFT, Soukoban.getAppContext().getString(2131165280)),
				new Serif(2130837700, 2130837683, Serif.Focus.NONE, Serif.Balloon.NONE, Soukoban.getAppContext().getString(2131165281), Effect.SHAKE),
				new Serif(2130837701, 2130837682, Serif.Focus.LEFT, Serif.Balloon.LEFT, Soukoban.getAppContext().getString(2131165282), Effect.SHAKE),
				new Serif(2130837701, 2130837682, Serif.Focus.RIGHT, Serif.Balloon.RIGHT, Soukoban.getAppContext().getString(2131165283), Effect.SHAKE),
				new Serif(2130837701, 2130837682, Serif.Focus.LEFT, Serif.Balloon.LEFT, Soukoban.getAppContext().getString(2131165284)),
				new Serif(2130837701, 2130837683, Serif.Focus.RIGHT, Serif.Balloon.RIGHT, Soukoban.getAppContext().getString(2131165285)),
				new Serif(2130837700, 2130837683, Serif.Focus.LEFT, Serif.Balloon.LEFT, Soukoban.getAppContext().getString(2131165286)),
				new Serif(2130837701, 0, Serif.Focus.LEFT, Serif.Balloon.LEFT, Soukoban.getAppContext().getString(2131165273)),
				new Serif(2130837701, 2130837682, Serif.Focus.RIGHT, Serif.Balloon.RIGHT, Soukoban.getAppContext().getString(2131165274)),
				new Serif(2130837701, 2130837683, Serif.Focus.RIGHT, Serif.Balloon.RIGHT, Soukoban.getAppContext().getString(2131165275)),
				new Serif(2130837702, 2130837683, Serif.Focus.LEFT, Serif.Balloon.LEFT, Soukoban.getAppContext().getString(2131165276)),
				new Serif(2130837702, 2130837681, Serif.Focus.RIGHT, Serif.Balloon.RIGHT, Soukoban.getAppContext().getString(2131165277)),
				new Serif(2130837700, 2130837681, Serif.Focus.LEFT, Serif.Balloon.LEFT, Soukoban.getAppContext().getString(2131165278)));
	}
	
	@Override
	public boolean isUnlocked() {
		// Returns true without any preference lookup, so this chapter is never locked.
		// KoumakanPrologueStory in turn checks isStoryRead(11), which is the chapter number of
		// HakureiEpilogueStory.
		return true;
	}
	
}
