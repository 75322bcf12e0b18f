/*
 * Sprite backed by one Bitmap, which it draws rotated about its own center and then offset.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class BitmapWrapper extends Sprite
{
    private final Bitmap bitmap;
    private final float pivotX;
    private final float pivotY;
    
    public BitmapWrapper(final Bitmap bitmap) {
        this.bitmap = bitmap;
        // Pivots are the bitmap's center, fixed at construction; a 100x40 bitmap rotates about
        // (50.0, 20.0).
        this.pivotX = bitmap.getWidth() / 2.0f;
        this.pivotY = bitmap.getHeight() / 2.0f;
    }
    
    @Override
    public final int getWidth() {
        return this.bitmap.getWidth();
    }
    
    @Override
    public final int getHeight() {
        return this.bitmap.getHeight();
    }
    
    @Override
    protected final void draw(final Canvas canvas, final Matrix matrix, final Paint paint, final float n, final float n2, final float n3) {
        // Both calls pre-concatenate, so each bitmap point is first rotated by n3 degrees about
        // the center, then shifted by (n, n2), then mapped by the caller's matrix. The passed
        // matrix is modified in place.
        matrix.preTranslate(n, n2);
        matrix.preRotate(n3, this.pivotX, this.pivotY);
        canvas.drawBitmap(this.bitmap, matrix, paint);
    }
}
