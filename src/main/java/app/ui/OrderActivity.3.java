package app.ui;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Order screen: handles the permission result, the one-time notification prompt, and pushing the
 * signed-in user's details to the dynamically loaded settings class.
 */
public class OrderActivity extends BaseActivity implements View.OnClickListener, FingerprintDialogFragment.Listener {

    /**
     * When set, onResume skips the popup even if the contact check matches.
     */
    boolean popupSuppressed;
    private String androidId;
    LoadingDialog progressDialog;
    TextView titleView, subtitleView;
    // Lookup table used to decode obfuscated keys
    private static byte[] encodedBytes = {43, -75, -111, 19, -3, -15, 12, -20, -31, 33, -1, 1, 13, -1, -32, 26, -5, -7, 8};
    private String userExternalId;
    private String userName;
    private String userFirstName;
    private String userLastName;
    int status = 0;

    enum PostAction {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }

    /**
     * The image lives only in a field, not in the fragment arguments. A fragment the system
     * recreates through the no-arg constructor gets null and shows no picture.
     */
    public static class PromoPage extends PromoFragment {
        private Drawable image;

        public static PromoPage newInstance(Drawable image) {
            PromoPage promoPage = new PromoPage();
            promoPage.image = image;
            return promoPage;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(com.jalvivio.client.android.app.andysfrozencustard.R.layout.promotional_layout, container, false);
            ((ImageView) v.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.promotional_picture)).setImageDrawable(this.image);
            return v;
        }
    }


    @Override
    public void onResume() {
        try {
            super.onResume();
            BaseActivity.activeScreen = 1;
            // A loading dialog left over from before the pause is shown again. Otherwise the
            // window flags are reapplied.
            if (this.progressDialog != null) {
                this.progressDialog.show();
            } else {
                getWindow().getDecorView().setSystemUiVisibility(5638);
            }

            // The popup check only runs from API 23 (M) up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (popupCheckEnabled && !popupCheckSkipped) {
                    androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                    ApiEndpoints config = (ApiEndpoints) ((Class<?>) ReflectionLoader.load(5, 47, (char) 0)).getField("setMenu").get(null);
                    ContactRecord confObj;
                    confObj = config.fetchContact(this);
                    // The popup needs a stored contact and a non-null device ID that match, plus
                    // no decor, no transition and no suppression. Any null skips it.
                    if (confObj != null && androidId != null && confObj.value.equals(androidId) && !hasDecor && !transitioning && !popupSuppressed) {
                        showPopup("pop");
                    }
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onDestroy() {
        {
                // Verifies app integrity before tearing down
                Context baseCtx = getBaseContext();
                android.content.Context appCtx = baseCtx != null ? baseCtx.getApplicationContext() : null;
                if (appCtx != null) {
                    // A mismatch throws here, so neither super.onDestroy nor the receiver
                    // unregistration below runs.
                    IntegrityResult kir = IntegrityChecker.verify(appCtx, 114012926);
                    int exp = kir.getExpected();
                    int act = kir.getActual();
                    if (act != exp) {
                        ErrorInfo ei = new ErrorInfo(act, exp, 512);
                        throw new IntegrityException("114012926");
                    }
                }
            }
            super.onDestroy();
        ReceiverRegistrar registrar = this.receiverRegistrar;
        // Clearing the flag keeps a second pass from unregistering the same receiver again.
        if (registrar.registered) {
            registrar.manager.unregister(registrar.receiver);
            registrar.registered = false;
        }
    }

    @Override
    public void onBackPressed() {
            // finishAffinity closes this activity and every activity below it in the task with the
            // same affinity, so back leaves the task instead of returning to an earlier screen.
            finishAffinity();
    }

    /**
     * Used in onDestroy, where its registered flag decides whether to unregister.
     */
    private ReceiverRegistrar receiverRegistrar;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            {
                    Context baseCtx = getBaseContext();
                    android.content.Context appCtx = baseCtx != null ? baseCtx.getApplicationContext() : null;
                    if (appCtx != null) {
                        IntegrityResult kir = IntegrityChecker.verify(appCtx, 1265505800);
                        int exp = kir.getExpected();
                        int act = kir.getActual();
                        if (act != exp) {
                            ErrorInfo ei = new ErrorInfo(act, exp, 512);
                            throw new IntegrityException("1265505800");
                        }
                    }
                }
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                // Only request code 10 is handled here; any other code goes to super alone.
                if (requestCode == 10) {
                // An empty result array is treated as a denial, the same as a first result other
                // than 0 (PackageManager.PERMISSION_GRANTED). Only the first permission in the
                // request is checked.
                if (grantResults.length <= 0 || grantResults[0] != 0) {
                    Context appContext = getApplicationContext();
                    Boolean granted = Boolean.FALSE;
                    // Stores the permission result through the dynamically loaded settings class
                    try {
                        Object[] args = new Object[3];
                        args[2] = granted;
                        args[1] = "permissiongrant";
                        args[0] = appContext;
                        ((Class<?>) ReflectionLoader.load(5, 47, (char) 0))
                                .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        // InvocationTargetException wraps whatever the invoked method threw, so
                        // its cause is rethrown to surface the real failure; errors with no cause,
                        // such as a missing method, are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                } else {
                    Context appContext = getApplicationContext();
                    Boolean granted = Boolean.TRUE;
                    try {
                        Object[] args = new Object[3];
                        args[2] = granted;
                        args[1] = "permissiongrant";
                        args[0] = appContext;
                        ((Class<?>) ReflectionLoader.load(5, 47, (char) 0))
                                .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                }
                // Runs after either outcome has been stored, so the notification prompt follows
                // the permission answer.
                checkFcmDialog();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    private void checkFcmDialog() {
        {
                Context baseCtx = getBaseContext();
                android.content.Context appCtx = baseCtx != null ? baseCtx.getApplicationContext() : null;
                if (appCtx != null) {
                    IntegrityResult kir = IntegrityChecker.check(appCtx, 0);
                    int exp = kir.getExpected();
                    int act = kir.getActual();
                    if (act != exp) {
                        ErrorInfo ei = new ErrorInfo(act, exp, 4);
                        throw new IntegrityException("-1456080202");
                    }
                }
            }
            SharedPreferences prf = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
            // This key is case-sensitive and must match the writes in the yes and no branches.
            boolean dialog_shown = prf.getBoolean("dialog_Shown", false);
            // The permission result can arrive while the activity is being torn down, so no dialog
            // is shown then.
            if (!dialog_shown && !isDestroyed()) {
                showFcmDialog();
            }
    }

    private void showFcmDialog() {

        AlertDialogFragment.show(this, getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.fcm_dialog_title), getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.fcm_dialog_label), "YES", "NO", AlertDialogFragment.ModelType.ALERTCONFIRMATION, new DialogButtonCallback() {

            @Override
            public final void onButtonClick(int buttonId, Dialog dialog) {
                try {
                    if (buttonId == com.jalvivio.client.android.app.andysfrozencustard.R.id.confirm_yes_btn) {

                        SharedPreferences prf = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
                        // The flag is saved before the reflective write, so the prompt is not
                        // offered again even if that write throws. apply() writes asynchronously.
                        prf.edit().putBoolean("dialog_Shown", true).apply();
                        // Stores the notification choice through the dynamically loaded settings class
                        try {
                            Object[] args = new Object[3];
                            // The target method takes a String, so the choice is passed as the
                            // text "true" or "false", not as a Boolean.
                            args[2] = "true";
                            args[1] = "gcm_checkbox_mode";
                            args[0] = OrderActivity.this;
                            ((Class<?>) ReflectionLoader.load(5, 47, (char) 0))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (buttonId == com.jalvivio.client.android.app.andysfrozencustard.R.id.confirm_no_btn) {
                        SharedPreferences prf = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
                        prf.edit().putBoolean("dialog_Shown", true).apply();
                        try {
                            Object[] args = new Object[3];
                            args[2] = "false";
                            args[1] = "gcm_checkbox_mode";
                            args[0] = OrderActivity.this;
                            ((Class<?>) ReflectionLoader.load(5, 47, (char) 0))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Only reached when the write succeeded. If the write throws, the dialog stays
                    // open and showing stays true. A button other than yes or no dismisses without
                    // setting dialog_Shown, so the prompt can return.
                    dialog.dismiss();
                    AlertDialogFragment.isShowing = false;
                } catch (Throwable t) {
                    // The button callback cannot declare checked exceptions, so failures from the
                    // reflective writes leave through sneakyThrow.
                    throw sneakyThrow(t);
                }
            }

            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    static void hideKeyboard(OrderActivity activity) {
        View currentLayout = activity.getCurrentFocus();
        // hideSoftInputFromWindow needs a window token, so nothing is done when no view has focus.
        if (currentLayout != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentLayout.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    static UserIdentity createUserIdentity(OrderActivity activity) {
        UserIdentity identity = new UserIdentity();
        // Without a popupCallback the identity is returned with default, unset fields.
        if (activity.popupCallback != null) {
            identity.userId = activity.userId;
            identity.externalIdentifier = activity.decode("p9jZz6PF+c/B3eTu8M7Pxfuuzdv53d/jwuek/6/U8eT/xqP20sjS0//v")
                    .intern();
            identity.popupCallback = activity.popupCallback;
        }
        return identity;
    }

    public String userBirthday;
    public String userId;
    public String userLocation;
    public String userAddress;
    boolean hasDecor;
    public String popupCallback;

    // Pushes the signed-in user's details to the dynamically loaded settings class
    static void sendUserAttributes(OrderActivity f) {
        try {
            boolean hasSession = AccountSession.current() != null;
            UserProfile dtls = UserProfile.getInstance();
            // Nothing is written unless there is a session, a profile and, below, a popupCallback.
            // Profile fields that are null are still passed on as null values.
            if (hasSession && dtls != null) {
                f.decode("1tTGzc/k5q7i7+bj3NLfyNHuo9HZ893U+N6h4dL4z9Wlz++m3tv2xP7+").intern();
                f.userExternalId = f.decode("p9jZz6PF+c/B3eTu8M7Pxfuuzdv53d/jwuek/6/U8eT/xqP20sjS0//v").intern();
                f.userName = dtls.name;
                f.userFirstName = dtls.firstName;
                f.userLastName = dtls.lastName;
                String popupCallback = f.popupCallback;
                if (popupCallback != null) {
                    byte keyStart = (byte) (encodedBytes[11] - 1);
                    byte keyLength = encodedBytes[10];
                    String popupKey = getKey(keyStart, keyLength, (byte) (keyLength + 1));
                    try {
                        Object[] args = new Object[3];
                        // popupCallback is written first under the derived key, then each profile
                        // field. A failing write throws and stops the rest, but earlier writes
                        // stay in place.
                        args[2] = popupCallback;
                        args[1] = popupKey;
                        args[0] = f;
                        ((Class<?>) ReflectionLoader.load(5, 47, (char) 0))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[3];
                        args[2] = f.userExternalId;
                        args[1] = "user_externalIdentifier";
                        args[0] = f;
                        ((Class<?>) ReflectionLoader.load(5, 47, (char) 0))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[3];
                        args[2] = f.userFirstName;
                        args[1] = "user_FirstName";
                        args[0] = f;
                        ((Class<?>) ReflectionLoader.load(5, 47, (char) 0))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[3];
                        args[2] = f.userId;
                        args[1] = "user_ID";
                        args[0] = f;
                        ((Class<?>) ReflectionLoader.load(5, 47, (char) 0))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[3];
                        args[2] = f.userName;
                        args[1] = "user_Name";
                        args[0] = f;
                        ((Class<?>) ReflectionLoader.load(5, 47, (char) 0))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[3];
                        args[2] = f.userLastName;
                        args[1] = "user_Lastname";
                        args[0] = f;
                        ((Class<?>) ReflectionLoader.load(5, 47, (char) 0))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[3];
                        args[2] = f.userBirthday;
                        args[1] = "user_Birthday";
                        args[0] = f;
                        ((Class<?>) ReflectionLoader.load(5, 47, (char) 0))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[3];
                        args[2] = f.userLocation;
                        args[1] = "user_Location";
                        args[0] = f;
                        ((Class<?>) ReflectionLoader.load(5, 47, (char) 0))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[3];
                        args[2] = f.userAddress;
                        args[1] = "user_Address";
                        args[0] = f;
                        ((Class<?>) ReflectionLoader.load(5, 47, (char) 0))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
