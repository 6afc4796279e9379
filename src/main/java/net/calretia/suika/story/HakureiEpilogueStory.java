/*
 * Describes story chapter 11: a background image, a title and summary from string resources, and a
 * Serif dialogue list built fresh on each call. Each Serif names a left and a right image
 * resource, which side is focused, which side shows the balloon, and its text.
 */
package net.calretia.suika.story;

import com.google.common.collect.Lists;

import java.util.List;

import net.calretia.suika.Soukoban;
import net.calretia.suika.SoukobanPreferences;

public class HakureiEpilogueStory extends Story {
	
	@Override
	public int getBackgroundRes() {
		return 2130837637;
	}
	
	@Override
	public String getTitle() {
		return Soukoban.getAppContext().getString(2131165263);
	}
	
	@Override
	public int getChapter() {
		return 11;
	}
	
	@Override
	public String getSummary() {
		return Soukoban.getAppContext().getString(2131165262);
	}
	
	@Override
	public List<Serif> getSerifs() {
		// The first entry has empty text and neither focus nor balloon. The last entry sets the
		// right image to 0.
		return Lists.newArrayList(
				new Serif(2130837700, 2130837682, Serif.Focus.NONE, Serif.Balloon.NONE, ""),
				new Serif(2130837700, 2130837682, Serif.Focus.RIGHT, Serif.Balloon.RIGHT, Soukoban.getAppContext().getString(2131165264)),
				new Serif(2130837700, 2130837682, Serif.Focus.LEFT, Serif.Balloon.LEFT, Soukoban.getAppContext().getString(2131165265)),
				new Serif(2130837700, 2130837683, Serif.Focus.RIGHT, Serif.Balloon.RIGHT, Soukoban.getAppContext().getString(2131165266)),
				new Serif(2130837700, 2130837681, Serif.Focus.RIGHT, Serif.Balloon.RIGHT, Soukoban.getAppContext().getString(2131165267)),
				new Serif(2130837702, 2130837681, Serif.Focus.LEFT, Serif.Balloon.LEFT, Soukoban.getAppContext().getString(2131165268)),
				new Serif(2130837700, 0, Serif.Focus.LEFT, Serif.Balloon.LEFT, Soukoban.getAppContext().getString(2131165269)));
		
	}
	
	@Override
	public boolean isUnlocked() {
		// Opens when any of stages 110, 1010 or 10010 in world 1 has a shortest score above zero.
		// KoumakanEpilogueStory uses the same pattern with world 2.
		return SoukobanPreferences.getShortestScore(1, 110) > 0
				|| SoukobanPreferences.getShortestScore(1, 1010) > 0
				|| SoukobanPreferences.getShortestScore(1, 10010) > 0;
	}
	
}
