package app.ui;

import android.graphics.Bitmap;

/**
 * A bitmap transformation of the image loader: a key that names the transformation, and the
 * transformation itself, which gives back a new bitmap (or the one it was handed).
 * It stands for Picasso's Transformation (key and transform), named read here.
 */
public interface Transformation {

    /** The key that tells this transformation apart in the image cache. */
    String read();

    /** Transforms the bitmap. */
    Bitmap read(Bitmap bitmap);
}
