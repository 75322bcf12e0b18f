package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Process;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * Handles the dialog button as a small state machine keyed on the current text of submitButton:
 * the submit text records a rating, the feedback text opens an email, and the rateacron text opens
 * the store listing. Any other text makes the click do nothing.
 */
final class PopdeemFeedbackClickListener implements View.OnClickListener {
    private static int dispatchCount;
    private static int dispatchState = 1;
    private static byte xorKey = -105;
    private PopdeemLoginActivity activity;

    PopdeemFeedbackClickListener(PopdeemLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            int step = dispatchCount + 107;
            dispatchState = step % 128;
            int branch = step % 2 == 0 ? 57 : 51;
            ResolveInfo preferredApp = null;
            int nonNullFlag = 1;
            // Breaking out of this block means the label is not the submit text, so control falls
            // through to the email and store checks below.
            submitted: {
                if (branch != 51) {
                    boolean isSubmit = this.activity.submitButton.getText()
                            .toString()
                            .equalsIgnoreCase(this.activity.getResources().getString(R.string.submit_button_text));
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!isSubmit) {
                        break submitted;
                    }
                } else if ((this.activity.submitButton.getText()
                        .toString()
                        .equalsIgnoreCase(this.activity.getResources().getString(R.string.submit_button_text)) ? 1
                        : 0) == 0) {
                    break submitted;
                }
                Context applicationContext = this.activity.getApplicationContext();
                boolean bool;
                try {
                    // Reflective call: write(Context, String) on a class resolved at runtime
                    Object[] args = new Object[2];
                    args[1] = "lowrating";
                    args[0] = applicationContext;
                    int classIndex = 5 - TextUtils.getOffsetBefore("", 0);
                    int classOffset = TextUtils.getOffsetAfter("", 0) + 47;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    bool = (Boolean) ((Class) ClassResolver.resolve(classIndex, classOffset,
                            (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getMethod("write", Context.class, String.class).invoke(null, args);
                } catch (Throwable th) {
                    // Reflective invoke wraps the callee's exception, so the cause is rethrown to
                    // surface the original error rather than the wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (bool) {
                    int next = dispatchCount + 101;
                    dispatchState = next % 128;
                    int parity = next % 2;
                    // Switching the label to feedback_text means the next click takes the email
                    // path; 4 is INVISIBLE and 0 is VISIBLE.
                    this.activity.submitButton.setText(this.activity.getResources().getString(R.string.feedback_text));
                    this.activity.ratingPrompt.setVisibility(4);
                    this.activity.titleView.setVisibility(0);
                    this.activity.titleView.setText(this.activity.getResources().getString(R.string.appreview_feedback_alert_headeline_text));
                    this.activity.messageView.setText(this.activity.getResources().getString(R.string.appreview_feedback_alert_message));
                    this.activity.iconView.setVisibility(0);
                    this.activity.feedbackButton.setVisibility(4);
                    return;
                }
                // Switching the label to rateacron_text means the next click takes the store path.
                this.activity.submitButton.setText(this.activity.getResources().getString(R.string.rateacron_text));
                this.activity.ratingPrompt.setVisibility(4);
                this.activity.titleView.setVisibility(0);
                this.activity.titleView.setText(this.activity.getResources().getString(R.string.high_feedback_title));
                this.activity.messageView.setText(this.activity.getResources().getString(R.string.high_feedback_description));
                this.activity.iconView.setVisibility(0);
                this.activity.feedbackButton.setVisibility(4);
                return;
            }
            if (this.activity.submitButton.getText()
                    .toString()
                    .equalsIgnoreCase(this.activity.getResources().getString(R.string.feedback_text))) {
                // The comparison ignores case, so the label must match the resource text apart
                // from letter case.
                Intent emailIntent = new Intent("android.intent.action.SEND");
                emailIntent.setType("text/plain");
                Context applicationContext = this.activity.getApplicationContext();
                try {
                    Object[] args = new Object[3];
                    // The "shouldShowAlert" key is set to "false" before the mail app starts, so
                    // it is recorded even if startActivity later throws.
                    args[2] = "false";
                    args[1] = "shouldShowAlert";
                    args[0] = applicationContext;
                    ((Class) ClassResolver.resolve(5 - Gravity.getAbsoluteGravity(0, 0), Color.argb(0, 0, 0, 0) + 47,
                            (char) Color.green(0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                emailIntent.putExtra("android.intent.extra.EMAIL",
                        new String[]{this.activity.getResources().getString(R.string.appreview_feedback_receiver_emailid)});
                String subject = this.activity.getResources().getString(R.string.appreview_feedback_email_subject);
                // Resource strings prefixed with "+!-" are encoded
                if ((subject.startsWith("+!-") ? 0 : 1) == 0) {
                    int next = dispatchCount + 37;
                    dispatchState = next % 128;
                    if (next % 2 == 0) {
                        subject = decode(subject.substring(3)).intern();
                        try {
                            ((PopdeemFeedbackClickListener) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        subject = decode(subject.substring(3)).intern();
                    }
                }
                emailIntent.putExtra("android.intent.extra.SUBJECT", subject);
                String emailBody = this.activity.getResources().getString(R.string.appreview_feedback_email_body);
                if (emailBody.startsWith("+!-")) {
                    int next = dispatchCount + 79;
                    dispatchState = next % 128;
                    if (next % 2 == 0) {
                        emailBody = decode(emailBody.substring(3)).intern();
                        try {
                            int quotient = 33 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        emailBody = decode(emailBody.substring(3)).intern();
                    }
                }
                // The body goes through Html.fromHtml, so markup in the resource becomes styled
                // text rather than literal tags.
                emailIntent.putExtra("android.intent.extra.TEXT", Html.fromHtml(emailBody));
                Iterator<ResolveInfo> iterator = this.activity.getPackageManager()
                        .queryIntentActivities(emailIntent, 0).iterator();
                int next = dispatchCount + 7;
                dispatchState = next % 128;
                int parity = next % 2;
                // Prefer a Gmail app when one can handle the intent
                while (iterator.hasNext()) {
                    ResolveInfo resolveInfo = iterator.next();
                    if (!resolveInfo.activityInfo.packageName.endsWith(".gm")
                            && !resolveInfo.activityInfo.name.toLowerCase().contains("gmail")) {
                        continue;
                    }
                    preferredApp = resolveInfo;
                }
                // With no match the intent stays implicit and the system picks a handler; if none
                // exists, the failed start is caught and the dialog stays open.
                if ((preferredApp == null ? 0 : nonNullFlag) != 0) {
                    int stateStep = dispatchState + 31;
                    dispatchCount = stateStep % 128;
                    int stateParity = stateStep % 2;
                    emailIntent.setClassName(preferredApp.activityInfo.packageName, preferredApp.activityInfo.name);
                }
                try {
                    this.activity.startActivity(emailIntent);
                    // The dialog is dismissed only after startActivity has returned without throwing.
                    this.activity.dialog.dismiss();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            }
            if ((this.activity.submitButton.getText()
                    .toString()
                    .equalsIgnoreCase(this.activity.getResources().getString(R.string.rateacron_text)) ? 97 : 42)
                    != 42) {
                Context applicationContext = this.activity.getApplicationContext();
                boolean bool;
                try {
                    Object[] args = new Object[2];
                    args[1] = "highrating";
                    args[0] = applicationContext;
                    bool = (Boolean) ((Class) ClassResolver.resolve(View.combineMeasuredStates(0, 0) + 5,
                            (Process.getThreadPriority(0) + 20 >> 6) + 47,
                            (char) (Process.myPid() >> 22)))
                            .getMethod("write", Context.class, String.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // A false result leaves the dialog as it is, with no store launch.
                if (bool) {
                    String packageName = this.activity.getApplicationContext().getPackageName();
                    try {
                        this.activity.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse(new StringBuilder().append("market://details?id=").append(packageName)
                                .toString())));
                        Context appContext = this.activity.getApplicationContext();
                        try {
                            Object[] args = new Object[3];
                            // "shouldShowAlert" is set to "false" only after the store activity
                            // has started.
                            args[2] = "false";
                            args[1] = "shouldShowAlert";
                            args[0] = appContext;
                            ((Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
                                    47 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0'))))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        this.activity.dialog.dismiss();
                        return;
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Throwable throwable) {
            // onClick cannot declare checked exceptions, so any Throwable is rethrown unchanged
            // without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Base64-decodes the input, reverses the bytes and XORs each with the key
    private String decode(String input) {
        // Flag 0 is Base64.DEFAULT; malformed input makes Base64.decode throw
        // IllegalArgumentException.
        byte[] encoded = Base64.decode(input, 0);
        byte[] decoded = new byte[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            // Byte order is reversed while XORing: for decoded bytes [b0, b1, b2] the result is
            // [b2^key, b1^key, b0^key].
            decoded[i] = (byte) (encoded[encoded.length - i - 1] ^ xorKey);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
     * exception escape undeclared; the return type only allows writing "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
