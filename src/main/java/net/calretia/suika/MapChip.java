package net.calretia.suika;

import android.graphics.Bitmap;

/**
 * The board bitmaps of one area, scaled to the cell size. GameView decides what each is drawn as.
 */
public class MapChip {
    public Bitmap wall;
    public Bitmap floor;
    public Bitmap player;
    public Bitmap goal;
    public Bitmap target;
    public Bitmap crate;
    public Bitmap crateOnTarget;
    public Bitmap crateShadow;
}
