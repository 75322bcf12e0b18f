package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Relative layout that groups a field with its label, so that accessibility services read them
 * as one element.
 */
public class AccessibilityHUDRelativeLayoutProxy extends RelativeLayout {
    public AccessibilityHUDRelativeLayoutProxy(Context context) {
        super(context);
    }

    public AccessibilityHUDRelativeLayoutProxy(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
