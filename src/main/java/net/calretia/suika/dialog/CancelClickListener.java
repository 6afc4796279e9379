/*
 * Click listener for the cancel control that forwards each click accepted by ButterKnife's
 * DebouncingOnClickListener base to the fragment's onCancelButtonClicked.
 */
package net.calretia.suika.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener  {
  final BackDialogFragment$$ViewInjector injector;
  final net.calretia.suika.dialog.BackDialogFragment fragment;

  CancelClickListener(
    BackDialogFragment$$ViewInjector injector,
    net.calretia.suika.dialog.BackDialogFragment fragment) {
    this.injector = injector;
    this.fragment = fragment;
  }

  /**
   * The clicked view is not used; the call simply closes the dialog through the fragment.
   */
  @Override public void doClick(View p0) {
    fragment.onCancelButtonClicked();
  }
}
