/*
 * Shows a stage-clear result panel. The constructors inflate the v_clear layout into this
 * RelativeLayout and bind its views; showResult fills in the step counts, rank image and
 * character, then reveals the parts in a fixed chain. The clear text slides in first, and when it
 * ends the back container appears and slides, then the character. Only after that do the speech
 * view and its triangle appear and begin typing the message. Each step starts from the previous
 * step's onAnimationEnd, so the order lives in the nested listeners.
 */
package net.calretia.suika.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.calretia.suika.R;
import net.calretia.suika.listener.SimpleAnimationListener;
import net.calretia.suika.stage.ClearCharacterSerif;
import net.calretia.suika.util.Rank;

public class ClearView extends RelativeLayout {

    /**
     * Package-private so the generated injector in this package can assign them; they stay null
     * until inject runs in a constructor.
     */
    TextView mClearTextView;
    TextView mStepTextView;
    TextView mBestStepTextView;
    ImageView mRankImageView;
    ImageView mCharacterImageView;
    SerifTextView mRankSerifView;
    View mRankSerifTriangleView;
    View mClearBackContainerView;

    public ClearView(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.v_clear, this);
        ButterKnife.inject(this, view);
    }

    public ClearView(Context context, AttributeSet attrs) {
        // Passes defStyle 0, so inflation and binding happen once, in the three-argument
        // constructor.
        this(context, attrs, 0);
    }

    public ClearView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.v_clear, this);
        ButterKnife.inject(this, view);
    }

    /**
     * クリア結果を表示する。
     *
     * @param step ステップ数
     * @param bestStep ベストステップ数
     * @param rank クリアランク
     * @param serif セリフ
     * @param distance アニメーションの移動幅
     */
    public void showResult(final int step, final int bestStep, final Rank rank, final ClearCharacterSerif serif, final int distance) {
        // Cleared first so the previous message does not stay on screen while the new sequence
        // plays.
        mRankSerifView.setText("");
        mCharacterImageView.setImageResource(serif.characterId);
        mStepTextView.setText(String.valueOf(step));
        mBestStepTextView.setText(String.valueOf(bestStep));
        // Set visible on every call because the default branch below may have hidden it on an
        // earlier call.
        mRankImageView.setVisibility(VISIBLE);
        switch (rank) {
            case S:
                mRankImageView.setImageResource(R.drawable.rank_s);
                break;
            case A:
                mRankImageView.setImageResource(R.drawable.rank_a);
                break;
            case B:
                mRankImageView.setImageResource(R.drawable.rank_b);
                break;
            case C:
                mRankImageView.setImageResource(R.drawable.rank_c);
                break;
            // Only NOTCLEAR reaches here; the view stays hidden until a ranked result shows it.
            default:
                mRankImageView.setVisibility(INVISIBLE);
                break;
        }
        // INVISIBLE rather than GONE keeps these views laid out, so they hold their positions and
        // the character's width is known when its slide is built.
        mClearBackContainerView.setVisibility(INVISIBLE);
        mCharacterImageView.setVisibility(INVISIBLE);
        mRankSerifView.setVisibility(INVISIBLE);
        mRankSerifTriangleView.setVisibility(INVISIBLE);

        // Starts half the given distance to the left and eases into place over 300 ms; with
        // distance 800 it begins 400 px left. Integer division rounds an odd distance toward zero.
        TranslateAnimation clearTextAnimation = new TranslateAnimation(-distance / 2, 0, 0, 0);
        clearTextAnimation.setInterpolator(new DecelerateInterpolator());
        clearTextAnimation.setDuration(300);
        clearTextAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                mClearBackContainerView.setVisibility(VISIBLE);
                // エフェクト
                TranslateAnimation clearBackAnimation = new TranslateAnimation(-distance, 0, 0, 0);
                // The back container travels the full distance, twice as far as the text, in the
                // same 300 ms.
                clearBackAnimation.setInterpolator(new DecelerateInterpolator());
                clearBackAnimation.setDuration(300);
                clearBackAnimation.setAnimationListener(new SimpleAnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mCharacterImageView.setVisibility(VISIBLE);
                        // エフェクト
                        TranslateAnimation characterAnimation = new TranslateAnimation(mCharacterImageView.getWidth(), 0, 0, 0);
                        // The character slides in from the right by its own width, which is read
                        // when this callback runs.
                        characterAnimation.setInterpolator(new DecelerateInterpolator());
                        characterAnimation.setDuration(300);
                        characterAnimation.setAnimationListener(new SimpleAnimationListener() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                mRankSerifView.setVisibility(VISIBLE);
                                // エフェクト
                                mRankSerifTriangleView.setVisibility(VISIBLE);
                                // serif.message is read here, at the end of the third slide, about
                                // 900 ms after showResult was called rather than at the call
                                // itself.
                                mRankSerifView.animateText(serif.message);
                            }
                        });
                        mCharacterImageView.startAnimation(characterAnimation);
                    }
                });
                mClearBackContainerView.startAnimation(clearBackAnimation);
            }
        });
        // Apart from setting content, this is the only step showResult runs at once; everything
        // after it happens in the listeners.
        mClearTextView.startAnimation(clearTextAnimation);
    }
}
