package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private FacebookLoginActivity activity;
    private View contentView;
    
    KeyboardVisibilityListener(FacebookLoginActivity activity, View contentView) {
        this.activity = activity;
        this.contentView = contentView;
    }
    
    @Override
    public void onGlobalLayout() {
        // The required-fields message is shown on every layout pass for pages 1 and 2, before the
        // keyboard check runs.
        if (activity.state == 1) {
            FacebookLoginActivity.showRequiredFieldsMessage(activity, R.string.signup_required_fields_firstpage);
        }
        else if (activity.state == 2) {
            FacebookLoginActivity.showRequiredFieldsMessage(activity, R.string.signup_required_fields_secondpage);
        }

        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        int screenHeight = contentView.getRootView().getHeight();
        // This is the root view height the visible frame lacks. More than 100 px counts as an open
        // keyboard, e.g. 1920 - 1200 = 720 hides the footer.
        int keypadHeight = screenHeight - (r.bottom - r.top);
        if (keypadHeight > 100) {
            FacebookLoginActivity.getFooterView(activity).setVisibility(View.GONE);
            return;
        }
        else {
            // With the keyboard closed, the footer changes only when hasFocus or hasDecor is set.
            // An empty value on the current page makes it primary-coloured and clickable, but its
            // visibility is left unchanged.
            if (activity.hasFocus || activity.hasDecor) {
                if (activity.firstPageValue.equals("") && activity.state == 1) {
                    FacebookLoginActivity.getFooterView(activity).setBackgroundResource(R.drawable.button_primary_color_bg);
                    FacebookLoginActivity.getFooterView(activity).setClickable(true);
                }
                else if (activity.secondPageValue.equals("") && activity.state == 2) {
                    FacebookLoginActivity.getFooterView(activity).setBackgroundResource(R.drawable.button_primary_color_bg);
                    FacebookLoginActivity.getFooterView(activity).setClickable(true);
                }
                else {
                    FacebookLoginActivity.getFooterView(activity).setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
