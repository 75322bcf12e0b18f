package app.ui;

import android.text.TextUtils;
import android.view.View;

public final class ContentDescriptionDelegate extends androidx.core.view.AccessibilityDelegateCompat {

    private String contentDescription;
    private String hintText;
    private boolean heading;

    public ContentDescriptionDelegate(final String contentDescription, final String hintText, final boolean heading) {
        this.contentDescription = contentDescription;
        this.hintText = hintText;
        this.heading = heading;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, androidx.core.view.accessibility.AccessibilityNodeInfoCompat info)
    {
        {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.setClassName(null);
            if ((this.contentDescription != null)) {
                info.setContentDescription(this.contentDescription);
            }
            // TextUtils.isEmpty treats both null and an empty hint as absent, so neither
            // overwrites the node's existing hint.
            if ((!TextUtils.isEmpty(this.hintText))) {
                info.setHintText(this.hintText);
            }
            // Heading is only ever set to true; passing false leaves the value from the super call
            // unchanged.
            if (this.heading) {
                info.setHeading(true);
            }
        }
        }
    }
