package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.jalvivio.client.android.app.andysfrozencustard.R;
import java.nio.charset.StandardCharsets;

public class SigninActivity extends BaseActivity {

    Dialog alertDialog;
    boolean alertDialogVisible;

    boolean useAlertDialog;
    ProgressDialog progressDialog;

    enum PostType {
        NONE, POST_PHOTO, POST_STATUS_UPDATE
    }

    /**
     * Runs one sign-in. onPreExecute checks connectivity, shows a dialog and picks the card
     * template code. doInBackground then authorizes. Every path through doLogin returns null, so
     * onPostExecute only has to close the dialog.
     */
    final class LoginTask extends AsyncTask<Void, Void, Void> {

        /**
         * These are static, so every LoginTask instance shares the key and both counters. The %
         * 128 updates keep the counters between 0 and 127.
         */
        private static byte decodeKey = -105;
        private static int flowState = 0;
        private static int flowCounter = 1;
        private java.lang.String cardTemplateCode;
        private RecordData record;

        @Override
        protected final Void doInBackground(Void... voids) {
            return doLogin();
        }

        @Override
        protected final void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The alert dialog is used only when both flags are true; otherwise the progress
            // dialog is assumed. Nulling progressDialog lets the next task's onPreExecute build a
            // fresh one, since it creates a dialog only when the field is null.
            if (!SigninActivity.this.useAlertDialog || !SigninActivity.this.alertDialogVisible) {
                if (SigninActivity.this.progressDialog != null) {
                    SigninActivity.this.progressDialog.dismiss();
                    SigninActivity.this.progressDialog = null;
                }
                return;
            }
            SigninActivity.this.alertDialog.dismiss();
        }

        private LoginTask(RecordData record) {
            this.record = record;
        }

        @Override
        protected final void onCancelled() {
            super.onCancelled();
            if (!SigninActivity.this.useAlertDialog || !SigninActivity.this.alertDialogVisible) {
                if (SigninActivity.this.progressDialog != null) {
                    SigninActivity.this.progressDialog.dismiss();
                    SigninActivity.this.progressDialog = null;
                }
                return;
            }
            SigninActivity.this.alertDialog.dismiss();
        }

        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                boolean connected;
                try {
                    int x = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    connected = ((Boolean) ((java.lang.Class<?>) ClassProvider.get(x,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46,
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                            .invoke(null, new java.lang.Object[]{SigninActivity.this})).booleanValue();
                } catch (Throwable t) {
                    // Method.invoke wraps the called method's exception in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception; anything else is rethrown as is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                if (connected) {
                    if (SigninActivity.this.useAlertDialog && SigninActivity.this.alertDialogVisible) {
                        int next = flowCounter + 25;
                        flowState = next % 128;
                        SigninActivity.this.alertDialog.show();
                        if (next % 2 != 0) {
                            // dereferencing null always throws here
                            int length = ((java.lang.Object[]) null).length;
                        }
                    } else if (SigninActivity.this.progressDialog == null) {
                        int next = flowState + 61;
                        flowCounter = next % 128;
                        int parity = next % 2;
                        ProgressDialog dialog;
                        try {
                            // The task itself is passed along with the two resource ids, and the
                            // dialog comes from a static method called by reflection.
                            dialog = (ProgressDialog) ((java.lang.Class<?>) ClassProvider.get(5 - (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.indexOf("", '0') + 48, (char) (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class).invoke(null, new java.lang.Object[]{SigninActivity.this, R.string.loading_title_label, R.string.loading_title_label, this});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        SigninActivity.this.progressDialog = dialog;
                        // The user cannot dismiss the dialog by tapping outside it or pressing
                        // back. Only onPostExecute or onCancelled closes it.
                        SigninActivity.this.progressDialog.setCanceledOnTouchOutside(false);
                        SigninActivity.this.progressDialog.setCancelable(false);
                        SigninActivity.this.progressDialog.show();
                    }
                    // The chosen server URL is stored in default preferences under "server_key".
                    // The two string arrays are index-aligned: the URL at server_url[i] selects
                    // card_template_code[i]. Both arrays need at least as many entries as the
                    // comparisons reach, or indexing throws.
                    java.lang.String serverUrl = PreferenceManager.getDefaultSharedPreferences(SigninActivity.this).getString("server_key", "https://api.server.example/rest/");
                    java.lang.String[] stringArray = SigninActivity.this.getResources().getStringArray(R.array.card_template_code);
                    java.lang.String[] stringArray2 = SigninActivity.this.getResources().getStringArray(R.array.server_url);
                    if (!serverUrl.equals(stringArray2[0])) {
                        if (serverUrl.equals(stringArray2[1])) {
                            this.cardTemplateCode = stringArray[1];
                        } else {
                            if (!serverUrl.equals(stringArray2[2])) {
                                // An unknown server URL leaves cardTemplateCode null, and doLogin
                                // still runs with that null code.
                                return;
                            }
                            int next = flowCounter + 25;
                            flowState = next % 128;
                            int parity = next % 2;
                            this.cardTemplateCode = stringArray[2];
                        }
                    } else {
                        this.cardTemplateCode = stringArray[0];
                    }
                    return;
                }
                // With no connection, a message is shown and the task is cancelled before
                // doInBackground starts.
                java.lang.String string = SigninActivity.this.getResources().getString(R.string.not_connected);
                try {
                    ((java.lang.Class<?>) ClassProvider.get(ExpandableListView.getPackedPositionGroup(0L) + 5, ExpandableListView.getPackedPositionGroup(0L) + 47, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("read", Activity.class, java.lang.String.class, boolean.class).invoke(null, new java.lang.Object[]{SigninActivity.this, string, true});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                cancel(true);
            } catch (Throwable t) {
                // Checked exceptions from the reflective calls pass through unchanged. They are
                // not wrapped, even though onPreExecute declares none.
                throw rethrow(t);
            }
        }

        /**
         * Reads the ApiEndpoints held in the static field "setMenu" of a class found by
         * reflection, then authorizes with the scope "account_read user_read". Any exception ends
         * the task quietly with a null result.
         */
        private Void doLogin() {
            int next = flowCounter + 123;
            flowState = next % 128;
            int parity = next % 2;
            ApiEndpoints apiEndpoints;
            SigninActivity activity;
            java.lang.String templateCode;
            RecordData recordData;
            try {
                if (parity == 0) {
                    int x = TextUtils.getOffsetAfter("", 0) + 5;
                    int y = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    apiEndpoints = (ApiEndpoints) ((java.lang.Class<?>) ClassProvider.get(x, y, (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))).getField("setMenu").get(null);
                    activity = SigninActivity.this;
                    templateCode = this.cardTemplateCode;
                    recordData = this.record;
                } else {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int x = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5;
                    int y = ImageFormat.getBitsPerPixel(0) + 48;
                    float minVolume = AudioTrack.getMinVolume();
                    apiEndpoints = (ApiEndpoints) ((java.lang.Class<?>) ClassProvider.get(x, y, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).getField("setMenu").get(null);
                    activity = SigninActivity.this;
                    templateCode = this.cardTemplateCode;
                    recordData = this.record;
                    // dereferencing null always throws, which ends the task here
                    int length = ((java.lang.Object[]) null).length;
                }
            } catch (Exception e) {
                return null;
            }
            java.lang.String decoded;
            try {
                decoded = decode("+!-".substring(3)).intern();
            } catch (Exception e) {
                return null;
            }
            next = flowState + 39;
            flowCounter = next % 128;
            parity = next % 2;
            try {
                apiEndpoints.authorize(activity, templateCode, recordData, decoded, decode("").intern(), "account_read user_read");
            } catch (Exception e) {
                return null;
            }
            next = flowState + 117;
            flowCounter = next % 128;
            parity = next % 2;
            return null;
        }

        // Base64-decodes the input, then reverses the bytes and XORs each with the key.
        private java.lang.String decode(java.lang.String str) {
            byte[] bytes = Base64.decode(str, 0);
            byte[] result = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                result[i] = (byte) (bytes[(bytes.length - i) - 1] ^ decodeKey);
            }
            return new java.lang.String(result, StandardCharsets.UTF_8);
        }

        /**
         * T is erased, so the cast does nothing and the original Throwable is thrown unchecked.
         * The RuntimeException return type only lets callers write "throw rethrow(t)" so the
         * compiler sees the branch end.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * The result is either the fetched object, an Exception caught during the fetch, or null if
     * the task was cancelled. Callers must check its type before using it.
     */
    final class DataTask extends AsyncTask<Void, Void, java.lang.Object> {
        private static byte decodeKey = -105;
        private static int flowState = 0;
        private static int flowCounter = 1;
        private final RecordData record;
        private java.lang.String cardTemplateCode;

        @Override
        protected final java.lang.Object doInBackground(Void... voids) {
            return fetchInBackground();
        }

        /**
         * Stores an instance from a static factory call into the static field "setMenu", the same
         * field fetchInBackground reads. That field is shared, so the most recently built task
         * decides which instance every task uses.
         */
        private DataTask(RecordData recordData) {
            this.record = recordData;
            try {
                java.lang.Object provider;
                try {
                    provider = ((java.lang.Class<?>) ClassProvider.get(KeyEvent.getDeadChar(0, 0) + 5, TextUtils.indexOf("", '0') + 48, (char) (MotionEvent.axisFromString("") + 1))).getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Context.class).invoke(null, new java.lang.Object[]{SigninActivity.this});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                ((java.lang.Class<?>) ClassProvider.get(5 - Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47, (char) (TextUtils.lastIndexOf("", '0', 0) + 1))).getField("setMenu").set(null, provider);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Like the other constructor, but it installs the given ApiEndpoints directly. The
         * reflection exceptions are declared here instead of being rethrown unchecked.
         */
        private DataTask(ApiEndpoints apiEndpoints, RecordData recordData) throws IllegalAccessException, NoSuchFieldException {
            this.record = recordData;
            int x = (KeyEvent.getMaxKeyCode() >> 16) + 5;
            int y = Color.green(0) + 47;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ((java.lang.Class<?>) ClassProvider.get(x, y, (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1))).getField("setMenu").set(null, apiEndpoints);
        }

        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                boolean connected;
                try {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    connected = (Boolean) ((java.lang.Class<?>) ClassProvider.get((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4, 47 - Color.red(0), (char) Color.blue(0))).getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, new java.lang.Object[]{SigninActivity.this});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                if (!connected) {
                    java.lang.String string = SigninActivity.this.getResources().getString(R.string.not_connected);
                    try {
                        ((java.lang.Class<?>) ClassProvider.get(4 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getEdgeSlop() >> 16) + 47, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("read", Activity.class, java.lang.String.class, boolean.class).invoke(null, new java.lang.Object[]{SigninActivity.this, string, true});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    cancel(true);
                    return;
                }
                // Showing the alert dialog breaks out of this block, so at most one of the two
                // dialogs is shown.
                showProgress: {
                    if (SigninActivity.this.useAlertDialog) {
                        int next = flowState + 81;
                        flowCounter = next % 128;
                        // Whether the visible flag must be true or false here depends on the
                        // parity of next, which comes from the shared counter.
                        if (next % 2 == 0 ? !SigninActivity.this.alertDialogVisible : SigninActivity.this.alertDialogVisible) {
                            SigninActivity.this.alertDialog.show();
                            break showProgress;
                        }
                    }
                    if (SigninActivity.this.progressDialog == null) {
                        ProgressDialog dialog;
                        try {
                            int x = 4 - TextUtils.lastIndexOf("", '0', 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            dialog = (ProgressDialog) ((java.lang.Class<?>) ClassProvider.get(x, 48 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), (char) (TextUtils.indexOf("", '0', 0) + 1))).getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class).invoke(null, new java.lang.Object[]{SigninActivity.this, R.string.loading_title_label, R.string.loading_title_label, this});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        SigninActivity.this.progressDialog = dialog;
                        SigninActivity.this.progressDialog.setCanceledOnTouchOutside(false);
                        SigninActivity.this.progressDialog.setCancelable(false);
                        SigninActivity.this.progressDialog.show();
                    }
                }
                // Same index-aligned lookup as in LoginTask. Here an unmatched URL leaves
                // cardTemplateCode unset and the fetch still proceeds.
                java.lang.String string2 = PreferenceManager.getDefaultSharedPreferences(SigninActivity.this).getString("server_key", "https://api.server.example/rest/");
                java.lang.String[] stringArray = SigninActivity.this.getResources().getStringArray(R.array.card_template_code);
                java.lang.String[] stringArray2 = SigninActivity.this.getResources().getStringArray(R.array.server_url);
                if (string2.equals(stringArray2[0])) {
                    int next = flowState + 89;
                    flowCounter = next % 128;
                    int parity = next % 2;
                    this.cardTemplateCode = stringArray[0];
                } else if (string2.equals(stringArray2[1])) {
                    this.cardTemplateCode = stringArray[1];
                } else if (string2.equals(stringArray2[2])) {
                    this.cardTemplateCode = stringArray[2];
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected final void onCancelled() {
            super.onCancelled();
            if (!SigninActivity.this.useAlertDialog || !SigninActivity.this.alertDialogVisible) {
                if (SigninActivity.this.progressDialog != null) {
                    SigninActivity.this.progressDialog.dismiss();
                    SigninActivity.this.progressDialog = null;
                }
                return;
            }
            SigninActivity.this.alertDialog.dismiss();
        }

        private java.lang.Object fetchInBackground() {
            try {
                // Exceptions are returned as the result instead of being thrown, so they reach the
                // caller through AsyncTask's result path instead of failing the worker thread.
                return !isCancelled() ? ((ApiEndpoints) ((java.lang.Class<?>) ClassProvider.get(5 - TextUtils.indexOf("", "", 0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 48, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16))).getField("setMenu").get(null)).fetch(SigninActivity.this, this.cardTemplateCode, this.record) : null;
            } catch (Exception e) {
                return e;
            }
        }
    }
}
