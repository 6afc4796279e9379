/*
 * Board animator that keeps view.cargoAnimating true from start to end; GameView passes that flag
 * to the character's getFrame while a pushed cargo slides.
 */
package net.calretia.suika.view;

import android.animation.Animator;

import net.calretia.suika.listener.SimpleAnimatorListener;

class CargoValueAnimator extends BaseValueAnimator {

    public CargoValueAnimator(GameView view, int... values) {
      super(view, values);

      setDuration(300);
      addListener(new SimpleAnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
          view.cargoAnimating = true;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
          view.cargoAnimating = false;
        }
      });
    }
  }
