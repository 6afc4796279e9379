/*
 * Colours itself with StateButton's level colour, so lines and buttons of a level match; until
 * setLevel it keeps its layout background.
 */
package net.calretia.suika.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import net.calretia.suika.model.Level;

/**
 * A line in the colour of a level.
 */
public class StateLineView extends View {

    public StateLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLevel(Level level) {
        setBackgroundResource(StateButton.levelColor(level));
    }
}
