/*
 * A ViewPager whose swipe paging is off until setPagingEnabled(true) is called; while it is off,
 * both onTouchEvent and onInterceptTouchEvent return false, so the pager neither consumes touches
 * nor takes them away from its child views.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PagingView extends ViewPager {
    private boolean pagingEnabled;

    public PagingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagingEnabled=false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled=enabled;
    }
}
