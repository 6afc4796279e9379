/*
 * ButterKnife binding for ListItemStoryView: inject finds its two text views by id in source and
 * casts them into the target's fields, and reset nulls both fields.
 */
package net.calretia.suika.view;

import android.view.View;

import butterknife.ButterKnife;

public class ListItemStoryView$$ViewInjector<T extends ListItemStoryView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids are required; a layout lacking either one makes findRequiredView fail.
    view = finder.findRequiredView(source, 2131558541, "field 'mStoryNameTextView'");
    target.mStoryNameTextView = finder.castView(view, 2131558541, "field 'mStoryNameTextView'");
    view = finder.findRequiredView(source, 2131558542, "field 'mStoryDescriptionTextView'");
    target.mStoryDescriptionTextView = finder.castView(view, 2131558542, "field 'mStoryDescriptionTextView'");
  }

  @Override public void reset(T target) {
    target.mStoryNameTextView = null;
    target.mStoryDescriptionTextView = null;
  }
}
