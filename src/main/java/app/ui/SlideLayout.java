/*
 * A FrameLayout that lets its first child be dragged downward with a ViewDragHelper, then settles
 * it either back at its starting top or a full child height lower. onInterceptTouchEvent records
 * the child's top and height and the finger's start on each down, and captures the child once the
 * finger has moved down past the touch slop. onTouchEvent then feeds the gesture to the helper,
 * SlideCallback limits and settles the child's position, and computeScroll drives the settling
 * animation. While the child can still scroll up, neither touch method handles the gesture.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SlideLayout extends FrameLayout {

    private View target;
    private ViewDragHelper dragHelper;

    private float initialY;
    private float dy;
    private int activePointerId;

    private int childHeight;
    private int childTop;
    private boolean slideTriggered;

    private boolean canSlide = true;

    private SlideListener slideListener;

    private final float flingThreshold;

    /** Class constructors */

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // 400 dp per second in pixels, e.g. density 2.0 gives 800 px/s; onViewReleased compares
        // the vertical release speed against it.
        flingThreshold = 400 * getResources().getDisplayMetrics().density;
        // A sensitivity below 1 makes the helper's touch slop larger than the platform default.
        dragHelper = ViewDragHelper.create(this, 0.8f, new SlideCallback());
    }

    /** Overrides */

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Nope.
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);

        // The child's own scrolling wins until it is back at its top; only then can a slide start.
        if (!isEnabled() || canChildScroll()) {
            return false;
        }

        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                slideTriggered = false;
                dragHelper.cancel();

                return false;

            case MotionEvent.ACTION_DOWN: {
                // This snapshot is taken on every down, and SlideCallback computes its clamp and
                // settle targets from it.
                childHeight = getChildAt(0).getHeight();
                childTop = getChildAt(0).getTop();

                activePointerId = MotionEventCompat.getPointerId(ev, 0);
                slideTriggered = false;

                final int pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
                // -1 marks a pointer that could not be found
                final float y = pointerIndex < 0 ? -1.0f : MotionEventCompat.getY(ev, pointerIndex);
                // A pointer that cannot be found ends interception for this event.
                if (y == -1.0f) {
                    return false;
                }

                initialY = y;

                dy = 0.0f;

                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final int pointerId = activePointerId;
                if (pointerId == -1) {
                    return false;
                }

                final int pointerIndex = MotionEventCompat.findPointerIndex(ev, pointerId);
                final float y = pointerIndex < 0 ? -1.0f : MotionEventCompat.getY(ev, pointerIndex);
                if (y == -1.0f) {
                    return false;
                }

                // Positive when the finger is below its start point, e.g. a down at 100 and a move
                // to 130 give 30, which captures the child if the slop is 16.
                dy = y - initialY;

                if (canSlide) {
                    final float slop = dragHelper.getTouchSlop();

                    // Only downward movement can trigger a slide, and slideTriggered makes the
                    // capture happen once per gesture.
                    if (dy > slop && !slideTriggered) {
                        slideTriggered = true;

                        dragHelper.captureChildView(getChildAt(0), 0);
                    }
                }

                break;
            }
        }

        // The helper sees every intercepted event so its state follows the gesture, but the return
        // value depends only on slideTriggered.
        dragHelper.shouldInterceptTouchEvent(ev);

        return slideTriggered;
    }

    /**
     * The first child is looked up once and cached in target for later calls.
     */
    private boolean canChildScroll() {
        if (target == null) {
            target = getChildAt(0);
        }
        if (Build.VERSION.SDK_INT < 14) {
            if (target instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) target;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                return target.getScrollY() > 0;
            }
        } else {
            // -1 asks whether the view can scroll toward its content start.
            return ViewCompat.canScrollVertically(target, -1);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || canChildScroll()) {
            return super.onTouchEvent(ev);
        }

        try {
            if (canSlide) {
                // With canSlide false the events are still consumed but move nothing.
                dragHelper.processTouchEvent(ev);
            }
        } catch (Exception e) {
        }

        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }


    /** Callback classes */

    final class SlideCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return true;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int dy, int dxDelta, int dyDelta) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                invalidate();
            }

            // The third parameter is the child's new top, so this reaches 0 or less once the child
            // has moved down by childHeight or more from 0.
            int top = childHeight - dy;

            if (top <= 0 && slideListener != null) {
                SlideListener listener = slideListener;
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Either a fast downward release or a slow release past half the height goes to the
            // bottom, e.g. with childTop 0 and height 600, a slow release at 320 settles at 600
            // while one at 250 returns to 0.
            if (yvel > flingThreshold) {
                // to bottom
                dragHelper.smoothSlideViewTo(releasedChild, 0, childTop + childHeight);
                dragHelper.cancel();

                ViewCompat.postInvalidateOnAnimation(SlideLayout.this);
            } else if (((releasedChild.getTop()) >= (childTop + childHeight / 2))) {
                // to bottom
                dragHelper.smoothSlideViewTo(releasedChild, 0, childTop + childHeight);
                dragHelper.cancel();

                ViewCompat.postInvalidateOnAnimation(SlideLayout.this);
            } else {
                // to top
                dragHelper.smoothSlideViewTo(releasedChild, 0, childTop);
            }

            // The redraw makes computeScroll run, and computeScroll advances the settle.
            ViewCompat.postInvalidateOnAnimation(SlideLayout.this);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // The child can never go above its starting top; there is no lower limit.
            return Math.max(top, childTop);
        }

    }

    @Override
    public void computeScroll() {
        // continueSettling moves the child one step and reports true while it is still moving.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    interface SlideListener {

    }

    public void setSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }

}
