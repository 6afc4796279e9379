/*
 * Draws a cut-in effect: a background strip scrolls sideways behind a character image that crosses
 * the view, and both fade out near the end. initImage must run first, because it prepares both
 * bitmaps and both paints and sets ready. playCutIn then starts two 1800 ms ValueAnimators on a 0
 * to 1000 progress scale whose updates invalidate the view, and draw reads their current values in
 * drawBackground and drawCharacter. draw paints nothing until initImage, a playCutIn call and the
 * start of the character animator have all happened.
 */
package net.calretia.suika.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import net.calretia.suika.R;
import net.calretia.suika.listener.SimpleAnimatorListener;
import net.calretia.suika.util.GameUtils;

/**
 * Cutinを表示するView。
 */
public class CutInView extends View {

    private CutInValueAnimator backgroundAnimator;
    private CutInValueAnimator characterAnimator;
    private Bitmap cutInImage;
    private Bitmap backgroundImage;
    private Paint cutInPaint;
    private Paint backgroundPaint;
    boolean animating;
    private boolean ready;

    public CutInView(Context context) {
        super(context);
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public CutInView(Context context, AttributeSet atts) {
        super(context, atts);
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void initImage(int imageId) {
        // The background is doubled with nearest-neighbour sampling, which keeps its hard pixel
        // edges.
        backgroundImage = GameUtils.scaleNearest(BitmapFactory.decodeResource(getResources(), R.drawable.cutin_background2), 2);

        Bitmap raw = BitmapFactory.decodeResource(getResources(), imageId);
        Matrix matrix = new Matrix();
        // Scales the character to the doubled background's height on both axes; a raw height of
        // 300 against a background height of 600 gives 2.0.
        float scale = 1f * backgroundImage.getHeight() / raw.getHeight();
        matrix.postScale(scale, scale);  // resize to fit to background
        cutInImage = Bitmap.createBitmap(raw, 0, 0, raw.getWidth(), raw.getHeight(), matrix, true);
        raw.recycle();

        cutInPaint = new Paint();
        backgroundPaint = new Paint();
        ready = true;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // characterAnimator and backgroundAnimator are both created in playCutIn, so both exist by
        // the time a draw after that call passes this guard.
        if (ready && characterAnimator != null && animating) {
            drawBackground(canvas);
            drawCharacter(canvas);
        }
    }

    private void drawBackground(Canvas canvas) {
        // Centres the background vertically; the character uses the same top so the two line up.
        final int top = (getHeight() - backgroundImage.getHeight()) / 2;
        int animValue = (int) backgroundAnimator.getAnimatedValue();

        // 表示エリア
        Rect destRect = new Rect(0, top, getWidth(), backgroundImage.getHeight() + top);
        // The source window moves from the image's left edge to its right edge: with a 2000 px
        // background, a 1000 px view and value 500, it covers 500 to 1500.
        int srcWidth = (int)((backgroundImage.getWidth() - getWidth()) * (animValue / 1000.0f));

        // 元画像
        Rect srcRect = new Rect(0 + srcWidth, 0, getWidth() + srcWidth, backgroundImage.getHeight());

        // fading out
        int fadeOutStartPoint = 700;
        // Alpha keeps its current value until 700, then falls linearly to 0 at 1000: a value of
        // 850 gives 255 − (int)(150 × 255 / 300) = 128.
        int fadeOutAnimValue = (animValue - fadeOutStartPoint);
        if (fadeOutAnimValue > 0) {
            int alpha = 255 - (int)(fadeOutAnimValue * 255f / (1000 - fadeOutStartPoint));
            backgroundPaint.setAlpha(alpha);
        }
        canvas.drawBitmap(backgroundImage, srcRect, destRect, backgroundPaint);
    }

    private void drawCharacter(Canvas canvas) {
        int animValue = (int) characterAnimator.getAnimatedValue();
        // The character starts a sixth of its width past the left edge and ends a sixth past the
        // right edge: with width 600 and view width 1080, left runs from −100 at value 0 to 580 at
        // 1000.
        int startX = - cutInImage.getWidth() / 6;
        int left = startX + (int) ((getWidth() - cutInImage.getWidth() * 2f / 3f) * animValue / 1000.0f);
        int top = (getHeight() - backgroundImage.getHeight()) / 2;
        Rect rect = new Rect(left, top, left + cutInImage.getWidth(), top + cutInImage.getHeight());

        // fading out
        int fadeOutStartPoint = 700;
        int fadeOutAnimValue = (animValue - fadeOutStartPoint);
        if (fadeOutAnimValue > 0) {
            int alpha = 255 - (int)(fadeOutAnimValue * 255f / (1000 - fadeOutStartPoint));
            cutInPaint.setAlpha(alpha);
        }

        // A null source rect draws the whole bitmap into rect, and rect matches the bitmap's own
        // size.
        canvas.drawBitmap(cutInImage, null, rect, cutInPaint);
    }

    public void playCutIn(final Animator.AnimatorListener listener) {
        // Opacity left over from a previous run is reset, because the fade only ever lowers alpha.
        cutInPaint.setAlpha(255);   // 透明度を戻す
        // Keyframes 0, 600, 900 and 1000 are spaced evenly over 1800 ms, so the character covers
        // roughly 600 units in the first third and only 300 and 100 in the next two: a fast
        // entrance that then slows.
        characterAnimator = new CutInValueAnimator(this, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Setting animating here is what lets draw start painting.
                animating = true;
                listener.onAnimationStart(animator);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                listener.onAnimationEnd(animator);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                listener.onAnimationCancel(animator);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                animating = false;
                listener.onAnimationRepeat(animator);
            }
        }, 0, 600, 900, 1000);
        characterAnimator.start();

        backgroundPaint.setAlpha(255);  // 透明度を戻す
        // The background runs evenly from 0 to 1000, so the character, whose keyframes put most
        // progress first, reaches the fade point earlier.
        backgroundAnimator = new CutInValueAnimator(this, new SimpleAnimatorListener(), 0, 1000);
        backgroundAnimator.start();
    }

    static class CutInValueAnimator extends ValueAnimator{
        final CutInView cutInView;

        public CutInValueAnimator(final CutInView cutInView, Animator.AnimatorListener listener, int... keyframes) {
            this.cutInView = cutInView;
            this.setIntValues(keyframes);
            // Every instance runs 1800 ms whatever keyframes it gets, and setIntValues spreads the
            // given values evenly over that time.
            this.setDuration(1800);
            this.addUpdateListener(new AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Each animation frame requests a redraw, which is how draw picks up the new
                    // values.
                    cutInView.invalidate();
                }
            });
            this.addListener(listener);
        }
    }
}
