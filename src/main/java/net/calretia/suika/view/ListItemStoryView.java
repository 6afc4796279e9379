/*
 * A story list row: the constructor inflates the li_story layout into this FrameLayout and binds
 * its two text views, and setupListItemStory fills them with a story's title and summary. create
 * is a factory that just calls the constructor.
 */
package net.calretia.suika.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.calretia.suika.R;
import net.calretia.suika.story.Story;

public class ListItemStoryView extends FrameLayout{
    TextView mStoryNameTextView;
    TextView mStoryDescriptionTextView;

    public ListItemStoryView(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.li_story, this);
        ButterKnife.inject(this, view);
    }

    public static ListItemStoryView create(Context context) {
        return new ListItemStoryView(context);
    }

    /**
     * 設定する。
     *
     * @param story ストーリー
     */
    public void setupListItemStory(Story story) {
        // Each call overwrites both texts, so the same row can be filled again for another story.
        mStoryNameTextView.setText(story.getTitle());
        mStoryDescriptionTextView.setText(story.getSummary());
    }
}
