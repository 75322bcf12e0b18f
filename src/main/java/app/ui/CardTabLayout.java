package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * Dots under the gift card pager, one tab per card; a plain TabLayout.
 */
public class CardTabLayout extends TabLayout {

    public CardTabLayout(Context context) {
        super(context);
    }

    public CardTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
