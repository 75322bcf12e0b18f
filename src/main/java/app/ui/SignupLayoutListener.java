package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.lang.reflect.Method;

/**
 * Runs on every global layout pass and switches between the inline submit button and the footer
 * view, depending on whether the first list child fills the list.
 */
final class SignupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private FacebookLoginActivity activity;

    SignupLayoutListener (FacebookLoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onGlobalLayout() {
            int hiddenHeight = 0;
            final int totalHeight = activity.expandableList.getMeasuredHeight();
            // The list must have at least one child here. unexpandedHeight is the measured list
            // height minus the first child's height, e.g. 600 - 600 = 0, which counts as filled.
            final int partialHeight = activity.expandableList.getChildAt(0).getHeight();
            final int unexpandedHeight = totalHeight - partialHeight;
            if (unexpandedHeight <= hiddenHeight) {
                Context applicationContext = activity.getApplicationContext();
                try {
                    // The loaded class's static write(Context, String, Boolean) is called with a
                    // null receiver. It stores "scroll" as true in this branch and as false in the
                    // other.
                    Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            47 - (ViewConfiguration.getScrollBarSize() >> 8), (char) TextUtils.indexOf("", "", 0));
                    Method method = clazz.getMethod("write", Context.class, String.class, Boolean.class);
                    method.invoke(null, applicationContext, "scroll", Boolean.TRUE);
                } catch (Throwable e) {
                    // Reflective calls wrap failures in InvocationTargetException, so the cause is
                    // rethrown when present, and otherwise the wrapper itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                // Pages 1 and 2 differ only in which page value is tested. Any other state leaves
                // both views as they are in this branch.
                if (activity.state == 1) {
                    if (!activity.firstPageValue.equals("")) {
                        activity.submitButton.setVisibility(View.VISIBLE);
                        FacebookLoginActivity.getFooterView(activity).setVisibility(View.GONE);
                    }
                    else {
                        activity.submitButton.setVisibility(View.VISIBLE);
                        // Only an empty page value switches the button to the primary background.
                        // Both cases show the button and hide the footer.
                        activity.submitButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                        FacebookLoginActivity.getFooterView(activity).setVisibility(View.GONE);
                    }
                }
                else if (activity.state == 2) {
                    if (!activity.secondPageValue.equals("")) {
                        activity.submitButton.setVisibility(View.VISIBLE);
                        FacebookLoginActivity.getFooterView(activity).setVisibility(View.GONE);
                    }
                    else {
                        activity.submitButton.setVisibility(View.VISIBLE);
                        activity.submitButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                        FacebookLoginActivity.getFooterView(activity).setVisibility(View.GONE);
                    }
                }
            }
            else {
                Context applicationContext = activity.getApplicationContext();
                try {
                    Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(4 - ExpandableListView.getPackedPositionChild(0L),
                            KeyEvent.getDeadChar(0, 0) + 47, (char) Drawable.resolveOpacity(0, 0));
                    Method method = clazz.getMethod("write", Context.class, String.class, Boolean.class);
                    method.invoke(null, applicationContext, "scroll", Boolean.FALSE);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                if (activity.state == 1) {
                    if (!activity.firstPageValue.equals("")) {
                        activity.submitButton.setVisibility(View.GONE);
                        FacebookLoginActivity.getFooterView(activity).setVisibility(View.VISIBLE);
                    }
                    else {
                        activity.submitButton.setVisibility(View.GONE);
                        // Here the footer, not the button, gets the primary background when the
                        // page value is empty.
                        FacebookLoginActivity.getFooterView(activity).setBackgroundResource(R.drawable.button_primary_color_bg);
                        FacebookLoginActivity.getFooterView(activity).setVisibility(View.VISIBLE);
                    }
                }
                else if (activity.state == 2) {
                    if (!activity.secondPageValue.equals("")) {
                        activity.submitButton.setVisibility(View.GONE);
                        FacebookLoginActivity.getFooterView(activity).setVisibility(View.VISIBLE);
                    } else {
                        activity.submitButton.setVisibility(View.GONE);
                        FacebookLoginActivity.getFooterView(activity).setBackgroundResource(R.drawable.button_primary_color_bg);
                        FacebookLoginActivity.getFooterView(activity).setVisibility(View.VISIBLE);
                    }
                }
                else if (activity.state == 3 || activity.state == 4) {
                    FacebookLoginActivity.getFooterView(activity).setVisibility(View.GONE);
                    activity.submitButton.setVisibility(View.GONE);
                }
            }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass through
        // undeclared. The method never returns normally.
        throw (T) thrown;
    }
    
}
