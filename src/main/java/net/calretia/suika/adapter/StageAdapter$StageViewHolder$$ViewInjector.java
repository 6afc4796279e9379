/*
 * Binds the five views of a stage list row into a StageAdapter.StageViewHolder by id, and each
 * view is required. All views except the container are cast to the type of their holder field.
 * Reset sets every field back to null.
 */
package net.calretia.suika.adapter;

import android.view.View;

import butterknife.ButterKnife;

import net.calretia.suika.R;

public class StageAdapter$StageViewHolder$$ViewInjector<T extends StageAdapter.StageViewHolder>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.stage_item_container, "field 'stageItemContainer'");
        // The container is stored as a plain View, so it is not cast.
        target.stageItemContainer = view;
        view = finder.findRequiredView(source, R.id.stage_name, "field 'stageNameTextView'");
        target.stageNameTextView = finder.castView(view, R.id.stage_name, "field 'stageNameTextView'");
        view = finder.findRequiredView(source, R.id.stage_description, "field 'stageDescriptionTextView'");
        target.stageDescriptionTextView = finder.castView(view, R.id.stage_description, "field 'stageDescriptionTextView'");
        // The step_box id is bound to stepTextView, which the adapter fills with the best step
        // count.
        view = finder.findRequiredView(source, R.id.step_box, "field 'stepTextView'");
        target.stepTextView = finder.castView(view, R.id.step_box, "field 'stepTextView'");
        view = finder.findRequiredView(source, R.id.new_badge, "field 'newBadgeImageView'");
        target.newBadgeImageView = finder.castView(view, R.id.new_badge, "field 'newBadgeImageView'");
    }

    /**
     * Undoes inject and releases the row views the holder keeps.
     */
    @Override
    public void reset(T target) {
        target.stageItemContainer = null;
        target.stageNameTextView = null;
        target.stageDescriptionTextView = null;
        target.stepTextView = null;
        target.newBadgeImageView = null;
    }
}
