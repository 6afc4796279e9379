package net.calretia.suika.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view that types a line out letter by letter.
 */
public class SerifTextView extends TextView {

    private static final long LETTER_MILLIS = 40;

    private String serif = "";
    private int shownLength;

    private final Runnable typeNextLetter = new Runnable() {
        @Override
        public void run() {
            // An empty line ends the loop on its first run.
            if (shownLength < serif.length()) {
                // Example: for "abc" the view shows "a", then "ab", then "abc", one letter every
                // 40 ms, and then stops.
                setText(serif.substring(0, ++shownLength));
                postDelayed(this, LETTER_MILLIS);
            }
        }
    };

    public SerifTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts typing the line from its first letter, dropping a line still being typed.
     */
    public void animateText(String text) {
        // Removed first so two typing loops never run at once.
        removeCallbacks(typeNextLetter);
        serif = text;
        shownLength = 0;
        setText("");
        post(typeNextLetter);
    }
}
