/*
 * Defines chapter 2. Its background, title and summary come from string resources, and getSerifs
 * returns a new list of eleven dialogue lines, none of which has an effect.
 */
package net.calretia.suika.story;

import com.google.common.collect.Lists;

import java.util.List;

import net.calretia.suika.Soukoban;
import net.calretia.suika.SoukobanPreferences;

public class KoumakanPrologueStory extends Story {
	
	@Override
	public int getBackgroundRes() {
		// Shares this background resource with KoumakanEpilogueStory.
		return 2130837648;
	}
	
	@Override
	public String getTitle() {
		return Soukoban.getAppContext().getString(2131165317);
	}
	
	@Override
	public int getChapter() {
		return 2;
	}
	
	@Override
	public String getSummary() {
		return Soukoban.getAppContext().getString(2131165316);
	}
	
	@Override
	public List<Serif> getSerifs() {
		// The first two entries set the right image to 0. The text id 2131165319 of the last entry
		// sits out of sequence after 2131165327.
		return Lists.newArrayList(
				new Serif(2130837700, 0, Serif.Focus.NONE, Serif.Balloon.NONE, ""),
				new Serif(2130837701, 0, Serif.Focus.LEFT, Serif.Balloon.LEFT, Soukoban.getAppContext().getString(2131165318)),
				new Serif(2130837701, 2130837623, Serif.Focus.RIGHT, Serif.Balloon.RIGHT, Soukoban.getAppContext().getString(2131165320)),
				new Serif(2130837701, 2130837623, Serif.Focus.LEFT, Serif.Balloon.LEFT, Soukoban.getAppContext().getString(2131165321)),
				new Serif(2130837700, 2130837623, Serif.Focus.LEFT, Serif.Balloon.LEFT, Soukoban.getAppContext().getString(2131165322)),
				new Serif(2130837700, 2130837623, Serif.Focus.RIGHT, Serif.Balloon.RIGHT, Soukoban.getAppContext().getString(2131165323)),
				new Serif(2130837701, 2130837623, Serif.Focus.LEFT, Serif.Balloon.LEFT, Soukoban.getAppContext().getString(2131165324)),
				new Serif(2130837701, 2130837624, Serif.Focus.RIGHT, Serif.Balloon.RIGHT, Soukoban.getAppContext().getString(2131165325)),
				new Serif(2130837700, 2130837624, Serif.Focus.LEFT, Serif.Balloon.LEFT, Soukoban.getAppContext().getString(2131165326)),
				new Serif(2130837700, 2130837625, Serif.Focus.RIGHT, Serif.Balloon.RIGHT, Soukoban.getAppContext().getString(2131165327)),
				new Serif(2130837702, 2130837625, Serif.Focus.LEFT, Serif.Balloon.LEFT, Soukoban.getAppContext().getString(2131165319)));
	}
	
	@Override
	public boolean isUnlocked() {
		// Waits on story 11, which is the chapter number of HakureiEpilogueStory.
		// KoumakanTutorialStage1 in turn waits on story 2, this chapter's number, which chains
		// these unlocks together.
		return SoukobanPreferences.isStoryRead(11);
	}
	
}
