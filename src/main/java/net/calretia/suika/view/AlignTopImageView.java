/*
 * Scales the drawable so the image fills the view's width at its own aspect ratio, anchored at the
 * top-left corner. fitImageWidth does the work on every setFrame and onLayout and switches the
 * scale type to MATRIX. onSizeChanged first installs a centred fit matrix, which the later
 * onLayout pass replaces with the width fit.
 */
package net.calretia.suika.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * イメージサイズを幅に合わせて拡大縮小し表示位置を上にするImageView。
 */
public class AlignTopImageView extends ImageView {

    public AlignTopImageView(Context context) {
        super(context);
    }

    public AlignTopImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // This runs inside super.setFrame when the size changes; the centred fit applies only once
        // MATRIX is set, and onLayout then overwrites it.
        if (getScaleType() == ScaleType.MATRIX && getDrawable() != null) {
            Matrix m = new Matrix();
            Rect rc1 = new Rect();
            Rect rc2 = new Rect();
            rc1.set(0, 0, getWidth(), getHeight());
            rc2.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            m.setRectToRect(new RectF(rc2), new RectF(rc1), Matrix.ScaleToFit.CENTER);
            setImageMatrix(m);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        fitImageWidth();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // Called before super.setFrame, so getWidth still reports the old width here; the onLayout
        // call recomputes with the new size.
        fitImageWidth();
        return super.setFrame(l, t, r, b);
    }

    private void fitImageWidth() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        setScaleType(ImageView.ScaleType.MATRIX);
        Matrix matrix = getImageMatrix();
        // Example: a view width of 1080 and an intrinsic width of 540 give scale 2, so a 540×900
        // image is drawn 1080×1800 starting at the top edge.
        float scale = (float) getWidth() / (float) drawable.getIntrinsicWidth();
        // setScale replaces whatever the matrix held, including the centred fit, and pivots at 0,0
        // so the top edge stays in place.
        matrix.setScale(scale, scale, 0f, 0f);
        setImageMatrix(matrix);
    }
}
