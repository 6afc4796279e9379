/*
 * Small helpers for the views: pixel-art upscaling of bitmaps, reading the pixel size of an
 * activity's default display, and copying a rectangular int grid into a new array.
 */
package net.calretia.suika.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

public class GameUtils {
    /**
     * Enlarges by an integer factor with nearest-neighbour sampling, so every source pixel becomes
     * a multiple-by-multiple block and no colours are blended; the result is always ARGB_8888.
     */
    public static Bitmap scaleNearest(Bitmap src, int multiple) {
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int[] srcPixels = new int[srcWidth * srcHeight];
        src.getPixels(srcPixels, 0, srcWidth, 0, 0, srcWidth, srcHeight);

        int destWidth = srcWidth * multiple;
        int destHeight = srcHeight * multiple;
        int[] destPixels = new int[destWidth * destHeight];
        Bitmap dest = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888);

        for (int y = 0; y < destHeight; y++) {
            for (int x = 0; x < destWidth; x++) {
                // Integer division maps each target pixel back to its source pixel: with multiple
                // 2, target (5,3) reads source (2,1).
                destPixels[y * destWidth + x] = srcPixels[y / multiple * srcWidth + x / multiple];
            }
        }
        dest.setPixels(destPixels, 0, destWidth, 0, 0, destWidth, destHeight);

        return dest;
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Both size getters fill a fresh DisplayMetrics from the default display, so the values
        // are in pixels.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int[][] copyIntMatrix(int[][] source) {
        // Every row is sized from the first row, so rows are taken to be equal in length; an empty
        // outer array fails on source[0].
        int[][] dest = new int[source.length][source[0].length];
        for (int i = 0; i < source.length; i++) {
            for (int j = 0; j < source[0].length; j++) {
                dest[i][j] = source[i][j];
            }
        }
        return dest;
    }
}
