/*
 * Difficulty levels whose toString returns a fixed label that matches each constant's name.
 */
package net.calretia.suika.model;

public enum Level {
	TUTORIAL("TUTORIAL"),
	EASY("EASY"),
	NORMAL("NORMAL"),
	HARD("HARD");

	private String label;

	Level(String label) {
		this.label = label;
	}

	public String toString() {
		return label;
	}
}
