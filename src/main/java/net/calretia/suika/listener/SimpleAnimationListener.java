package net.calretia.suika.listener;

import android.view.animation.Animation;

/**
 * An Animation.AnimationListener whose methods do nothing, so callers override only what they
 * need.
 */
public class SimpleAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * Overriders need not call super, since every method here is empty.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
