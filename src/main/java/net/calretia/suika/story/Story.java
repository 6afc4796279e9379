package net.calretia.suika.story;

import java.io.Serializable;
import java.util.List;

/**
 * A story chapter. It travels to StoryActivity as an intent extra, so it must stay serializable.
 */
public abstract class Story implements Serializable {

	public abstract int getBackgroundRes();

	public abstract String getTitle();

	/**
	 * The chapter number, which is also the id its read mark is saved under.
	 */
	public abstract int getChapter();

	public abstract String getSummary();

	/**
	 * A subclass that keeps these serifs in a field needs Serif to be serializable too.
	 */
	public abstract List<Serif> getSerifs();

	public abstract boolean isUnlocked();

}
