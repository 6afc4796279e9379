/*
 * Moves a story character between two poses, kept in the shown flag: in place at full opacity, or
 * 40% opacity pushed outward by chara_hidden_offset. show and hide cancel any running slide and
 * jump straight to their pose; the OrAnimate forms slide over 200 ms and do nothing when already
 * in that state. setRightSide decides which way hidden pushes.
 */
package net.calretia.suika.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import net.calretia.suika.R;

/**
 * A story character. The one in focus stands fully in view; the other steps back toward its own
 * side of the screen and dims.
 */
public class StoryCharaView extends ImageView {

    private static final float HIDDEN_ALPHA = 0.4f;
    private static final long SLIDE_MILLIS = 200;

    private boolean rightSide;
    private boolean shown = true;

    public StoryCharaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRightSide(boolean rightSide) {
        this.rightSide = rightSide;
    }

    public void loadImage(int resId) {
        setImageResource(resId);
    }

    public void show() {
        shown = true;
        // Cancelling first keeps a running slide from overriding the pose set here.
        animate().cancel();
        setTranslationX(0);
        setAlpha(1f);
    }

    public void hide() {
        shown = false;
        animate().cancel();
        setTranslationX(hiddenOffset());
        setAlpha(HIDDEN_ALPHA);
    }

    public void showOrAnimate() {
        if (!shown) {
            // The flag flips before the slide starts, so a repeat call mid-slide does nothing.
            shown = true;
            animate().translationX(0).alpha(1f).setDuration(SLIDE_MILLIS);
        }
    }

    public void hideOrAnimate() {
        if (shown) {
            shown = false;
            animate().translationX(hiddenOffset()).alpha(HIDDEN_ALPHA).setDuration(SLIDE_MILLIS);
        }
    }

    private float hiddenOffset() {
        float offset = getResources().getDimension(R.dimen.chara_hidden_offset);
        // With an offset of 48 px, a right-side character moves to +48 and a left-side one to -48.
        return rightSide ? offset : -offset;
    }
}
