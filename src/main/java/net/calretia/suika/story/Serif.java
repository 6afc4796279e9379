package net.calretia.suika.story;

/**
 * One line of dialogue with its character image, background image, focus and balloon side, text
 * and optional effect.
 */
public class Serif {
	public int characterImage;
	public int backgroundImage;
	public Focus focus;
	public Balloon balloon;
	public String text;
	/**
	 * Null when no effect is wanted; EffectAnimationUtils also returns null for it, so callers
	 * must handle both.
	 */
	public Effect effect;
	
	public Serif(int characterImage, int backgroundImage, Focus focus, Balloon balloon, String text, Effect effect) {
		this.characterImage = characterImage;
		this.backgroundImage = backgroundImage;
		this.focus = focus;
		this.balloon = balloon;
		this.text = text;
		this.effect = effect;
	}
	
	public Serif(int characterImage, int backgroundImage, Focus focus, Balloon balloon, String text) {
		// Five-argument form sets no effect.
		this(characterImage, backgroundImage, focus, balloon, text, null);
	}
	
	public enum Focus {
		RIGHT, LEFT, BOTH, NONE
	}
	
	public enum Balloon {
		RIGHT, LEFT, NONE
	}
	
}
