/*
 * Click listener for the backdrop that forwards each click accepted by ButterKnife's
 * DebouncingOnClickListener base to the fragment's onBackContainerClicked.
 */
package net.calretia.suika.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackgroundClickListener extends DebouncingOnClickListener  {
  final BackDialogFragment$$ViewInjector injector;
  final net.calretia.suika.dialog.BackDialogFragment fragment;

  BackgroundClickListener(
    BackDialogFragment$$ViewInjector injector,
    net.calretia.suika.dialog.BackDialogFragment fragment
  ) {
    this.injector = injector;
    this.fragment = fragment;
  }

  /**
   * The clicked view is not used; the fragment captured at construction decides what happens.
   */
  @Override public void doClick(View p0) {
    fragment.onBackContainerClicked();
  }
}
