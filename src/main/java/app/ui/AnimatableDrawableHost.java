/*
 * Extends the platform Animatable contract and nests an abstract stub whose drawable-change
 * callback does nothing unless a subclass overrides it.
 */
package app.ui;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public interface AnimatableDrawableHost extends Animatable {
    abstract class DrawableCallbackStub {
        public void onDrawableChanged(Drawable drawable) {
        }
    }}
