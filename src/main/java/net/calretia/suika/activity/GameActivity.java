/*
 * Runs one puzzle stage. It reads the stage and area from the launching intent, fills the header
 * and buttons, loads the stage bitmaps in a background task, and reacts to GameView callbacks for
 * moves and for solving the stage. A spell goes through onSpellButtonClick, which opens a panel of
 * direction buttons, then castSpell, which locks the GameView for a cut-in and a spell animation
 * and unlocks it when the spell animation ends. On tutorial stages, events are checked after each
 * move; a triggered event locks the game and shows a TutorialView until it is tapped. Background
 * music is a MediaPlayer created in onResume and released in onPause, and best step counts are
 * kept in SoukobanPreferences, keyed by area order and stage id.
 */
package net.calretia.suika.activity;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import de.greenrobot.event.EventBus;

import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.SoukobanEvents;
import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.SoukobanSoundPool;
import net.calretia.suika.Spell;
import net.calretia.suika.area.Area;
import net.calretia.suika.listener.SimpleAnimatorListener;
import net.calretia.suika.model.Direction;
import net.calretia.suika.stage.Stage;
import net.calretia.suika.stage.TutorialEvent;
import net.calretia.suika.stage.TutorialStage;
import net.calretia.suika.util.AnalyticsUtils;
import net.calretia.suika.util.AnalyticsUtils.GameAction;
import net.calretia.suika.util.GameUtils;
import net.calretia.suika.util.Rank;
import net.calretia.suika.util.RankUtils;
import net.calretia.suika.util.ShareUtils;
import net.calretia.suika.view.ClearView;
import net.calretia.suika.view.CutInView;
import net.calretia.suika.view.GameView;
import net.calretia.suika.view.StateButton;
import net.calretia.suika.view.StateLineView;
import net.calretia.suika.view.TutorialView;

/**
 * Registers itself with the GameView in onCreate, so onMove and onSolved are delivered here.
 */
public class GameActivity extends AdActivity implements GameView.GameListener {

    /**
     * Intent extra key for the Serializable Stage; createIntent writes it and onCreate reads and
     * casts it back.
     */
    public static final String PARAM_STAGE = "param_stage";

    public static final String PARAM_AREA = "param_area";

    /**
     * Stays null unless the stage is a TutorialStage, and checkTutorialEvents returns early when
     * it is null.
     */
    private List<TutorialEvent> tutorialEvents;

    View loadingContainerView;

    GameView gameView;

    CutInView cutInView;

    View spellDirectionContainer;

    TextView stageNameTextView;

    TextView stageDescriptionTextView;

    TextView stepCurrentTextView;

    TextView stepBestTextView;

    ImageView spellImageView;

    View spellDisableView;

    /**
     * The checks run in a fixed order: a spell that is already used shows a message first, then a
     * spell with no castable direction shows one, and only otherwise is the direction panel
     * toggled.
     */
    void onSpellButtonClick() {
        if (gameView.isSpellUsed()) {
            // A skippable tutorial marks the spell as used from the start (see onCreate), so it
            // gets its own message instead of the general one.
            if (stage instanceof TutorialStage && ((TutorialStage)stage).isSkippable()) {
                Toast.makeText(this, getString(R.string.tutorial_skip_spell),
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, getString(R.string.stage_is_used_spell),
                        Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (!gameView.canCastAny(spell)) {
            Toast.makeText(this, getString(R.string.stage_dont_cast_spell),
                    Toast.LENGTH_LONG).show();
            return;
        }
        // Each time the panel opens, all four buttons are re-evaluated against the current board,
        // because moves made since the last opening can change which directions are castable.
        if (spellDirectionContainer.getVisibility() == View.VISIBLE) {
            spellDirectionContainer.setVisibility(View.GONE);
        } else {
            spellDirectionContainer.setVisibility(View.VISIBLE);
            spellDirectionTopButton.setActive(gameView.canCast(spell, Direction.TOP));
            spellDirectionRightButton.setActive(gameView.canCast(spell, Direction.RIGHT));
            spellDirectionLeftButton.setActive(gameView.canCast(spell, Direction.LEFT));
            spellDirectionBottomButton.setActive(gameView.canCast(spell, Direction.BOTTOM));
        }
    }

    StateButton spellDirectionTopButton;

    StateButton spellDirectionRightButton;

    StateButton spellDirectionLeftButton;

    StateButton spellDirectionBottomButton;

    /**
     * A tap on an inactive direction is ignored and leaves the panel open; the panel is hidden
     * only once a cast has started.
     */
    void castSpellTop() {
        if (spellDirectionTopButton.isActive()) {
            castSpell(Direction.TOP);
            spellDirectionContainer.setVisibility(View.GONE);
        }
    }

    void castSpellRight() {
        if (spellDirectionRightButton.isActive()) {
            castSpell(Direction.RIGHT);
            spellDirectionContainer.setVisibility(View.GONE);
        }
    }

    void castSpellLeft() {
        if (spellDirectionLeftButton.isActive()) {
            castSpell(Direction.LEFT);
            spellDirectionContainer.setVisibility(View.GONE);
        }
    }

    void castSpellBottom() {
        if (spellDirectionBottomButton.isActive()) {
            castSpell(Direction.BOTTOM);
            spellDirectionContainer.setVisibility(View.GONE);
        }
    }

    TutorialView tutorialView;

    void onTutorialViewClick() {
        hideTutorialView();
    }

    StateButton resetButton;

    /**
     * The cancel button has no listener, so it only dismisses the dialog and the stage continues
     * unchanged.
     */
    void showResetDialog() {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.stage_message_reset))
                .setPositiveButton(getString(R.string.common_ok), new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        restartStage();
                    }
                })
                .setNegativeButton(getString(R.string.common_cancel), null)
                .show();
    }

    StateButton backButton;

    /**
     * The disable overlay is refreshed from isSpellUsed after the undo, so it matches whatever
     * spell state the GameView now holds.
     */
    void undoMove() {
        gameView.undo();
        updateSpellDisableVisibility();
    }

    StateButton gameButton;

    StateButton restartButton;

    void onRestartClick() {
        restartStage();
    }

    StateButton backStageSelectButton;

    void onBackStageSelectClick() {
        finish();
    }

    StateButton shareButton;

    void onShareClick() {
        shareResultImage();
    }

    StateLineView lineView;

    ClearView clearView;

    /**
     * Stage, area and spell are set once in onCreate from the intent and are read by every later
     * method.
     */
    Stage stage;

    Area area;

    Spell spell;

    /**
     * Stays null until the delayed clear runnable in onSolved computes it, so shareResultImage
     * does nothing before a clear has been shown.
     */
    Rank rank;

    /**
     * A negative value is treated as "no record" by both updateStepLabels and onSolved.
     */
    int bestStep;

    int screenWidth;

    private MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        // Both extras must be present: a missing area would make area.getSpell() throw on the next
        // line.
        stage = (Stage)getIntent().getSerializableExtra(PARAM_STAGE);
        area = (Area)getIntent().getSerializableExtra(PARAM_AREA);
        spell = area.getSpell();

        AnalyticsUtils.trackGameActionStage(GameAction.START, stage);
        // Besides the general START event, one level-specific event is tracked; levels not listed
        // track only the general one.
        switch (stage.getLevel()) {
            case EASY:
                AnalyticsUtils.trackGameActionStage(GameAction.START_EASY, stage);
                break;
            case NORMAL:
                AnalyticsUtils.trackGameActionStage(GameAction.START_NORMAL, stage);
                break;
            case HARD:
                AnalyticsUtils.trackGameActionStage(GameAction.START_HARD, stage);
                break;
            case TUTORIAL:
                AnalyticsUtils.trackGameActionStage(GameAction.START_TUTORIAL, stage);
                break;
            default:
                break;
        }

        bestStep = SoukobanPreferences.getShortestScore(area.getOrder(), stage.getId());

        // Shows "STEP 0" and the stored best before any move has been made.
        updateStepLabels(0);

        gameView.setStage(stage);
        if (stage instanceof TutorialStage) {
            tutorialEvents = ((TutorialStage)stage).getEvents();
            // A skippable tutorial starts with its spell marked as used, which also makes the
            // disable overlay visible right away.
            gameView.setSpellUsed(((TutorialStage)stage).isSkippable());
            // Sharing is turned off for tutorial stages.
            shareButton.setEnabled(false);
            updateSpellDisableVisibility();
        }

        // levelはなんにでも使う
        resetButton.setLevel(stage.getLevel());
        backButton.setLevel(stage.getLevel());
        gameButton.setLevel(stage.getLevel());
        shareButton.setLevel(stage.getLevel());
        backStageSelectButton.setLevel(stage.getLevel());
        restartButton.setLevel(stage.getLevel());
        lineView.setLevel(stage.getLevel());

        // area毎に変わるもの
        spellImageView.setImageResource(area.getBannerResId());
        spellDirectionTopButton.setLevel(stage.getLevel());
        spellDirectionRightButton.setLevel(stage.getLevel());
        spellDirectionBottomButton.setLevel(stage.getLevel());
        spellDirectionLeftButton.setLevel(stage.getLevel());

        gameView.setGameListener(this);

        stageNameTextView.setText(stage.getTitle());
        stageDescriptionTextView.setText(stage.getSubtitle());

        screenWidth = GameUtils.getScreenWidth(this);
        // onPreExecute and onPostExecute run on the UI thread, so the loading overlay is shown
        // before the bitmaps are built off the main thread and hidden once they are ready.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingContainerView.setVisibility(View.VISIBLE);
            }

            protected Void loadStageResources(Void... args) {
                // The cell size divides the screen width by 24 times the stage size; for example,
                // 1080 / (5 * 24) = 9, while a stage of size 50 gives 1080 / 1200 = 0, which the
                // next line raises to 1.
                int cellSize = screenWidth/(stage.getSize()*24);
                if (cellSize == 0) cellSize = 1; // 0にならないようにする
                // Null checks let a task that finishes after the views have been cleared skip them
                // instead of throwing.
                if (gameView != null) {
                    gameView.setResources(area.createMapChip(getResources(), cellSize),
                            area.createCharacter(getResources(), cellSize), cellSize);
                }
                if (cutInView != null) {
                    cutInView.initImage(area.getBackgroundResId());
                }

                // サウンドプールを初期化しておく
                SoukobanSoundPool.getInstance();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if (gameView != null && loadingContainerView != null) {
                    gameView.invalidate();
                    // Checking with the start position and step 0 lets a tutorial event that is
                    // set for the very start fire once the board is drawn.
                    checkTutorialEvents(stage.getStartPosition(), 0);
                    loadingContainerView.setVisibility(View.GONE);
                }
            }

            @Override
            protected Void doInBackground(Void... voids) {
                return loadStageResources(voids);
            }
        }.execute();
    }

    @Override
    public void onBackPressed() {
        // ゲーム画面でBackを押したときは確認ダイアログを表示する
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.stage_message_leave))
                .setPositiveButton(getString(R.string.common_ok), new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton(getString(R.string.common_cancel), null)
                .show();
    }

    /**
     * Releases the current player before creating the new one. This assumes mp was set by
     * onResume; onPause releases it and sets it to null, so no call may come while paused.
     */
    private void playBgm(int sound, boolean repeat){
        // A player released by playBgm is replaced on the next line, so onPause still finds a
        // player to release.
        mp.release();
        mp = MediaPlayer.create(this, sound);
        mp.setLooping(repeat);
        float volume = 1;
        mp.setVolume(volume,volume);
        mp.start();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A new player is created on every resume because onPause released and nulled the previous
        // one; this also restores the stage music after the clear music.
        mp = MediaPlayer.create(this, R.raw.bgm_station);
        mp.setLooping(true);
        float volume = 1;
        mp.setVolume(volume,volume);
        mp.start();
    }

    /**
     * Tracks the restart, switches back to looping stage music, hides the clear result and resets
     * the board. A tutorial also gets its initial spell state back and has every event reset so
     * the events can fire again.
     */
    final void restartStage() {
        AnalyticsUtils.trackGameActionStage(GameAction.RESTART, stage);
        switch (stage.getLevel()) {
            case EASY:
                AnalyticsUtils.trackGameActionStage(GameAction.RESTART_EASY, stage);
                break;
            case NORMAL:
                AnalyticsUtils.trackGameActionStage(GameAction.RESTART_NORMAL, stage);
                break;
            case HARD:
                AnalyticsUtils.trackGameActionStage(GameAction.RESTART_HARD, stage);
                break;
            case TUTORIAL:
                AnalyticsUtils.trackGameActionStage(GameAction.RESTART_TUTORIAL, stage);
                break;
            default:
                break;
        }
        // Requires mp to be non-null; this path runs from buttons and dialogs, which are used
        // while the activity is resumed.
        playBgm(R.raw.bgm_station, true);
        clearView.setVisibility(View.GONE);
        gameView.reset();
        if (stage instanceof TutorialStage) {
            gameView.setSpellUsed(((TutorialStage)stage).isSkippable());
            for (TutorialEvent e: tutorialEvents) {
                e.reset();
            }
        }
        updateSpellDisableVisibility();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Setting mp to null is what the delayed runnable in onSolved checks, so it does not start
        // music while the activity is paused.
        mp.release();
        mp = null;
    }

    final void updateSpellDisableVisibility() {
        // INVISIBLE rather than GONE keeps the overlay's space in the layout, so the surrounding
        // views do not shift.
        spellDisableView.setVisibility(gameView.isSpellUsed() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * With step 7 and bestStep 12 this shows "STEP 7" and "BEST 12"; with bestStep -1 the best
     * label becomes "BEST  - ".
     */
    private void updateStepLabels(int step) {
        String current = "STEP " + step;
        String best = "BEST " + (bestStep < 0 ? " - " : String.valueOf(bestStep));
        stepCurrentTextView.setText(current);
        stepBestTextView.setText(best);
    }

    /**
     * Only the first event whose tryTrigger returns true is handled, so at most one event fires
     * per call. The GameView stays locked until the overlay is tapped and hideTutorialView unlocks
     * it.
     */
    final void  checkTutorialEvents(Point position, int step) {
        if (tutorialEvents == null) return;
        for (TutorialEvent e : tutorialEvents) {
            if (e.tryTrigger(position, gameView.getFirstCargo(), step)) {
                gameView.lock();
                final TutorialEvent event = e;
                // With no delay the overlay appears at once; otherwise it is posted to the UI
                // thread after delayMillis, and the game stays locked while it waits.
                if (e.delayMillis == 0) {
                    tutorialView.setVisibility(View.VISIBLE);
                    tutorialView.charaImageView.loadImage(event.eventId);
                    tutorialView.serifTextView.animateText(event.text);
                } else{
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            tutorialView.setVisibility(View.VISIBLE);
                            tutorialView.charaImageView.loadImage(event.eventId);
                            tutorialView.serifTextView.animateText(event.text);

                        }
                    }, e.delayMillis);

                }
                return;
            }
        }
    }

    private void hideTutorialView() {
        tutorialView.setVisibility(View.GONE);
        // This is the only place in this class where the lock taken by a tutorial event is
        // released.
        gameView.unlock();
    }

    /**
     * Shows the cut-in, locks the board and disables the back, reset and game buttons. When the
     * cut-in ends, the chosen spell's animation is played, and its end callback unlocks the board
     * and re-enables the buttons.
     */
    private void castSpell(final Direction direction) {
        cutInView.setVisibility(View.VISIBLE);
        gameView.lock();
        setSpellButtonsEnabled(false);
        cutInView.playCutIn(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The activity's views may have been cleared by the time the animation ends, in
                // which case the callback stops here.
                if (cutInView == null || gameView == null) return;

                cutInView.setVisibility(View.INVISIBLE);
                switch (spell) {
                    case JUMP:
                        gameView.playJump(direction, new GameView.SpellAnimationEndListener() {
                            @Override
                            public void onSpellEnd() {
                                gameView.unlock();
                                setSpellButtonsEnabled(true);
                            }
                        });
                        break;
                    case DESTROY:
                        gameView.playDestroy(direction, new GameView.SpellAnimationEndListener() {
                            @Override
                            public void onSpellEnd() {
                                gameView.unlock();
                                setSpellButtonsEnabled(true);
                            }
                        });
                        break;
                }
                // This runs right after the spell animation starts, not when it ends, so the
                // overlay reflects the spell state reported at that point.
                updateSpellDisableVisibility();
            }
        });
        // The tap sound plays when the cut-in starts, before the animation listener fires.
        SoukobanSoundPool.getInstance().playTap();
    }

    /**
     * These three buttons are turned off during a spell so that undo, reset or a second spell
     * cannot start while the board is animating.
     */
    private void setSpellButtonsEnabled(boolean enabled) {
        backButton.setEnabled(enabled);
        resetButton.setEnabled(enabled);
        gameButton.setEnabled(enabled);
    }

    /**
     * Builds the intent that onCreate expects; both objects travel as Serializable extras.
     */
    public static Intent createIntent(Context context, Stage stage, Area area) {
        Intent intent = new Intent(context, GameActivity.class);
        intent.putExtra(PARAM_STAGE, stage);
        intent.putExtra(PARAM_AREA, area);
        return intent;
    }

    ///////////////////////////////////////////////////////////////////////////
    // GameListener
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onSolved(final int step) {
        AnalyticsUtils.trackGameActionStage(GameAction.CLEAR, stage);
        switch (stage.getLevel()) {
            case EASY:
                AnalyticsUtils.trackGameActionStage(GameAction.CLEAR_EASY, stage);
                break;
            case NORMAL:
                AnalyticsUtils.trackGameActionStage(GameAction.CLEAR_NORMAL, stage);
                break;
            case HARD:
                AnalyticsUtils.trackGameActionStage(GameAction.CLEAR_HARD, stage);
                break;
            case TUTORIAL:
                AnalyticsUtils.trackGameActionStage(GameAction.CLEAR_TUTORIAL, stage);
                break;
            default:
                break;
        }
        // The GameView finishes the stage before the record is compared and the labels are
        // updated.
        gameView.finishStage();
        // The new count is saved only if it beats the record: with a best of 15, a clear in 12
        // steps stores 12, while a clear in 20 leaves 15.
        if (bestStep < 0 || step < bestStep) {
            SoukobanPreferences.setShortestScore(area.getOrder(), stage.getId(), step);
            bestStep = step;
        }
        updateStepLabels(step);

        // Tells EventBus subscribers that stage data has changed after the record update.
        EventBus.getDefault().post(new SoukobanEvents.UpdateStageEvent());

        /*
         * ClearViewの表示は移動完了時点よりもワンテンポ遅らせる
         */
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (clearView != null){
                    // While paused there is no player; onResume starts the stage music again.
                    if (mp != null) playBgm(R.raw.bgm_clear, false);
                    clearView.setVisibility(View.VISIBLE);
                    // The rank depends on the stage's move limit and on this clear's step count;
                    // storing it in the field is what enables sharing.
                    rank = RankUtils.getRank(area.getOrder(), stage.getId(), stage.getMoveLimit(),
                            step);
                    clearView.showResult(step, bestStep, rank, area.pickClearSerif(rank),
                            screenWidth);
                }

            }
        }, 1200);

    }

    @Override
    public void onMove(Point position, int step) {
        // The null check skips the whole update if the views have been cleared; otherwise each
        // move closes the spell panel, checks tutorial events and refreshes the step label.
        if (spellDirectionContainer != null) {
            spellDirectionContainer.setVisibility(View.GONE);
            checkTutorialEvents(position, step);
            updateStepLabels(step);
        }
    }

    /**
     * Builds an offscreen result card from a separate layout, renders it to a bitmap and passes
     * the bitmap to ShareUtils with a formatted message.
     */
    private void shareResultImage() {
        if (rank == null) return;
        // 画像にするViewをLayoutInflaterで生成
        View container = LayoutInflater.from(this).inflate(R.layout.view_share_result, null);
        TextView stageNameTextView = ButterKnife.findById(container, R.id.stage_name_text_view);
        TextView stageDescriptionTextView = ButterKnife.findById(container, R.id.stage_description_text_view);
        ImageView characterImageView = ButterKnife.findById(container, R.id.character_image_view);
        ImageView rankImageView = ButterKnife.findById(container, R.id.rank_image_view);
        StateLineView lineView = ButterKnife.findById(container, R.id.line_view);
        lineView.setLevel(stage.getLevel());
        stageNameTextView.setText(stage.getTitle());
        stageDescriptionTextView.setText(stage.getSubtitle());
        characterImageView.setImageResource(area.pickClearSerif(rank).characterId);
        // Ranks C, B, A and S each have their own image; any other value hides the rank image but
        // still shares the card.
        switch (rank) {
            case C: rankImageView.setImageResource(R.drawable.img_rank_c); break;
            case B: rankImageView.setImageResource(R.drawable.img_rank_b); break;
            case A: rankImageView.setImageResource(R.drawable.img_rank_a); break;
            case S: rankImageView.setImageResource(R.drawable.img_rank_s); break;
            default:
                rankImageView.setVisibility(View.INVISIBLE); break;
        }
        // A freshly inflated view with no parent has a measured height of 0, so this block runs
        // and measures the card at exactly 720 by 464 pixels.
        if (container.getMeasuredHeight() <= 0) {
            container.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(464, View.MeasureSpec.EXACTLY));
            Bitmap bitmap = Bitmap.createBitmap(container.getMeasuredWidth(),
                    container.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            // Layout must follow measure and precede draw; without it the children have no
            // positions and the bitmap is drawn empty.
            container.layout(0, 0, container.getMeasuredWidth(), container.getMeasuredHeight());
            container.draw(c);
            // The format arguments are, in order: the rank, the area name, the stage title and the
            // stage level.
            ShareUtils.shareImage(this, String.format(getString(R.string.share_result),
                            rank.toString(), area.getName(), stage.getTitle(), stage.getLevel().toString()),
                    bitmap);
        }
    }

    /**
     * Tracks the help action and opens WebViewActivity, passing the title and the help page
     * address as "title" and "url" extras.
     */
    void showHelp() {
        AnalyticsUtils.trackGameAction(GameAction.HELP, null);

        //自作ヘルプ画面を開く場合
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", getString(R.string.help_title));
        intent.putExtra("url", "http://game-help.example/help");
        startActivity(intent);

    }

}
