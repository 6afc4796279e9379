/*
 * Character that layers one fixed bitmap per facing on top of the base sprite sets. The
 * constructor loads the four facing bitmaps after the base class has loaded its frames, and
 * setDirection picks the matching one for getFrameAt to return.
 */
package net.calretia.suika.character;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import net.calretia.suika.R;
import net.calretia.suika.model.Direction;
import net.calretia.suika.util.GameUtils;

public class FlanCharacter extends BaseCharacter {

    /**
     * Loaded once by loadBitmaps and only read afterwards when setDirection picks one.
     */
    private Bitmap topBitmap;
    private Bitmap rightBitmap;
    private Bitmap bottomBitmap;
    private Bitmap leftBitmap;
    /**
     * Null until the first setDirection, so getFrameAt returns null before that.
     */
    private Bitmap currentBitmap;

    @Override
    public Bitmap getFrameAt(int pos) {
        return currentBitmap;
    }

    public FlanCharacter(Resources resources, int size) {
        super(resources, size);
        loadBitmaps(resources, size);
    }

    /**
     * Public, so calling it again decodes and scales the four resources anew and replaces the
     * stored bitmaps; currentBitmap keeps the old one until the next setDirection.
     */
    public void loadBitmaps(Resources resources, int size) {
        topBitmap = GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.gb00), size);
        rightBitmap = GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.gb04), size);
        bottomBitmap = GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.gb08), size);
        leftBitmap = GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, R.drawable.gb12), size);
    }

    @Override
    public void setDirection(Direction direction) {
        super.setDirection(direction);
        switch (direction) {
            case TOP:
                currentBitmap = topBitmap;
                break;
            case RIGHT:
                currentBitmap = rightBitmap;
                break;
            case BOTTOM:
                currentBitmap = bottomBitmap;
                break;
            case LEFT:
                currentBitmap = leftBitmap;
                break;
        }
    }

}
