package net.calretia.suika.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.SoukobanEvents.UpdateStageEvent;
import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.SoukobanSoundPool;
import net.calretia.suika.story.EffectAnimationUtils;
import net.calretia.suika.story.Serif;
import net.calretia.suika.story.Story;
import net.calretia.suika.view.SerifTextView;
import net.calretia.suika.view.StoryCharaView;

public class StoryActivity extends AdActivity {

	ImageView mBackgroundImageView;

	View mContainerView;

	TextView mStoryNameTextView;

	TextView mStoryDescriptionTextView;

	StoryCharaView mLeftCharaView;

	StoryCharaView mRightCharaView;

	View mLeftCharaContainer;

	View mRightCharaContainer;

	SerifTextView mBalloonTextView;

	TextView mBalloonLeftTriangle;

	TextView mBalloonRightTriangle;

	private int mSerifIndex;

	private List<Serif> mSerifs;

	private Story mStory;

	/**
	 * False until the delayed start runs, so taps during the first 500 ms are ignored.
	 */
	boolean started;

	private MediaPlayer mPlayer;

	/**
	 * The story goes into the extra "param_story", which onCreate reads back with
	 * getSerializableExtra.
	 */
	public static Intent createIntent(Context context, Story story) {
		final Intent intent = new Intent(context, StoryActivity.class);
		intent.putExtra("param_story", story);
		return intent;
	}

	/**
	 * A new looping player is created on each resume because onPause releases it.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mPlayer = MediaPlayer.create(this, R.raw.story);
		mPlayer.setLooping(true);
		mPlayer.setVolume(1, 1);
		mPlayer.start();

	}

	@Override
	protected void onPause() {
		super.onPause();
		mPlayer.release();
	}

	@Override
	protected void onDestroy() {
		// The chapter is recorded even if the user leaves partway through the lines.
		SoukobanPreferences.markStoryRead(mStory.getChapter());
		// The update event makes the stage select screen reload, so what this read unlocks shows.
		EventBus.getDefault().post(new UpdateStageEvent());
		super.onDestroy();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_story);

		// initialize
		mSerifIndex = 1;
		mStory = (Story) getIntent().getSerializableExtra("param_story");
		mSerifs = mStory.getSerifs();
		mStoryNameTextView.setText(mStory.getTitle());
		mStoryDescriptionTextView.setText(mStory.getSummary());
		mBackgroundImageView.setImageResource(mStory.getBackgroundRes());

		// load first serif
		final Serif frontSerif = mSerifs.get(0);
		// Each view is told its side before any image is loaded into it.
		mLeftCharaView.setRightSide(false);
		mRightCharaView.setRightSide(true);
		mLeftCharaView.loadImage(frontSerif.leftCharacterImage);
		mRightCharaView.loadImage(frontSerif.rightCharacterImage);
		mBalloonTextView.animateText(frontSerif.text);

		// set focus
		switch (frontSerif.focus) {
		// The opening line uses plain show and hide, while later lines use the animated variants;
		// NONE here also hides the balloon text.
		case NONE:
			mBalloonLeftTriangle.setVisibility(View.INVISIBLE);
			mBalloonRightTriangle.setVisibility(View.INVISIBLE);
			mBalloonTextView.setVisibility(View.INVISIBLE);
			mLeftCharaView.hide();
			mRightCharaView.hide();
			break;
		case LEFT:
			mBalloonLeftTriangle.setVisibility(View.VISIBLE);
			mBalloonRightTriangle.setVisibility(View.INVISIBLE);
			mBalloonTextView.setVisibility(View.VISIBLE);
			mLeftCharaContainer.bringToFront();
			mLeftCharaView.show();
			mRightCharaView.hide();
			break;
		case RIGHT:
			mBalloonLeftTriangle.setVisibility(View.INVISIBLE);
			mBalloonRightTriangle.setVisibility(View.VISIBLE);
			mBalloonTextView.setVisibility(View.VISIBLE);
			mRightCharaContainer.bringToFront();
			mLeftCharaView.hide();
			mRightCharaView.show();
			break;
		// With both sides in focus, neither container is brought to the front, so their current
		// stacking order stays.
		case BOTH:
			mBalloonLeftTriangle.setVisibility(View.VISIBLE);
			mBalloonRightTriangle.setVisibility(View.VISIBLE);
			mBalloonTextView.setVisibility(View.VISIBLE);
			mLeftCharaView.show();
			mRightCharaView.show();
			break;
		}
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				started = true;
				showNextSerif();
			}
		}, 500);
	}

	public void click() {
		if (started) {
			showNextSerif();
		}
	}

	final void showNextSerif() {
		SoukobanSoundPool.getInstance().playPush();
		if (mSerifIndex < mSerifs.size()) {
			// The previous line is read before the post-increment so that its effect can be
			// compared with the new one.
			final Serif prevSerif = mSerifs.get(mSerifIndex - 1);
			final Serif nextSerif = mSerifs.get(mSerifIndex++);
			// An image id of 0 means no character on that side, so the view is made invisible and
			// keeps its old image.
			if (nextSerif.leftCharacterImage == 0) {
				mLeftCharaView.setVisibility(View.INVISIBLE);
			} else {
				mLeftCharaView.setVisibility(View.VISIBLE);
				mLeftCharaView.loadImage(nextSerif.leftCharacterImage);
			}
			if (nextSerif.rightCharacterImage == 0) {
				mRightCharaView.setVisibility(View.INVISIBLE);
			} else {
				mRightCharaView.setVisibility(View.VISIBLE);
				mRightCharaView.loadImage(nextSerif.rightCharacterImage);
			}
			mBalloonTextView.animateText(nextSerif.text);
			if (nextSerif.effect != null) {
				// An effect is restarted only when it differs from the previous line's, so a
				// repeated effect carries on without a restart.
				if (prevSerif.effect != nextSerif.effect) {
					mContainerView.clearAnimation();
					mContainerView
							.startAnimation(EffectAnimationUtils
									.getEffectAnimation(this, nextSerif.effect));
				}
			} else {
				// A line without an effect stops any effect still running.
				mContainerView.clearAnimation();
			}
			switch (nextSerif.focus) {
			// For later lines, NONE hides the pointers and characters but leaves the balloon
			// text's visibility as it was.
			case NONE:
				mBalloonLeftTriangle.setVisibility(View.INVISIBLE);
				mBalloonRightTriangle.setVisibility(View.INVISIBLE);
				mRightCharaView.hideOrAnimate();
				mLeftCharaView.hideOrAnimate();
				break;
			case LEFT:
				mBalloonLeftTriangle.setVisibility(View.VISIBLE);
				mBalloonRightTriangle.setVisibility(View.INVISIBLE);
				mBalloonTextView.setVisibility(View.VISIBLE);
				mLeftCharaContainer.bringToFront();
				mLeftCharaView.showOrAnimate();
				mRightCharaView.hideOrAnimate();
				break;
			case RIGHT:
				mBalloonLeftTriangle.setVisibility(View.INVISIBLE);
				mBalloonRightTriangle.setVisibility(View.VISIBLE);
				mBalloonTextView.setVisibility(View.VISIBLE);
				mRightCharaContainer.bringToFront();
				mLeftCharaView.hideOrAnimate();
				mRightCharaView.showOrAnimate();
				break;
			case BOTH:
				mBalloonLeftTriangle.setVisibility(View.VISIBLE);
				mBalloonRightTriangle.setVisibility(View.VISIBLE);
				mBalloonTextView.setVisibility(View.VISIBLE);
				mLeftCharaView.showOrAnimate();
				mRightCharaView.showOrAnimate();
				break;
			}
		} else {
			// Posting here refreshes the stage list before finish; onDestroy posts the event once
			// more after it marks the chapter read.
			EventBus.getDefault().post(new UpdateStageEvent());
			finish();
		}
	}

}
