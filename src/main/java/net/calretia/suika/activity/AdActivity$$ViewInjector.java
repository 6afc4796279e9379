/*
 * Fills AdActivity.mAdView from the layout: inject finds the ad_view view, failing with the field
 * name if it is absent, and reset clears the field.
 */
package net.calretia.suika.activity;

import android.view.View;

import butterknife.ButterKnife;

import net.calretia.suika.R;

/**
 * Binds the banner ad view that every AdActivity layout holds.
 */
public class AdActivity$$ViewInjector<T extends net.calretia.suika.activity.AdActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ad_view, "field 'mAdView'");
    target.mAdView = finder.castView(view, R.id.ad_view, "field 'mAdView'");
  }

  @Override public void reset(T target) {
    target.mAdView = null;
  }
}
