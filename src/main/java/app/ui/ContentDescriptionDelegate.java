package app.ui;

import android.text.TextUtils;
import android.view.View;

/**
 * Sets the description, hint and heading flag on a view's accessibility node. Each one is applied
 * only when given.
 */
public final class ContentDescriptionDelegate extends androidx.core.view.AccessibilityDelegateCompat {

    private String origVW;
    private String newVW;
    private boolean setButtonRole;

    public ContentDescriptionDelegate(final String origVW, final String newVW, final boolean setButtonRole) {
        this.origVW = origVW;
        this.newVW = newVW;
        this.setButtonRole = setButtonRole;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, androidx.core.view.accessibility.AccessibilityNodeInfoCompat info)
    {
        {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.setClassName(null);
            if ((this.origVW != null)) {
                info.setContentDescription(this.origVW);
            }
            // Unlike the description, an empty hint is skipped as well as a null one.
            if ((!TextUtils.isEmpty(this.newVW))) {
                info.setHintText(this.newVW);
            }
            // setButtonRole marks the node as a heading.
            if (this.setButtonRole) {
                info.setHeading(true);
            }
        }
        }
    }
