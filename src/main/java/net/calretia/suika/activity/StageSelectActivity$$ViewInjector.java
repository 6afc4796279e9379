/*
 * Binds the stage select screen's views and click handlers onto a StageSelectActivity, after the
 * superclass binds its own. inject looks up each view by id, stores it in the matching field, and
 * wires a listener that forwards to the activity's handler method. reset nulls the same fields, so
 * it must run only after inject and the activity must not touch them afterwards.
 */
package net.calretia.suika.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class StageSelectActivity$$ViewInjector<T extends StageSelectActivity> extends AdActivity$$ViewInjector<T> {
  /**
   * The superclass call runs first, so the inherited fields are bound before this screen's views.
   * Each lookup is required: a missing view fails with the quoted description naming the field or
   * method.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);
    
    View view;
    view = finder.findRequiredView(source, 2131558530, "field 'mAreaPager'");
    target.mAreaPager = finder.castView(view, 2131558530, "field 'mAreaPager'");
    // The description names both the field and the handler, because this one view feeds both.
    view = finder.findRequiredView(source, 2131558532, "field 'mStageList' and method 'onStageItemClick'");
    target.mStageList = finder.castView(view, 2131558532, "field 'mStageList'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> parent,
          View clickedView,
          int position,
          long id
        ) {
          
          target.onStageItemClick(position);
        }
      });
    view = finder.findRequiredView(source, 2131558536, "field 'mEasyButton' and method 'onEasyButtonClick'");
    target.mEasyButton = finder.castView(view, 2131558536, "field 'mEasyButton'");
    // A debouncing listener is used so that quick repeated taps do not fire the level change
    // several times.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          
          target.onEasyButtonClick();
        }
      });
    view = finder.findRequiredView(source, 2131558537, "field 'mNormalButton' and method 'onNormalButtonClick'");
    target.mNormalButton = finder.castView(view, 2131558537, "field 'mNormalButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          
          target.onNormalButtonClick();
        }
      });
    view = finder.findRequiredView(source, 2131558538, "field 'mHardButton' and method 'onHardButtonClick'");
    target.mHardButton = finder.castView(view, 2131558538, "field 'mHardButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          
          target.onHardButtonClick();
        }
      });
    // The container is kept as a plain View, so it is stored directly with no cast.
    target.mReviewContainer = finder.findRequiredView(source, 2131558531, "field 'mReviewContainer'");
    view = finder.findRequiredView(source, 2131558535, "field 'mCautionTextView'");
    target.mCautionTextView = finder.castView(view, 2131558535, "field 'mCautionTextView'");
    // The menu, review and Twitter views are only looked up for their listeners and are never
    // stored on the target, which is why reset does not clear them.
    view = finder.findRequiredView(source, 2131558539, "method 'onMenuButtonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          
          target.onMenuButtonClick();
        }
      });
    view = finder.findRequiredView(source, 2131558533, "method 'onReviewButtonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          
          target.onReviewButtonClick();
        }
      });
    view = finder.findRequiredView(source, 2131558534, "method 'onTwitterButtonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          
          target.onTwitterButtonClick();
        }
      });
  }

  /**
   * Only the seven fields that inject stored are cleared; the listeners stay on the views.
   */
  @Override public void reset(T target) {
    super.reset(target);
    
    target.mAreaPager = null;
    target.mStageList = null;
    target.mEasyButton = null;
    target.mNormalButton = null;
    target.mHardButton = null;
    target.mReviewContainer = null;
    target.mCautionTextView = null;
  }
}
