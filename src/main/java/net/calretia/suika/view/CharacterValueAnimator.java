/*
 * Player-step animator: view.animating stays true while it runs, which holds back swipe moves, and
 * when it ends it repeats a move in view.lastDirection if the finger is still down, giving
 * hold-to-walk.
 */
package net.calretia.suika.view;

import android.animation.Animator;

import net.calretia.suika.listener.SimpleAnimatorListener;

class CharacterValueAnimator extends BaseValueAnimator {

    public CharacterValueAnimator(GameView view, int... values) {
      super(view, values);

      setDuration(300);
      addListener(new SimpleAnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
          view.animating = true;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
          view.animating = false;
          if (view.touching) {
            view.move(view.lastDirection);
          }
        }
      });
    }
  }
