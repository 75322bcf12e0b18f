/*
 * Draws a list of overlay items over its parent and lets the user drag them while touch is
 * enabled. A down inside an item's bounds makes it the active item and records the touch point and
 * offset; moves update the touch point; up or cancel records release position and velocity, calls
 * the item's release hook and clears the active item. A dragged item is drawn at the touch point
 * plus its offset, others at their own position when visible and not dismissed. Attached without
 * items, the view marks itself and removes itself from the parent on the next layout change.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.List;

public final class TouchOverlayView extends View implements View.OnLayoutChangeListener {
    /**
     * Set before attaching; if still null at attach, the view detaches itself instead of drawing.
     */
    public List<OverlayItem> items;
    /**
     * Once true the view stops drawing and removes itself on the parent's next layout change.
     */
    public boolean detachOnLayout = false;
    /**
     * The item being dragged between down and up or cancel; null when no drag is under way.
     */
    private OverlayItem activeItem;
    private boolean touchEnabled;

    public TouchOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setTouchEnabled(boolean z) {
        this.touchEnabled = z;
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewGroup viewGroup = (ViewGroup) getParent();
        // Removing before adding keeps the listener registered once if the view is attached again.
        viewGroup.removeOnLayoutChangeListener(this);
        viewGroup.addOnLayoutChangeListener(this);
        // Without items the overlay removes itself on the parent's next layout pass.
        if (this.items == null && !this.detachOnLayout) {
            this.detachOnLayout = true;
            getParent().requestLayout();
        }
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        if (this.detachOnLayout) {
            ViewParent parent = getParent();
            if (parent != null && (parent instanceof ViewGroup)) {
                ViewGroup viewGroup = (ViewGroup) parent;
                // removeViewInLayout suits removal during the parent's layout; dropping the
                // listener stops repeat calls, and invalidating redraws the parent without the
                // overlay.
                viewGroup.removeViewInLayout(this);
                viewGroup.removeOnLayoutChangeListener(this);
                viewGroup.invalidate();
            }
        }
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!this.detachOnLayout) {
            // Save and restore keep any canvas changes made by the items from outlasting this
            // draw.
            canvas.save();
            for (OverlayItem next : this.items) {
                if (next.dragging) {
                    // Touch at (100, 50) with offset (-20, -10) draws the item at (80, 40),
                    // keeping the grab point under the finger.
                    next.draw(canvas, next.touchX + next.offsetX, next.touchY + next.offsetY, next.style);
                } else if (next.visible && !next.dismissed) {
                    next.draw(canvas, next.x, next.y, next.style);
                }
            }
            canvas.restore();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        if (this.touchEnabled) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                for (OverlayItem item : this.items) {
                    float x = event.getX();
                    float y = event.getY();
                    // Edges count as inside, and the first item in list order that contains the
                    // point wins.
                    if (item.x <= x && x <= item.x + item.getWidth()
                            && item.y <= y && y <= item.y + item.getHeight()) {
                        item.dragging = true;
                        item.touchX = x;
                        item.touchY = y;
                        // Offset is item origin minus touch point: item at (80, 40) touched at
                        // (100, 50) gives (-20, -10).
                        item.offsetX = item.x - x;
                        item.offsetY = item.y - y;
                        // Each drag gets its own tracker, recycled on release.
                        item.velocityTracker = VelocityTracker.obtain();
                        item.velocityTracker.addMovement(event);
                        this.activeItem = item;
                        handled = true;
                        break;
                    }
                }
            } else if (action == MotionEvent.ACTION_MOVE) {
                OverlayItem item = this.activeItem;
                if (item != null) {
                    item.touchX = event.getX();
                    item.touchY = event.getY();
                    // Every move is fed to the tracker so velocity can be computed on release.
                    item.velocityTracker.addMovement(event);
                    handled = true;
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                OverlayItem item = this.activeItem;
                if (item != null) {
                    item.velocityTracker.addMovement(event);
                    // Velocity in pixels per millisecond.
                    item.velocityTracker.computeCurrentVelocity(1);
                    item.animationStartTime = -1L;
                    // Release position is the finger plus the drag offset, where the item's origin
                    // sits at release.
                    item.releaseX = event.getX() + item.offsetX;
                    item.releaseY = event.getY() + item.offsetY;
                    item.velocityX = item.velocityTracker.getXVelocity();
                    item.velocityY = item.velocityTracker.getYVelocity();
                    item.releaseStyle = item.style;
                    // Velocities are copied into plain fields before the tracker is recycled.
                    item.velocityTracker.recycle();
                    item.onRelease(item.releaseTarget);
                    // dragging is cleared only after onRelease, so the hook still sees the item as
                    // dragged.
                    item.dragging = false;
                    this.activeItem = null;
                    handled = true;
                }
            }
        }
        // Unhandled events, including all of them while touch is disabled, fall back to the View
        // default.
        return handled || super.onTouchEvent(event);
    }
}
