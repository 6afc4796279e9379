package net.calretia.suika.story;

/**
 * Visual effects a Serif may carry, each mapped to an animation by EffectAnimationUtils.
 */
public enum Effect {
	SHAKE, MUKYU
}
