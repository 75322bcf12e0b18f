package app.ui;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Draws a module grid as a bitmap, one pixel a module: set modules black, the rest white.
 */
public final class QrBitmaps {
    public static final QrBitmaps converter = new QrBitmaps();

    public Bitmap toBitmap(QrMatrix matrix) {
        int w = matrix.width;
        int h = matrix.height;
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.isSet(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
