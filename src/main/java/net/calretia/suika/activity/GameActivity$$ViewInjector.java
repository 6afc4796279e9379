/*
 * Binds GameActivity's view fields from its layout and wires its click listeners, after the parent
 * injector has bound the AdActivity part. inject looks up each id in source and stores the view in
 * the target, cast to the field's type where that type is narrower than View. For clickable views
 * it attaches a DebouncingOnClickListener that forwards to a package-private method of the target.
 * reset clears the same fields after the parent clears its own. GameActivity's asynchronous
 * callbacks test some of these fields for null, so they tolerate being run after reset.
 */
package net.calretia.suika.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.calretia.suika.R;

/**
 * The type parameter is bounded by GameActivity, so the same injector also serves any subclass of
 * it and can reach its package-private fields and methods.
 */
public class GameActivity$$ViewInjector<T extends net.calretia.suika.activity.GameActivity> extends net.calretia.suika.activity.AdActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent runs first, so the AdActivity views are bound before any of the game views below.
    super.inject(finder, target, source);

    // A single local is reused for every lookup, and listeners are attached to it rather than to
    // the cast field; both refer to the same object.
    View view;
    // Each lookup goes through findRequiredView with a description used in the error when the id is
    // missing. Fields typed as a View subclass are then cast through castView.
    view = finder.findRequiredView(source, R.id.loading_container_view, "field 'mLoadingContainerView'");
    target.loadingContainerView = view;
    view = finder.findRequiredView(source, R.id.game_view, "field 'mGameView'");
    // castView converts the found View to the field's declared type and reports a mismatch using
    // the same description string.
    target.gameView = finder.castView(view, R.id.game_view, "field 'mGameView'");
    view = finder.findRequiredView(source, R.id.cut_in_view, "field 'mCutInView'");
    target.cutInView = finder.castView(view, R.id.cut_in_view, "field 'mCutInView'");
    view = finder.findRequiredView(source, R.id.spell_direction_container, "field 'mSpellDirectionContainer'");
    target.spellDirectionContainer = view;
    view = finder.findRequiredView(source, R.id.stage_name_text_view, "field 'mStageNameTextView'");
    target.stageNameTextView = finder.castView(view, R.id.stage_name_text_view, "field 'mStageNameTextView'");
    view = finder.findRequiredView(source, R.id.stage_description_text_view, "field 'mStageDescriptionTextView'");
    target.stageDescriptionTextView = finder.castView(view, R.id.stage_description_text_view, "field 'mStageDescriptionTextView'");
    view = finder.findRequiredView(source, R.id.step_current_text_view, "field 'mStepCurrentTextView'");
    target.stepCurrentTextView = finder.castView(view, R.id.step_current_text_view, "field 'mStepCurrentTextView'");
    view = finder.findRequiredView(source, R.id.step_best_text_view, "field 'mStepBestTextView'");
    target.stepBestTextView = finder.castView(view, R.id.step_best_text_view, "field 'mStepBestTextView'");
    view = finder.findRequiredView(source, R.id.spell_image_view, "field 'mSpellImageView'");
    target.spellImageView = finder.castView(view, R.id.spell_image_view, "field 'mSpellImageView'");
    view = finder.findRequiredView(source, R.id.spell_disable_view, "field 'mSpellDisableView'");
    target.spellDisableView = view;
    view = finder.findRequiredView(source, R.id.spell_direction_top_button, "field 'mSpellDirectionTopButton' and method 'onSpellTopButtonClick'");
    target.spellDirectionTopButton = finder.castView(view, R.id.spell_direction_top_button, "field 'mSpellDirectionTopButton'");
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // dispatched, so a fast double tap does not start two casts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        // castSpellTop checks the button's active state itself, so tapping a direction that cannot
        // be cast does nothing.
        target.castSpellTop();
      }
    });
    view = finder.findRequiredView(source, R.id.spell_direction_right_button, "field 'mSpellDirectionRightButton' and method 'onSpellRightButtonClick'");
    target.spellDirectionRightButton = finder.castView(view, R.id.spell_direction_right_button, "field 'mSpellDirectionRightButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.castSpellRight();
      }
    });
    view = finder.findRequiredView(source, R.id.spell_direction_left_button, "field 'mSpellDirectionLeftButton' and method 'onSpellLeftButtonClick'");
    target.spellDirectionLeftButton = finder.castView(view, R.id.spell_direction_left_button, "field 'mSpellDirectionLeftButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.castSpellLeft();
      }
    });
    view = finder.findRequiredView(source, R.id.spell_direction_bottom_button, "field 'mSpellDirectionBottomButton' and method 'onSpellBottomButtonClick'");
    target.spellDirectionBottomButton = finder.castView(view, R.id.spell_direction_bottom_button, "field 'mSpellDirectionBottomButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.castSpellBottom();
      }
    });
    view = finder.findRequiredView(source, R.id.tutorial_view, "field 'mTutorialView' and method 'onTutorialViewClick'");
    target.tutorialView = finder.castView(view, R.id.tutorial_view, "field 'mTutorialView'");
    // Tapping the tutorial overlay hides it and unlocks the GameView that the triggering tutorial
    // event locked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.onTutorialViewClick();
      }
    });
    view = finder.findRequiredView(source, R.id.reset_button, "field 'mResetButton' and method 'onResetButtonClick'");
    target.resetButton = finder.castView(view, R.id.reset_button, "field 'mResetButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        // The reset button only opens a confirmation dialog; the stage restarts only if the user
        // confirms it.
        target.showResetDialog();
      }
    });
    view = finder.findRequiredView(source, R.id.back_button, "field 'mBackButton' and method 'onBackButtonClick'");
    target.backButton = finder.castView(view, R.id.back_button, "field 'mBackButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        // The back button undoes the last move and does not leave the screen; leaving goes through
        // onBackPressed or the stage-select button.
        target.undoMove();
      }
    });
    view = finder.findRequiredView(source, R.id.game_button, "field 'mGameButton' and method 'onSpellButtonClick'");
    target.gameButton = finder.castView(view, R.id.game_button, "field 'mGameButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        // The main game button toggles the panel of spell direction buttons rather than casting a
        // spell.
        target.onSpellButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.restart_button, "field 'mRestartButton' and method 'restartButtonClick'");
    target.restartButton = finder.castView(view, R.id.restart_button, "field 'mRestartButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        // Restart skips the confirmation that the reset button shows and restarts the stage at
        // once.
        target.onRestartClick();
      }
    });
    view = finder.findRequiredView(source, R.id.back_stage_select_button, "field 'mBackStageSelectButton' and method 'backStageSelectButtonClick'");
    target.backStageSelectButton = finder.castView(view, R.id.back_stage_select_button, "field 'mBackStageSelectButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.onBackStageSelectClick();
      }
    });
    view = finder.findRequiredView(source, R.id.share_button, "field 'mShareButton' and method 'shareButtonClick'");
    target.shareButton = finder.castView(view, R.id.share_button, "field 'mShareButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.onShareClick();
      }
    });
    view = finder.findRequiredView(source, R.id.line_view, "field 'mLineView'");
    target.lineView = finder.castView(view, R.id.line_view, "field 'mLineView'");
    view = finder.findRequiredView(source, R.id.clear_view, "field 'mClearView'");
    target.clearView = finder.castView(view, R.id.clear_view, "field 'mClearView'");
    // The help button is looked up only to attach its listener and is kept in no field, so reset
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.game_help_button, "method 'onHelpClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.showHelp();
      }
    });
  }

  /**
   * Releases the target's references to its views so they can be garbage-collected with the
   * layout.
   */
  @Override public void reset(T target) {
    super.reset(target);

    // After these assignments, the target's callbacks that check fields such as gameView or
    // clearView for null return without touching any view.
    target.loadingContainerView = null;
    target.gameView = null;
    target.cutInView = null;
    target.spellDirectionContainer = null;
    target.stageNameTextView = null;
    target.stageDescriptionTextView = null;
    target.stepCurrentTextView = null;
    target.stepBestTextView = null;
    target.spellImageView = null;
    target.spellDisableView = null;
    target.spellDirectionTopButton = null;
    target.spellDirectionRightButton = null;
    target.spellDirectionLeftButton = null;
    target.spellDirectionBottomButton = null;
    target.tutorialView = null;
    target.resetButton = null;
    target.backButton = null;
    target.gameButton = null;
    target.restartButton = null;
    target.backStageSelectButton = null;
    target.shareButton = null;
    target.lineView = null;
    target.clearView = null;
  }
}
