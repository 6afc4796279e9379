package net.calretia.suika.story;

/**
 * One line of dialogue with its left and right character images, focus and balloon side, text
 * and optional effect.
 */
public class Serif {
	public int leftCharacterImage;
	public int rightCharacterImage;
	public Focus focus;
	public Balloon balloon;
	public String text;
	/**
	 * Null when no effect is wanted; EffectAnimationUtils also returns null for it, so callers
	 * must handle both.
	 */
	public Effect effect;
	
	public Serif(int leftCharacterImage, int rightCharacterImage, Focus focus, Balloon balloon, String text, Effect effect) {
		this.leftCharacterImage = leftCharacterImage;
		this.rightCharacterImage = rightCharacterImage;
		this.focus = focus;
		this.balloon = balloon;
		this.text = text;
		this.effect = effect;
	}
	
	public Serif(int leftCharacterImage, int rightCharacterImage, Focus focus, Balloon balloon, String text) {
		// Five-argument form sets no effect.
		this(leftCharacterImage, rightCharacterImage, focus, balloon, text, null);
	}
	
	public enum Focus {
		RIGHT, LEFT, BOTH, NONE
	}
	
	public enum Balloon {
		RIGHT, LEFT, NONE
	}
	
}
