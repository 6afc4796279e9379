/*
 * Renders a square grid of int cells and turns swipes into steps that push cargo and fill holes,
 * plus a jump or destroy spell while spellUsed is false. Each step saves the prior state to
 * HistoryManager, edits cells, and starts animators whose values draw() adds as pixel offsets;
 * every offset animator ends at 0, so finished ones shift nothing. The flags animating,
 * cargoAnimating, touching and spellPlaying are written by animator listeners and read by touch
 * handling and drawing. setResources must run before touches or drawing take effect, and setStage
 * before any move, since reset loads cells and the start position from the stage.
 */
package net.calretia.suika.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.view.VelocityTrackerCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.RelativeLayout;

import net.calretia.suika.MapChip;
import net.calretia.suika.SoukobanSoundPool;
import net.calretia.suika.Spell;
import net.calretia.suika.activity.HistoryManager;
import net.calretia.suika.character.BaseCharacter;
import net.calretia.suika.listener.SimpleAnimatorListener;
import net.calretia.suika.model.Direction;
import net.calretia.suika.model.StageMap;
import net.calretia.suika.stage.Stage;

/**
 * Board view for the push puzzle. Each cell is an int of bit flags: 0x20 marks a cargo, 8 marks
 * the cells that must all hold cargo (value 40) to solve, 0x40 draws a breakable tile, and a push
 * into a cell equal to 16 adds 4 instead of placing a cargo.
 */
public class GameView extends RelativeLayout {

    /** 補助線の色 */
    private Paint backgroundPaint;
    /** 下の画像 */
    private Paint floorPaint;
    /** 目的地の画像 */
    private Paint targetPaint;
    /** 荷物の画像 */
    private Paint cargoPaint;
    /** 陰の画像 */
    private Paint shadowPaint;
    /** Playerの画像 */
    private Paint characterPaint;
    /** タイルの画像 */
    private Paint tilePaint;
    private Paint overlayPaint;
    /**
     * No-op default, so onMove and onSolved can be called before setGameListener installs a real
     * listener.
     */
    GameListener gameListener = new GameListener() {

        @Override
        public void onSolved(int moveCount) {
        }

        @Override
        public void onMove(Point position, int moveCount) {
        }
    };
    /**
     * Side length of the square board; cells is indexed [y][x], with both indices in
     * 0..cellCount-1.
     */
    private int cellCount;
    /**
     * Pixel side of one cell, set by onMeasure; it stays 0 until the view is measured with a stage
     * loaded.
     */
    int cellSize;
    /**
     * True while a step or spell animation runs; swipe handling then only records lastDirection
     * instead of moving.
     */
    boolean animating;
    /**
     * Horizontal pixel offset added to the player during a spell; like every offset animator here,
     * it ends at 0.
     */
    BaseValueAnimator offsetXAnimator;
    /**
     * Cell turned into plain floor by the destroy spell; drawCells marks it only while spellUsed
     * is true.
     */
    Point spellPoint;
    boolean cargoAnimating;
    /**
     * True from ACTION_DOWN until ACTION_UP or lock(); when a step animation ends with this set,
     * the next step starts.
     */
    boolean touching;
    /**
     * Set by lock() and finishStage(); onTouchEvent consumes and ignores every event while it is
     * set.
     */
    private boolean locked;
    /**
     * Set by setResources; until then touches are ignored and draw() paints only the base layout.
     */
    private boolean ready;
    /**
     * Pixel border around the grid on every side, set by onMeasure.
     */
    private int margin;
    private MapChip mapChip;
    /**
     * Cargo slide animators; drawCargo applies their values only to the cell at cargoTarget.
     */
    private CargoValueAnimator cargoVerticalAnimator;
    private CargoValueAnimator cargoHorizontalAnimator;
    /**
     * Obtained on the first touch and cleared on each later ACTION_DOWN; it is released only on
     * ACTION_CANCEL.
     */
    private VelocityTracker velocityTracker;
    private MotionEvent downEvent;
    /**
     * True while a spell animation runs; drawCharacter then takes frames from jumpAnimator instead
     * of the walk cycle.
     */
    boolean spellPlaying;
    BaseValueAnimator spellVerticalAnimator;
    /**
     * Set when a spell is cast, after which canCastAny refuses both spells; each history state
     * stores it, so undo can restore it.
     */
    private boolean spellUsed;
    Point playerPosition;
    /**
     * Player slide animators; each step replaces the one on its axis, and drawCharacter adds both
     * offsets.
     */
    private CharacterValueAnimator characterVerticalAnimator;
    private CharacterValueAnimator characterHorizontalAnimator;
    /**
     * Runs from 0 to 1000 during the first phase of a jump; its value is the frame index passed to
     * getFrameAt.
     */
    private BaseValueAnimator jumpAnimator;
    /**
     * Counts steps, jumps and destroys; undo takes one off for each state it restores.
     */
    int moveCount;
    int[][] cells;
    /**
     * Starts at (0, 0) and changes each time a cargo slides into a normal cell; a cargo that fills
     * a hole leaves it unchanged.
     */
    private Point cargoTarget = new Point();
    private Stage stage;
    /**
     * Cleared on DOWN and UP and set by every move call, even a blocked one; while it is false the
     * first step of a gesture is found by distance from downEvent, and after that only by speed.
     */
    private boolean swiping;
    BaseCharacter character;
    /** 最後にmoveに入った方向 */
    Direction lastDirection = Direction.BOTTOM;

    public GameView(Context context) {
        super(context);
    }

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setGameListener(GameListener gameListener) {
        this.gameListener = gameListener;
    }

    private void init() {
        initPaints();
    }

    private void initPaints() {
        backgroundPaint = new Paint();
        // Fill for the border squares that drawGrid paints around cells next to value 1 and on the
        // board edge.
        backgroundPaint.setColor(0xffa66038);

        floorPaint = new Paint();
        floorPaint.setAntiAlias(false);
        targetPaint = new Paint();
        targetPaint.setAntiAlias(false);
        cargoPaint = new Paint();
        cargoPaint.setAntiAlias(false);

        shadowPaint = new Paint();
        // Fill for the rounded shadow that drawCargo lays over cargo standing on cells with bit 8.
        shadowPaint.setColor(0x30a0e803);

        characterPaint = new Paint();
        characterPaint.setAntiAlias(false);

        tilePaint = new Paint();
        tilePaint.setAntiAlias(false);

        overlayPaint = new Paint();
        overlayPaint.setAntiAlias(false);
    }

    /**
     * The size argument is ignored. Touch input is refused until this has run.
     */
    public void setResources(MapChip mapChip, BaseCharacter character, int size) {
        this.mapChip = mapChip;
        this.character = character;
        ready = true;
    }

    public void setStage(Stage stage) {
        this.stage = stage;
        // Loads the stage at once, so the board and the listener update even before setResources.
        reset();
    }

    public void reset() {
        // Restores the board, position, counter, spell state and lock from the stage, and empties
        // the undo history so undo cannot go back past the start.
        cells = stage.getMap();
        cellCount = stage.getSize();
        playerPosition = stage.getStartPosition();
        locked = false;
        // character stays null until setResources, which may come after setStage.
        if (character != null) {
            character.setDirection(Direction.BOTTOM);
        }
        moveCount = 0;
        spellUsed = false;
        spellPoint = null;
        // Reports the start position with a count of 0.
        gameListener.onMove(playerPosition, moveCount);
        HistoryManager.getInstance().clear();
        invalidate();
    }

    public void finishStage() {
        SoukobanSoundPool.getInstance().playClear();
        character.resetToStanding();
        // lock() also clears touching, so a step animation still running does not chain another
        // step when it ends.
        lock();
    }

    public void lock() {
        touching = false;
        locked = true;
    }

    public void unlock() {
        locked = false;
    }

    /**
     * @param spellUsed the spellUsed to set
     */
    public void setSpellUsed(boolean spellUsed) {
        this.spellUsed = spellUsed;
    }

    /**
     * @return the spellUsed
     */
    public boolean isSpellUsed() {
        return spellUsed;
    }

    public boolean canCastAny(Spell spell) {
        // Both spells need spellUsed false and at least one of the four directions to pass its
        // check; any other spell returns false.
        switch (spell) {
        case JUMP:
            return !isSpellUsed()
                    && (canJump(Direction.TOP) || canJump(Direction.BOTTOM) || canJump(Direction.LEFT) || canJump(Direction.RIGHT));
        case DESTROY:
            return !isSpellUsed()
                    && (canDestroy(Direction.TOP) || canDestroy(Direction.BOTTOM) || canDestroy(Direction.LEFT) || canDestroy(Direction.RIGHT));
        default:
            return false;
        }
    }

    public void undo() {
        // When pop gives null, the board, counter and listener are left unchanged.
        StageMap top = HistoryManager.getInstance().pop();
        if (top != null) {
            moveCount--;
            playerPosition = top.startPosition;
            gameListener.onMove(playerPosition, moveCount);
            cells = top.grid;
            // A restored state without a spell also drops the destroy mark, while the board itself
            // comes back from top.grid.
            spellUsed = top.spellUsed;
            if (!spellUsed)
                spellPoint = null;
            invalidate();
        }
    }

    /**
     * 左の列から順に探して最初に見つかった荷物の位置を返す
     */
    public Point getFirstCargo() {
        // Returns null when no cell has the 0x20 bit; within one column the topmost cargo wins.
        for (int x = 0; x < cellCount; x++) {
            for (int y = 0; y < cellCount; y++) {
                if ((cells[y][x] & 0x20) > 0)
                    return new Point(x, y);
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With no stage loaded, cellCount is 0, so the size set by the superclass stands and the
        // divisions by cellCount below are skipped.
        if (cellCount > 0) {
            int fixWidth = MeasureSpec.getSize(widthMeasureSpec);
            int fixHeight = MeasureSpec.getSize(heightMeasureSpec);
            // The shorter side sets the size. Width-bound margin is an eighth of a cell share and
            // height-bound a quarter. Example: width 1080, height 1920, 9 cells gives margin
            // 1080/9/8 = 15, cellSize (1080 - 30)/9 = 116, and a 116*9 + 30 = 1074 px square.
            if (fixWidth < fixHeight) {
                margin = fixWidth / cellCount / 8;
                cellSize = ((fixWidth - (margin * 2)) / cellCount);
            } else {
                margin = fixHeight / cellCount / 4;
                cellSize = ((fixHeight - (margin * 2)) / cellCount);
            }
            setMeasuredDimension(cellSize * cellCount + (margin * 2), cellSize * cellCount + (margin * 2));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Ignored events still return true, so the view stays the target for the rest of the
        // gesture.
        if (locked)
            return true;
        if (!ready)
            return true;
        // Pointer id of the acting pointer, used to read that pointer's velocity from the tracker.
        int id = event.getPointerId(event.getActionIndex());

        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // A new gesture restarts distance-based detection of its first step.
            swiping = false;
            touching = true;

            if (velocityTracker == null) {
                // Retrieve a new VelocityTracker object to watch the
                // velocity of a motion.
                velocityTracker = VelocityTracker.obtain();
            } else {
                // Reset the velocity tracker back to its initial state.
                velocityTracker.clear();
            }
            // Add a user's movement to the tracker.
            velocityTracker.addMovement(event);
            // A copy is kept because the framework recycles the event it passes in; swipe distance
            // is measured from this copy. The previous gesture's copy goes back to the pool.
            if (downEvent != null) downEvent.recycle();
            downEvent = MotionEvent.obtain(event);
            break;

        case MotionEvent.ACTION_UP:
            swiping = false;
            touching = false;
            break;
        case MotionEvent.ACTION_MOVE:
            if (velocityTracker != null) {
                velocityTracker.addMovement(event);
                // Velocities come out in pixels per second; positive vy points down the screen.
                velocityTracker.computeCurrentVelocity(1000 /* unit */);
                float vx = VelocityTrackerCompat.getXVelocity(velocityTracker, id);
                float vy = VelocityTrackerCompat.getYVelocity(velocityTracker, id);
                // First step of a gesture: the finger must be more than 72 px from the down point
                // on one axis and moving faster than 60 px/s on that axis. The tests run left,
                // right, up, down, and the first match wins; the break keeps the speed test from
                // firing a second step on the same event.
                if (!swiping && !animating) {
                    if ((downEvent.getX() - event.getX() > 72.0f) && (Math.abs(vx) > 60)) {
                        move(Direction.LEFT);
                    } else if ((event.getX() - downEvent.getX() > 72.0f) && (Math.abs(vx) > 60)) {
                        move(Direction.RIGHT);
                    } else if ((downEvent.getY() - event.getY() > 72.0f) && (Math.abs(vy) > 60)) {
                        move(Direction.TOP);
                    } else if ((event.getY() - downEvent.getY() > 72.0f) && (Math.abs(vy) > 60)) {
                        move(Direction.BOTTOM);
                    }
                    break;
                }

                // Later steps follow the faster axis and need more than 750 px/s; a tie takes the
                // horizontal branch. While an animation runs, the direction is only stored, and
                // CharacterValueAnimator uses it when the step ends if the finger is still down.
                if (Math.abs(vx) < Math.abs(vy)) {
                    if (750.0f < vy) {
                        if (animating) {
                            lastDirection = Direction.BOTTOM;
                        } else {
                            move(Direction.BOTTOM);
                        }
                    } else if (vy < -750.0f) {
                        if (animating) {
                            lastDirection = Direction.TOP;
                        } else {
                            move(Direction.TOP);
                        }
                    }
                } else {
                    if (750.0f < vx) {
                        if (animating) {
                            lastDirection = Direction.RIGHT;
                        } else {
                            move(Direction.RIGHT);
                        }
                    } else if (vx < -750.0f) {
                        if (animating) {
                            lastDirection = Direction.LEFT;
                        } else {
                            move(Direction.LEFT);
                        }
                    }
                }
            }
            break;
        case MotionEvent.ACTION_CANCEL:
            if (velocityTracker != null) {
                // Return a VelocityTracker object back to be re-used by
                // others.
                velocityTracker.recycle();
                velocityTracker = null;
            }
            break;
        }
        return true;
    }

    void move(Direction to) {
        // Set before the canMove check, so even a blocked attempt ends the distance phase of the
        // gesture.
        swiping = true;
        lastDirection = to;
        switch (to) {
        case TOP:
            if (canMove(Direction.TOP)) {
                // The count rises and the pre-step state is saved before advance edits cells.
                // advance may report onSolved before onMove below sees the new count.
                moveCount++;
                HistoryManager.getInstance().pushState(cells, playerPosition, spellUsed);
                advance(new Point(playerPosition.x, playerPosition.y - 1), Direction.TOP);
                // The offset starts at +cellSize, which is the old row below the new one, and runs
                // to 0, so the sprite slides up from its old cell; the other three cases mirror
                // this in sign and axis.
                characterVerticalAnimator = new CharacterValueAnimator(this, cellSize, 0);
                characterVerticalAnimator.start();
                gameListener.onMove(playerPosition, moveCount);
            }
            break;
        case LEFT:
            if (canMove(Direction.LEFT)) {
                moveCount++;
                HistoryManager.getInstance().pushState(cells, playerPosition, spellUsed);
                advance(new Point(playerPosition.x - 1, playerPosition.y), Direction.LEFT);
                characterHorizontalAnimator = new CharacterValueAnimator(this, cellSize, 0);
                characterHorizontalAnimator.start();
                gameListener.onMove(playerPosition, moveCount);
            }
            break;
        case BOTTOM:
            if (canMove(Direction.BOTTOM)) {
                moveCount++;
                HistoryManager.getInstance().pushState(cells, playerPosition, spellUsed);
                advance(new Point(playerPosition.x, playerPosition.y + 1), Direction.BOTTOM);
                characterVerticalAnimator = new CharacterValueAnimator(this, -cellSize, 0);
                characterVerticalAnimator.start();
                gameListener.onMove(playerPosition, moveCount);
            }
            break;
        case RIGHT:
            if (canMove(Direction.RIGHT)) {
                moveCount++;
                HistoryManager.getInstance().pushState(cells, playerPosition, spellUsed);
                advance(new Point(playerPosition.x + 1, playerPosition.y), Direction.RIGHT);
                characterHorizontalAnimator = new CharacterValueAnimator(this, -cellSize, 0);
                characterHorizontalAnimator.start();
                gameListener.onMove(playerPosition, moveCount);
            }
            break;
        }
    }

    private void advance(Point where, Direction direction) {
        // where is the cell the player enters; canMove has already checked it and, for a cargo,
        // checked that the cell beyond exists and is free.
        playerPosition = where;
        if ((cells[where.y][where.x] & 0x20) > 0) {
            // The cargo leaves this cell: subtracting 32 clears 0x20, so 36 becomes 4 and 40
            // becomes 8.
            cells[where.y][where.x] = cells[where.y][where.x] - 32;
            switch (direction) {
            case TOP:
                // A cargo pushed into a cell equal to 16 is used up. The cell becomes 20, whose
                // bit 4 lets canMove walk onto it, and no cargo slide starts.
                if (cells[where.y - 1][where.x] == 16) {
                    cells[where.y - 1][where.x] += 4;
                } else {
                    // Otherwise the cargo bit is added, so 8 becomes 40, and cargoTarget with a
                    // slide from one cell back to 0 animates only this cargo.
                    cells[where.y - 1][where.x] += 32;
                    cargoTarget = new Point(where.x, where.y - 1);
                    cargoVerticalAnimator = new CargoValueAnimator(this, cellSize, 0);
                    cargoVerticalAnimator.start();
                }
                break;
            case LEFT:
                if (cells[where.y][where.x - 1] == 16) {
                    cells[where.y][where.x - 1] += 4;
                } else {
                    cells[where.y][where.x - 1] += 32;
                    cargoTarget = new Point(where.x - 1, where.y);
                    cargoHorizontalAnimator = new CargoValueAnimator(this, cellSize, 0);
                    cargoHorizontalAnimator.start();
                }
                break;
            case BOTTOM:
                if (cells[where.y + 1][where.x] == 16) {
                    cells[where.y + 1][where.x] += 4;
                } else {
                    cells[where.y + 1][where.x] += 32;
                    cargoTarget = new Point(where.x, where.y + 1);
                    cargoVerticalAnimator = new CargoValueAnimator(this, -cellSize, 0);
                    cargoVerticalAnimator.start();
                }
                break;
            case RIGHT:
                if (cells[where.y][where.x + 1] == 16) {
                    cells[where.y][where.x + 1] += 4;
                } else {
                    cells[where.y][where.x + 1] += 32;
                    cargoTarget = new Point(where.x + 1, where.y);
                    cargoHorizontalAnimator = new CargoValueAnimator(this, -cellSize, 0);
                    cargoHorizontalAnimator.start();
                }
                break;
            }
        }
        // Facing is set on every step, including steps that push nothing.
        character.setDirection(direction);
        // Checked after the cells are updated, so the push that completes the board counts.
        if (isSolved()) {
            gameListener.onSolved(moveCount);
        }
    }

    /**
     * 8のビットを持つマスがすべて荷物の載った状態(40)かどうか
     */
    private boolean isSolved() {
        // Example: a bit-8 cell holding 40 passes, while 8 (no cargo) or 44 (an extra bit) fails.
        // A board with no bit-8 cell counts as solved.
        for (int x = 0; x < cellCount; x++) {
            for (int y = 0; y < cellCount; y++) {
                if (((cells[y][x]) & 8) > 0 && cells[y][x] != 40)
                    return false;
            }
        }
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        // Layer order: border squares, floor chips, breakable tiles above the player's row, cargo,
        // the player, then breakable tiles from the player's row down, which are painted over the
        // sprite.
        super.draw(canvas);
        if (ready) {
            drawGrid(canvas);
            drawCells(canvas);

            // キャラクターより上の行は先に描画する
            for (int x = 0; x < cellCount; x++) {
                for (int y = 0; y < playerPosition.y; y++) {
                    int cellX = cellSize * x + margin;
                    int cellY = cellSize * y + margin;
                    Rect rect = new Rect(cellX, cellY, cellX + cellSize, cellY + cellSize);
                    // Laid over the floor chip that drawCells has already placed for 0x40 cells.
                    if (((cells[y][x]) & 0x40) > 0) {
                        canvas.drawBitmap(mapChip.breakable, null, rect, targetPaint);
                    }
                }
            }
            drawCargo(canvas);
            drawCharacter(canvas);
            // キャラクターの行から下はキャラクターの後に描画する
            for (int x = 0; x < cellCount; x++) {
                for (int y = playerPosition.y; y < cellCount; y++) {
                    int cellX = cellSize * x + margin;
                    int cellY = cellSize * y + margin;
                    Rect rect = new Rect(cellX, cellY, cellX + cellSize, cellY + cellSize);
                    if (((cells[y][x]) & 0x40) > 0) {
                        canvas.drawBitmap(mapChip.breakable, null, rect, targetPaint);
                    }
                }
            }
        }
    }

    private void drawCells(Canvas canvas) {
        for (int x = 0; x < cellCount; x++) {
            for (int y = 0; y < cellCount; y++) {
                int cellX = cellSize * x + margin;
                int cellY = cellSize * y + margin;
                Rect rect = new Rect(cellX, cellY, cellX + cellSize, cellY + cellSize);

                // Only the first matching flag picks the base chip, checked in the order 0x40, 2,
                // 8, 4, 0x10; a cell with none of these gets no chip. Example: 20 (16 + 4) takes
                // the bit-4 branch and gets plain floor.
                if ((cells[y][x] & 0x40) > 0) {
                    canvas.drawBitmap(mapChip.floor, null, rect, tilePaint);
                } else if (((cells[y][x]) & 2) > 0) {
                    canvas.drawBitmap(mapChip.topWall, null, rect, floorPaint);
                } else if ((cells[y][x] & 8) > 0) {
                    canvas.drawBitmap(mapChip.floor, null, rect, tilePaint);
                    canvas.drawBitmap(mapChip.goal, null, rect, overlayPaint);
                } else if (((cells[y][x]) & 4) > 0) {
                    canvas.drawBitmap(mapChip.floor, null, rect, tilePaint);
                } else if (((cells[y][x]) & 0x10) > 0) {
                    canvas.drawBitmap(mapChip.floor, null, rect, tilePaint);
                    canvas.drawBitmap(mapChip.hole, null, rect, tilePaint);
                }
                // Runs apart from the chain above, so a filled hole gets floor first and the
                // filled-hole chip on top.
                if (((cells[y][x]) & 0x10) > 0 && ((cells[y][x]) & 4) > 0) {
                    canvas.drawBitmap(mapChip.filledHole, null, rect, tilePaint);
                }
            }
        }
        // The destroyed cell is marked only while spellUsed holds, so undoing the spell hides the
        // mark.
        if (spellPoint != null && spellUsed) {
            int cellX = cellSize * spellPoint.x + margin;
            int cellY = cellSize * spellPoint.y + margin;
            Rect rect = new Rect(cellX, cellY, cellX + cellSize, cellY + cellSize);
            canvas.drawBitmap(mapChip.spellMark, null, rect, targetPaint);
        }
    }

    /**
     * 補助線の描画とか壁の描画とかその辺
     */
    private void drawGrid(Canvas canvas) {
        for (int x = 0; x < cellCount; x++) {
            for (int y = 0; y < cellCount; y++) {
                int cellX = cellSize * x + margin;
                int cellY = cellSize * y + margin;
                Rect rect = new Rect(cellX, cellY, cellX + cellSize, cellY + cellSize);

                // Each border square grows by an eighth of a cell on every side: an 80 px cell
                // gives a 100 px square, so neighbouring squares overlap into a solid band.
                int pad = rect.width() / 8;
                // Cells equal to 1 get no square. Any other cell gets one when an orthogonal
                // neighbour is 1 or it lies on the outer ring. Each range test comes before its
                // neighbour read, so edge cells never index outside cells.
                boolean border = (cells[y][x] != 1) && ((x < cellCount - 1 && cells[y][x + 1] == 1)
                        || (x > 0 && cells[y][x - 1] == 1) || (y < cellCount - 1 && cells[y + 1][x] == 1)
                        || (y > 0 && cells[y - 1][x] == 1) || (x == 0 || x == cellCount - 1 || y == 0 || y == cellCount - 1));
                if (border)
                    canvas.drawRect(rect.left - pad, rect.top - pad, rect.right + pad, rect.bottom + pad, backgroundPaint);
            }
        }
    }

    private void drawCargo(Canvas canvas) {
        for (int x = 0; x < cellCount; x++) {
            for (int y = 0; y < cellCount; y++) {
                if ((cells[y][x] & 0x20) > 0) {
                    int cellX = margin + (cellSize * x);
                    int cellY = margin + (cellSize * y);

                    // Only the cargo at cargoTarget is shifted. A finished slide holds its end
                    // value 0 and a null animator reads as 0, so stale animators shift nothing.
                    if (cargoTarget.x == x && cargoTarget.y == y) {
                        cellX += getAnimatedInt(cargoHorizontalAnimator);
                        cellY += getAnimatedInt(cargoVerticalAnimator);
                    }
                    Rect rect = new Rect(cellX, cellY, cellX + cellSize, cellY + cellSize);
                    canvas.drawBitmap(mapChip.cargo, null, rect, cargoPaint);

                    // 8のビットを持つマスの荷物には角丸の影を重ねる
                    if ((cells[y][x] & 8) > 0) {
                        // With cellSize 80, round is 10 and height 8, so the shadow is inset 4 px
                        // at left and top and 8 px at right and bottom.
                        float round = cellSize / 8;
                        float height = cellSize / 10;
                        RectF rect2 = new RectF(rect.left + height / 2, rect.top + height / 2, rect.right - height, rect.bottom - height);
                        canvas.drawRoundRect(rect2, round, round, shadowPaint);
                    }
                }
            }
        }
    }

    private void drawCharacter(Canvas canvas) {
        // Position is the cell plus all four offset animators; each of them ends at 0, so only
        // running ones move the sprite.
        int cellX = cellSize * playerPosition.x + getAnimatedInt(characterHorizontalAnimator) + getAnimatedInt(offsetXAnimator) + margin;
        int cellY = cellSize * playerPosition.y + getAnimatedInt(characterVerticalAnimator) + getAnimatedInt(spellVerticalAnimator) + margin;
        Rect rect = new Rect(cellX, cellY, cellX + cellSize, cellY + cellSize);
        // During a spell the frame comes from jumpAnimator's 0..1000 value, or index 0 if no jump
        // animator exists yet.
        if (spellPlaying) {
            int animationIndex = getAnimatedInt(jumpAnimator);
            canvas.drawBitmap(character.getFrameAt(animationIndex), null, rect, characterPaint);
        } else {
            // Otherwise walk progress comes from the animator on the facing axis, with horizontal
            // checked first; with neither, progress is 0.
            canvas.drawBitmap(((characterHorizontalAnimator != null)
                    && (character.direction == Direction.LEFT || character.direction == Direction.RIGHT))
                            ? character.getFrame(playerPosition, characterHorizontalAnimator.getProgress(), animating, cargoAnimating)
                            : (characterVerticalAnimator != null
                                    && (character.direction == Direction.TOP || character.direction == Direction.BOTTOM))
                                            ? character.getFrame(playerPosition, characterVerticalAnimator.getProgress(), animating,
                                                    cargoAnimating)
                                            : character.getFrame(playerPosition, 0, animating, cargoAnimating),
                    null, rect, characterPaint);
        }
    }

    private int getAnimatedInt(BaseValueAnimator animator) {
        // Null means nothing has run on that axis yet, which counts as no offset.
        return animator == null ? 0 : ((Integer) animator.getAnimatedValue()).intValue();
    }

    /**
     * A cargo next to the player is pushable only if the cell beyond is free; a cargo on the edge
     * has no cell beyond, so it stays.
     */
    private boolean canMove(Direction direction) {
        switch (direction) {
        case TOP:
            if (playerPosition.y > 0) {
                // A plain step needs bit 4 or 8 (mask 0xc) in the next cell, so 1, 2 and an
                // unfilled 16 block it. A cargo needs the cell two steps away to pass isFreeCell.
                int cellValue = cells[playerPosition.y - 1][playerPosition.x];
                if ((cellValue & 0x20) > 0)
                    return 1 < playerPosition.y && isFreeCell(cells[playerPosition.y - 2][playerPosition.x]);
                else
                    return (cellValue & 0xc) > 0;
            }
            // Leaving the switch by break returns false: the player is on the edge facing out.
            break;
        case LEFT:
            if (playerPosition.x > 0) {
                int cellValue = cells[playerPosition.y][playerPosition.x - 1];
                if ((cellValue & 0x20) > 0)
                    return 1 < playerPosition.x && isFreeCell(cells[playerPosition.y][playerPosition.x - 2]);
                else
                    return (cellValue & 0xc) > 0;
            }
            break;
        case BOTTOM:
            if (playerPosition.y < cellCount - 1) {
                int cellValue = cells[playerPosition.y + 1][playerPosition.x];
                if ((cellValue & 0x20) > 0)
                    return playerPosition.y < cellCount - 2 && isFreeCell(cells[playerPosition.y + 2][playerPosition.x]);
                else
                    return (cellValue & 0xc) > 0;
            }
            break;
        case RIGHT:
            if (playerPosition.x < cellCount - 1) {
                int cellValue = cells[playerPosition.y][playerPosition.x + 1];
                if ((cellValue & 0x20) > 0)
                    return playerPosition.x < cellCount - 2 && isFreeCell(cells[playerPosition.y][playerPosition.x + 2]);
                else
                    return (cellValue & 0xc) > 0;
            }
            break;
        }
        return false;
    }

    private boolean isFreeCell(int cellValue) {
        // A cargo may enter walkable floor (bit 4 or 8) or an exact 16, but never a cell that
        // already holds cargo. Examples: 4, 8, 16 and 20 pass; 2, 36 and 40 fail.
        return ((cellValue & 0xc) > 0 || cellValue == 16)
                && (cellValue & 0x20) == 0;
    }



    public boolean canCast(Spell spell, Direction to) {
        // Unlike canCastAny, this ignores spellUsed and checks only the one direction.
        switch (spell) {
        case JUMP:
            return canJump(to);
        case DESTROY:
            return canDestroy(to);
        default:
            return false;
        }
    }

    public boolean canJump(Direction to) {
        // The -1 sentinel stays when the player is within two cells of the edge in that direction;
        // it matches no accepted value, so the jump is refused.
        int cellValue1 = -1;
        int cellValue2 = -1;
        switch (to) {
        case LEFT:
            if (1 < playerPosition.x) {
                // もとからセルがないならそこで弾く
                cellValue1 = cells[playerPosition.y][playerPosition.x - 1];
                cellValue2 = cells[playerPosition.y][playerPosition.x - 2];
            }
            break;
        case RIGHT:
            if (playerPosition.x < cellCount - 2) {
                // もとからセルがないならそこで弾く
                cellValue1 = cells[playerPosition.y][playerPosition.x + 1];
                cellValue2 = cells[playerPosition.y][playerPosition.x + 2];
            }
            break;
        case TOP:
            if (1 < playerPosition.y) {
                // もとからセルがないならそこで弾く
                cellValue1 = cells[playerPosition.y - 1][playerPosition.x];
                cellValue2 = cells[playerPosition.y - 2][playerPosition.x];
            }
            break;
        case BOTTOM:
            if (playerPosition.y < cellCount - 2) {
                // もとからセルがないならそこで弾く
                cellValue1 = cells[playerPosition.y + 1][playerPosition.x];
                cellValue2 = cells[playerPosition.y + 2][playerPosition.x];
            }
            break;
        default:
            throw new IllegalArgumentException("存在しないDirectionです。");
        }
        // The cell jumped over must be exactly 16, 36 or 52, and the landing cell exactly 4, 8 or
        // 20; any other value, such as a landing cell with cargo, fails.
        return (cellValue1 == 16 || cellValue1 == 36 || cellValue1 == 52)
                && (cellValue2 == 4 || cellValue2 == 8 || cellValue2 == 20);
    }

    public void playJump(final Direction direction, final SpellAnimationEndListener listener) {
        if (canJump(direction)) {
            // History and spellUsed change at once, so an undo after the cast restores the state
            // saved here.
            HistoryManager.getInstance().pushState(cells, playerPosition, spellUsed);
            spellUsed = true;
            // Phase one lasts 625 ms in place; its value only picks character frames, and the
            // position stays put until it ends.
            jumpAnimator = new BaseValueAnimator(this, 0, 1000);
            jumpAnimator.setDuration(625);
            jumpAnimator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    super.onAnimationStart(animator);
                    animating = true;
                    character.setDirection(direction);
                    spellPlaying = true;
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // Phase two: the player moves two cells at once, and the offset animators draw
                    // it from the old cell back to 0.
                    SoukobanSoundPool.getInstance().playUndo();
                    // Fresh animators built on 0 replace any earlier offsets; the switch below
                    // then replaces the ones this direction uses.
                    spellVerticalAnimator = new BaseValueAnimator(GameView.this, 0);
                    offsetXAnimator = new BaseValueAnimator(GameView.this, 0);
                    switch (direction) {
                    case TOP:
                        playerPosition = new Point(playerPosition.x, playerPosition.y - 2);
                        character.setDirection(direction);

                        // TOP with cellSize 90 runs 180, 0, -30, 0: the sprite rises two cells,
                        // overshoots by a third of a cell and settles.
                        spellVerticalAnimator = new BaseValueAnimator(GameView.this, cellSize * 2, 0, (int) (-cellSize / 3f), 0);
                        spellVerticalAnimator.start();
                        // The count rises only at landing, unlike playDestroy, which counts at the
                        // start.
                        gameListener.onMove(playerPosition, ++moveCount);
                        break;
                    case RIGHT:
                        playerPosition = new Point(playerPosition.x + 2, playerPosition.y);
                        character.setDirection(direction);

                        // RIGHT with cellSize 90: x runs -180, -120, -60, 0 while y runs 0, -60,
                        // -75, -60, 0, an arc over the jumped cell.
                        offsetXAnimator = new BaseValueAnimator(GameView.this, -cellSize * 2, (int) (-cellSize * 4f / 3f),
                                (int) (-cellSize * 2f / 3f), 0);
                        offsetXAnimator.start();
                        spellVerticalAnimator = new BaseValueAnimator(GameView.this, 0, (int) (-cellSize * 2f / 3f),
                                (int) (-cellSize * 5f / 6f), (int) (-cellSize * 2f / 3f), 0);
                        spellVerticalAnimator.start();
                        gameListener.onMove(playerPosition, ++moveCount);
                        break;
                    case BOTTOM:
                        playerPosition = new Point(playerPosition.x, playerPosition.y + 2);
                        character.setDirection(direction);

                        // BOTTOM with cellSize 90 runs -180, -210, -135, 0: the sprite first lifts
                        // above the old row, then drops two rows.
                        spellVerticalAnimator = new BaseValueAnimator(GameView.this, -cellSize * 2, (int) (-cellSize * 7d / 3d),
                                (int) (-cellSize * 1.5f), 0);
                        spellVerticalAnimator.start();
                        gameListener.onMove(playerPosition, ++moveCount);
                        break;
                    case LEFT:
                        playerPosition = new Point(playerPosition.x - 2, playerPosition.y);
                        character.setDirection(direction);

                        // Mirror of RIGHT: x starts two cells to the right and runs to 0 along the
                        // same upward arc.
                        offsetXAnimator = new BaseValueAnimator(GameView.this, cellSize * 2, (int) (cellSize * 4f / 3f),
                                (int) (cellSize * 2f / 3f), 0);
                        offsetXAnimator.start();
                        spellVerticalAnimator = new BaseValueAnimator(GameView.this, 0, (int) (-cellSize * 2f / 3f),
                                (int) (-cellSize * 5f / 6f), (int) (-cellSize * 2f / 3f), 0);
                        spellVerticalAnimator.start();
                        gameListener.onMove(playerPosition, ++moveCount);
                        break;
                    }
                    // Clears the busy flags once the landing ends, which lets swipes move the
                    // player again.
                    SimpleAnimatorListener endListener = new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            animating = false;
                            spellPlaying = false;
                        }
                    };
                    spellVerticalAnimator.setDuration(500);
                    spellVerticalAnimator.addListener(endListener);
                    offsetXAnimator.setDuration(500);
                    offsetXAnimator.addListener(endListener);
                    // The caller hears of the spell once the landing animators have started, not
                    // when they finish.
                    listener.onSpellEnd();
                }
            });
            jumpAnimator.start();
        }
    }

    public boolean canDestroy(Direction to) {
        switch (to) {
        case TOP:
            // Each bound keeps the target out of the outermost row or column in that direction;
            // TOP, for example, needs y >= 2, so the target row is at least 1.
            if (1 < playerPosition.y) {
                // もとからセルがないならそこで弾く
                return isEmptyTile(new Point(playerPosition.x, playerPosition.y - 1));
            }
            break;
        case RIGHT:
            if (playerPosition.x < cellCount - 2) {
                return isEmptyTile(new Point(playerPosition.x + 1, playerPosition.y));
            }
            break;
        case BOTTOM:
            if (playerPosition.y < cellCount - 2) {
                return isEmptyTile(new Point(playerPosition.x, playerPosition.y + 1));
            }
            break;
        case LEFT:
            if (1 < playerPosition.x) {
                return isEmptyTile(new Point(playerPosition.x - 1, playerPosition.y));
            }
            break;
        default:
            throw new IllegalArgumentException("存在しないDirectionです。");
        }
        return false;
    }

    public void playDestroy(Direction direction, final SpellAnimationEndListener listener) {
        if (canDestroy(direction)) {
            // Unlike a jump, the busy flags and facing are set at once, and the board changes only
            // when the animation ends.
            HistoryManager.getInstance().pushState(cells, playerPosition, spellUsed);
            spellUsed = true;
            animating = true;
            spellPlaying = true;
            character.setDirection(direction);
            // Both offsets start as animators built on 0; the switch replaces the one on this
            // direction's axis.
            spellVerticalAnimator = new BaseValueAnimator(this, 0);
            offsetXAnimator = new BaseValueAnimator(this, 0);
            final Point point;

            switch (direction) {
            case TOP:
                // TOP with cellSize 90 runs 0, 3, 6, 10, 13, 16, 20, 23, 26, 30, -60, 0: the
                // sprite backs a third of a cell away, lunges two thirds toward the target and
                // returns. The other cases mirror the signs and axis.
                spellVerticalAnimator = new BaseValueAnimator(this, 0, (int) (cellSize * 0.33f / 9), (int) (cellSize * 0.66f / 9), (int) (cellSize * 1f / 9), (int) (cellSize * 1.33f / 9),
                        (int) (cellSize * 1.66f / 9), (int) (cellSize * 2f / 9), (int) (cellSize * 2.33f / 9), (int) (cellSize * 2.66f / 9), (int) (cellSize * 3f / 9), (int) (-cellSize * 4f / 6), 0);
                point = new Point(playerPosition.x, playerPosition.y - 1);
                break;
            case RIGHT:
                offsetXAnimator = new BaseValueAnimator(this, 0, (int) (-cellSize * 0.33f / 9), (int) (-cellSize * 0.66f / 9), (int) (-cellSize * 1f / 9), (int) (-cellSize * 1.33f / 9), (int) (-cellSize * 1.66f / 9), (int) (-cellSize * 2f / 9), (int) (-cellSize * 2.33f / 9), (int) (-cellSize * 2.66f / 9), (int) (-cellSize * 3f / 9), (int) (cellSize * 4f / 6), 0);
                point = new Point(playerPosition.x + 1, playerPosition.y);
                break;
            case BOTTOM:
                spellVerticalAnimator = new BaseValueAnimator(this, 0, (int) (-cellSize * 0.33f / 9), (int) (-cellSize * 0.66f / 9), (int) (-cellSize * 1f / 9), (int) (-cellSize * 1.33f / 9), (int) (-cellSize * 1.66f / 9), (int) (-cellSize * 2f / 9), (int) (-cellSize * 2.33f / 9), (int) (-cellSize * 2.66f / 9), (int) (-cellSize * 3f / 9), (int) (cellSize * 4f / 6), 0);
                point = new Point(playerPosition.x, playerPosition.y + 1);
                break;
            case LEFT:
                offsetXAnimator = new BaseValueAnimator(this, 0, (int) (cellSize * 0.33f / 9), (int) (cellSize * 0.66f / 9), (int) (cellSize * 1f / 9), (int) (cellSize * 1.33f / 9),
                        (int) (cellSize * 1.66f / 9), (int) (cellSize * 2f / 9), (int) (cellSize * 2.33f / 9), (int) (cellSize * 2.66f / 9), (int) (cellSize * 3f / 9), (int) (-cellSize * 4f / 6), 0);
                point = new Point(playerPosition.x - 1, playerPosition.y);
                break;
            default:
                throw new IllegalArgumentException("存在しないDirectionです。");
            }

            SimpleAnimatorListener destroyListener = new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    SoukobanSoundPool.getInstance().playMenu();
                    animating = false;
                    spellPlaying = false;
                    // The target becomes plain floor 4 and is remembered for the spell mark.
                    cells[point.y][point.x] = 4;
                    spellPoint = new Point(point.x, point.y);
                    listener.onSpellEnd();
                    invalidate();
                }
            };
            spellVerticalAnimator.setDuration(1200);
            spellVerticalAnimator.addListener(destroyListener);
            spellVerticalAnimator.start();
            offsetXAnimator.setDuration(1200);
            offsetXAnimator.addListener(destroyListener);
            offsetXAnimator.start();
            // Counted at the start, before the target cell changes.
            gameListener.onMove(playerPosition, ++moveCount);
        }
    }

    public boolean isEmptyTile(Point point) {
        // Only the exact value 64 qualifies, so a 0x40 cell with any other bit, such as cargo,
        // cannot be destroyed.
        return cells[point.y][point.x] == 64;
    }

    /**
     * onMove follows each counted step, a successful undo and reset; onSolved comes only from
     * advance, before that step's onMove.
     */
    public interface GameListener {

        void onSolved(int moveCount);
        void onMove(Point playerPosition, int moveCount);

    }

    /**
     * Called by playJump when the in-place phase ends and by playDestroy's end listener after the
     * target cell is cleared.
     */
    public interface SpellAnimationEndListener {

        void onSpellEnd();

    }
}
