/*
 * Binds the story screen's views onto a StoryActivity after the superclass binds its own. inject
 * finds each view by id and stores it, and only the container view gets a click listener, which
 * forwards to the activity's click method. reset clears the same eleven fields, so it must come
 * after inject.
 */
package net.calretia.suika.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class StoryActivity$$ViewInjector<T extends StoryActivity> extends AdActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds its views first; after that, every lookup here is required and fails
    // with its quoted description if the view is absent.
    super.inject(finder, target, source);
    
    View view;
    view = finder.findRequiredView(source, 2131558544, "field 'mBackgroundImageView'");
    target.mBackgroundImageView = finder.castView(view, 2131558544, "field 'mBackgroundImageView'");
    // The container is both stored and made clickable, so a tap anywhere on it advances the
    // dialogue.
    view = finder.findRequiredView(source, 2131558543, "field 'mContainerView' and method 'click'");
    target.mContainerView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          
          target.click();
        }
      });
    view = finder.findRequiredView(source, 2131558541, "field 'mStoryNameTextView'");
    target.mStoryNameTextView = finder.castView(view, 2131558541, "field 'mStoryNameTextView'");
    view = finder.findRequiredView(source, 2131558542, "field 'mStoryDescriptionTextView'");
    target.mStoryDescriptionTextView = finder.castView(view, 2131558542, "field 'mStoryDescriptionTextView'");
    view = finder.findRequiredView(source, 2131558547, "field 'mLeftCharaView'");
    target.mLeftCharaView = finder.castView(view, 2131558547, "field 'mLeftCharaView'");
    view = finder.findRequiredView(source, 2131558549, "field 'mRightCharaView'");
    target.mRightCharaView = finder.castView(view, 2131558549, "field 'mRightCharaView'");
    // The two character containers are plain Views, so they are stored without a cast; the
    // activity raises them with bringToFront.
    target.mLeftCharaContainer = finder.findRequiredView(source, 2131558546, "field 'mLeftCharaContainer'");
    target.mRightCharaContainer = finder.findRequiredView(source, 2131558548, "field 'mRightCharaContainer'");
    view = finder.findRequiredView(source, 2131558545, "field 'mBalloonTextView'");
    target.mBalloonTextView = finder.castView(view, 2131558545, "field 'mBalloonTextView'");
    view = finder.findRequiredView(source, 2131558552, "field 'mBalloonLeftTriangle'");
    target.mBalloonLeftTriangle = finder.castView(view, 2131558552, "field 'mBalloonLeftTriangle'");
    view = finder.findRequiredView(source, 2131558553, "field 'mBalloonRightTriangle'");
    target.mBalloonRightTriangle = finder.castView(view, 2131558553, "field 'mBalloonRightTriangle'");
  }

  /**
   * The container's click listener is not removed here, only the field that refers to it.
   */
  @Override public void reset(T target) {
    super.reset(target);
    
    target.mBackgroundImageView = null;
    target.mContainerView = null;
    target.mStoryNameTextView = null;
    target.mStoryDescriptionTextView = null;
    target.mLeftCharaView = null;
    target.mRightCharaView = null;
    target.mLeftCharaContainer = null;
    target.mRightCharaContainer = null;
    target.mBalloonTextView = null;
    target.mBalloonLeftTriangle = null;
    target.mBalloonRightTriangle = null;
  }
}
