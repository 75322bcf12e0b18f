package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import javax.crypto.Cipher;

public class OrderActivity extends BaseActivity implements View.OnClickListener,
        FingerprintDialogFragment.Listener {

    enum PostType {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }

    // Page that shows a single promotional picture.
    public static class PromoFragment extends PageFragment {
        /**
         * Only newInstance sets this. A PromoFragment created any other way shows no picture.
         */
        private Drawable drawable;

        public static PromoFragment newInstance(Drawable drawable) {
            PromoFragment fragment = new PromoFragment();
            fragment.drawable = drawable;
            return fragment;
        }

        @Override
        public View createView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
            // Passing false leaves attaching the view to the caller, which receives it as the
            // return value.
            View view = inflater.inflate(R.layout.promotional_layout, group, false);
            ((ImageView) view.findViewById(R.id.promotional_picture)).setImageDrawable(drawable);
            return view;
        }
    }

    WebView webView;
    private String accountName;
    private boolean hasAccount;
    private FrameLayout fingerprintFrame;
    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;
    private Cipher cipher;
    ConnectButton connectButton;
    /**
     * Null until the first prompt, then replaced by each new prompt.
     */
    private FingerprintDialogFragment fingerprintDialog = null;
    /**
     * Elapsed-realtime millis of the last fingerprint prompt, 0 until the first one.
     */
    private long lastPromptTime = 0L;

    @Override
    public void onClick(final View v) {
        try {
            boolean connected;
            switch (v.getId()) {
                case R.id.facebookFrameLayout:
                    // This is set before the reflective calls, so it stays true even if a later
                    // step throws.
                    transitioning = true;

                    try {
                        ((Class<?>) ReflectionLoader.resolve(4 - MotionEvent.axisFromString(""), 47 - View.combineMeasuredStates(0, 0), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, getApplicationContext(), "from", "fromLogin");
                    } catch (Throwable e) {
                        // A reflective invoke wraps an exception thrown by the target method, and
                        // the real error is its cause. Rethrowing the cause lets the outer handler
                        // see that error rather than the wrapper. A Throwable with no cause, such
                        // as a missing method, is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }


                    try {
                        connected = (boolean) ((Class<?>) ReflectionLoader.resolve(4 - TextUtils.lastIndexOf("", '0'), 95 - android.text.AndroidCharacter.getMirror('0'), (char) Color.blue(0))).getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }


                    // When connected, the tap is forwarded to connectButton. Otherwise the
                    // not_connected message is shown and no login starts.
                    if (connected) {
                        connectButton.performClick();
                    } else {
                        String dialogMessage = getResources().getString(R.string.not_connected);

                        try {
                            ((Class<?>) ReflectionLoader.resolve(5 - TextUtils.indexOf("", "", 0, 0), 46 - TextUtils.lastIndexOf("", '0'), (char) (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, this, dialogMessage, true);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    }
                    break;
                case R.id.emailFrameLayout:
                    transitioning = true;

                    try {
                        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class<?>) ReflectionLoader.resolve(5 - (quartSec > 0.0 ? 1 : (quartSec == 0.0 ? 0 : -1)), Color.argb(0, 0, 0, 0) + 47, (char) Color.blue(0))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, getApplicationContext(), "from", "fromLogin");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }


                    try {
                        ((Class<?>) ReflectionLoader.resolve(5 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.indexOf("", '0', 0) + 48, (char) (Color.rgb(0, 0, 0) + 16777216))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, this, "SignInSignUp", "Email");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }


                    // hasAccount selects the email login screen, and without it the general login
                    // screen opens.
                    if (hasAccount) {
                        startActivity(new Intent(OrderActivity.this, EmailLoginActivity.class));
                    } else {
                        startActivity(new Intent(OrderActivity.this, LoginActivity.class));
                    }
                    break;
                case R.id.fingerprintFrameLayout:
                    transitioning = true;

                    try {
                        ((Class<?>) ReflectionLoader.resolve(ImageFormat.getBitsPerPixel(0) + 6, 47 - (ViewConfiguration.getTapTimeout() >> 16), (char) (-16777216 - Color.rgb(0, 0, 0)))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, getApplicationContext(), "from", "fromFinger");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }


                    // The shared client instance is held in a static field looked up by name.
                    ApiEndpoints clientDB = (ApiEndpoints) ((Class<?>) ReflectionLoader.resolve(ExpandableListView.getPackedPositionGroup(0L) + 5, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47, (char) Color.blue(0))).getField("setMenu").get(null);
                    final ContactRecord contactRecord = clientDB.getSavedContact(OrderActivity.this);
                    if (contactRecord != null) {
                        // A saved contact for an account other than accountName leads to no prompt
                        // at all. Only a matching user name goes on to the connectivity check.
                        if (contactRecord.userName.equals(accountName)) {

                            try {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                connected = (boolean) ((Class<?>) ReflectionLoader.resolve(4 - TextUtils.indexOf("", '0'), 47 - (android.os.Process.myTid() >> 22), (char) ((packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 1))).getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, this);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            if (connected) {
                                checkFingerprint("pop");
                            } else {
                                String strdialogMessage = getResources().getString(R.string.not_connected);

                                try {
                                    float length = PointF.length(0.0f, 0.0f);
                                    ((Class<?>) ReflectionLoader.resolve(5 - View.getDefaultSize(0, 0), 47 - (android.os.Process.myPid() >> 22), (char) (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)))).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, this, strdialogMessage, true);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }

                            }
                        }
                    } else {


                        // With no saved contact, the fingerprint flow starts in enable mode
                        // instead of login mode.
                        checkFingerprint("checkenable");
                    }
                    break;
                default:
                    break;
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, goes to rethrow. A failure in any step ends the
            // click handling after transitioning has already been set.
            throw rethrow(thrown);
        }
    }

    /**
     * Shows or hides the fingerprint option and acts on it. When no finger is enrolled, "pop" logs
     * in straight from the saved credentials, and any other value offers to open settings. When
     * fingers are enrolled, "checkenable" asks before enabling, and any other value opens the
     * login prompt.
     */
    private void checkFingerprint(String value) {
        try {
            // A null manager or missing hardware hides the option, and nothing else in this method
            // runs.
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                // Any permission result other than 0 hides the fingerprint option. The frame
                // becomes visible again only on a later call that passes this check.
                if (PermissionHelper.checkPermission(this, Manifest.permission.USE_FINGERPRINT) != 0) {
                    fingerprintFrame.setVisibility(View.GONE);

                } else {
                    fingerprintFrame.setVisibility(View.VISIBLE);

                    if (!fingerprintManager.hasEnrolledFingerprints()) {
                        // This happens when no fingerprints are registered.
                        if (!AlertDialogFragment.isShowing) {
                            // With no enrolled fingerprint, "pop" first dismisses the dialog held
                            // in the static field if it is showing. It then logs in with the saved
                            // contact's credentials, and no fingerprint prompt is involved.
                            if (value.equals("pop")) {

                                if (((Class<?>) ReflectionLoader.resolve(Color.rgb(0, 0, 0) + 16777221, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47, (char) (KeyEvent.keyCodeFromString("")))).getField("MediaBrowserCompat$MediaItem").get(null) != null) {

                                    Dialog dialog = (Dialog) ((Class<?>) ReflectionLoader.resolve((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5, KeyEvent.getDeadChar(0, 0) + 47, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1))).getField("MediaBrowserCompat$MediaItem").get(null);
                                    if (dialog.isShowing()) {
                                        float lx = PointF.length(0.0f, 0.0f);
                                        Dialog dialog1 = (Dialog) ((Class<?>) ReflectionLoader.resolve((lx > 0.0f ? 1 : (lx == 0.0f ? 0 : -1)) + 5, View.MeasureSpec.getMode(0) + 47, (char) (TextUtils.indexOf("", '0', 0) + 1))).getField("MediaBrowserCompat$MediaItem").get(null);
                                        dialog1.dismiss();
                                    }
                                }

                                int keyCode = TextUtils.lastIndexOf("", '0') + 6;
                                int versionCode = (ViewConfiguration.getTapTimeout() >> 16) + 47;
                                float deviceId = PointF.length(0.0f, 0.0f);
                                ApiEndpoints clientDB = (ApiEndpoints) ((Class<?>) ReflectionLoader.resolve(keyCode, versionCode, (char) (deviceId > 0.0f ? 1 : (deviceId == 0.0f ? 0 : -1)))).getField("setMenu").get(null);

                                final ContactRecord contactRecord = clientDB.getSavedContact(OrderActivity.this);
                                if (contactRecord != null) {
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    ApiEndpoints clientDB1 = (ApiEndpoints) ((Class<?>) ReflectionLoader.resolve(Color.green(0) + 5, 46 - TextUtils.lastIndexOf("", '0'), (char) ((zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)) - 1))).getField("setMenu").get(null);
                                    clientDB1.loginWithCredentials(this, contactRecord.credentials);
                                }
                            } else {
                                String leftButtonText = getResources().getString(R.string.finger_add_atleast_one_finger);
                                String rightButtonText = getResources().getString(R.string.finger_print_settings_popup_button_text);
                                AlertDialogFragment.showWithActions(this, "", leftButtonText, "No", rightButtonText, AlertDialogFragment.ModelType.ALERTDELETE, new DialogButtonCallback() {
                                    @Override
                                    public final void onButtonClick(int id, Dialog dialog) {
                                        // Both buttons clear the shared dialogShowing flag, and
                                        // any other id leaves it untouched.
                                        if (id == R.id.confirm_yes_btn) {
                                            dialog.dismiss();
                                            AlertDialogFragment.isShowing = false;
                                        } else if (id == R.id.confirm_no_btn) {
                                            // The no button sends the user to the system security
                                            // settings.
                                            Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                                            startActivity(intent);
                                            dialog.dismiss();
                                            AlertDialogFragment.isShowing = false;
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        // Checks whether lock screen security is enabled or not.
                        if (keyguardManager != null && keyguardManager.isKeyguardSecure()) {
                            fingerprintFrame.setEnabled(true);


                            try {
                                ((Class<?>) ReflectionLoader.resolve(5 - (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.getOffsetBefore("", 0) + 47, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("read", Context.class).invoke(null, this);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }


                            // "checkenable" asks with the stored title and message resources and
                            // purpose "beforeEnable". Any other value leads to the cipher-backed
                            // login dialog with purpose "forLogin".
                            if (value.equals("checkenable")) {
                                // Prompts are throttled to one per 1000 ms of elapsedRealtime,
                                // which keeps counting through deep sleep and ignores wall-clock
                                // changes. With a prompt at 5000 ms, a tap at 5600 ms returns
                                // early and one at 6200 ms goes through. Both branches share
                                // lastPromptTime, so an enable prompt also holds off a login
                                // prompt for a second.
                                if (SystemClock.elapsedRealtime() - lastPromptTime < 1000)
                                    return;
                                lastPromptTime = SystemClock.elapsedRealtime();

                                int title = promptTitleRes;
                                int message = promptMessageRes;
                                String purpose = "beforeEnable";

                                try {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    ((Class<?>) ReflectionLoader.resolve((KeyEvent.getMaxKeyCode() >> 16) + 5, 48 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)), (char) (ViewConfiguration.getTouchSlop() >> 8))).getMethod("IconCompatParcelizer", Activity.class, int.class, int.class, String.class).invoke(null, this, title, message, purpose);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }

                            } else {

                                if (SystemClock.elapsedRealtime() - lastPromptTime < 1000)
                                    return;
                                lastPromptTime = SystemClock.elapsedRealtime();


                                try {
                                    float complexValue = TypedValue.complexToFloat(0);
                                    ((Class<?>) ReflectionLoader.resolve(5 - (complexValue > 0.0f ? 1 : (complexValue == 0.0f ? 0 : -1)), 47 - Color.blue(0), (char) (-1 - TextUtils.indexOf("", '0', 0)))).getMethod("read", Context.class).invoke(null, this);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }

                                Cipher blankCipher = cipher;
                                Object obj;
                                try {
                                    obj = ((Class<?>) ReflectionLoader.resolve(4 - TextUtils.lastIndexOf("", '0', 0, 0), Color.argb(0, 0, 0, 0) + 47, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1))).getMethod("read", Cipher.class, String.class).invoke(null, blankCipher, "key_not_invalidated");
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Only a true result from the key check replaces a dialog that is
                                // already showing and makes the new one non-cancelable. On false,
                                // the dialog keeps the default cancelable setting and the field
                                // simply takes the new instance.
                                if ((boolean) obj) {

                                    // A dialog counts as showing only when the fragment, its
                                    // Dialog and isShowing() all agree. Otherwise a fresh one is
                                    // shown without dismissing anything.
                                    if (fingerprintDialog == null || fingerprintDialog.getDialog() == null || !fingerprintDialog.getDialog().isShowing()) {
                                        fingerprintDialog = new FingerprintDialogFragment();
                                        // The CryptoObject wraps the same cipher checked just
                                        // above, so authentication applies to that cipher
                                        // instance.
                                        fingerprintDialog.cryptoObject = new FingerprintManager.CryptoObject(blankCipher);
                                        fingerprintDialog.stage = FingerprintDialogFragment.Stage.FINGERPRINT;
                                        fingerprintDialog.purpose = "forLogin";
                                        fingerprintDialog.listener = OrderActivity.this;
                                        fingerprintDialog.setCancelable(false);
                                        fingerprintDialog.show(getFragmentManager(), "myFragment");
                                    } else {
                                        // The visible dialog is dismissed before its replacement
                                        // goes up under the same "myFragment" tag, so only one
                                        // login prompt is on screen.
                                        fingerprintDialog.dismiss();
                                        fingerprintDialog = new FingerprintDialogFragment();
                                        fingerprintDialog.cryptoObject = new FingerprintManager.CryptoObject(blankCipher);
                                        fingerprintDialog.stage = FingerprintDialogFragment.Stage.FINGERPRINT;
                                        fingerprintDialog.purpose = "forLogin";
                                        fingerprintDialog.listener = OrderActivity.this;
                                        fingerprintDialog.setCancelable(false);
                                        fingerprintDialog.show(getFragmentManager(), "myFragment");
                                    }
                                } else {
                                    fingerprintDialog = new FingerprintDialogFragment();
                                    fingerprintDialog.cryptoObject = new FingerprintManager.CryptoObject(blankCipher);
                                    fingerprintDialog.stage = FingerprintDialogFragment.Stage.FINGERPRINT;
                                    fingerprintDialog.purpose = "forLogin";
                                    fingerprintDialog.listener = OrderActivity.this;
                                    fingerprintDialog.show(getFragmentManager(), "myFragment");
                                }

                            }
                        }
                    }
                }
            } else {
                fingerprintFrame.setVisibility(View.GONE);

            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

}
