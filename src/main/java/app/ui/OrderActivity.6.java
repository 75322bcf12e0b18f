package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;

/**
 * Tasks below use the field dialog only when both hasDialog and dialogReady are true; otherwise
 * they build a ProgressDialog and hold it through setProgressDialog.
 */
public class OrderActivity extends BaseActivity implements View.OnClickListener, FingerprintDialogFragment.Callback {

    boolean dialogReady;
    Dialog dialog;
    boolean hasDialog;
    PageIndicator2 pageIndicator;

    enum PostType {
        NONE, POST_PHOTO, POST_STATUS_UPDATE;

        private static final PostType[] TYPES = {
          NONE, POST_PHOTO, POST_STATUS_UPDATE
        };
    }

    public static class PromotionFragment extends BaseFragment {

        private Drawable drawable;

        /**
         * The drawable is kept only in a field, not in the arguments Bundle, so a fragment the
         * system recreates through its no-argument constructor shows no image.
         */
        public static PromotionFragment newInstance(final Drawable drawable) {
            final PromotionFragment fragment = new PromotionFragment();
            fragment.drawable = drawable;
            return fragment;
        }

        @Override
        public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                 final Bundle savedInstanceState) {
            // Inflate the layout for this fragment
            final View rootView = inflater.inflate(R.layout.promotional_layout, container, false);
            ((ImageView) rootView.findViewById(R.id.promotional_picture)).setImageDrawable(drawable);
            return rootView;
        }
    }

    /**
     * The flow counters are static, so all LoginTask instances share them, and % 128 keeps each in
     * 0..127. Example: with flowSeed at 1, onPreExecute computes step 30, which is even and takes
     * the else branch; login then sets flowSeed to (30 + 103) % 128 = 5.
     */
    final class LoginTask extends AsyncTask<Void, Void, Void> {
        private static byte decodeKey = -105;
        // branch counters
        private static int flowSeed = 1;
        private static int flowState;
        private String templateCode;
        private OrderActivity activity;
        private RecordData data;

        LoginTask(final RecordData data, final byte marker) {
            this(data);
        }

        private LoginTask(final RecordData data) {
            super();
            this.activity = OrderActivity.this;
            this.data = data;
        }

        @Override
        protected final Void doInBackground(final Void... params) {
            return login();
        }

        private Void login() {
            final ApiEndpoints apiEndpoints;
            try {
                // Reads the ApiEndpoints instance from the static field that the ConnectTask
                // constructor fills. If no ConnectTask has been built, the value stays unset and
                // the later authorize call fails inside its try.
                apiEndpoints = (ApiEndpoints) ((Class<?>) ClassResolver.resolve(5 - TextUtils.indexOf("", "", 0, 0),
                        KeyEvent.keyCodeFromString("") + 47, (char) (TextUtils.indexOf("", '0', 0, 0) + 1)))
                        .getField("setMenu").get(null);
            } catch (Exception e) {
                // Every failure returns null, the same value as success, so onPostExecute cannot
                // tell them apart and only closes the dialog.
                return null;
            }
            final int resolvedStep = flowState + 103;
            flowSeed = resolvedStep % 128;

            final String firstCredential;
            final String secondCredential;
            try {
                // A malformed Base64 input throws IllegalArgumentException here, which ends the
                // login with null.
                firstCredential = decode("").intern();
                secondCredential = decode("").intern();
            } catch (Exception e) {
                return null;
            }
            final int decodedStep = flowState + 67;
            flowSeed = decodedStep % 128;

            try {
                // templateCode is still null if onPreExecute matched none of the server URLs.
                apiEndpoints.authorize(activity, templateCode, data, firstCredential, secondCredential,
                        "account_read user_read");
            } catch (Exception e) {
                return null;
            }
            return null;
        }

        // Base64-decodes, reverses and XORs the bytes with the key
        private String decode(final String encoded) {
            // Example: bytes 0x01 0x02 are read in reverse as 0x02 0x01 and XORed with 0x97 (the
            // key -105), giving 0x95 0x96. UTF-8 sequences that do not decode become U+FFFD.
            final byte[] bytes = Base64.decode(encoded, 0);
            final byte[] decoded = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ decodeKey);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }

        @Override
        protected final void onPreExecute() {
            try {
                // An odd step takes the first branch and an even step takes the else branch, and
                // both make the same reflective call.
                final int step = flowSeed + 29;
                flowState = step % 128;
                final boolean connected;
                if (step % 2 != 0) {
                    super.onPreExecute();
                    try {
                        final int classId = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        final float complexToFloat = TypedValue.complexToFloat(0);
                        connected = (Boolean) ((Class<?>) ClassResolver.resolve(classId,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                                .invoke(null, new Object[]{activity});
                    } catch (Throwable e) {
                        // Reflection wraps an exception thrown by the target in
                        // InvocationTargetException. Throwing its cause passes on the original
                        // exception. Any other Throwable that carries a cause is replaced by that
                        // cause as well.
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // throws NullPointerException on this path
                    ((LoginTask) null).superHashCode();
                } else {
                    super.onPreExecute();
                    try {
                        connected = (Boolean) ((Class<?>) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0', 0),
                                TextUtils.indexOf("", '0') + 48,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                                .invoke(null, new Object[]{activity});
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                if (connected) {
                    // A Dialog shown for an Activity that is finishing can fail for lack of a
                    // window token, so none is created then.
                    if (activity.hasDialog && activity.dialogReady) {
                        activity.dialog.show();
                    } else if (!activity.isFinishing()) {
                        final int dialogStep = flowState + 93;
                        flowSeed = dialogStep % 128;
                        final ProgressDialog progressDialog;
                        try {
                            final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // This task is passed to the factory along with the title and message
                            // resources.
                            progressDialog = (ProgressDialog) ((Class<?>) ClassResolver.resolve(
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4,
                                    47 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                                            AsyncTask.class)
                                    .invoke(null, activity, R.string.loading_title_label,
                                            R.string.loading_title_label, this);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The dialog is stored on the activity so that onPostExecute or
                        // onCancelled can dismiss it. Making it non-cancelable keeps the user from
                        // closing it while the login runs.
                        setProgressDialog(activity, progressDialog);
                        getProgressDialog(activity).setCanceledOnTouchOutside(false);
                        getProgressDialog(activity).setCancelable(false);
                        getProgressDialog(activity).show();
                    }

                    final SharedPreferences sharedPref = PreferenceManager
                            .getDefaultSharedPreferences(activity);
                    // The literal URL is used only when no server_key has been saved.
                    final String currentEndpoint = sharedPref.getString("server_key",
                            "https://api.service.example/rest/");

                    // Despite their names, endpoints holds template codes and currentEndpoints
                    // holds server URLs. Index i of each must match, and each array needs at least
                    // three entries or the lookups throw.
                    final String[] endpoints = activity.getResources().getStringArray(
                            R.array.card_template_code);
                    final String[] currentEndpoints = activity.getResources().getStringArray(
                            R.array.server_url);

                    if (TextUtils.equals(currentEndpoint, currentEndpoints[0])) {
                        templateCode = endpoints[0];
                    } else if (TextUtils.equals(currentEndpoint, currentEndpoints[1])) {
                        templateCode = endpoints[1];
                    } else if (TextUtils.equals(currentEndpoint, currentEndpoints[2])) {
                        templateCode = endpoints[2];
                    }
                    // The return skips the offline handling below. When no URL matches,
                    // templateCode stays unset.
                    return;
                }

                final int offlineStep = flowState + 83;
                flowSeed = offlineStep % 128;
                final String message = activity.getResources().getString(R.string.not_connected);
                try {
                    final int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                    final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class<?>) ClassResolver.resolve(classId,
                            48 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (char) (-16777216 - Color.rgb(0, 0, 0))))
                            .getMethod("read", Activity.class, String.class, boolean.class)
                            .invoke(null, activity, message, true);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Cancelling before the background step starts means onCancelled runs instead of
                // onPostExecute, and login() never runs.
                cancel(true);
            } catch (Throwable undeclared) {
                // Lets checked Throwables leave onPreExecute, which declares none. sneakyThrow
                // never returns.
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected final void onPostExecute(final Void loginInfo) {
            super.onPostExecute(loginInfo);
            // The custom dialog is dismissed only while the activity is not destroyed. After a
            // dismissal the progress dialog reference is cleared so no later call reuses it.
            if (activity.hasDialog && activity.dialogReady) {
                if (activity.dialog != null) {
                    if (!activity.isDestroyed()) {
                        activity.dialog.dismiss();
                    }
                }
            } else {
                if (getProgressDialog(activity) != null) {
                    if (!activity.isDestroyed()) {
                        getProgressDialog(activity).dismiss();
                        setProgressDialog(activity, null);
                    }
                }
            }
        }

        @Override
        protected final void onCancelled() {
            super.onCancelled();
            if (activity.hasDialog && activity.dialogReady) {
                activity.dialog.dismiss();
            } else {
                if (getProgressDialog(activity) != null) {
                    getProgressDialog(activity).dismiss();
                    setProgressDialog(activity, null);
                }
            }
        }

        /**
         * The cast to T is erased and never checked, so any Throwable, checked or not, leaves
         * through here. The RuntimeException return type only lets callers write throw.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * These counters are separate from LoginTask's and are shared across ConnectTask instances.
     * flowState starts at 0, so the first connected run gives dialogStep 87, which is odd and
     * takes the else branch.
     */
    final class ConnectTask extends AsyncTask<Void, Void, Object> {
        private static byte decodeKey = -105;
        // branch counters
        private static int flowSeed = 1;
        private static int flowState;
        private String templateCode;
        private OrderActivity activity;
        private final RecordData data;

        ConnectTask(final RecordData data, final byte marker) {
            this(data);
        }

        /**
         * Constructing the task does reflective work on the calling thread and stores the API
         * instance that LoginTask and attemptLogin later read. A failure here escapes the
         * constructor unchecked.
         */
        private ConnectTask(final RecordData data) {
            super();
            this.activity = OrderActivity.this;
            this.data = data;
            try {
                // creates the API instance and stores it in the resolved class's static field
                final Object apiEndpoints;
                try {
                    apiEndpoints = ((Class<?>) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                            47 - TextUtils.indexOf("", "", 0, 0), (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                    Context.class)
                            .invoke(null, new Object[]{OrderActivity.this});
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class<?>) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                        TextUtils.getOffsetBefore("", 0) + 47, (char) TextUtils.getOffsetBefore("", 0)))
                        .getField("setMenu").set(null, apiEndpoints);
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        @Override
        protected final Object doInBackground(final Void... params) {

            return attemptLogin();

        }

        private Object attemptLogin() {
            try {
                // A task that is already cancelled returns null without calling login.
                if (!isCancelled()) {
                    final ApiEndpoints apiEndpoints = (ApiEndpoints) ((Class<?>) ClassResolver.resolve(
                            MotionEvent.axisFromString("") + 6,
                            47 - (ViewConfiguration.getEdgeSlop() >> 16),
                            (char) (android.os.Process.myTid() >> 22)))
                            .getField("setMenu").get(null);
                    return apiEndpoints.login(activity, templateCode, data);
                }
            } catch (Exception e) {
                // Exceptions are returned as the result rather than thrown, so whoever reads the
                // result must check whether it is an Exception.
                return e;
            }
            return null;
        }

        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();

                final boolean connected;
                try {
                    final int classId = 5 - Color.argb(0, 0, 0, 0);
                    final int group = 47 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    final double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    connected = (Boolean) ((Class<?>) ClassResolver.resolve(classId, group,
                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                            .invoke(null, new Object[]{activity});
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Offline case: the message is shown, the task is cancelled and templateCode stays
                // unset. The counter example: (1 + 19) % 128 = 20.
                if (!connected) {
                    final String message = activity.getResources().getString(R.string.not_connected);
                    try {
                        final int classId = 4 - TextUtils.lastIndexOf("", '0', 0);
                        final long elapsedRealtime = SystemClock.elapsedRealtime();
                        ((Class<?>) ClassResolver.resolve(classId,
                                48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, activity, message, true);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    final int offlineStep = flowSeed + 19;
                    flowState = offlineStep % 128;
                    return;
                }

                // The parity of dialogStep picks the branch, and both branches show the same
                // dialog.
                if (activity.hasDialog && activity.dialogReady) {
                    final int dialogStep = flowState + 87;
                    flowSeed = dialogStep % 128;
                    if (dialogStep % 2 == 0) {
                        activity.dialog.show();
                        // throws ArithmeticException on this path
                        final int trap = 22 / 0;
                    } else {
                        activity.dialog.show();
                    }
                } else {
                    // No progress dialog is built for an activity that is finishing, so the later
                    // dismiss calls find null and skip.
                    if (!activity.isFinishing()) {
                        final int dialogStep = flowState + 55;
                        flowSeed = dialogStep % 128;
                        final ProgressDialog progressDialog;
                        try {
                            final int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                            final int group = 47 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            final long uptimeMillis = SystemClock.uptimeMillis();
                            progressDialog = (ProgressDialog) ((Class<?>) ClassResolver.resolve(classId, group,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                    .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                                            AsyncTask.class)
                                    .invoke(null, activity, R.string.loading_title_label,
                                            R.string.loading_title_label, this);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        setProgressDialog(activity, progressDialog);
                        getProgressDialog(activity).setCanceledOnTouchOutside(false);
                        getProgressDialog(activity).setCancelable(false);
                        getProgressDialog(activity).show();
                    }
                }

                final SharedPreferences sharedPref = PreferenceManager
                        .getDefaultSharedPreferences(activity);
                final String currentEndpoint = sharedPref.getString("server_key",
                        "https://api.service.example/rest/");

                final String[] endpoints = activity.getResources().getStringArray(
                        R.array.card_template_code);
                final String[] currentEndpoints = activity.getResources().getStringArray(
                        R.array.server_url);

                // This match order mirrors LoginTask.onPreExecute, except that the third URL can
                // map to index 5. An even endpointStep therefore needs card_template_code to hold
                // at least six entries.
                if (TextUtils.equals(currentEndpoint, currentEndpoints[0])) {
                    templateCode = endpoints[0];
                } else {
                    if (TextUtils.equals(currentEndpoint, currentEndpoints[1])) {
                        templateCode = endpoints[1];
                    } else {
                        if (TextUtils.equals(currentEndpoint, currentEndpoints[2])) {
                            final int endpointStep = flowState + 59;
                            flowSeed = endpointStep % 128;
                            templateCode = endpointStep % 2 == 0 ? endpoints[5] : endpoints[2];
                        }
                    }
                }
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        @Override
        protected final void onCancelled() {
            super.onCancelled();
            // Unlike LoginTask.onPostExecute, this dismisses without checking isDestroyed, and it
            // does not null-check dialog.
            if (activity.hasDialog && activity.dialogReady) {
                activity.dialog.dismiss();
            } else {
                if (getProgressDialog(activity) != null) {
                    getProgressDialog(activity).dismiss();
                    setProgressDialog(activity, null);
                }
            }
        }
    }
}
