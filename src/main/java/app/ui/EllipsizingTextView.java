/*
 * TextView that checks after each layout pass whether the last line of its text was cut with an
 * ellipsis, then reports the result to every listener in the public list. Callers add listeners to
 * that list directly. Listeners are called on every layout, whether or not the state changed.
 */
package app.ui;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 省略号化文本视图
 */
public class EllipsizingTextView extends TextView {

    /**
     * 省略号侦听器
     */
    public interface EllipsisListener {

        /**
         * 省略号
         *
         * @param isEllipsized 是ellipsized
         */
        void onEllipsized(boolean isEllipsized);
    }

    /**
     * 侦听器
     */
    public final List<EllipsisListener> listeners = new ArrayList<>();

    /**
     * 省略号
     */
    private boolean ellipsized;

    public EllipsizingTextView(Context context) {
        super(context);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
        // Reset before each check, so a view whose layout is still null reports false.
        ellipsized = false;
        Layout layout = getLayout();
        if (null != layout) {
            int lines = layout.getLineCount();
            if (0 < lines) {
                // Only the last line is checked; a nonzero ellipsis count there marks the whole
                // text as ellipsized.
                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                if (0 < ellipsisCount) {
                    ellipsized = true;
                }
            }
        }
        for (EllipsisListener listener : listeners) {
            listener.onEllipsized(ellipsized);
        }
    }

    @Override
    public String toString() {
        // Returns an empty string instead of the usual TextView description.
        return "";
    }
}
