/*
 * Binds ClearView's views for ButterKnife: inject looks up each numeric view id inside source
 * through the finder and stores the result in the matching package-private field of the target,
 * and reset clears all eight fields. ClearView's constructors reach this class through
 * ButterKnife.inject after inflating their layout, so every id must exist in that layout.
 */
package net.calretia.suika.view;

import android.view.View;

import butterknife.ButterKnife;

public class ClearView$$ViewInjector<T extends ClearView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is absent, instead of
    // leaving the field null.
    view = finder.findRequiredView(source, 2131558591, "field 'mClearTextView'");
    // castView converts the found View to the field's declared type, here TextView.
    target.mClearTextView = finder.castView(view, 2131558591, "field 'mClearTextView'");
    view = finder.findRequiredView(source, 2131558568, "field 'mStepTextView'");
    target.mStepTextView = finder.castView(view, 2131558568, "field 'mStepTextView'");
    view = finder.findRequiredView(source, 2131558592, "field 'mBestStepTextView'");
    target.mBestStepTextView = finder.castView(view, 2131558592, "field 'mBestStepTextView'");
    view = finder.findRequiredView(source, 2131558588, "field 'mRankImageView'");
    target.mRankImageView = finder.castView(view, 2131558588, "field 'mRankImageView'");
    view = finder.findRequiredView(source, 2131558590, "field 'mCharacterImageView'");
    target.mCharacterImageView = finder.castView(view, 2131558590, "field 'mCharacterImageView'");
    view = finder.findRequiredView(source, 2131558594, "field 'mRankSerifView'");
    target.mRankSerifView = finder.castView(view, 2131558594, "field 'mRankSerifView'");
    // These two fields are declared as plain View, so they take the found view without a cast.
    target.mRankSerifTriangleView = finder.findRequiredView(source, 2131558593, "field 'mRankSerifTriangleView'");
    target.mClearBackContainerView = finder.findRequiredView(source, 2131558587, "field 'mClearBackContainerView'");
  }

  @Override public void reset(T target) {
    // Nulling the references lets the target let go of its views once it is unbound.
    target.mClearTextView = null;
    target.mStepTextView = null;
    target.mBestStepTextView = null;
    target.mRankImageView = null;
    target.mCharacterImageView = null;
    target.mRankSerifView = null;
    target.mRankSerifTriangleView = null;
    target.mClearBackContainerView = null;
  }
}
