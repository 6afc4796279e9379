/*
 * Click listener for the confirm control that forwards each click accepted by ButterKnife's
 * DebouncingOnClickListener base to the fragment's onOkButtonClicked.
 */
package net.calretia.suika.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OkClickListener extends DebouncingOnClickListener  {
  final BackDialogFragment$$ViewInjector injector;
  final net.calretia.suika.dialog.BackDialogFragment fragment;

  OkClickListener(
    BackDialogFragment$$ViewInjector injector,
    net.calretia.suika.dialog.BackDialogFragment fragment
  ) {
    this.injector = injector;
    this.fragment = fragment;
  }

  /**
   * The clicked view is not used; the fragment dismisses itself and then notifies its listener.
   */
  @Override public void doClick(View p0) {
    fragment.onOkButtonClicked();
  }
}
