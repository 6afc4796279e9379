/*
 * Loads every directional walking sprite once, scales it to a square size and serves the bitmap to
 * draw for a character on the grid. The constructor fills four normal lists and four "_b" lists,
 * one per direction, plus a single standing image. setDirection records the facing and makes the
 * first normal frame of that direction the resting frame, while resetToStanding swaps in the
 * standing image instead. getFrame picks a stepping frame from the movement offset and tile parity
 * while animating, and otherwise returns that resting frame. Subclasses add their own frame source
 * through getFrameAt.
 */
package net.calretia.suika.character;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.model.Direction;
import net.calretia.suika.util.GameUtils;

public abstract class BaseCharacter {

    /**
     * Each subclass supplies its own frame here; nothing in this class calls it, so it is
     * independent of getFrame and currentFrame.
     */
    public abstract Bitmap getFrameAt(int pos);

    private Bitmap standingFrame;
    /**
     * Frame returned by getFrame whenever it is not animating; only the constructor, setDirection
     * and resetToStanding assign it.
     */
    private Bitmap currentFrame;
    /**
     * Stays null until setDirection runs, so setDirection must be called before getFrame with
     * animating set, or the switch on a null enum throws NullPointerException.
     */
    public Direction direction;

    /**
     * Each direction list holds four bitmaps: entries 0 and 3 are separate decodes of the same
     * resource and entries 1 and 2 are the two step frames, which is the layout getFrame indexes
     * into.
     */
    private List<Bitmap> topFrames = new ArrayList<>();
    private List<Bitmap> rightFrames;
    private List<Bitmap> bottomFrames;
    private List<Bitmap> leftFrames;

    /**
     * Same four-entry layout as the normal lists but decoded from the "_b" resources; getFrame
     * reads these instead while pushing is set.
     */
    private List<Bitmap> topAlternate;
    private List<Bitmap> rightAlternate;
    private List<Bitmap> bottomAlternate;
    private List<Bitmap> leftAlternate;

    /**
     * Performs 33 decodes in all, 16 normal, 16 alternate and one standing, each passed through
     * GameUtils.scaleNearest with the same size, so every frame shares one size and all decoding
     * cost is paid here rather than while drawing.
     */
    public BaseCharacter(Resources resources, int size) {
        topFrames.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile00), size));
        topFrames.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile01), size));
        topFrames.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile03), size));
        topFrames.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile00), size));

        rightFrames = new ArrayList<>();
        rightFrames.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile10), size));
        rightFrames.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile11), size));
        rightFrames.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile13), size));
        rightFrames.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile10), size));

        bottomFrames = new ArrayList<>();
        bottomFrames.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile20), size));
        bottomFrames.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile21), size));
        bottomFrames.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile23), size));
        bottomFrames.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile20), size));

        leftFrames = new ArrayList<>();
        leftFrames.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile30), size));
        leftFrames.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile31), size));
        leftFrames.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile33), size));
        leftFrames.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile30), size));

        standingFrame = GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile02), size);

        // Gives getFrame something to return before the first setDirection, although direction
        // itself is still null at this point.
        this.currentFrame = bottomFrames.get(0);

        topAlternate = new ArrayList<>();
        topAlternate.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile00_b), size));
        topAlternate.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile01_b), size));
        topAlternate.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile03_b), size));
        topAlternate.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile00_b), size));

        rightAlternate = new ArrayList<>();
        rightAlternate.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile10_b), size));
        rightAlternate.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile11_b), size));
        rightAlternate.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile13_b), size));
        rightAlternate.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile10_b), size));

        bottomAlternate = new ArrayList<>();
        bottomAlternate.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile20_b), size));
        bottomAlternate.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile21_b), size));
        bottomAlternate.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile23_b), size));
        bottomAlternate.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile20_b), size));

        leftAlternate = new ArrayList<>();
        leftAlternate.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile30_b), size));
        leftAlternate.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile31_b), size));
        leftAlternate.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile33_b), size));
        leftAlternate.add(GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.tile30_b), size));
    }

    /**
     * Leaves direction untouched, so a later animated getFrame still walks in the old facing, and
     * the next setDirection replaces the standing image.
     */
    public void resetToStanding() {
        currentFrame = standingFrame;
    }

    /**
     * Subclasses override this and call it first, so the base resting frame and the direction
     * field are updated before their own frame selection.
     */
    public void setDirection(Direction direction) {
        this.direction = direction;

        switch (direction) {
            case TOP:
                currentFrame = topFrames.get(0);
                break;
            case RIGHT:
                currentFrame = rightFrames.get(0);
                break;
            case BOTTOM:
                currentFrame = bottomFrames.get(0);
                break;
            case LEFT:
                currentFrame = leftFrames.get(0);
                break;
        }
    }

    /**
     * Returns an animation frame only while offset is not exactly 1 and animating is set;
     * otherwise the last frame chosen by setDirection or resetToStanding is returned. index is
     * offset truncated, so offset 2.7 picks frame 2; each list has four entries, so offset must
     * stay below 4.
     */
    public Bitmap getFrame(Point position, float offset, boolean animating, boolean pushing) {
        if (offset != 1 && animating) {
            // The cast truncates toward zero, so an offset of -0.5 also gives index 0, while 3.2
            // gives index 3, the repeat of the first frame.
            int index = (int) offset;
            // With Java's remainder a negative coordinate such as -3 gives -1, not 0, so it counts
            // as odd and selects frame 2.
            boolean evenx = position.x % 2 == 0;
            boolean eveny = position.y % 2 == 0;
            // The two middle step frames alternate with the parity of the tile position
            switch (direction) {
                case TOP:
                    if (index == 1 || index == 2) {
                        index = eveny ? 1 : 2;
                    }
                    // pushing chooses the "_b" set, which has the same four-frame layout as the
                    // normal set.
                    return pushing ? topAlternate.get(index) : topFrames.get(index);
                case RIGHT:
                    if (index == 1 || index == 2) {
                        index = evenx ? 1 : 2;
                    }
                    return pushing ? rightAlternate.get(index) : rightFrames.get(index);
                case BOTTOM:
                    if (index == 1 || index == 2) {
                        index = eveny ? 1 : 2;
                    }
                    return pushing ? bottomAlternate.get(index) : bottomFrames.get(index);
                case LEFT:
                    if (index == 1 || index == 2) {
                        index = evenx ? 1 : 2;
                    }
                    return pushing ? leftAlternate.get(index) : leftFrames.get(index);
            }
        }
        // Reached when offset is exactly 1 or animating is false, returning the resting or
        // standing frame.
        return currentFrame;
    }
}
