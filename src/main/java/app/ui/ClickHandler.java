/*
 * Click listener that SocialButton installs on itself: each click logs the button's loggingName
 * through Analytics, then forwards to overrideClickListener if set, otherwise to clickListener,
 * otherwise does nothing further.
 */
package app.ui;

import android.content.Context;
import android.view.View;

final class ClickHandler implements View.OnClickListener
{
    private SocialButton button;

    ClickHandler(SocialButton button)
    {
        this.button = button;
    }

    @Override
    public final void onClick(View v)
    {
        SocialButton button = this.button;
        Context context = button.getContext();
        Analytics analytics = Analytics.getInstance(context);
        String eventName = button.loggingName;

        analytics.logEvent(eventName,null,null,true,
                AppSettings.createParams());
        // The override listener takes precedence over the normal one.
        if (button.overrideClickListener != null)
            button.overrideClickListener.onClick(v);
        else if (button.clickListener != null) button.clickListener.onClick(v);
    }
}
