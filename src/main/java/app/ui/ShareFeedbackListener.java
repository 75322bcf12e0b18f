package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

public final class ShareFeedbackListener implements View.OnClickListener {

    private Activity activity;
    private AlertDialog dialog;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static byte xorKey = (byte) 151;

    public ShareFeedbackListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            final Context context = activity.getApplicationContext();
            try {
                int classId = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                Class<?> loaderClass = (Class<?>) ReflectionLoader.loadClass(classId,
                        46 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        (char) (-16777216 - Color.rgb(0, 0, 0)));

                Method method = loaderClass.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);

                method.invoke(null, context, "shouldShowAlert", "false");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // EXTRA_EMAIL takes an array of addresses; here it holds a single recipient read from
            // resources.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { activity.getResources().getString(R.string.appreview_feedback_receiver_emailid) });
            String subject = activity.getResources().getString(R.string.appreview_feedback_email_subject);
            // Resource strings prefixed with "+!-" are stored encoded
            if (subject.startsWith("+!-")) {
                int next = cursorB + 61;
                cursorA = next % 128;
                int parity = next % 2;
                // The three-character marker is cut off before decoding, and intern returns the
                // canonical pooled copy of the decoded text.
                subject = decode(subject.substring(3)).intern();
            }
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            String body = activity.getString(R.string.appreview_feedback_email_body);
            if (body.startsWith("+!-")) {
                int next = cursorB + 69;
                cursorA = next % 128;
                int parity = next % 2;
                body = decode(body.substring(3)).intern();
            }
            // Html.fromHtml turns the body's markup into a styled Spanned, so the extra carries
            // formatted text rather than raw tags.
            sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body));
            final PackageManager pm = activity.getPackageManager();
            // Flags 0 return every activity that resolves the intent; an empty list leaves best
            // null and the intent implicit.
            final List<ResolveInfo> matches = pm.queryIntentActivities(sendIntent, 0);
            ResolveInfo best = null;
            Iterator<ResolveInfo> iter = matches.iterator();
            int next = cursorA + 81;
            cursorB = next % 128;
            int parity = next % 2;
            // Prefer a Gmail app among the activities that can handle the intent
            while ((iter.hasNext() ? 0 : 1) != 1) {
                ResolveInfo info = iter.next();
                if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
                {
                    best = info;
                }
            }
            if ((best == null ? 1 : 0) != 1) {
                // Setting the component explicitly sends the intent straight to the chosen
                // activity instead of letting the system pick one.
                sendIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
            }
            // If no activity handles the intent, the failed start is caught and the dialog stays
            // open.
            try {
                activity.startActivity(sendIntent);
                // cancel is reached only when startActivity returns normally.
                dialog.cancel();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Base64-decodes the string, reverses the bytes and XORs each with the key
    private String decode(String encodedString) {
        // With DEFAULT flags, malformed Base64 input throws IllegalArgumentException, which
        // escapes through onClick.
        byte[] decodedBytes = android.util.Base64.decode(encodedString, android.util.Base64.DEFAULT);
        byte[] decodedAgain = new byte[decodedBytes.length];
        for (int i = 0; i < decodedBytes.length; ++i) {
            // Index length - i - 1 walks the source backwards, so the bytes come out reversed; for
            // example, [a, b, c] becomes [c^k, b^k, a^k].
            decodedAgain[i] = (byte) (decodedBytes[decodedBytes.length - i - 1] ^ xorKey);
        }
        return new String(decodedAgain, StandardCharsets.UTF_8);
    }

    /**
     * Rethrows any Throwable undeclared; the return type only enables the throw sneakyThrow(e)
     * form.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
