/*
 * Abstracts a surface that takes padding, reports an enabled state and a scale factor, and accepts
 * a background drawable.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public interface SurfaceHost {
    void setPadding(int left, int top, int right, int bottom);

    boolean isEnabled();

    float getScale();

    void setBackground(Drawable drawable);
}
