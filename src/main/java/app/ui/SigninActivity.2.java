package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import com.jalvivio.client.android.app.andysfrozencustard.R;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class SigninActivity extends BaseActivity {

    private static byte[] decodeTable = {115, 31, 70, -5, -4, 8, -19, 13, 24, -40, -6, -8, -20, -6, 25, -33, -2,
            0, -15, -27, -19, -1, -2, -16, -6, 4, -12, -5, 72, -71, -17, -6, -9, -14};

    // Key applied to every byte in unscramble().
    private static byte xorKey;

    public String requestValue;

    public String requestContent;

    private PageSwitcher mPager;
    FlipToggle mSwitch;

    ActivityResultHandler resultHandler;

    // Typefaces for the header texts; boldFont selects which one is applied.
    private Typeface boldTf, regularTf;
    public boolean boldFont;

    int currentPage = 0;

    TextView tvTitle;
    private TextView tvSubtitle, tvStep2Title;

    TypedArray typedArray;

    boolean screenAndKeyboardStatus;

    private String[] permissions = AppPermissions.Required.permissions();


    enum PendingAction { NONE,  POST_PHOTO, POST_STATUS_UPDATE  }

    PendingAction pendingAction = PendingAction.NONE;

    private static final int REQUEST_PERMISSIONS = 10;

    private ReceiverRegistration receiverRegistration;

    boolean isActivityReadyEnable = false;

    /**
     * Collects every permission that is not yet granted and asks for all of them in a single
     * request. For each permission that is already granted, it writes a true
     * "locationalreadygranted" flag through a reflectively loaded class. It then reads that flag
     * back, and the confirmation dialog can appear before the request goes out.
     */
    private void requestMissingPermissions(Activity activity) {
        try {
            List<String> missing = new ArrayList<>();
            for (String perm : permissions) {
                if (PermissionChecker.check(activity, perm) != PackageManager.PERMISSION_GRANTED)  {
                    missing.add(perm);
                } else {
                    Context applicationContext = getApplicationContext();
                    Boolean granted = Boolean.TRUE;
                    try {
                        Object[] args = new Object[3];
                        args[2] = granted;
                        args[1] = "locationalreadygranted";
                        args[0] = applicationContext;
                        int first = 4 - TextUtils.lastIndexOf("", '0', 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class) DynamicClasses.load(first, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
                                (char) View.resolveSizeAndState(0, 0, 0)))
                                .getMethod("write", Context.class, String.class, Boolean.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps the callee's exception, so its cause is thrown instead
                        // to keep the original type. Errors from the reflective lookup itself
                        // carry no cause and are rethrown as they are.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }

            boolean locationAlreadyGranted;
            try {
                Object[] args = new Object[2];
                args[1] = "locationalreadygranted";
                args[0] = this;
                // The flag is read even when no permission was granted in this pass, so a value
                // stored earlier still counts. A null return fails with a NullPointerException
                // when it is unboxed at the if below.
                locationAlreadyGranted = (Boolean) ((Class) DynamicClasses.load(5 - Color.argb(0, 0, 0, 0),
                        47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) TextUtils.getOffsetBefore("", 0)))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            if(locationAlreadyGranted) {
                showDialogIfNeeded();
            }

            if (!missing.isEmpty()) {
                // The answer arrives in onRequestPermissionsResult under REQUEST_PERMISSIONS, and
                // that shows the dialog whatever the grant results are.
                PermissionRequester.request(activity, missing.toArray(new String[missing.size()]), REQUEST_PERMISSIONS);
            }
        } catch (Throwable t) {
            // Checked throwables leave unwrapped, so callers see the same exception the reflective
            // call raised.
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            // The check runs before super. A mismatch throws, so super and the dialog are then
            // skipped. Without an application context the check is skipped.
            SourceCheck check = IntegrityChecks.checkSource(new ContextSource(applicationContext), 0);
            int expected = check.expected();
            if (check.actual() != expected) {
                new ArrayList<>().add(check.details());
                throw new IntegrityException("1954979993");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS) {
            showDialogIfNeeded();
        }
    }

    // ---------------------------------------------------------------------------
    // Confirmation dialog shown until the user has answered it once
    // ---------------------------------------------------------------------------

    private static int stepState = 1;
    private static int stepCounter;

    /**
     * The dialog appears at most once per saved preferences, because either button stores
     * dialog_Shown. A destroyed activity is skipped because it cannot host the dialog.
     */
    private void showDialogIfNeeded() {
        SharedPreferences prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        boolean dialogShown = prefs.getBoolean("dialog_Shown", false);
        if (dialogShown || isDestroyed()) return;
        showConfirmDialog();
    }

    private void showConfirmDialog() {
        Context baseContext = getBaseContext();
        Context context;
        int next;
        // Only a null base context takes this branch. stepState and stepCounter do not decide what
        // is shown, and both stay within 0..127 because every update is taken mod 128.
        if ((baseContext != null ? 13 : 55) != 13) {
            context = null;
            next = stepState + 111;
        } else {
            int step = stepCounter + 29;
            stepState = step % 128;
            int stepParity = step % 2;
            context = baseContext.getApplicationContext();
            next = stepState + 17;
        }
        stepCounter = next % 128;
        int nextParity = next % 2;
        if (context != null) {
            int step = stepCounter + 83;
            stepState = step % 128;
            int stepParity = step % 2;
            // A context check mismatch throws before any dialog is built.
            ContextCheck check = IntegrityChecks.checkContext(context, 887014264);
            int expected = check.expected();
            int actual = check.actual();
            if (actual != expected) {
                new CheckMismatch(actual, expected, 512);
                throw new IntegrityException("887014264");
            }
        }

        String title = getResources().getString(R.string.fcm_dialog_title);
        // A title starting with "+!-" is stored scrambled, so those three characters are stripped
        // and the rest is unscrambled. Any other title is used as written.
        if ((title.startsWith("+!-") ? 83 : 33) == 83) {
            int step = stepCounter + 111;
            stepState = step % 128;
            int stepParity = step % 2;
            title = unscramble(title.substring(3)).intern();
        }

        AlertDialogFragment.show(
                SigninActivity.this,
                title,
                getResources().getString(R.string.fcm_dialog_label),
                "YES",
                "NO",
                AlertDialogFragment.Style.ALERTCONFIRMATION,
                new DialogButtonCallback() {
                    private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
                        throw (T) t;
                    }

                    @Override
                    public final void onButtonClick(int buttonId, Dialog dialog) {
                        try {
                            if (buttonId == R.id.confirm_yes_btn) {
                                // Both buttons mark the dialog as answered. apply() writes
                                // asynchronously, but later reads through the same preferences see
                                // the value at once.
                                getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("dialog_Shown", true).apply();
                                try {
                                    Object[] args = new Object[3];
                                    // The answer is passed on as the string "true" or "false", not
                                    // as a boolean.
                                    args[2] = "true";
                                    args[1] = "gcm_checkbox_mode";
                                    args[0] = SigninActivity.this;
                                    ((Class) DynamicClasses.load(5 - TextUtils.getOffsetBefore("", 0),
                                            46 - TextUtils.indexOf("", '0', 0), (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                            } else if (buttonId == R.id.confirm_no_btn) {
                                getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("dialog_Shown", true).apply();
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = "false";
                                    args[1] = "gcm_checkbox_mode";
                                    args[0] = SigninActivity.this;
                                    int first = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int second = 46 - ImageFormat.getBitsPerPixel(0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    ((Class) DynamicClasses.load(first, second,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable th2) {
                                    Throwable cause2 = th2.getCause();
                                    if (cause2 != null) {
                                        throw cause2;
                                    }
                                    throw th2;
                                }
                            }
                            // The dismiss runs only after the store call returns. If that call
                            // throws, the dialog stays open and the exception propagates.
                            dialog.dismiss();
                        } catch (Throwable th3) {
                            throw rethrowUnchecked(th3);
                        }
                    }
                }
        );
    }

    // ---------------------------------------------------------------------------
    // Fonts
    // ---------------------------------------------------------------------------

    private void applyTypefaces() {
        // Fonts are applied only after the runtime check passes. tvStep2Title changes only in the
        // regular branch.
        RuntimeCheck check = IntegrityChecks.checkRuntime(0);
        int expected = check.expected();
        if (check.actual() != expected) {
            new ArrayList<>().add(check.details());
            throw new IntegrityException("-1765221595");
        }
        if (boldFont) {
            tvTitle.setTypeface(boldTf);
            tvSubtitle.setTypeface(boldTf);
        } else {
            tvTitle.setTypeface(regularTf);
            tvSubtitle.setTypeface(regularTf);
            tvStep2Title.setTypeface(regularTf);
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Context baseContext = getBaseContext();
        Context context = null;
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            // Both checks receive requestCode and throw with the same code. The result reaches
            // resultHandler only when both pass, and resultHandler must be set by then.
            SourceCheck sourceCheck = IntegrityChecks.checkSource(new ContextSource(applicationContext), requestCode);
            int expected = sourceCheck.expected();
            if (sourceCheck.actual() != expected) {
                new ArrayList<>().add(sourceCheck.details());
                throw new IntegrityException("1760048252");
            }
        }
        Context baseContext1 = getBaseContext();
        if (baseContext1 != null) {
            context = baseContext1.getApplicationContext();
        }
        if (context != null) {
            ContextCheck contextCheck = IntegrityChecks.checkRequest(context, requestCode, 0);
            int expected = contextCheck.expected();
            int actual = contextCheck.actual();
            if (actual != expected) {
                new CheckMismatch(actual, expected, 2);
                throw new IntegrityException("1760048252");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        resultHandler.handleResult(requestCode, resultCode, data);
        // After any activity result, the switch is left disabled.
        mSwitch.setEnabled(false);
    }


    @Override
    public void onPause() {
        super.onPause();
        StateSaver.save(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ReceiverRegistration reg = this.receiverRegistration;
        // The flag prevents a second unregister. receiverRegistration must be non-null by the time
        // of destroy.
        if (reg.registered) {
            reg.manager.unregister(reg.receiver);
            reg.registered = false;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait is requested again after every configuration change.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    // Dismisses the keyboard if the user taps outside an EditText.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Focus is captured before dispatch, so only touches that begin while an EditText has
        // focus can hide the keyboard.
        View currentFocus = getCurrentFocus();
        boolean dispatched = super.dispatchTouchEvent(event);
        if (currentFocus instanceof EditText) {
            View focused = getCurrentFocus();
            if (focused != null) {
                int[] loc = new int[2];
                focused.getLocationOnScreen(loc);
                // This converts raw screen coordinates into the parent's coordinates. For a view
                // at screen x 100 with left 20, a raw x of 150 gives 150 + 20 - 100 = 70. The
                // right edge is exclusive and the bottom edge inclusive.
                float x = event.getRawX() + focused.getLeft() - loc[0];
                float y = event.getRawY() + focused.getTop() - loc[1];
                if (event.getAction() == MotionEvent.ACTION_UP
                        && (x < focused.getLeft() || x >= focused.getRight()
                            || y < focused.getTop() || y > focused.getBottom())) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (getWindow() != null && getWindow().getCurrentFocus() != null) {
                        imm.hideSoftInputFromWindow(
                                getWindow().getCurrentFocus().getWindowToken(), 0);
                    }
                }
            }
        }
        return dispatched;
    }

    @Override
    public void onBackPressed() {
        // From the first page, back closes every activity in the task. From any other page it
        // animates back to page 0. currentPage is not changed here.
        if (currentPage == 0) {
            finishAffinity();
        } else {
            mPager.setCurrentItem(0, true);
        }
    }

    // Builds the request model from the stored values, if any.
    static RequestModel buildRequest(SigninActivity activity) {
        RequestModel request = new RequestModel();
        // Without requestContent the model stays empty, even if requestValue is set.
        if (activity.requestContent != null) {
            request.value = activity.requestValue;
            request.name = activity.unscramble("p9jZz6PF+c/B3eTu8M7Pxfuuzdv53d/jwuek/6/U8eT/xqP20sjS0//v")
                    .intern();
            request.data = activity.requestContent;
        }
        return request;
    }

    /**
     * Clears the pending action; a pending status update runs the integrity checks.
     */
    static void runPendingAction(SigninActivity activity) {
        PendingAction action = activity.pendingAction;
        // The action is cleared before the checks, so it runs at most once even if a check throws.
        activity.pendingAction = PendingAction.NONE;
        switch (action) {
            case POST_STATUS_UPDATE: {
                Context baseContext = activity.getBaseContext();
                Context applicationContext;
                if (baseContext != null) {
                    applicationContext = baseContext.getApplicationContext();
                } else {
                    applicationContext = null;
                }
                if (applicationContext != null) {
                    ContextCheck contextCheck = IntegrityChecks.checkContext(applicationContext, 502417359);
                    int expected = contextCheck.expected();
                    int actual = contextCheck.actual();
                    if (actual != expected) {
                        new CheckMismatch(actual, expected, 512);
                        throw new IntegrityException("502417359");
                    }
                }
                RuntimeCheck runtimeCheck = IntegrityChecks.checkRuntime(0);
                int expected = runtimeCheck.expected();
                if (runtimeCheck.actual() != expected) {
                    new ArrayList<>().add(runtimeCheck.details());
                    throw new IntegrityException("502417359");
                }
                break;
            }
            case NONE:
            default:
                break;
        }
    }

    // Base64-decodes the text, reverses the bytes and XORs each one with the key.
    private String unscramble(String str) {
        // Flag 0 is Base64.DEFAULT, and malformed input throws IllegalArgumentException. Bytes are
        // emitted in reverse order, so a decoded [a, b, c] becomes [c^k, b^k, a^k].
        byte[] decoded = Base64.decode(str, 0);
        byte[] output = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            output[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        return new String(output, StandardCharsets.UTF_8);
    }

    // Builds a string by walking the lookup table from a start value derived from the seed.
    private static String buildText(short seed, int lengthStep, int args) {
        byte[] lookupTable = decodeTable;
        // The length is 16 - 2 * lengthStep, for example 10 bytes for lengthStep 3. A lengthStep
        // of 8 or more leaves no room for the first byte and throws.
        int len = 16 - lengthStep * 2;
        int idx = args + 4;
        // Only the low 8 bits of each running value are stored.
        int prevVal = seed * 37 + 80;
        byte[] output = new byte[len];
        int last = len - 1;
        int pos;
        if (lookupTable == null) {
            prevVal = idx - prevVal - 6;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // The index advances before each table read. Reads run from args + 5 to args + 2 +
            // len, and that range must stay inside the table.
            idx++;
            output[pos] = (byte) prevVal;
            if (pos == last) {
                // This constructor sets each char's high byte to 0, so every char equals its byte
                // value in 0..255.
                return new String(output, 0);
            }
            pos++;
            prevVal = prevVal - lookupTable[idx] - 6;
        }
    }

    @Override
    public void attachBaseContext(android.content.Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * T is inferred as an unchecked type at each call site, so any throwable escapes without a
     * throws clause. The method never returns, and the caller's "throw" only satisfies the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
