/*
 * Paints its background from two inputs, a level and an active flag: the level's colour while
 * active, the inactive colour otherwise. Each setter stores its value and repaints at once. The
 * level comes first from the level XML attribute, defaulting to EASY, and levelColor is shared
 * with StateLineView.
 */
package net.calretia.suika.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

import net.calretia.suika.R;
import net.calretia.suika.model.Level;

/**
 * A button coloured by its level, and greyed out while it is inactive. An inactive button still
 * takes clicks; its owner checks isActive.
 */
public class StateButton extends Button {

    private Level level;
    private boolean active = true;

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StateButton);
        // The attribute holds a Level ordinal, so reordering the enum changes which level existing
        // layouts get, and an out-of-range value throws.
        level = Level.values()[a.getInt(R.styleable.StateButton_level, Level.EASY.ordinal())];
        // Returns the TypedArray for reuse; it must not be read after this.
        a.recycle();
        updateLook();
    }

    public void setLevel(Level level) {
        this.level = level;
        updateLook();
    }

    public void setActive(boolean active) {
        this.active = active;
        updateLook();
    }

    public boolean isActive() {
        return active;
    }

    private void updateLook() {
        setBackgroundResource(active ? levelColor(level) : R.color.state_inactive);
    }

    static int levelColor(Level level) {
        switch (level) {
            case TUTORIAL:
                return R.color.level_tutorial;
            case NORMAL:
                return R.color.level_normal;
            case HARD:
                return R.color.level_hard;
            // EASY falls through to here, as would any level without its own case.
            default:
                return R.color.level_easy;
        }
    }
}
