/*
 * Tests GameView's move, solve, jump and undo rules on small hand-made maps, with no stage file
 * involved. board() wraps each map in an unlocked Stage whose size is the number of rows, attaches
 * a character, and records every onSolved call in solvedAt. The tests then call move, canJump,
 * playJump and undo on the view directly. They read playerPosition as (x, y) and cells as [y][x],
 * so cells[1][4] is the cell at x = 4 on row 1.
 */
package net.calretia.suika.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.calretia.suika.Spell;
import net.calretia.suika.character.HakureiCharacter;
import net.calretia.suika.model.Direction;
import net.calretia.suika.model.Level;
import net.calretia.suika.stage.Stage;

/**
 * The board rules that every stage rests on, on small boards of their own.
 */
@RunWith(RobolectricTestRunner.class)
public class GameViewTest {

    /**
     * JUnit builds a new test instance for each method, so this list starts empty in each test. It
     * holds the move count of each onSolved call.
     */
    private final List<Integer> solvedAt = new ArrayList<>();

    /**
     * Wraps the map in an anonymous Stage and returns the view. The view uses the same array,
     * which is why tests can read cells and see its changes.
     */
    private GameView board(int[][] map, int startX, int startY) {
        GameView view = new GameView(RuntimeEnvironment.getApplication(), null);
        view.setStage(new Stage() {
            public int getId() { return 0; }
            public Level getLevel() { return Level.EASY; }
            public String getTitle() { return ""; }
            public String getSubtitle() { return ""; }
            public int getMoveLimit() { return 0; }
            public int getSize() { return map.length; }
            public int[][] getMap() { return map; }
            public Point getStartPosition() { return new Point(startX, startY); }
            public boolean isUnlocked() { return true; }
        });
        view.setResources(null, new HakureiCharacter(RuntimeEnvironment.getApplication().getResources(), 1), 1);
        view.setGameListener(new GameView.GameListener() {
            public void onSolved(int moveCount) { solvedAt.add(moveCount); }
            public void onMove(Point position, int moveCount) { }
        });
        return view;
    }

    @Test
    public void cargoFillsAHoleThatThenBearsThePlayer() {
        GameView view = board(new int[][] {
                {1, 1, 1, 1, 1},
                {1, 4, 36, 16, 4},
                {1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1}}, 1, 1);
        // The push from (1,1) turns row 1 from 1,4,36,16,4 into 1,4,4,20,4. The second move then
        // lands on x = 3, so the changed cell can be stood on.
        view.move(Direction.RIGHT);
        assertArrayEquals(new int[] {1, 4, 4, 20, 4}, view.cells[1]);
        view.move(Direction.RIGHT);
        assertEquals(new Point(3, 1), view.playerPosition);
        assertEquals(2, view.moveCount);
    }

    @Test
    public void cargoStopsAtWallsAndAtOtherCargo() {
        GameView view = board(new int[][] {
                {1, 1, 1, 1, 1},
                {1, 4, 36, 36, 4},
                {1, 4, 36, 1, 1},
                {1, 4, 4, 1, 1},
                {1, 1, 1, 1, 1}}, 1, 1);
        // Each of these moves is blocked except BOTTOM, so the player ends at (1,2) and moveCount
        // is 1. Blocked moves leave moveCount unchanged.
        view.move(Direction.RIGHT);
        view.move(Direction.TOP);
        assertEquals(new Point(1, 1), view.playerPosition);
        view.move(Direction.BOTTOM);
        view.move(Direction.RIGHT);
        assertEquals(new Point(1, 2), view.playerPosition);
        assertEquals(1, view.moveCount);
    }

    @Test
    public void cargoOnTheEdgeOfTheGridStays() {
        GameView view = board(new int[][] {
                {1, 36, 1, 1, 1},
                {1, 4, 4, 4, 36},
                {1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1}}, 1, 1);
        // Going up from (1,1) would push into the top row, which has no row above it, so nothing
        // moves. Likewise, after two steps right, the piece at x = 4 cannot leave the grid.
        view.move(Direction.TOP);
        assertEquals(new Point(1, 1), view.playerPosition);
        view.move(Direction.RIGHT);
        view.move(Direction.RIGHT);
        view.move(Direction.RIGHT);
        assertEquals(new Point(3, 1), view.playerPosition);
        assertEquals(36, view.cells[1][4]);
    }

    @Test
    public void solvedOnlyOnceEveryGoalHoldsCargo() {
        GameView view = board(new int[][] {
                {1, 1, 1, 1, 1},
                {1, 4, 36, 8, 1},
                {1, 4, 36, 8, 1},
                {1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1}}, 1, 1);
        // One goal is filled after the first push, but onSolved waits. It fires once, with count
        // 4, when the second push fills the other goal.
        view.move(Direction.RIGHT);
        assertTrue(solvedAt.isEmpty());
        view.move(Direction.LEFT);
        view.move(Direction.BOTTOM);
        view.move(Direction.RIGHT);
        assertEquals(List.of(4), solvedAt);
    }

    @Test
    public void jumpNeedsCargoOrHoleThenFloorOrGoalAndUndoingItGivesTheSpellBack() {
        GameView view = board(new int[][] {
                {1, 1, 1, 1, 1, 1, 1},
                {1, 4, 36, 4, 1, 1, 1},
                {1, 16, 1, 1, 1, 1, 1},
                {1, 36, 1, 1, 1, 1, 1},
                {1, 4, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1}}, 1, 1);
        // Each check looks at the next two cells. RIGHT sees 36 then 4 and can jump; BOTTOM sees
        // 16 then 36 and cannot.
        assertTrue(view.canJump(Direction.RIGHT));
        assertFalse(view.canJump(Direction.BOTTOM));
        assertTrue(view.canCastAny(Spell.JUMP));
        assertFalse(view.canCastAny(Spell.DESTROY));

        // The jump plays as an animation, so two seconds of looper time pass before the test reads
        // its result: the player is two cells on, at (3,1).
        view.playJump(Direction.RIGHT, () -> { });
        BoardPlayer.idle(Duration.ofSeconds(2));
        assertEquals(new Point(3, 1), view.playerPosition);
        assertTrue(view.isSpellUsed());
        assertFalse(view.canCastAny(Spell.JUMP));

        // undo brings back both the position and the unused spell.
        view.undo();
        assertEquals(new Point(1, 1), view.playerPosition);
        assertFalse(view.isSpellUsed());
    }
}
