/*
 * Turns a Drawable into a Bitmap-backed image resource. The drawable's current state is inspected
 * first. A BitmapDrawable hands over its existing bitmap. An Animatable yields no resource. Any
 * other drawable is painted onto a bitmap taken from the caller's store, while a shared drawing
 * lock is held. Which store goes with the resource depends on whether the bitmap was painted here.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.concurrent.locks.Lock;

// Drawable to Bitmap conversion.

final class DrawableBitmaps {
    /**
     * Store whose put discards the bitmap, so a bitmap that did not come from the caller's store
     * is never put into it when the resource is released.
     */
    private static final BitmapStore NO_OP_TARGET = new BaseBitmapStore() {
        @Override
        public final void put(Bitmap bitmap) {
        }
    };

    /**
     * Returns a bitmap resource for the drawable, or null if none can be made. Only a bitmap drawn
     * here is handed back to the given store; any other bitmap gets a store that does nothing.
     */
    static ImageResource<Bitmap> load(BitmapStore provider, Drawable drawable, int requestWidth, int requestHeight) {
        // getCurrent resolves state-based drawables, such as selectors, to the drawable actually
        // shown, so the type checks below see the real content.
        Drawable current = drawable.getCurrent();
        Bitmap bitmap;
        boolean drawn;
        if (current instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) current).getBitmap();
            drawn = false;
        } else if (current instanceof Animatable) {
            bitmap = null;
            drawn = false;
        } else {
            bitmap = drawToBitmap(provider, current, requestWidth, requestHeight);
            drawn = true;
        }
        BitmapStore target = provider;
        if (!drawn) {
            target = NO_OP_TARGET;
        }
        return bitmap == null ? null : new BitmapImageResource(bitmap, target);
    }

    /**
     * Intrinsic size wins over the request when positive: a 100x100 request for a drawable with
     * intrinsic size 48x32 yields a 48x32 bitmap. A request of Integer.MIN_VALUE is only usable if
     * the drawable has its own positive size; otherwise null is returned.
     */
    private static Bitmap drawToBitmap(BitmapStore provider, Drawable input, int requestWidth, int requestHeight) {
        if (requestWidth == Integer.MIN_VALUE && input.getIntrinsicWidth() <= 0) {
            return null;
        }
        if (requestHeight == Integer.MIN_VALUE && input.getIntrinsicHeight() <= 0) {
            return null;
        }
        if (input.getIntrinsicWidth() > 0) {
            requestWidth = input.getIntrinsicWidth();
        }
        if (input.getIntrinsicHeight() > 0) {
            requestHeight = input.getIntrinsicHeight();
        }
        // The lock covers both taking the bitmap from the store and drawing, so drawing through
        // the shared lock happens one caller at a time.
        Lock lock = DrawingLocks.drawableLock();
        lock.lock();
        Bitmap bitmap = provider.get(requestWidth, requestHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            input.setBounds(0, 0, requestWidth, requestHeight);
            input.draw(canvas);
            // Detaching the canvas leaves the returned bitmap unreferenced by it.
            canvas.setBitmap(null);
            return bitmap;
        } finally {
            lock.unlock();
        }
    }
}
