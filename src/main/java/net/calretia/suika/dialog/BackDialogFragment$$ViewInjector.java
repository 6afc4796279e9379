/*
 * Binds views from the back dialog's layout to a BackDialogFragment. inject looks up the ad view
 * and three clickable views, stores the ad view in the fragment's field and hands each clickable
 * view a listener that calls one handler method on the fragment. reset clears the stored field
 * again.
 */
package net.calretia.suika.dialog;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.google.android.gms.ads.AdView;

public class BackDialogFragment$$ViewInjector<T extends net.calretia.suika.dialog.BackDialogFragment> implements Injector<T> {
  /**
   * findRequiredView fails on a missing view, and the string passed with each lookup names the
   * field or method that needed it so the failure says which binding broke.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558562, "field 'mAdViewMedium'");
    target.mAdViewMedium = finder.<AdView>castView(view, 2131558562, "field 'mAdViewMedium'");
    view = finder.findRequiredView(source, 2131558565, "method 'onOkButtonClicked'");
    view.setOnClickListener(
      new OkClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131558564, "method 'onCancelButtonClicked'");
    view.setOnClickListener(
      new CancelClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131558561, "method 'onBackContainerClicked'");
    view.setOnClickListener(
      new BackgroundClickListener(this, target)
    );
  }

  /**
   * Only the ad view field is cleared; the click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.mAdViewMedium = null;
  }
}
