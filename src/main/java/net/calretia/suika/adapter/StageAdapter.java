/*
 * Lists an area's stages with up to two story rows around them: an unlocked previous story first
 * and an unlocked next story last. Every positional method uses the same rule, so with a previous
 * story present the stage at list position i is stages[i - 1]. Story rows are drawn by
 * ListItemStoryView. Stage rows use a view holder and show a title, a subtitle, either a new badge
 * or a rank-coloured step count, and a background chosen by difficulty. Each row slides in from
 * the left when drawn.
 */
package net.calretia.suika.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.stage.Stage;
import net.calretia.suika.story.Story;
import net.calretia.suika.util.Rank;
import net.calretia.suika.util.RankUtils;
import net.calretia.suika.view.ListItemStoryView;

public class StageAdapter extends BaseAdapter {

    List<Stage> stages;
    Story previousStory;
    Story nextStory;

    int areaId;

    Context context;


    public StageAdapter(Context context, int areaId, List<Stage> stages, Story nextStory, Story previousStory) {

        this.stages = stages;
        this.areaId = areaId;
        this.context = context;

        // A locked story is stored as null so it gets no row. Both stories must be non-null when
        // passed in.
        this.nextStory = nextStory.isUnlocked() ? nextStory : null;
        this.previousStory = previousStory.isUnlocked() ? previousStory : null;

    }

    @Override
    public int getCount() {
        // For example, 5 stages with both stories unlocked give 7 rows.
        int count = stages.size();
        count += nextStory == null ? 0 : 1;
        count += previousStory == null ? 0 : 1;
        return count;
    }

    @Override
    public Object getItem(int i) {
        // The previous story, if any, takes the first row and the next story the last one
        if(i == 0 && previousStory != null){
            return previousStory;
        }
        if(i == getCount() - 1 && nextStory != null){
            return nextStory;
        }

        // When a previous story holds the first row, positions shift by one; for example, i = 3
        // maps to stages[2].
        int index = previousStory == null ? i : i - 1;
        return stages.get(index);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {

        // Story rows are type 0 and stage rows type 1, so both types are declared even when no
        // story row is present.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same test as getView, so a recycled view passed back matches the branch that
        // receives it.
        return ((position == 0 && previousStory != null) || (position == getCount() - 1 && nextStory != null)) ? 0 : 1;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if((i == 0 && previousStory != null) || (i == getCount() - 1 && nextStory != null)) {
            // A recycled view is reused as is, relying on view type 0 to keep story rows apart
            // from stage rows.
            if(view == null){view = ListItemStoryView.create(context);}

            if(i == 0 && previousStory != null){
                ((ListItemStoryView)view).setupListItemStory(previousStory);
            }else{
                ((ListItemStoryView)view).setupListItemStory(nextStory);
            }
        }else{
            int index = previousStory == null ? i : i - 1;
            StageViewHolder holder;

            if(view == null){
                view = LayoutInflater.from(context).inflate(R.layout.item_stage, viewGroup, false);
                holder = new StageViewHolder(view);
                // The holder is kept in the tag so recycled rows skip the id lookups.
                view.setTag(holder);
            }else{
                holder = (StageViewHolder) view.getTag();
            }

            Stage stage = stages.get(index);
            holder.stageNameTextView.setText(stage.getTitle());
            holder.stageDescriptionTextView.setText(stage.getSubtitle());

            // The label comes from the area id, the stage id and the move limit. It is then
            // matched against NOTCLEAR and the letters S, A and B.
            String rank = RankUtils.getRankLabel(areaId, stage.getId(), stage.getMoveLimit());

            // An uncleared stage shows the new badge and hides the step box, and INVISIBLE keeps
            // the box's space in the row.
            if(rank.equals(Rank.NOTCLEAR.toString())) {
                holder.stepTextView.setVisibility(View.INVISIBLE);
                holder.newBadgeImageView.setVisibility(View.VISIBLE);
            }
            else {
                holder.newBadgeImageView.setVisibility(View.GONE);

                if (!stage.isScored()) {
                    holder.stepTextView.setVisibility(View.INVISIBLE);
                } else {
                    holder.stepTextView.setVisibility(View.VISIBLE);

                    int score = SoukobanPreferences.getShortestScore(areaId, stage.getId());

                    if(rank.equals("S")) {
                        holder.stepTextView.setBackgroundResource(R.drawable.step_box_s);
                    }
                    else if(rank.equals("A")){
                        holder.stepTextView.setBackgroundResource(R.drawable.step_box_a);
                    }
                    else if(rank.equals("B")){
                        holder.stepTextView.setBackgroundResource(R.drawable.step_box_b);
                    }
                    else {
                        holder.stepTextView.setBackgroundResource(R.drawable.step_box_c);
                    }

                    holder.stepTextView.setText(score + " STEP");
                }
            }


            // A level outside these four cases leaves the background as it was, which on a
            // recycled row is the previous stage's.
            switch (stage.getLevel()) {
                case EASY:
                    holder.stageItemContainer.setBackgroundResource(2130837577);
                    break;
                case NORMAL:
                    holder.stageItemContainer.setBackgroundResource(2130837580);
                    break;
                case HARD:
                    holder.stageItemContainer.setBackgroundResource(2130837578);
                    break;
                case TUTORIAL:
                    holder.stageItemContainer.setBackgroundResource(2130837581);
                    break;
            }
        }


        // The row starts half its width to the left. A freshly inflated view that has not been
        // laid out has width 0, so it does not move.
        TranslateAnimation translateAnimation =
                new TranslateAnimation( (-view.getWidth() / 2), 0, 0, 0);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        translateAnimation.setDuration(200);
        view.startAnimation(translateAnimation);


        return view;
    }

    /**
     * Holds a stage row's views, which the generated injector fills when the holder is
     * constructed.
     */
    public static class StageViewHolder {

        View stageItemContainer;

        TextView stageNameTextView;

        TextView stageDescriptionTextView;

        TextView stepTextView;

        ImageView newBadgeImageView;

        public StageViewHolder(View view){
            ButterKnife.inject(this, view);
        }
    }

}
