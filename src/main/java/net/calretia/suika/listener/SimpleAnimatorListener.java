package net.calretia.suika.listener;

import android.animation.Animator;

/**
 * An Animator.AnimatorListener whose methods do nothing, so callers override only what they need.
 */
public class SimpleAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    /**
     * A cancel is followed by onAnimationEnd, so end handlers also run after a cancel.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
