/*
 * Shows the stage select screen: a pager of areas above a list of stages for the chosen area and
 * difficulty level. onCreate registers on the EventBus and builds the pager, and both loadAreas
 * and page changes end in refreshStages. refreshStages saves the level and picks which of the
 * list, caution text or review panel is shown. The bus events from elsewhere drive pager moves and
 * reloads, and the list row clicks open either a story or a game.
 */
package net.calretia.suika.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.ksoichiro.android.observablescrollview.ObservableListView;

import de.greenrobot.event.EventBus;

import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.SoukobanEvents.NextAreaEvent;
import net.calretia.suika.SoukobanEvents.PreviousAreaEvent;
import net.calretia.suika.SoukobanEvents.UpdateStageEvent;
import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.SoukobanSoundPool;
import net.calretia.suika.adapter.AreaAdapter;
import net.calretia.suika.adapter.StageAdapter;
import net.calretia.suika.area.Area;
import net.calretia.suika.area.AreaManager;
import net.calretia.suika.dialog.BackDialogFragment;
import net.calretia.suika.model.Level;
import net.calretia.suika.stage.Stage;
import net.calretia.suika.story.Story;
import net.calretia.suika.util.AnalyticsUtils;
import net.calretia.suika.util.GameUtils;
import net.calretia.suika.view.StateButton;

public class StageSelectActivity extends AdActivity implements
		ViewPager.OnPageChangeListener {

	ViewPager mAreaPager;

	ObservableListView mStageList;

	StateButton mEasyButton;

	StateButton mNormalButton;

	StateButton mHardButton;

	View mReviewContainer;

	TextView mCautionTextView;

	private StageAdapter mStageAdapter;

	/**
	 * Starts on the first area, which matches mCurrentAreaIndex starting at 0, so the first
	 * refreshStages shows area 0 before any page is selected.
	 */
	private Area mCurrentArea = AreaManager.getInstance().loadAreas().get(0);

	/**
	 * Read from the saved preferences, and written back there on every refreshStages call.
	 */
	private Level mLevel = SoukobanPreferences.getSelectedLevel();

	private List<Stage> mStages;

	private MediaPlayer mPlayer;

	private int mSelectedPosition;

	/**
	 * Kept so that loadAreas can put the pager back on the same page after it gets a new adapter.
	 */
	private int mCurrentAreaIndex;

	/**
	 * Moves forward only while a later page exists; with 3 areas, page 2 is the last and the event
	 * is ignored.
	 */
	public void onEvent(NextAreaEvent event) {
		if (mAreaPager.getCurrentItem() < AreaManager.getInstance()
				.loadAreas().size() - 1) {
			mAreaPager.setCurrentItem(mAreaPager.getCurrentItem() + 1);
		}
	}

	/**
	 * Moves back only when the pager is past the first page.
	 */
	public void onEvent(PreviousAreaEvent event) {
		if (mAreaPager.getCurrentItem() > 0) {
			mAreaPager.setCurrentItem(mAreaPager.getCurrentItem() - 1);
		}
	}

	@Override
	public void onBackPressed() {
		BackDialogFragment fragment = new BackDialogFragment();
		fragment.setListener(new BackDialogFragment.BackDialogFragmentListener() {
			@Override
			public void onConfirmed() {
				finish();
			}
		});
		fragment.show(getFragmentManager(), "back");
	}

	/**
	 * A new looping player is created on each resume because onPause releases the previous one.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mPlayer = MediaPlayer.create(this, R.raw.bgm);
		mPlayer.setLooping(true);
		mPlayer.setVolume(1, 1);
		mPlayer.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mPlayer.release();
	}

	/**
	 * Unregisters before the superclass teardown, so no bus event reaches an activity that is
	 * being destroyed.
	 */
	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stage_select);
		// Registration must come before loadAreas and stay in place until onDestroy for the
		// UpdateStageEvent and area events to arrive.
		EventBus.getDefault().register(this);
		// The pager height is 0.5625 of the screen width; for a width of 1080 px, 1080 * 0.5625 =
		// 607.5, which is cast down to 607.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, (int) (GameUtils
				.getScreenWidth(this) * 0.5625));
		mAreaPager.setLayoutParams(params);
		mAreaPager.setOnPageChangeListener(this);
		loadAreas();
	}

	/**
	 * Posted when a story screen is closed, so that story reads that unlock content show up on
	 * return.
	 */
	public void onEvent(UpdateStageEvent event) {
		loadAreas();
	}

	/**
	 * Replaces the pager adapter with a freshly loaded area list, restores the saved page and then
	 * rebuilds the stage list.
	 */
	private void loadAreas() {
		mAreaPager.setAdapter(new AreaAdapter(this, AreaManager.getInstance()
				.loadAreas()));
		mAreaPager.setCurrentItem(mCurrentAreaIndex);
		refreshStages();
	}

	private void refreshStages() {
		SoukobanPreferences.setSelectedLevel(mLevel);
		mEasyButton.setActive(mLevel == Level.EASY);
		mNormalButton.setActive(mLevel == Level.NORMAL);
		mHardButton.setActive(mLevel == Level.HARD);
		mStages = mCurrentArea.listStages(mLevel);

		final Story prologue = mCurrentArea.createPrologue();
		final Story epilogue = mCurrentArea.createEpilogue();
		// If either story is missing, the area shows only the review panel.
		if (prologue != null && epilogue != null) {
			// While the prologue is locked, the caution text is shown in place of the stage list.
			if (prologue.isUnlocked()) {
				mReviewContainer.setVisibility(View.GONE);
				mCautionTextView.setVisibility(View.GONE);
				mStageList.setVisibility(View.VISIBLE);
				// A new adapter is built for each refresh, and onStageItemClick reads its rows
				// from this one.
				mStageAdapter = new StageAdapter(this,
						mCurrentArea.getOrder(), mStages, prologue, epilogue);
				mStageList.setAdapter(mStageAdapter);
			} else {
				mReviewContainer.setVisibility(View.GONE);
				mStageList.setVisibility(View.GONE);
				mCautionTextView.setVisibility(View.VISIBLE);
			}
		} else {
			mReviewContainer.setVisibility(View.VISIBLE);
			mCautionTextView.setVisibility(View.GONE);
			mStageList.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	// A new area page was selected: switch to its stages
	@Override
	public void onPageSelected(int position) {
		mCurrentArea = AreaManager.getInstance().loadAreas().get(position);
		// The index is taken from the pager rather than from position, and loadAreas uses it to
		// restore the page.
		mCurrentAreaIndex = mAreaPager.getCurrentItem();
		refreshStages();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	/**
	 * An adapter row is either a Story or a Stage; any row that is not a Story is cast to Stage.
	 */
	void onStageItemClick(final int position) {
		mSelectedPosition = position;
		final Object item = mStageAdapter.getItem(position);
		if (item instanceof Story) {
			SoukobanSoundPool.getInstance().playPush();
			startActivity(StoryActivity.createIntent(this, (Story) item));
		} else {
			SoukobanSoundPool.getInstance().playMove();
			Stage stage = (Stage) item;
			AnalyticsUtils.trackStageSelectStage(
					AnalyticsUtils.StageSelectAction.STAGE_SELECT, stage);
			Intent intent = GameActivity.createIntent(this, stage,
					mCurrentArea);
			startActivity(intent);
		}
	}

	/**
	 * The three level handlers differ only in the level they set; the level name is logged in
	 * lower case, for example "easy".
	 */
	public void onEasyButtonClick() {
		mLevel = Level.EASY;
		AnalyticsUtils.trackStageSelect(
				AnalyticsUtils.StageSelectAction.LEVEL_SELECT, mLevel.name()
						.toLowerCase());
		refreshStages();
	}

	public void onNormalButtonClick() {
		mLevel = Level.NORMAL;
		AnalyticsUtils.trackStageSelect(
				AnalyticsUtils.StageSelectAction.LEVEL_SELECT, mLevel.name()
						.toLowerCase());
		refreshStages();
	}

	public void onHardButtonClick() {
		mLevel = Level.HARD;
		AnalyticsUtils.trackStageSelect(
				AnalyticsUtils.StageSelectAction.LEVEL_SELECT, mLevel.name()
						.toLowerCase());
		refreshStages();
	}

	public void onMenuButtonClick() {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	/**
	 * Opens the store page through ACTION_VIEW, leaving it to the system to pick the app that
	 * handles the link.
	 */
	public void onReviewButtonClick() {
		AnalyticsUtils.trackOthersAction(AnalyticsUtils.OthersAction.REVIEW,
				null, null);
		Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.app");
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

	public void onTwitterButtonClick() {
		AnalyticsUtils.trackOthersAction(AnalyticsUtils.OthersAction.TWITTER,
				null, null);
		Uri uri = Uri.parse("https://twitter.com/example_dev");
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

}
