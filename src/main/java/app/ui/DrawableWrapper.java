/*
 * Wraps another Drawable and forwards drawing, state, bounds, level, tint, hotspot and size
 * queries to it, so a subclass can change selected behaviour and inherit the rest. The wrapper
 * registers itself as the wrapped drawable's callback. Invalidation and scheduling requests from
 * the wrapped drawable are then re-issued as this wrapper's own, so they reach whatever view hosts
 * the wrapper. Tint, auto-mirroring, hotspot and jump-to-state calls go through DrawableCompat,
 * which handles differences between platform API levels.
 */
package app.ui;

import androidx.core.graphics.drawable.DrawableCompat;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

/** Drawable that delegates all calls to a wrapped {@link Drawable}. */
public class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * Every forwarding method dereferences this field without a null check, so a null wrapped
     * drawable makes those calls throw NullPointerException.
     */
    public Drawable wrapped;

    public DrawableWrapper(Drawable wrapped) {
        if (this.wrapped != null) {
            this.wrapped.setCallback(null);
        }
        // Setting this wrapper as the callback routes the wrapped drawable's invalidateSelf and
        // scheduleSelf calls into invalidateDrawable, scheduleDrawable and unscheduleDrawable
        // below.
        this.wrapped = wrapped;
        if (wrapped != null) {
            wrapped.setCallback(this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        wrapped.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Drawable.setBounds calls onBoundsChange only when the bounds actually change, and this
        // keeps the wrapped drawable's bounds identical to the wrapper's.
        wrapped.setBounds(bounds);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        wrapped.setChangingConfigurations(configs);
    }

    @Override
    public int getChangingConfigurations() {
        return wrapped.getChangingConfigurations();
    }

    @Override
    public void setDither(boolean dither) {
        wrapped.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        wrapped.setFilterBitmap(filter);
    }

    @Override
    public void setAlpha(int alpha) {
        wrapped.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        wrapped.setColorFilter(colorFilter);
    }

    @Override
    public boolean isStateful() {
        return wrapped.isStateful();
    }

    @Override
    public boolean setState(int[] stateSet) {
        return wrapped.setState(stateSet);
    }

    @Override
    public int[] getState() {
        return wrapped.getState();
    }

    @Override
    public void jumpToCurrentState() {
        // DrawableCompat is used here and below so that calls missing on older API levels do not
        // fail there.
        DrawableCompat.jumpToCurrentState(wrapped);
    }

    @Override
    public Drawable getCurrent() {
        return wrapped.getCurrent();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // The || short-circuits. The wrapped drawable is asked only when the wrapper's own
        // visibility did not change, and the result is true if either call reports a change.
        return super.setVisible(visible, restart) || wrapped.setVisible(visible, restart);
    }

    @Override
    public int getOpacity() {
        return wrapped.getOpacity();
    }

    @Override
    public Region getTransparentRegion() {
        return wrapped.getTransparentRegion();
    }

    @Override
    public int getIntrinsicWidth() {
        return wrapped.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return wrapped.getIntrinsicHeight();
    }

    @Override
    public int getMinimumWidth() {
        return wrapped.getMinimumWidth();
    }

    @Override
    public int getMinimumHeight() {
        return wrapped.getMinimumHeight();
    }

    @Override
    public boolean getPadding(Rect padding) {
        // The wrapped drawable fills the caller's Rect with its padding, and its boolean result is
        // passed back unchanged.
        return wrapped.getPadding(padding);
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // The who argument is ignored. The request is raised as the wrapper's own, so the host's
        // callback sees the wrapper and not the inner drawable.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }

    @Override
    protected boolean onLevelChange(int level) {
        // Drawable.setLevel calls this after storing the new level. Returning the wrapped
        // drawable's result tells the caller whether the appearance changed and a redraw is
        // needed.
        return wrapped.setLevel(level);
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        DrawableCompat.setAutoMirrored(wrapped, mirrored);
    }

    @Override
    public boolean isAutoMirrored() {
        return DrawableCompat.isAutoMirrored(wrapped);
    }

    @Override
    public void setTint(int tintColor) {
        DrawableCompat.setTint(wrapped, tintColor);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        DrawableCompat.setTintList(wrapped, tint);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        DrawableCompat.setTintMode(wrapped, tintMode);
    }

    @Override
    public void setHotspot(float x, float y) {
        DrawableCompat.setHotspot(wrapped, x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(wrapped, left, top, right, bottom);
    }
}
