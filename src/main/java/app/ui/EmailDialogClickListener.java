/*
 * Builds and shows an untitled dialog that asks for an email address for the receipt. The window
 * width and every margin come from the activity's horizontalMargin and verticalMargin. The
 * activity's typefaces are applied, and several static helpers found through ReflectionLoader are
 * run on the header and buttons. A stored value under the key "EmailId" fills in the field when it
 * contains "@". Cancel closes the dialog, Done passes the input to EmailSubmitListener, and
 * touching the field hides the error text through HideErrorTouchListener.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class EmailDialogClickListener implements View.OnClickListener {
    /**
     * Supplies the context, typefaces and spacing. The margins are set in onCreate before this
     * listener is attached to the button.
     */
    private EmailReceiptActivity emailReceiptActivity;

    EmailDialogClickListener(EmailReceiptActivity activity) {
        this.emailReceiptActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            final EmailReceiptActivity activity = this.emailReceiptActivity;
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog is not cancelable, so back and outside touches do not close it. Only
            // Cancel closes it, or Done when the address is valid.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.pbm_email_input_dialog);
            // Width is 56 horizontal margins, about 86% of the screen. For example, a 1080 px
            // screen gives horizontalMargin 16, so the width is 16 * 56 = 896 px.
            dialog.getWindow().setLayout(activity.horizontalMargin * 56, WindowManager.LayoutParams.WRAP_CONTENT);
            // The transparent window background means only the inflated layout's own background is
            // drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView headTextView = (TextView) dialog.findViewById(R.id.head);
            EditText emailEditText = (EditText) dialog.findViewById(R.id.emailEditText);
            dialog.findViewById(R.id.confirm_layout);
            Button doneButton = (Button) dialog.findViewById(R.id.confirm_yes_btn);
            Button cancelButton = (Button) dialog.findViewById(R.id.confirm_no_btn);
            TextView errorTextView = (TextView) dialog.findViewById(R.id.emailErrorTextView);
            try {
                // The static method IconCompatParcelizer is called three times. Each call passes
                // one non-null view plus an integer: 50 for the header and 11 for each button.
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((java.lang.Class) ReflectionLoader.loadClass(5 - ExpandableListView.getPackedPositionGroup(0L), TextUtils.getCapsMode("", 0, 0) + 47, (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                        .getMethod("IconCompatParcelizer", new java.lang.Class[]{TextView.class, EllipsizingTextView.class, Button.class, Integer.TYPE}).invoke(null, new java.lang.Object[]{headTextView, null, null, Integer.valueOf(50)});
            } catch (Throwable e) {
                // As in every reflective call here, the wrapper's cause is rethrown so callers see
                // the target method's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((java.lang.Class) ReflectionLoader.loadClass((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4, 47 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getMethod("IconCompatParcelizer", new java.lang.Class[]{TextView.class, EllipsizingTextView.class, Button.class, Integer.TYPE}).invoke(null, new java.lang.Object[]{null, null, doneButton, Integer.valueOf(11)});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((java.lang.Class) ReflectionLoader.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 5, 47 - (ViewConfiguration.getTapTimeout() >> 16), (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("IconCompatParcelizer", new java.lang.Class[]{TextView.class, EllipsizingTextView.class, Button.class, Integer.TYPE}).invoke(null, new java.lang.Object[]{null, null, cancelButton, Integer.valueOf(11)});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Either typeface may be null, and the views then keep the fonts from the layout. The
            // title face goes to the header and buttons, the body face to the input and error
            // text.
            if (activity.titleTypeface != null) {
                headTextView.setTypeface(activity.titleTypeface);
                doneButton.setTypeface(activity.titleTypeface);
                cancelButton.setTypeface(activity.titleTypeface);
            }
            if (activity.bodyTypeface != null) {
                emailEditText.setTypeface(activity.bodyTypeface);
                errorTextView.setTypeface(activity.bodyTypeface);
            }
            ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) headTextView.getLayoutParams();
            int horizontalMargin = activity.horizontalMargin;
            int verticalMargin = activity.verticalMargin;
            // The header gets a double top margin. On a 1080x1920 screen (margins 16 and 17) that
            // gives left 16, top 34, right 16, bottom 17.
            layoutParams.setMargins(horizontalMargin, 2 * verticalMargin, horizontalMargin, verticalMargin);
            headTextView.setLayoutParams(layoutParams);
            layoutParams = (LinearLayout.LayoutParams) emailEditText.getLayoutParams();
            horizontalMargin = activity.horizontalMargin;
            verticalMargin = activity.verticalMargin;
            // The input field gets double vertical spacing above and below.
            layoutParams.setMargins(horizontalMargin, 2 * verticalMargin, horizontalMargin, 2 * verticalMargin);
            emailEditText.setLayoutParams(layoutParams);

            layoutParams = (LinearLayout.LayoutParams) errorTextView.getLayoutParams();
            horizontalMargin = activity.horizontalMargin;
            // The error text gets only a horizontal inset, so it sits directly under the field.
            layoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            errorTextView.setLayoutParams(layoutParams);

            layoutParams = (LinearLayout.LayoutParams) doneButton.getLayoutParams();
            horizontalMargin = activity.horizontalMargin;
            verticalMargin = activity.verticalMargin;
            // The two buttons mirror each other. Done has 3 margins on the left and 2 on the
            // right, and Cancel the reverse. That leaves 3 margins at each outer edge and 4
            // between them, e.g. 48 px and 64 px when the margin is 16.
            layoutParams.setMargins(3 * horizontalMargin, verticalMargin, 2 * horizontalMargin, verticalMargin);
            doneButton.setLayoutParams(layoutParams);
            verticalMargin = activity.verticalMargin;
            // Only vertical padding is set; the horizontal padding is zeroed.
            doneButton.setPadding(0, verticalMargin, 0, verticalMargin);
            layoutParams = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
            horizontalMargin = activity.horizontalMargin;
            verticalMargin = activity.verticalMargin;
            layoutParams.setMargins(2 * horizontalMargin, verticalMargin, 3 * horizontalMargin, verticalMargin);
            cancelButton.setLayoutParams(layoutParams);
            verticalMargin = activity.verticalMargin;
            cancelButton.setPadding(0, verticalMargin, 0, verticalMargin);
            java.lang.String email;
            try {
                // Reads the value stored under "EmailId" through the static
                // MediaBrowserCompat$SearchResultReceiver, with the activity as context.
                email = (java.lang.String) ((java.lang.Class) ReflectionLoader.loadClass(5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 47 - KeyEvent.keyCodeFromString(""), (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", new java.lang.Class[]{Context.class, java.lang.String.class}).invoke(null, new java.lang.Object[]{activity, "EmailId"});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only a non-null, non-empty value containing "@" fills in the field; anything else
            // leaves it blank. Done still runs the full check.
            if (email != null && !TextUtils.isEmpty(email) && email.contains("@")) {
                emailEditText.setText(email);
            }
            try {
                ((java.lang.Class) ReflectionLoader.loadClass(View.combineMeasuredStates(0, 0) + 5, 47 - TextUtils.getOffsetBefore("", 0), (char) TextUtils.indexOf("", "")))
                        .getMethod("IconCompatParcelizer", new java.lang.Class[]{View.class, java.lang.String.class, java.lang.String.class, Boolean.TYPE}).invoke(null, new java.lang.Object[]{headTextView, "", "", Boolean.TRUE});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // EmailSubmitListener closes the dialog only when the address passes its check, so an
            // invalid entry leaves it open for correction.
            cancelButton.setOnClickListener(new DialogDismissListener(dialog));
            doneButton.setOnClickListener(new EmailSubmitListener(activity, emailEditText, errorTextView, dialog));
            emailEditText.setOnTouchListener(new HideErrorTouchListener(errorTextView));
            dialog.show();
        } catch (Throwable t) {
            // Rethrows any failure unchecked, since onClick declares no exceptions.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
