package net.calretia.suika;

import android.graphics.Bitmap;

/**
 * The board bitmaps of one area, scaled to the cell size. GameView decides what each is drawn as.
 */
public class MapChip {
    public Bitmap floor;
    public Bitmap topWall;
    public Bitmap goal;
    /**
     * Left null by createChips; only createBreakableChips fills it.
     */
    public Bitmap breakable;
    public Bitmap cargo;
    public Bitmap spellMark;
    public Bitmap hole;
    public Bitmap filledHole;
}
