/*
 * Checks the spell jump and the tutorial overlays by opening GameActivity straight from its own
 * createIntent. The first test checks where a jump is offered, that the cut-in carries it out and
 * counts it as a step, and that undo gives the spell back. The other two check when tutorial
 * messages appear, that a tap hides them, that the first tutorial locks spell and share, and that
 * a reset re-arms its warning.
 */
package net.calretia.suika.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Point;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import net.calretia.suika.HostSetup;
import net.calretia.suika.R;
import net.calretia.suika.Soukoban;
import net.calretia.suika.area.Area;
import net.calretia.suika.area.HakureiArea;
import net.calretia.suika.area.KoumakanArea;
import net.calretia.suika.stage.Stage;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage2;
import net.calretia.suika.stage.hakurei.tutorial.HakureiTutorialStage1;
import net.calretia.suika.stage.koumakan.tutorial.KoumakanTutorialStage1;
import net.calretia.suika.view.BoardPlayer;

@RunWith(RobolectricTestRunner.class)
public class SpellTutorialTest {

    @Before
    public void setUp() {
        HostSetup.apply();
    }

    /**
     * Package-private so NewStagesTest can open stages the same way.
     */
    static GameActivity open(Stage stage, Area area) {
        GameActivity game = Robolectric.buildActivity(GameActivity.class,
                GameActivity.createIntent(Soukoban.getAppContext(), stage, area)).setup().get();
        // Lets the queued load work run before the caller plays moves.
        BoardPlayer.idle(Duration.ZERO);
        return game;
    }

    /** Waits for the tutorial overlay to finish typing its message. */
    private static String tutorialText(GameActivity game) {
        // Six seconds lets the message finish typing, so the full text can be compared.
        BoardPlayer.idle(Duration.ofSeconds(6));
        return game.tutorialView.serifTextView.getText().toString();
    }

    @Test
    public void jumpIsOfferedOnlyWhereItLandsAndUndoGivesItBack() {
        GameActivity game = open(new HakureiEasyStage2(), new HakureiArea());
        // Before any move the spell is refused with a toast, and no direction panel opens.
        BoardPlayer.click(game, R.id.game_button);
        assertEquals(game.getString(R.string.stage_dont_cast_spell), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, game.spellDirectionContainer.getVisibility());

        // At this point only the right direction is active, so a jump is offered only where it
        // lands.
        BoardPlayer.play(game, "RRUULUU");
        BoardPlayer.click(game, R.id.game_button);
        assertEquals(View.VISIBLE, game.spellDirectionContainer.getVisibility());
        assertTrue(game.spellDirectionRightButton.isActive());
        assertFalse(game.spellDirectionLeftButton.isActive());
        assertFalse(game.spellDirectionTopButton.isActive());
        assertFalse(game.spellDirectionBottomButton.isActive());
        // Clicking an inactive direction keeps the panel open and casts nothing.
        BoardPlayer.click(game, R.id.spell_direction_left_button);
        assertEquals(View.VISIBLE, game.spellDirectionContainer.getVisibility());
        assertFalse(game.gameView.isSpellUsed());

        // the jump runs when the cut-in ends, which then hides itself
        BoardPlayer.click(game, R.id.spell_direction_right_button);
        // Four seconds lets the cut-in play, and the jump is made when it ends.
        BoardPlayer.idle(Duration.ofSeconds(4));
        assertEquals(View.INVISIBLE, game.cutInView.getVisibility());
        // From (2,1) the jump lands two cells right at (4,1) and counts as one step, from 7 to 8.
        assertEquals(new Point(4, 1), BoardPlayer.player(game));
        assertEquals("STEP 8", game.stepCurrentTextView.getText().toString());
        // The disable overlay marks the spell as used, so a second cast gets the "used" toast.
        assertEquals(View.VISIBLE, game.spellDisableView.getVisibility());
        BoardPlayer.click(game, R.id.game_button);
        assertEquals(game.getString(R.string.stage_is_used_spell), ShadowToast.getTextOfLatestToast());

        // One undo takes back the whole jump: the player returns to (2,1), the counter to 7, and
        // the spell is available again.
        BoardPlayer.click(game, R.id.back_button);
        assertEquals(new Point(2, 1), BoardPlayer.player(game));
        assertEquals("STEP 7", game.stepCurrentTextView.getText().toString());
        assertEquals(View.INVISIBLE, game.spellDisableView.getVisibility());
        BoardPlayer.click(game, R.id.game_button);
        assertEquals(View.VISIBLE, game.spellDirectionContainer.getVisibility());
    }

    @Test
    public void koumakanTutorialBreaksItsTileAndTalksOnTheWay() {
        GameActivity game = open(new KoumakanTutorialStage1(), new KoumakanArea());
        // The overlay is hidden at first, and the first R move brings up message 1.
        assertEquals(View.GONE, game.tutorialView.getVisibility());
        BoardPlayer.play(game, "R");
        assertEquals(View.VISIBLE, game.tutorialView.getVisibility());
        assertEquals(game.getString(R.string.koumakan_tutorial_message1), tutorialText(game));
        BoardPlayer.click(game, R.id.tutorial_view);
        assertEquals(View.GONE, game.tutorialView.getVisibility());

        BoardPlayer.play(game, "SR");
        // S then R must leave the value 4 at cells[3][3].
        assertEquals(4, BoardPlayer.cells(game)[3][3]);
        BoardPlayer.play(game, "R");
        assertEquals(game.getString(R.string.koumakan_tutorial_message2), tutorialText(game));
        BoardPlayer.click(game, R.id.tutorial_view);
        BoardPlayer.play(game, "RR");
        BoardPlayer.idle(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, game.clearView.getVisibility());
    }

    @Test
    public void firstTutorialLocksSpellAndShareAndRearmsItsEventsOnRestart() {
        // This tutorial shows its message as soon as it opens, before any move.
        GameActivity game = open(new HakureiTutorialStage1(), new HakureiArea());
        assertEquals(View.VISIBLE, game.tutorialView.getVisibility());
        assertEquals(game.getString(R.string.StageTitle1TutoralMessage2), tutorialText(game));
        BoardPlayer.click(game, R.id.tutorial_view);
        // Share is disabled and the spell is locked. The spell button gives tutorial_skip_spell
        // instead of the no-spell toast.
        assertFalse(game.shareButton.isEnabled());
        assertEquals(View.VISIBLE, game.spellDisableView.getVisibility());
        BoardPlayer.click(game, R.id.game_button);
        assertEquals(game.getString(R.string.tutorial_skip_spell), ShadowToast.getTextOfLatestToast());

        // Message 1 is a format string filled with PathBF.
        String warning = String.format(game.getString(R.string.StageTitle1TutoralMessage1),
                game.getString(R.string.PathBF));
        // Two passes: the reset at the end of the first pass must re-arm the warning, so that it
        // shows again in the second.
        for (int play = 0; play < 2; play++) {
            // the cargo pushed against the left wall triggers the warning, once a play
            BoardPlayer.play(game, "RRULL");
            assertEquals(View.VISIBLE, game.tutorialView.getVisibility());
            assertEquals(warning, tutorialText(game));
            BoardPlayer.click(game, R.id.tutorial_view);
            // More moves in the same play do not bring the warning back.
            BoardPlayer.play(game, "DUD");
            assertEquals(View.GONE, game.tutorialView.getVisibility());

            BoardPlayer.click(game, R.id.reset_button);
            // Reset asks first, and the positive button confirms it.
            BoardPlayer.click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        }
    }
}
