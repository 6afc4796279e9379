/*
 * Character whose getFrameAt steps through a five-frame cycle of four sprites over time. The
 * constructor loads the four sprites after the base frames, and each setDirection rebuilds the
 * cycle so it starts at a different sprite. getFrameAt turns a position into an index in that
 * cycle.
 */
package net.calretia.suika.character;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.common.collect.Lists;

import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.model.Direction;
import net.calretia.suika.util.GameUtils;

public class HakureiCharacter extends BaseCharacter {

    public HakureiCharacter(Resources resources, int size) {
        super(resources, size);
        loadBitmaps(resources, size);
    }

    private Bitmap spriteOne;
    private Bitmap spriteTwo;
    private Bitmap spriteThree;
    private Bitmap spriteFour;
    /**
     * Public and null until the first setDirection, so getFrameAt before that throws
     * NullPointerException.
     */
    public List<Bitmap> frames;

    @Override
    public Bitmap getFrameAt(int pos) {
        return frames.get(Math.min(pos / 125, frames.size() - 1));
    }

    /**
     * The sprites are stored with reimu03 in spriteThree and reimu02 in spriteFour, so the cycle
     * order follows the field names, not the resource numbers.
     */
    public void loadBitmaps(Resources resources, int size) {
        spriteOne = GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.reimu00), size);
        spriteTwo = GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.reimu01), size);
        spriteThree = GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.reimu03), size);
        spriteFour = GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.reimu02), size);
    }

    @Override
    public void setDirection(Direction direction) {
        super.setDirection(direction);
        switch (direction) {
            case TOP:
                // Every direction uses the same rotation of the four sprites, shifted by one per
                // facing, and repeats its first sprite as a fifth entry so the capped final index
                // lands back on the starting image.
                frames = Lists.newArrayList(spriteOne, spriteTwo, spriteThree, spriteFour, spriteOne);
                break;
            case RIGHT:
                frames = Lists.newArrayList(spriteTwo, spriteThree, spriteFour, spriteOne, spriteTwo);
                break;
            case BOTTOM:
                frames = Lists.newArrayList(spriteThree, spriteFour, spriteOne, spriteTwo, spriteThree);
                break;
            case LEFT:
                frames = Lists.newArrayList(spriteFour, spriteOne, spriteTwo, spriteThree, spriteFour);
                break;
        }
    }
}
