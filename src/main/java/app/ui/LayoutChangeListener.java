/*
 * Runs after each layout pass to decide whether the next or the submit button shows. It compares
 * the content container's measured height with the height of its first child. When the child is at
 * least as tall, TRUE is written under a "scroll" key through a reflected static write, and the
 * next button shows with the required-fields message. Otherwise FALSE is written; on pages 1 and 2
 * submit replaces next, and on pages 3 and 4 both buttons are hidden.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Activity whose contentLayout, currentPage, required-field texts and buttons this listener
     * reads and changes.
     */
    private FormActivity2 activity;

    LayoutChangeListener(FormActivity2 activity) {
        this.activity = activity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        try {
            // contentLayout must have at least one child when this runs, or getChildAt(0) returns
            // null and the height call throws NullPointerException.
            int measuredHeight = this.activity.contentLayout.getMeasuredHeight();
            int height = this.activity.contentLayout.getChildAt(0).getHeight();
            ((LinearLayout) this.activity.findViewById(R.id.fieldParentLay)).getHeight();
            this.activity.contentLayout.getHeight();
            this.activity.contentLayout.getPaddingTop();
            this.activity.contentLayout.getPaddingBottom();
            // Example: a container measured at 1200 px with a 1500 px child gives -300, so the
            // scrolling branch runs. A 900 px child gives 300 and takes the other branch. Equal
            // heights count as scrolling.
            if (measuredHeight - height <= 0) {
                try {
                    // Writes "scroll" with Boolean.TRUE for the application context. The parameter
                    // type is the boxed Boolean, so getMethod only finds a write declared with
                    // exactly that type.
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Class) ReflectionLoader.loadClass(5 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)), (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) + 46, (char) (KeyEvent.getMaxKeyCode() >> 16))).getMethod("write", Context.class, String.class, Boolean.class).invoke(null, this.activity.getApplicationContext(), "scroll", Boolean.TRUE);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This branch handles only pages 1 and 2; on any other page the buttons keep their
                // current state.
                if (this.activity.currentPage == 1) {
                    FormActivity2.showRequiredFieldsMessage(this.activity, R.string.signup_required_fields_firstpage, true);
                    // An empty required-field text for the page also gives the next button the
                    // primary background. The early return skips the plain lines that follow,
                    // which would set the same visibilities.
                    if (this.activity.firstPageRequiredText.equals("")) {
                        this.activity.nextButton.setVisibility(View.VISIBLE);
                        this.activity.nextButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                        this.activity.submitButton.setVisibility(View.GONE);
                        return;
                    }
                    this.activity.nextButton.setVisibility(View.VISIBLE);
                    this.activity.submitButton.setVisibility(View.GONE);
                } else if (this.activity.currentPage == 2) {
                    FormActivity2.showRequiredFieldsMessage(this.activity, R.string.signup_required_fields_secondpage, true);
                    if (this.activity.secondPageRequiredText.equals("")) {
                        this.activity.nextButton.setVisibility(View.VISIBLE);
                        this.activity.nextButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                        this.activity.submitButton.setVisibility(View.GONE);
                        return;
                    }
                    this.activity.nextButton.setVisibility(View.VISIBLE);
                    this.activity.submitButton.setVisibility(View.GONE);
                }
            } else {
                // The branch where content is shorter than the container stores FALSE under the
                // same "scroll" key.
                try {
                    ((Class) ReflectionLoader.loadClass(5 - ExpandableListView.getPackedPositionType(0L), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47, (char) (-1 - TextUtils.lastIndexOf("", '0')))).getMethod("write", Context.class, String.class, Boolean.class).invoke(null, this.activity.getApplicationContext(), "scroll", Boolean.FALSE);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (this.activity.currentPage == 1) {
                    // Same rule for the submit button: an empty required text gives it the primary
                    // background before it is shown.
                    if (this.activity.firstPageRequiredText.equals("")) {
                        this.activity.nextButton.setVisibility(View.GONE);
                        this.activity.submitButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                        this.activity.submitButton.setVisibility(View.VISIBLE);
                        return;
                    }
                    this.activity.nextButton.setVisibility(View.GONE);
                    this.activity.submitButton.setVisibility(View.VISIBLE);
                } else if (this.activity.currentPage == 2) {
                    if (this.activity.secondPageRequiredText.equals("")) {
                        this.activity.nextButton.setVisibility(View.GONE);
                        this.activity.submitButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                        this.activity.submitButton.setVisibility(View.VISIBLE);
                        return;
                    }
                    this.activity.nextButton.setVisibility(View.GONE);
                    this.activity.submitButton.setVisibility(View.VISIBLE);
                } else if (this.activity.currentPage == 3 || this.activity.currentPage == 4) {
                    this.activity.submitButton.setVisibility(View.GONE);
                    this.activity.nextButton.setVisibility(View.GONE);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
