/*
 * Int animator that invalidates its GameView on every frame and runs 300 ms by default, so draw()
 * reads its current value as a pixel offset.
 */
package net.calretia.suika.view;

import android.animation.ValueAnimator;

class BaseValueAnimator extends ValueAnimator {

    final GameView view;

    public BaseValueAnimator(GameView view, int... values) {
      super();
      this.view = view;
      setIntValues(values);
      setDuration(300);
      addUpdateListener(new AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          view.invalidate();
        }
      });
    }

    /**
     * アニメーション値からキャラクター描画用の進み具合を求める
     */
    public float getProgress() {
      // Example: cellSize 80 and value 42 give (42 - 2) * 4 / 80 = 2.0.
      return view.cellSize == 0 ? 0 : (Math.abs((Integer) getAnimatedValue()) - 2) * 4 * 1.0f / view.cellSize;
    }
  }
