/*
 * Accessibility delegate that swaps a view's spoken description for a fixed string given at
 * construction and removes the widget class name from its node.
 */
package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityDescriptionDelegate extends View.AccessibilityDelegate {

    private java.lang.String description;

    public AccessibilityDescriptionDelegate(final String description) {
        this.description = description;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info)
    {
        {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.setClassName(null);
            // A null description keeps whatever content description the super call already copied
            // from the view.
            if ((this.description != null)) {
                info.setContentDescription(this.description);
                return;
            }
        }
    }
}
