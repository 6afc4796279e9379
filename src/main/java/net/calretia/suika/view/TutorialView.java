/*
 * Inflates v_tutorial into itself when constructed and exposes its character view and text view as
 * public fields for the game screen to drive.
 */
package net.calretia.suika.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import net.calretia.suika.R;

/**
 * The overlay that shows a tutorial message with its character over the board.
 */
public class TutorialView extends FrameLayout {

    public StoryCharaView charaImageView;

    public SerifTextView serifTextView;

    public TutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.v_tutorial, this);
        // These lookups must follow inflate, since the children exist only once the layout is
        // added to this view.
        charaImageView = ButterKnife.findById(this, R.id.tutorial_chara);
        serifTextView = ButterKnife.findById(this, R.id.tutorial_serif);
    }
}
