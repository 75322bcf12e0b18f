/*
 * Lets the signed-in user change the account password and turn fingerprint login on or off, on two
 * tabs of one screen. onCreate runs integrity checks, inflates the layout, sizes views from screen
 * fractions and starts ConfigTask, whose result supplies the password rules (progressInfo) and the
 * length limit. The shared passwordWatcher checks both fields against those rules and enables
 * Save, which runs ChangePasswordTask. onResume matches the checkbox, label and preferences to the
 * stored fingerprint record and to what the device supports, while taps go through
 * updateFingerprintLogin and checkFingerprint to a FingerprintDialogFragment that reports back
 * through onPasswordVerified or onCancel. Service access, preferences, messages and labels go
 * through reflection into one utility class, and several lifecycle methods and getResources run
 * checks that throw IntegrityException on a mismatch.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;

/**
 * Security screen with a change-password tab (index 0) and a fingerprint-login tab (index 1).
 * FingerprintDialogFragment reports back through onPasswordVerified and onCancel.
 */
public class SecurityActivity extends BaseActivity2 implements View.OnClickListener, FingerprintDialogFragment.AuthCallback {
    /**
     * stateSeed and stateIndex are each set as (the other + a constant) % 128, so both stay in
     * 0..127, and onResume reads their parity. Starting from stateIndex 0, the first onResume
     * computes stateSeed = (0 + 9) % 128 = 9. ConfigTask declares its own static fields with the
     * same names, so its updates never change these two.
     */
    private static int stateSeed = 1;
    private static int stateIndex = 0;
    /**
     * Key that decode XORs into every byte of the activity's marked label texts; ConfigTask.decode
     * uses the ConfigTask copy instead.
     */
    private static byte xorKey = (byte) 151;
    private TextView changePassTextView, fingerPrintTextView;
    private ImageView changePassImageView, fingerPrintImageView;
    private TextView securityContentTextView;
    private RelativeLayout newPassLayout, conformPassLayout;
    EditText confirmPasswordEdit, newPasswordEdit;
    /**
     * Holds the last ItemArray returned by ConfigTask. It is reset to null when the result is
     * anything else, and then no password rules are applied.
     */
    private ItemArray itemArray = null;
    /**
     * Password rule set taken from the "password" entry that ConfigTask finds. While it is null,
     * passwordWatcher returns at once and leaves Save and the error text untouched.
     */
    ProgressInfo progressInfo = null;
    /**
     * Last dialog shown through the first branch of showFingerprintDialog; it is kept so that a
     * dialog still showing can be dismissed before a new one replaces it.
     */
    private FingerprintDialogFragment fingerprintDialog = null;

    /**
     * Loader shared with ConfigTask through getProgressDialog; ChangePasswordTask keeps a separate
     * dialog of its own.
     */
    private ProgressDialog progressDialog;
    private RelativeLayout changePassContentLayout;
    RelativeLayout fingerPrintContentLayout;
    private TextView tvNewPassword, tvConfirmPassword;
    private TextView saveTextView;
    /**
     * Tasks waiting their turn. ConfigTask polls the head and executes it when it finishes with an
     * exception or is cancelled, and only then.
     */
    private LinkedQueue<AsyncTask<?, ?, ?>> taskQueue;
    /**
     * Task tracked as running. It is set to the ConfigTask started at the end of onCreate and
     * cleared by ConfigTask on error or cancel.
     */
    private AsyncTask<?, ?, ?> pendingTask;
    TextView confirmPasswordErrorText;
    private TextView tvEnableFinger;
    /**
     * Static, so code outside an instance can reach the checkbox. onDestroy nulls it only while it
     * still points at this activity's own view, so a newer activity's reference survives when an
     * older one is destroyed.
     */
    public static CheckBox fingerprintCheckBox;
    /**
     * Created fresh on each enrollment attempt in checkFingerprint and wrapped in the CryptoObject
     * given to the dialog.
     */
    private Cipher cipher;
    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;
    /**
     * Layout units in pixels: horizontalUnit is 1.53% of the screen width and verticalUnit 0.89%
     * of the screen height, both truncated to int in onCreate. Every margin, size and padding set
     * there is a multiple of one of them.
     */
    private int horizontalUnit;
    private int verticalUnit;
    /**
     * Copied from the password entry's maxLength by ConfigTask; when it is 0 or less, both fields
     * fall back to a 60-character limit.
     */
    private int maxPasswordLength;
    ImageView newPasswordEyeIcon, confirmPasswordEyeIcon;
    LinearLayout confirmPasswordComplexityLayout, newPasswordComplexityLayout;
    /**
     * Save is enabled only when both flags are true and the texts are equal.
     */
    boolean newPasswordValid = false, confirmPasswordValid = false;
    /**
     * String forms of the two eye icons' tags, read once in onCreate; String.valueOf gives "null"
     * when a tag is missing.
     */
    java.lang.String newPasswordEyeTag, confirmEyeTag;
    private LinearLayout tabLayout;
    private LinearLayout changePasswordTabLayout;
    private LinearLayout fingerPrintTabLayout;

    /**
     * The shared watcher is built in the constructor, before onCreate, so it already exists when
     * both edit fields register it. activity captures this instance for the helper calls that need
     * an Activity and the screen size.
     */
    public SecurityActivity() {
        final SecurityActivity activity = this;
        passwordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without progressInfo the rule helpers have nothing to check against, so edits
                // made before ConfigTask succeeds change nothing.
                if (progressInfo == null) {
                    return;
                }

                new HashMap<>();
                java.lang.Object matchedRules;

                // One watcher serves both fields, so the Editable passed in is compared by
                // reference with each field's Editable to learn which field changed. Only that
                // field's flag is recomputed; the other keeps its last value.
                if (s == newPasswordEdit.getEditableText()) {
                    // The first helper turns the text and progressInfo into a result. The second
                    // receives the activity, the screen size, this field's complexity layout, that
                    // result, the text and progressInfo, and its Boolean becomes the field's
                    // validity flag. The Class arrays pick the overloads by exact parameter types,
                    // so they must change together with the arguments.
                    matchedRules = invokeUtils("RemoteActionCompatParcelizer",
                            new java.lang.Class<?>[]{java.lang.String.class, ProgressInfo.class},
                            s.toString(), progressInfo);
                    newPasswordValid = (Boolean) invokeUtils("MediaBrowserCompat$CustomActionResultReceiver",
                            new java.lang.Class<?>[]{Activity.class, int.class, int.class, LinearLayout.class,
                                    HashMap.class, java.lang.String.class, ProgressInfo.class},
                            activity, activity.screenWidth, activity.screenHeight,
                            activity.newPasswordComplexityLayout, matchedRules, s.toString(), progressInfo);
                } else if (s == confirmPasswordEdit.getEditableText()) {
                    // Same two calls for the confirm field, using its own complexity layout and
                    // writing its own flag.
                    matchedRules = invokeUtils("RemoteActionCompatParcelizer",
                            new java.lang.Class<?>[]{java.lang.String.class, ProgressInfo.class},
                            s.toString(), progressInfo);
                    confirmPasswordValid = (Boolean) invokeUtils("MediaBrowserCompat$CustomActionResultReceiver",
                            new java.lang.Class<?>[]{Activity.class, int.class, int.class, LinearLayout.class,
                                    HashMap.class, java.lang.String.class, ProgressInfo.class},
                            activity, activity.screenWidth, activity.screenHeight,
                            activity.confirmPasswordComplexityLayout, matchedRules, s.toString(), progressInfo);
                }

                // The fields are compared exactly as typed, so text that differs only in leading
                // or trailing whitespace does not match. Example: " pass1" and "pass1" keep Save
                // disabled.
                java.lang.String newPassword = newPasswordEdit.getText().toString();
                java.lang.String confirmPassword = confirmPasswordEdit.getText().toString();
                // Worked cases: both valid and "Abc12345!" in both fields enables Save and hides
                // the error. Both valid but "Abc12345!" against "Abc12345?" disables Save and
                // shows the mismatch text. Each path also resets Save's accessibility label with
                // the enabled or disabled suffix.
                if (newPasswordValid && confirmPasswordValid) {
                    if (newPassword.equals(confirmPassword)) {
                        saveTextView.setEnabled(true);
                        saveTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
                        confirmPasswordErrorText.setVisibility(View.GONE);
                        confirmPasswordErrorText.setText("");
                        setAccessibilityLabel(saveTextView, saveTextView.getText().toString() + getResources().getString(R.string.ada_label_for_save_button_enabled));
                    } else {
                        saveTextView.setEnabled(false);
                        saveTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                        confirmPasswordErrorText.setVisibility(View.VISIBLE);
                        confirmPasswordErrorText.setText(getResources().getString(R.string.pwdComplexityMismatchErrorTxt));
                        confirmPasswordErrorText.setTextColor(getResources().getColor(R.color.primary_color));
                        setAccessibilityLabel(saveTextView, saveTextView.getText().toString() + getResources().getString(R.string.ada_label_for_save_button_disabled));
                        setAccessibilityLabel(confirmPasswordErrorText, getResources().getString(R.string.ada_label_for_password_mismatch_error_text));
                    }
                } else {
                    saveTextView.setEnabled(false);
                    saveTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                    setAccessibilityLabel(saveTextView, saveTextView.getText().toString() + getResources().getString(R.string.ada_label_for_save_button_disabled));

                    // When either field fails its rules, the mismatch text still appears if both
                    // fields have text and differ. It is hidden when either field is empty, so
                    // clearing one field removes a stale message.
                    if (!newPassword.equals(confirmPassword) &&
                            confirmPassword.length() > 0 && newPassword.length() > 0) {
                        confirmPasswordErrorText.setVisibility(View.VISIBLE);
                        confirmPasswordErrorText.setText(getResources().getString(R.string.pwdComplexityMismatchErrorTxt));
                        confirmPasswordErrorText.setTextColor(getResources().getColor(R.color.primary_color));
                        setAccessibilityLabel(confirmPasswordErrorText, getResources().getString(R.string.ada_label_for_password_mismatch_error_text));
                    } else {
                        confirmPasswordErrorText.setVisibility(View.GONE);
                        confirmPasswordErrorText.setText("");
                    }
                }
            }
        };
    }

    /**
     * Assigned only in the constructor; onCreate adds this same instance to both edit fields.
     */
    private TextWatcher passwordWatcher;

    /**
     * Runs on every return to the screen. The counter parity and two checks come first, then, if
     * the feature is on, the checkbox, label, background and preferences are brought in line with
     * the stored fingerprint record and the device's support.
     */
    @Override
    public void onResume() {
        boolean fingerprintSupported;
        // Parity of the new stateSeed decides whether the following branch runs; on the first call
        // the value is 9, which is odd.
        stateSeed = (stateIndex + 9) % 128;
        Context baseContext = getBaseContext();
        if (stateSeed % 2 == 0) {
            // deliberately fails on this branch
            int length = ((java.lang.Object[]) null).length;
        }
        // runtime integrity checks
        Context context = baseContext == null ? null : baseContext.getApplicationContext();
        // Each check runs only when an application context exists. It compares the result's actual
        // value with its expected value and throws IntegrityException on a mismatch, which ends
        // onResume before super.onResume is reached.
        if (context != null) {
            EnvironmentCheckResult environmentResult = RuntimeChecks.checkEnvironment(new CheckContext(context), 0);
            int expected = environmentResult.getExpected();
            if (environmentResult.getActual() != expected) {
                new ArrayList<>().add(environmentResult.getDetails());
                throw new IntegrityException("1076849467");
            }
        }
        Context baseContext1 = getBaseContext();
        Context applicationContext = baseContext1 != null ? baseContext1.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult hookResult = RuntimeChecks.checkHooks(applicationContext, 0);
            int expected = hookResult.getExpected();
            int actual = hookResult.getActual();
            if (actual != expected) {
                new CheckReport(actual, expected, 4);
                throw new IntegrityException("1076849467");
            }
        }
        // Fingerprint handling needs the feature flag on and the disable flag off; otherwise the
        // checkbox and label keep whatever state they had.
        if (fingerprintFeatureEnabled) {
            stateIndex = (stateSeed + 31) % 128;
            int n = stateIndex % 2;
            if (!fingerprintFeatureDisabled) {
                // Record of the user that fingerprint login is stored for on this device, or null
                // when none is stored; its userName is compared below with the signed-in user
                // name.
                ContactRecord fingerprintRecord = getApiService().getFingerprintRecord(this);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    stateIndex = (stateSeed + 15) % 128;
                    int m = stateIndex % 2;

                    // Supported means a manager is present, hardware is detected, USE_FINGERPRINT
                    // is granted and at least one finger is enrolled. Without the permission the
                    // fingerprint tab is hidden. With the permission but no enrolled finger the
                    // tab stays and only the flag stays false.
                    fingerprintSupported = false;
                    if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                        if (ContextCompat.checkSelfPermission(this,
                                Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED)
                            fingerPrintTabLayout.setVisibility(View.GONE);
                        else if (fingerprintManager.hasEnrolledFingerprints()) {
                            stateIndex = (stateSeed + 41) % 128;
                            int k = stateIndex % 2;
                            fingerprintSupported = true;
                        }
                    }

                    // Four outcomes follow. Supported with a record for another user: unchecked,
                    // with the switch-account text. Supported with a record for this user:
                    // checked, with both preferences set to true. Supported with no record: the
                    // checkbox decides. Not supported: any record is removed.
                    if (fingerprintSupported) {
                        if (fingerprintRecord != null) {
                            java.lang.String currentUser = getApiService().getUserName();
                            if (!fingerprintRecord.userName.equals(currentUser)) {
                                stateSeed = (stateIndex + 93) % 128;
                                int j = stateSeed % 2;

                                fingerprintCheckBox.setChecked(false);
                                TextView target = tvEnableFinger;
                                java.lang.String finalOut = target.getContext().getString(R.string.switch_account_text);
                                // Resource text that starts with the marker "+!-" is stored
                                // encoded. The marker is stripped, the rest goes through decode,
                                // and the result is interned. Text without the marker is shown as
                                // it is. The same pattern repeats for every label set below.
                                if (finalOut.startsWith("+!-")) {
                                    finalOut = decode(finalOut.substring("+!-".length())).intern();
                                }
                                target.setText(finalOut);
                                // The "switchaccountenable" preference follows the checkbox here:
                                // false whenever it ends unchecked, true when the stored record
                                // matches the signed-in user.
                                setPreference(this, "switchaccountenable", Boolean.FALSE);
                                fingerPrintContentLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                            } else {
                                fingerprintCheckBox.setChecked(true);
                                TextView target = tvEnableFinger;
                                java.lang.String finalOut = target.getContext().getString(R.string.finger_print_enable_text);
                                if (finalOut.startsWith("+!-")) {
                                    finalOut = decode(finalOut.substring("+!-".length())).intern();
                                }
                                target.setText(finalOut);
                                fingerPrintContentLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
                                setPreference(this, "isFingerPrintEnable", Boolean.TRUE);
                                setPreference(this, "switchaccountenable", Boolean.TRUE);
                            }
                        } else {
                            // The record is read again even though the outer one is null; it
                            // decides below between enrolling from scratch and registering for the
                            // current user.
                            ContactRecord currentRecord = getApiService().getFingerprintRecord(this);
                            // Unchecked: the disabled look and the enable text are shown. Checked
                            // while the fingerprint content is visible: with no record,
                            // checkFingerprint starts enrollment; with a record for another user,
                            // the device ID is registered for the session user without a dialog;
                            // with a matching record, checkFingerprint runs again. Checked while
                            // the content is hidden (password tab showing): nothing is done.
                            if (!fingerprintCheckBox.isChecked()) {
                                fingerprintCheckBox.setChecked(false);
                                fingerPrintContentLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                                TextView target = tvEnableFinger;
                                java.lang.String finalOut = target.getContext().getString(R.string.finger_print_enable_text);
                                if (finalOut.startsWith("+!-")) {
                                    stateSeed = (stateIndex + 91) % 128;
                                    finalOut = decode(finalOut.substring("+!-".length())).intern();
                                    if (stateSeed % 2 == 0) {
                                        // deliberately fails on this branch
                                        int length = ((java.lang.Object[]) null).length;
                                    }
                                }
                                target.setText(finalOut);
                                setPreference(this, "switchaccountenable", Boolean.FALSE);
                            } else if (fingerPrintContentLayout.getVisibility() == View.VISIBLE) {
                                if (currentRecord == null) {
                                    checkFingerprint("enableFinger");
                                } else if (!currentRecord.userName.equals(getApiService().getUserName())) {
                                    // The device's ANDROID_ID is sent with the session user ID,
                                    // the same pair that updateFingerprintLogin and
                                    // onPasswordVerified send.
                                    androidId = Settings.Secure.getString(getContentResolver(),
                                            Settings.Secure.ANDROID_ID);
                                    getApiService().registerFingerprint(getApplicationContext(),
                                            getApiService().getSession().getUserId(), androidId);
                                    TextView target = tvEnableFinger;
                                    java.lang.String finalOut = target.getContext().getString(R.string.finger_print_enable_text);
                                    if (finalOut.startsWith("+!-")) {
                                        finalOut = decode(finalOut.substring("+!-".length())).intern();
                                    }
                                    target.setText(finalOut);
                                    setPreference(this, "switchaccountenable", Boolean.TRUE);
                                    stateIndex = (stateSeed + 71) % 128;
                                    int j = stateIndex % 2;
                                } else {
                                    checkFingerprint("enableFinger");
                                }
                            }
                        }
                    } else if (fingerprintRecord != null) {
                        // Fingerprint is no longer usable on the device but a record exists. It is
                        // removed by the record's own userId, not the session's, so a record
                        // stored for another user is cleared too.
                        getApiService().removeFingerprint(this, fingerprintRecord.userId);
                        fingerprintCheckBox.setChecked(false);
                        TextView target = tvEnableFinger;
                        java.lang.String finalOut = target.getContext().getString(R.string.finger_print_enable_text);
                        if (finalOut.startsWith("+!-")) {
                            finalOut = decode(finalOut.substring("+!-".length())).intern();
                        }
                        target.setText(finalOut);
                        fingerPrintContentLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                        setPreference(this, "switchaccountenable", Boolean.FALSE);
                    } else {
                        fingerprintCheckBox.setChecked(false);
                        fingerPrintContentLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                        TextView target = tvEnableFinger;
                        java.lang.String finalOut = target.getContext().getString(R.string.finger_print_enable_text);
                        if (finalOut.startsWith("+!-")) {
                            finalOut = decode(finalOut.substring("+!-".length())).intern();
                        }
                        target.setText(finalOut);
                        setPreference(this, "switchaccountenable", Boolean.FALSE);
                    }
                }
                // The record is read again because the branches above may have removed or
                // registered it. This block also runs below Android M. The label it sets replaces
                // every label set above, so the final text depends only on whether the stored
                // record belongs to another user.
                fingerprintRecord = getApiService().getFingerprintRecord(this);
                if (fingerprintRecord != null) {
                    java.lang.String recordUser = fingerprintRecord.userName;
                    if (!recordUser.equals(getApiService().getUserName())) {
                        stateIndex = (stateSeed + 117) % 128;
                        int m = stateIndex % 2;
                        TextView target = tvEnableFinger;
                        java.lang.String finalOut = target.getContext().getString(R.string.switch_account_text);
                        if (finalOut.startsWith("+!-")) {
                            finalOut = decode(finalOut.substring("+!-".length())).intern();
                        }
                        target.setText(finalOut);
                    } else {
                        TextView target = tvEnableFinger;
                        java.lang.String finalOut = target.getContext().getString(R.string.finger_print_enable_text);
                        if (finalOut.startsWith("+!-")) {
                            finalOut = decode(finalOut.substring("+!-".length())).intern();
                        }
                        target.setText(finalOut);
                    }
                } else {
                    TextView target = tvEnableFinger;
                    java.lang.String finalOut = target.getContext().getString(R.string.finger_print_enable_text);
                    if (finalOut.startsWith("+!-")) {
                        finalOut = decode(finalOut.substring("+!-".length())).intern();
                    }
                    target.setText(finalOut);
                }
            }
        }
        // super.onResume runs last, after the checks and the fingerprint state have been settled.
        super.onResume();
    }

    /**
     * Static accessors let code outside an instance reach these private fields; ConfigTask uses
     * getProgressDialog to share the activity's loader.
     */
    static TextView getTvNewPassword(SecurityActivity activity) {
        return activity.tvNewPassword;
    }

    static TextView getTvConfirmPassword(SecurityActivity activity) {
        return activity.tvConfirmPassword;
    }

    static ProgressDialog getProgressDialog(SecurityActivity activity) {
        return activity.progressDialog;
    }

    private InputStream primaryFontStream;
    private InputStream secondaryFontStream;
    private Typeface primaryTypeface, secondaryTypeface;
    private java.lang.String androidId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // runtime integrity checks
        Context baseContext = getBaseContext();
        // These checks run before super.onCreate, so a mismatch throws before the base activity
        // sets up anything. The signature check receives this object's hashCode, and the file
        // check below receives the number of files in the app's private files directory.
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult signatureResult = RuntimeChecks.checkSignature(applicationContext, hashCode());
            int expected = signatureResult.getExpected();
            int actual = signatureResult.getActual();
            if (actual != expected) {
                new CheckReport(actual, expected, 128);
                throw new IntegrityException("770757528");
            }
        }
        Context baseContext1 = getBaseContext();
        Context applicationContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
        if (applicationContext1 != null) {
            CheckResult hookResult = RuntimeChecks.checkHooks(applicationContext1, 0);
            int expected = hookResult.getExpected();
            int actual = hookResult.getActual();
            if (actual != expected) {
                new CheckReport(actual, expected, 4);
                throw new IntegrityException("770757528");
            }
        }
        Context baseContext2 = getBaseContext();
        Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
        if (applicationContext2 != null) {
            FileCheckResult fileResult = RuntimeChecks.checkFiles(applicationContext2, applicationContext2.fileList().length);
            int expected = fileResult.getExpected();
            if (fileResult.getActual() != expected) {
                // On a file-check mismatch the modified and unknown file names are joined with ",
                // " and wrapped in parentheses. For example, ["a", "b"] gives "(a, b)" and a null
                // list gives "()". IntegrityException is thrown after both strings are built.
                List<java.lang.String> report = new ArrayList<>();
                java.lang.String modifiedFiles = "";
                if (fileResult.getModifiedFiles() != null) {
                    Iterator<java.lang.String> iterator = fileResult.getModifiedFiles().iterator();
                    while (iterator.hasNext()) {
                        modifiedFiles = modifiedFiles + iterator.next();
                        if (iterator.hasNext()) {
                            modifiedFiles = modifiedFiles + ", ";
                        }
                    }
                }
                report.add("(" + modifiedFiles + ")");
                java.lang.String unknownFiles = "";
                if (fileResult.getUnknownFiles() != null) {
                    Iterator<java.lang.String> iterator = fileResult.getUnknownFiles().iterator();
                    while (iterator.hasNext()) {
                        unknownFiles = unknownFiles + iterator.next();
                        if (iterator.hasNext()) {
                            unknownFiles = unknownFiles + ", ";
                        }
                    }
                }
                report.add("(" + unknownFiles + ")");
                throw new IntegrityException("770757528");
            }
        }

        super.onCreate(savedInstanceState);


        if (savedInstanceState != null) {
            // After recreation, the saved ApiService is written into the static "setMenu" field of
            // the class returned by ClassRegistry.lookup(5, 47, '\0'). getApiService reads that
            // same field, so later calls use the restored instance. Any reflection failure is
            // rethrown unchanged through rethrow.
            if (savedInstanceState.containsKey(ApiConstants.API_SERVICE_KEY)) {
                final ApiService apiService = (ApiService) savedInstanceState.getSerializable(ApiConstants.API_SERVICE_KEY);
                try {
                    ((java.lang.Class<?>) ClassRegistry.lookup(5, 47, '\0')).getField("setMenu").set(null, apiService);
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
        }

        // The screen's layout is inflated into the base activity's contentLayout at index 0, ahead
        // of any existing children, and the base header is hidden.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contactsView = inflater.inflate(R.layout.activity_security, null, false);
        contentLayout.addView(contactsView, 0);
        headerView.setVisibility(View.GONE);
        // locked closed
        drawerLayout.setDrawerLockMode(1);
        homeImageView.setVisibility(View.VISIBLE);
        final View navhomeButton = homeImageView;
        setAccessibilityLabel(navhomeButton, getResources().getString(R.string.ada_label_for_fingerprint_home_navigation));
        // The system services are fetched only when the feature is on, not disabled, and the API
        // level is M or above. Otherwise both managers stay null, and every fingerprint path
        // treats the hardware as absent.
        if (fingerprintFeatureEnabled && !fingerprintFeatureDisabled
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            keyguardManager = getSystemService(KeyguardManager.class);
            fingerprintManager = getSystemService(FingerprintManager.class);
        }
        // Resets the shared flag that blocks stacked alerts, in case an earlier screen left it
        // set.
        AlertDialogFragment.isShowing = false;
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }
        Intent intent = getIntent();
        // The title comes from the "title" extra when the intent has one; otherwise the default
        // page title is used.
        if (intent.getStringExtra("title") != null) {
            titleTextView.setText(intent.getStringExtra("title"));
        } else {
            titleTextView.setText(getResources().getString(R.string.security_page_title));
        }
        final SecurityActivity activity = this;
        navhomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home clears the selected menu index to -1 and hands navigation to the helper
                // "write" overload that takes only an Activity.
                BaseActivity2.selectedMenuIndex = -1;
                invokeUtils("write", new java.lang.Class<?>[]{Activity.class}, activity);
            }
        });
        tabLayout = (LinearLayout) findViewById(R.id.tablayout);
        changePasswordTabLayout = (LinearLayout) findViewById(R.id.changePasswordTabLayout);
        changePassImageView = (ImageView) findViewById(R.id.changePassImageView);
        changePassTextView = (TextView) findViewById(R.id.changePassTextView);
        fingerPrintTabLayout = (LinearLayout) findViewById(R.id.fingerPrintTabLayout);
        fingerPrintImageView = (ImageView) findViewById(R.id.fingerPrintImageView);
        fingerPrintTextView = (TextView) findViewById(R.id.fingerPrintTextView);
        securityContentTextView = (TextView) findViewById(R.id.securityContentTextView);
        changePassContentLayout = (RelativeLayout) findViewById(R.id.changePassContentLayout);
        newPassLayout = (RelativeLayout) findViewById(R.id.newPassLayout);
        newPasswordEdit = (EditText) findViewById(R.id.newPassword);
        tvNewPassword = (TextView) findViewById(R.id.tv_newPassword);
        conformPassLayout = (RelativeLayout) findViewById(R.id.conformPassLayout);
        confirmPasswordEdit = (EditText) findViewById(R.id.conformPassword);
        tvConfirmPassword = (TextView) findViewById(R.id.tv_conformPassword);
        saveTextView = (TextView) findViewById(R.id.saveTextView);
        confirmPasswordErrorText = (TextView) findViewById(R.id.confirmPasswordErrorText);
        setAccessibilityLabel(saveTextView, saveTextView.getText().toString() + getResources().getString(R.string.ada_label_for_save_button_disabled));
        tvEnableFinger = (TextView) findViewById(R.id.tv_enable_finger);
        fingerPrintContentLayout = (RelativeLayout) findViewById(R.id.fingerPrintContentLayout);
        fingerprintCheckBox = (CheckBox) findViewById(R.id.fingerprintCheckbox);
        newPasswordEyeIcon = (ImageView) findViewById(R.id.iv_eyeicon);
        newPasswordEyeTag = java.lang.String.valueOf(newPasswordEyeIcon.getTag());
        setAccessibilityLabel(newPasswordEyeIcon, getResources().getString(R.string.ada_label_for_password_complexity_eye_icon_is_shown));
        confirmEyeTag = java.lang.String.valueOf((confirmPasswordEyeIcon = (ImageView) findViewById(R.id.iv_eyeicon1)).getTag());
        setAccessibilityLabel(confirmPasswordEyeIcon, getResources().getString(R.string.ada_label_for_confirm_password_complexity_eye_icon_is_shown));
        changePasswordTabLayout.setOnClickListener(this);
        fingerPrintTabLayout.setOnClickListener(this);
        fingerprintCheckBox.setOnClickListener(this);
        saveTextView.setOnClickListener(this);

        // Example for a 1080x1920 screen: horizontalUnit = (int) 16.524 = 16 and verticalUnit =
        // (int) 17.088 = 17. Each tab below becomes a 272-pixel square, the tab row sits 255
        // pixels down, and verticalUnit << 3 and << 1 give 136 and 34.
        horizontalUnit = (int) (0.0153 * screenWidth);
        verticalUnit = (int) (0.0089 * screenHeight);
        // Shows the password tab first. switchTab also runs its three checks here with index 0, so
        // a mismatch ends onCreate at this point.
        switchTab(0);

        fingerprintCheckBox.setChecked(false);
        newPasswordComplexityLayout = (LinearLayout) findViewById(R.id.new_password_complexity_layout);
        // Both fields get the same watcher instance; afterTextChanged tells them apart by the
        // identity of the Editable.
        newPasswordEdit.addTextChangedListener(passwordWatcher);
        confirmPasswordComplexityLayout = (LinearLayout) findViewById(R.id.confirm_password_complexity_layout);
        confirmPasswordEdit.addTextChangedListener(passwordWatcher);
        setAccessibilityLabel(changePasswordTabLayout,
                getResources().getString(R.string.ada_label_for_password_tab_selection));
        setAccessibilityLabel(this.fingerPrintTabLayout,
                getResources().getString(R.string.ada_label_for_fingerprint_tab_selection));
        fingerPrintContentLayout.requestFocus();
        fingerPrintContentLayout.setContentDescription("Enable Fingerprint unselected");
        // A view keeps only one click listener, so this one is replaced by
        // setOnClickListener(this) further down, and layout taps then reach onClick.
        fingerPrintContentLayout.setOnClickListener(new SecurityActivity$4());
        // Fires on every setChecked call that changes the state, including those in onResume,
        // onCancel and the alert callbacks, and not only on user taps.
        fingerprintCheckBox.setOnCheckedChangeListener(new SecurityActivity$1(this));

        // The fingerprint tab is shown only when hardware is detected. onResume,
        // updateFingerprintLogin or checkFingerprint may still hide it later when the permission
        // is missing.
        if (fingerprintFeatureEnabled
                && !fingerprintFeatureDisabled
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Context baseContext3 = getBaseContext();
            Context applicationContext3 = baseContext3 != null ? baseContext3.getApplicationContext() : null;
            if (applicationContext3 != null) {
                EnvironmentCheckResult environmentResult = RuntimeChecks.checkEnvironment(new CheckContext(applicationContext3), 0);
                int expected = environmentResult.getExpected();
                if (environmentResult.getActual() != expected) {
                    new ArrayList<>().add(environmentResult.getDetails());
                    throw new IntegrityException("1589269578");
                }
            }
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                fingerPrintTabLayout.setVisibility(View.VISIBLE);
            } else {
                fingerPrintTabLayout.setVisibility(View.GONE);
            }
        }

        ViewGroup.MarginLayoutParams marginLayoutParams = (LinearLayout.LayoutParams) tabLayout.getLayoutParams();
        marginLayoutParams.setMargins(0, verticalUnit * 15, 0, 0);
        tabLayout.setLayoutParams(marginLayoutParams);

        marginLayoutParams = (LinearLayout.LayoutParams) changePasswordTabLayout.getLayoutParams();
        marginLayoutParams.setMargins(0, 0, horizontalUnit * 3, 0);
        marginLayoutParams.width = marginLayoutParams.height = verticalUnit * 16;
        changePasswordTabLayout.setLayoutParams(marginLayoutParams);

        marginLayoutParams = (LinearLayout.LayoutParams) fingerPrintTabLayout.getLayoutParams();
        marginLayoutParams.setMargins(horizontalUnit * 3, 0, 0, 0);
        marginLayoutParams.width = marginLayoutParams.height = verticalUnit * 16;
        fingerPrintTabLayout.setLayoutParams(marginLayoutParams);

        marginLayoutParams = (LinearLayout.LayoutParams) fingerPrintImageView.getLayoutParams();
        marginLayoutParams.height = verticalUnit * 7;
        marginLayoutParams.width = horizontalUnit * 7;
        fingerPrintImageView.setLayoutParams(marginLayoutParams);

        marginLayoutParams = (LinearLayout.LayoutParams) securityContentTextView.getLayoutParams();
        marginLayoutParams.setMargins(horizontalUnit * 8, verticalUnit * 6, horizontalUnit * 8, 0);
        securityContentTextView.setLayoutParams(marginLayoutParams);

        marginLayoutParams = (RelativeLayout.LayoutParams) newPassLayout.getLayoutParams();
        // verticalUnit << 3 is verticalUnit * 8; with 17 this gives a top margin of 136 pixels.
        marginLayoutParams.setMargins(horizontalUnit * 3, verticalUnit << 3, horizontalUnit * 3, 0);
        newPassLayout.setLayoutParams(marginLayoutParams);

        marginLayoutParams = (RelativeLayout.LayoutParams) tvNewPassword.getLayoutParams();
        marginLayoutParams.setMargins(horizontalUnit * 3, verticalUnit * 3, horizontalUnit * 3, 0);
        tvNewPassword.setLayoutParams(marginLayoutParams);
        marginLayoutParams = (RelativeLayout.LayoutParams) conformPassLayout.getLayoutParams();
        marginLayoutParams.setMargins(horizontalUnit * 3, verticalUnit * 3, horizontalUnit * 3, 0);
        conformPassLayout.setLayoutParams(marginLayoutParams);

        marginLayoutParams = (RelativeLayout.LayoutParams) tvConfirmPassword.getLayoutParams();
        marginLayoutParams.setMargins(horizontalUnit * 3, verticalUnit * 3, horizontalUnit * 3, 0);
        tvConfirmPassword.setLayoutParams(marginLayoutParams);

        marginLayoutParams = (RelativeLayout.LayoutParams) confirmPasswordErrorText.getLayoutParams();
        marginLayoutParams.setMargins(horizontalUnit * 4, verticalUnit * 1, horizontalUnit * 4, 0);

        newPasswordEdit.setPadding(horizontalUnit * 2, verticalUnit << 1, horizontalUnit * 7, verticalUnit << 1);
        confirmPasswordEdit.setPadding(horizontalUnit * 2, verticalUnit << 1, horizontalUnit * 7, verticalUnit << 1);

        marginLayoutParams = (RelativeLayout.LayoutParams) saveTextView.getLayoutParams();
        marginLayoutParams.setMargins(horizontalUnit * 3, 0, horizontalUnit * 3, verticalUnit * 10);
        marginLayoutParams.height = verticalUnit * 7;
        saveTextView.setPadding(0, verticalUnit, 0, verticalUnit);
        saveTextView.setLayoutParams(marginLayoutParams);

        marginLayoutParams = (LinearLayout.LayoutParams) fingerPrintContentLayout.getLayoutParams();
        marginLayoutParams.setMargins(horizontalUnit * 6, verticalUnit * 3, horizontalUnit * 6, 0);
        fingerPrintContentLayout.setLayoutParams(marginLayoutParams);

        fingerPrintContentLayout.setPadding(horizontalUnit * 2, verticalUnit, 0, verticalUnit);
        // Replaces the listener set earlier. Taps on the layout now reach onClick, which checks
        // the box and calls updateFingerprintLogin.
        fingerPrintContentLayout.setOnClickListener(this);
        fingerprintCheckBox.setPadding(horizontalUnit << 1, 0, 0, 0);
        newPasswordEdit.setOnTouchListener(new SecurityActivity$10(this));

        confirmPasswordEdit.setOnTouchListener(new SecurityActivity$7(this));

        newPasswordEyeIcon.setContentDescription("Hide new password");
        confirmPasswordEyeIcon.setContentDescription("Hide confirm password");

        newPasswordEyeIcon.setOnClickListener(new SecurityActivity$9(this));
        confirmPasswordEyeIcon.setOnClickListener(new SecurityActivity$6(this));

        java.lang.String path = getResources().getString(R.string.primary_font);
        java.lang.String secondaryPath = getResources().getString(R.string.secondary_font);
        AssetManager assetManager = getResources().getAssets();

        // a font is only applied when its asset can be opened
        if (!TextUtils.isEmpty(path))
        {
            try {
                // The helper opens the asset at path. The stream is closed at once and only
                // confirms that it could be opened before createFromAsset reads the file itself.
                // Any exception is printed and the default font is kept.
                primaryFontStream = (InputStream) invokeStatic(4, 0, '\0', "RemoteActionCompatParcelizer",
                        new java.lang.Class<?>[]{AssetManager.class, java.lang.String.class}, assetManager, path);
                if (primaryFontStream != null)
                {
                    primaryFontStream.close();
                    primaryTypeface = Typeface.createFromAsset(getAssets(), path);
                    titleTextView.setTypeface(primaryTypeface);
                    saveTextView.setTypeface(primaryTypeface);
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(secondaryPath))
        {
            try {
                // The secondary font covers the tab labels, the content text, both fields, both
                // error labels and the fingerprint label.
                secondaryFontStream = (InputStream) invokeStatic(4, 0, '\0', "RemoteActionCompatParcelizer",
                        new java.lang.Class<?>[]{AssetManager.class, java.lang.String.class}, assetManager, secondaryPath);
                if (secondaryFontStream != null)
                {
                    secondaryFontStream.close();
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryPath);
                    changePassTextView.setTypeface(secondaryTypeface);
                    fingerPrintTextView.setTypeface(secondaryTypeface);
                    securityContentTextView.setTypeface(secondaryTypeface);
                    newPasswordEdit.setTypeface(secondaryTypeface);
                    confirmPasswordEdit.setTypeface(secondaryTypeface);
                    tvConfirmPassword.setTypeface(secondaryTypeface);
                    tvNewPassword.setTypeface(secondaryTypeface);
                    tvEnableFinger.setTypeface(secondaryTypeface);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // ConfigTask loads the password rules. It is tracked as pendingTask, so its error and
        // cancel callbacks can clear it and start the next queued task.
        pendingTask = new ConfigTask().execute();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.changePasswordTabLayout) {
            switchTab(0);
        } else if (id == R.id.fingerPrintTabLayout) {
            switchTab(1);
        } else if (id == R.id.saveTextView) {
            // runtime integrity check
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // Save first runs a tamper check with a fixed seed. Validation then only checks
                // that neither field is blank; the rule and match checks are what enabled the
                // button in the first place.
                CheckResult tamperResult = RuntimeChecks.checkTampering(applicationContext, 267445065);
                int expected = tamperResult.getExpected();
                int actual = tamperResult.getActual();
                if (actual != expected) {
                    new CheckReport(actual, expected, 512);
                    throw new IntegrityException("267445065");
                }
            }
            if (validatePasswordFields()) {
                new ChangePasswordTask().execute();
            }
        } else if (id == R.id.fingerprintCheckbox) {
            // By the time onClick runs, the checkbox has already toggled itself, so
            // updateFingerprintLogin sees the new state.
            updateFingerprintLogin();
        } else if (id == R.id.fingerPrintContentLayout) {
            // A tap on the surrounding layout always turns fingerprint on and never off.
            fingerprintCheckBox.setChecked(true);
            updateFingerprintLogin();
        }
    }

    /**
     * Enables or disables fingerprint login according to the checkbox state.
     */
    private void updateFingerprintLogin() {
        // Checked: a record for another user leads to direct registration for the session user
        // when a finger is enrolled, or to the settings alert when none is. No record, or a
        // matching record, goes through checkFingerprint. Every checked path ends with the enabled
        // background, even when the alert or a hidden tab follows. Unchecked: the session user's
        // record is removed.
        ContactRecord fingerprintRecord = getApiService().getFingerprintRecord(this);
        if (fingerprintCheckBox.isChecked()) {
            if (fingerprintRecord != null) {
                java.lang.String currentUser = getApiService().getUserName();
                if (!fingerprintRecord.userName.equals(currentUser)) {

                    if (fingerprintManager != null
                            && fingerprintManager.isHardwareDetected()
                            && ContextCompat.checkSelfPermission(this,
                            Manifest.permission.USE_FINGERPRINT
                    ) == PackageManager.PERMISSION_GRANTED) {
                        if (!fingerprintManager.hasEnrolledFingerprints()) {
                            // AlertDialogFragment.isShowing stops a second alert from stacking. Both
                            // button handlers reset it.
                            if (!AlertDialogFragment.isShowing)
                                AlertDialogFragment.showWithActions(this,
                                        "",
                                        getResources().getString(R.string.finger_add_atleast_one_finger),
                                        "No",
                                        getResources().getString(R.string.finger_print_settings_popup_button_text),
                                        AlertDialogFragment.ModelType.ALERTDELETE,
                                        new DialogButtonCallback() {
                                            @Override
                                            public void onButtonClick(int which, Dialog dialog) {
                                                // confirm_yes_btn unchecks the box, stores false and
                                                // shows the disabled look. confirm_no_btn opens the
                                                // system security settings so a finger can be
                                                // enrolled, and leaves the checkbox checked.
                                                if (which == R.id.confirm_yes_btn) {
                                                    dialog.dismiss();
                                                    AlertDialogFragment.isShowing = false;
                                                    fingerprintCheckBox.setChecked(false);

                                                    setPreference(getApplicationContext(), "switchaccountenable", Boolean.FALSE);
                                                    fingerPrintContentLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                                                } else if (which == R.id.confirm_no_btn) {
                                                    startActivity(new Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS));
                                                    dialog.dismiss();
                                                    AlertDialogFragment.isShowing = false;
                                                }
                                            }

                                        });

                        } else {
                            // A record already exists on the device, so the session user is
                            // registered with the device ID without a fingerprint prompt.
                            androidId = Settings.Secure.getString(getContentResolver(),
                                    Settings.Secure.ANDROID_ID);
                            getApiService().registerFingerprint(
                                    getApplicationContext(),
                                    getApiService().getSession().getUserId(),
                                    androidId);
                            TextView target = tvEnableFinger;
                            java.lang.String finalOut = target.getContext().getString(R.string.finger_print_enable_text);
                            if (finalOut.startsWith("+!-")) {
                                finalOut = decode(finalOut.substring("+!-".length())).intern();
                            }
                            target.setText(finalOut);
                            setPreference(this, "switchaccountenable", Boolean.TRUE);
                        }
                    } else {
                        // No fingerprint hardware or permission
                        fingerPrintTabLayout.setVisibility(View.GONE);
                    }
                } else {
                    checkFingerprint("enableFinger");
                }
            } else {
                checkFingerprint("enableFinger");
            }
            fingerPrintContentLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
            return;
        }

        // Removal here uses the session user ID, while onResume removes by the stored record's ID.
        getApiService().removeFingerprint(this,
                getApiService().getSession().getUserId());
        fingerPrintContentLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
    }

    /**
     * switch tab
     *
     * @param index 0: changePassword, 1: fingerPrint
     */
    private void switchTab(int index) {
        // runtime integrity checks
        Context baseContext = getBaseContext();
        // Three checks come before any view changes: one given the tab index, the file check given
        // the same index, and checkDebugger. Any mismatch throws and the tab stays as it was.
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult emulatorResult = RuntimeChecks.checkEmulator(applicationContext, index, 0);
            int expected = emulatorResult.getExpected();
            int actual = emulatorResult.getActual();
            if (actual != expected) {
                new CheckReport(actual, expected, 2);
                throw new IntegrityException("758278513");
            }
        }
        Context baseContext1 = getBaseContext();
        Context context = baseContext1 != null ? baseContext1.getApplicationContext() : null;
        if (context != null) {
            FileCheckResult fileResult = RuntimeChecks.checkFiles(context, index);
            int expected = fileResult.getExpected();
            if (fileResult.getActual() != expected) {
                List<java.lang.String> report = new ArrayList<>();
                java.lang.String modifiedFiles = "";
                if (fileResult.getModifiedFiles() != null) {
                    Iterator<java.lang.String> iterator = fileResult.getModifiedFiles().iterator();
                    while (iterator.hasNext()) {
                        modifiedFiles = modifiedFiles + iterator.next();
                        if (iterator.hasNext()) {
                            modifiedFiles = modifiedFiles + ", ";
                        }
                    }
                }
                report.add("(" + modifiedFiles + ")");
                java.lang.String unknownFiles = "";
                if (fileResult.getUnknownFiles() != null) {
                    Iterator<java.lang.String> iterator = fileResult.getUnknownFiles().iterator();
                    while (iterator.hasNext()) {
                        unknownFiles = unknownFiles + iterator.next();
                        if (iterator.hasNext()) {
                            unknownFiles = unknownFiles + ", ";
                        }
                    }
                }
                report.add("(" + unknownFiles + ")");
                throw new IntegrityException("758278513");
            }
        }
        DebugCheckResult debugResult = RuntimeChecks.checkDebugger(0);
        int expectedDebug = debugResult.getExpected();
        if (debugResult.getActual() != expectedDebug) {
            new ArrayList<>().add(debugResult.getDetails());
            throw new IntegrityException("758278513");
        }

        // Both tab labels are reset to the background color first, and the selected one is then
        // set to the high-contrast color, so exactly one label is highlighted.
        java.lang.String message = "";
        int changePasswordTabBg, fingerPrintTabBg, changePasswordTabImageResource, fingerPrintTabImageResource;
        int changePasswordContentViewVisibility, fingerPrintContentViewVisibility;
        changePassTextView.setTextColor(ColorHelper.getColor(this, R.color.background_color));
        fingerPrintTextView.setTextColor(ColorHelper.getColor(this, R.color.background_color));
        // Index 0 shows the password content and hides both error labels and the explanation text.
        // Any other index, 1 in practice, shows the fingerprint content and the explanation.
        if (index == 0) {
            message = getResources().getString(R.string.change_password_content_text);
            changePasswordTabBg = R.drawable.button_primary_color_bg_design1;
            fingerPrintTabBg = R.drawable.dotted_square_border;

            changePasswordTabImageResource = R.drawable.change_password_enable;
            fingerPrintTabImageResource = R.drawable.fingerprint_disable;

            changePasswordContentViewVisibility = View.VISIBLE;
            fingerPrintContentViewVisibility = View.GONE;


            changePassTextView.setTextColor(ColorHelper.getColor(this, R.color.high_contrast_color));

            tvConfirmPassword.setVisibility(View.GONE);
            tvNewPassword.setVisibility(View.GONE);
            securityContentTextView.setVisibility(View.GONE);
        } else {
            message = getResources().getString(R.string.fingerprint_content_text);
            changePasswordTabBg = R.drawable.dotted_square_border;
            fingerPrintTabBg = R.drawable.button_primary_color_bg_design1;

            changePasswordTabImageResource = R.drawable.change_password_disable;
            fingerPrintTabImageResource = R.drawable.fingerprint_enable;

            changePasswordContentViewVisibility = View.GONE;
            fingerPrintContentViewVisibility = View.VISIBLE;


            fingerPrintTextView.setTextColor(ColorHelper.getColor(this, R.color.high_contrast_color));

            // Clearing the fields reruns passwordWatcher for each of them, so the password tab is
            // empty when the user returns to it.
            newPasswordEdit.setText("");
            confirmPasswordEdit.setText("");
            securityContentTextView.setVisibility(View.VISIBLE);
        }
        changePassContentLayout.setVisibility(changePasswordContentViewVisibility);
        fingerPrintContentLayout.setVisibility(fingerPrintContentViewVisibility);
        securityContentTextView.setText(message);
        changePasswordTabLayout.setBackgroundResource(changePasswordTabBg);
        fingerPrintTabLayout.setBackgroundResource(fingerPrintTabBg);
        changePassImageView.setImageResource(changePasswordTabImageResource);
        fingerPrintImageView.setImageResource(fingerPrintTabImageResource);
    }

    /**
     * Only the confirm field is sent, and it is not trimmed. The watcher compares the text as
     * typed, so the sent text matches the new password field exactly.
     */
    static SessionRecord newSessionRecord(SecurityActivity activity) {
        SessionRecord sessionRecord = new SessionRecord();
        sessionRecord.text = activity.confirmPasswordEdit.getText().toString();
        return sessionRecord;
    }

    static OrderItemGroup newOrderItemGroup() {
        return new OrderItemGroup();
    }

    /**
     * Checks that fingerprint login can be used and, unless called for the layout, starts authentication.
     */
    private void checkFingerprint(java.lang.String caller) {
        // Without a manager, detected hardware or the permission, the fingerprint tab is hidden
        // and nothing else happens.
        if (fingerprintManager == null
                || !fingerprintManager.isHardwareDetected()
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.USE_FINGERPRINT
        ) != PackageManager.PERMISSION_GRANTED) {
            // No fingerprint hardware or permission
            fingerPrintTabLayout.setVisibility(View.GONE);
        } else {
            // No finger is enrolled: the settings alert appears unless another alert is already
            // showing.
            if (!fingerprintManager.hasEnrolledFingerprints()) {
                if (!AlertDialogFragment.isShowing)
                    AlertDialogFragment.showWithActions(SecurityActivity.this,
                            "",
                            getResources().getString(R.string.finger_add_atleast_one_finger),
                            "No",
                            getResources().getString(R.string.finger_print_settings_popup_button_text),
                            AlertDialogFragment.ModelType.ALERTDELETE,
                            new DialogButtonCallback() {
                                @Override
                                public void onButtonClick(int which, Dialog dialog) {
                                    if (which == R.id.confirm_yes_btn) {
                                        dialog.dismiss();
                                        AlertDialogFragment.isShowing = false;
                                        fingerprintCheckBox.setChecked(false);

                                        setPreference(getApplicationContext(),
                                                "switchaccountenable", Boolean.FALSE);
                                        fingerPrintContentLayout.setBackgroundResource(
                                                R.drawable.disable_background_finger_print);
                                        return;
                                    }
                                    if (which == R.id.confirm_no_btn) {
                                        startActivity(new Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS));

                                        dialog.dismiss();
                                        AlertDialogFragment.isShowing = false;
                                    }
                                }

                            });

            } else {
                // Enrollment starts only when the keyguard manager exists and the device has a
                // secure lock screen; otherwise the call does nothing. The caller "layout" only
                // switches to the fingerprint tab, and every call in this class passes
                // "enableFinger", so the dialog path runs.
                KeyguardManager km = keyguardManager;
                if (km != null) {
                    if (km.isKeyguardSecure()) {
                        if (caller.equals("layout")) {
                            switchTab(1);
                        } else {
                            // The "read" helper taking a Context runs before the cipher is
                            // created. The new cipher is handed, not yet initialized, to
                            // showFingerprintDialog, whose own "read" call receives it with the
                            // key name. A GeneralSecurityException is rethrown unchanged.
                            invokeUtils("read", new java.lang.Class<?>[]{Context.class}, this);
                            try {
                                cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                            } catch (java.security.GeneralSecurityException e) {
                                throw rethrow(e);
                            }
                            showFingerprintDialog(cipher, "key_not_invalidated", "forLogin");
                        }
                    }
                }
            }
        }
    }

    /**
     * Show Fingerprint dialog
     *
     * @param cipher  - Cipher of Fingerprint on fingerprint authentication
     * @param keyName - Keyname of fingerprint
     */
    private void showFingerprintDialog(Cipher cipher, java.lang.String keyName, java.lang.String purpose) {
        // The Boolean from "read" picks the branch. True: any dialog still showing is dismissed,
        // and a non-cancelable dialog is shown and stored in fingerprintDialog. False: a new
        // dialog is shown without being stored or made non-cancelable. Both wrap the same cipher
        // and report back to this activity.
        boolean initialized = (Boolean) invokeUtils("read",
                new java.lang.Class<?>[]{Cipher.class, java.lang.String.class}, cipher, keyName);
        if (initialized) {
            if (fingerprintDialog != null && fingerprintDialog.getDialog() != null
                    && fingerprintDialog.getDialog().isShowing()) {
                fingerprintDialog.dismiss();
            }

            fingerprintDialog = new FingerprintDialogFragment();
            fingerprintDialog.cryptoObject = new FingerprintManager.CryptoObject(cipher);

            // Show the fingerprint dialog
            fingerprintDialog.stage = FingerprintDialogFragment.Stage.FINGERPRINT;
            fingerprintDialog.password = purpose;
            fingerprintDialog.callback = this;
            fingerprintDialog.setCancelable(false);
            fingerprintDialog.show(getFragmentManager(), "myFragment");

        } else {
            FingerprintDialogFragment dialog = new FingerprintDialogFragment();
            dialog.cryptoObject = new FingerprintManager.CryptoObject(cipher);

            // Show the fingerprint dialog
            dialog.stage = FingerprintDialogFragment.Stage.FINGERPRINT;
            dialog.password = purpose;
            dialog.callback = this;
            dialog.show(getFragmentManager(), "myFragment");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onPasswordVerified(java.lang.String purpose) {
        // Saves the fingerprint for the session user with the device ID, and sets
        // "isFingerPrintEnable" to true and "isEnableFingerPrint" to false.
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        setPreference(this, "isEnableFingerPrint", Boolean.FALSE);
        setPreference(this, "isFingerPrintEnable", Boolean.TRUE);
        getApiService().saveFingerprint(getApplicationContext(),
                getApiService().getSession().getUserId()
                , androidId);

        // With any of the four sign-on flags on, a stored refresh token for the user is written
        // back under the same user name; nothing changes when no token is stored.
        if (getResources().getBoolean(R.bool.is_sso_configured) || getResources().getBoolean(R.bool.is_olo_configuration_enabled) || getResources().getBoolean(R.bool.is_third_party_sso_enabled) || getResources().getBoolean(R.bool.is_multisso_configured)) {
            CardDatabase cardDatabase = new CardDatabase(this);
            if (cardDatabase.getSingleSsoRefreshToken(getApiService().getUserName()) != null) {
                java.lang.String email = getApiService().getUserName();
                cardDatabase.setSingleSsoRefreshToken(email, cardDatabase.getSingleSsoRefreshToken(getApiService().getUserName()));
            }
        }


        // The success alert appears only when show_alert_success is true. Its OK button dismisses
        // the alert and calls onBackPressed, which leaves the screen.
        if (getResources().getBoolean(R.bool.show_alert_success))
            AlertDialogFragment.show(SecurityActivity.this,
                    "",
                    getResources().getString(R.string.success_alert_fingerprint),
                    "OK",
                    AlertDialogFragment.ModelType.ALERT,
                    new DialogButtonCallback() {
                        @Override
                        public void onButtonClick(int which, Dialog dialog) {
                            if (which == R.id.confirm_yes_btn) {
                                dialog.dismiss();
                                onBackPressed();
                            }
                        }

                    });
    }

    /**
     * Called when the fingerprint dialog is cancelled. After checkDebugger, unchecking the box and
     * calling updateFingerprintLogin takes the unchecked path, which removes the session user's
     * record.
     */
    @Override
    public final void onCancel() {
        DebugCheckResult debugResult = RuntimeChecks.checkDebugger(0);
        int expected = debugResult.getExpected();
        if (debugResult.getActual() != expected) {
            new ArrayList<>().add(debugResult.getDetails());
            throw new IntegrityException("92373336");
        }
        fingerprintCheckBox.setChecked(false);
        updateFingerprintLogin();
    }

    private boolean validatePasswordFields() {
        // The field and error views are passed by resource name and resolved through
        // getIdentifier, so "newPassword", "conformPassword" and the two "tv_" names must match
        // the layout ids. Any lookup failure ends as an exception, which is printed and reported
        // as invalid.
        java.lang.String msgNewPwdEt = getResources().getString(R.string.change_new_password_required);
        java.lang.String msgConfirmEt = getResources().getString(R.string.change_confirm_password_required);
        try {
            return validateFields(this,
                    new java.lang.String[]{"newPassword", "conformPassword"},
                    new java.lang.String[]{"tv_newPassword", "tv_conformPassword"},
                    new java.lang.String[]{msgNewPwdEt, msgConfirmEt});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static boolean validateFields(final Activity activity, final java.lang.String[] ids, final java.lang.String[] errorIds, final java.lang.String[] messages)
            throws Exception {
        boolean isValid = true;
        try {

            // Every field is checked, even after one is found empty, so all missing-field errors
            // show at once. The arrays are read by the same index, so errorIds and messages need
            // at least ids.length entries.
            for (int i = 0; i < ids.length; i++) {
                EditText editText = activity.findViewById(activity.getResources()
                        .getIdentifier(ids[i], "id", activity.getPackageName()));
                // A trimmed length of zero counts as empty, so "   " shows the required message
                // just like "".
                if (editText.getText().toString().trim().length() == 0) {
                    TextView errorTextView = activity.findViewById(activity.getResources()
                            .getIdentifier(errorIds[i], "id", activity.getPackageName()));
                    errorTextView.setVisibility(View.VISIBLE);
                    errorTextView.setText(messages[i]);
                    isValid = false;
                }
            }
        } catch (Exception e) {
            throw new Exception(e);
        }
        return isValid;
    }

    static void clearFields(SecurityActivity activity) {
        // Called after a successful change: hides both error labels and empties both fields, and
        // each emptying runs passwordWatcher.
        if (activity.tvConfirmPassword.getVisibility() == View.VISIBLE) {
            activity.tvConfirmPassword.setVisibility(View.GONE);
        }
        if (activity.tvNewPassword.getVisibility() == View.VISIBLE) {
            activity.tvNewPassword.setVisibility(View.GONE);
        }
        activity.newPasswordEdit.setText("");
        activity.confirmPasswordEdit.setText("");
    }

    /**
     * Sends the password change off the main thread. onPreExecute builds the request from the
     * confirm field, doInBackground returns null or the exception raised, and onPostExecute
     * reports the outcome.
     */
    final class ChangePasswordTask extends AsyncTask<Void, Void, java.lang.Object> {
        private SessionRecord sessionRecord;
        private OrderItemGroup orderItemGroup;
        /**
         * This dialog is separate from the activity's progressDialog. It starts as null for each
         * new task, so one is created whenever the custom loader is not used.
         */
        private ProgressDialog progressDialog;

        ChangePasswordTask() {

        }

        /**
         * Before starting background thread Shows Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            final SecurityActivity activity = SecurityActivity.this;

            // Offline: the message is shown, the task is cancelled, and the method returns before
            // the request objects are built. onCancelled then dismisses the custom loader when
            // that loader is in use.
            if (!isNetworkAvailable(activity)) {

                java.lang.String error = getResources().getString(R.string.not_connected);
                showMessage(activity, error, true);

                cancel(true);

                return;
            } else {
                if (activity.useCustomLoader && activity.customLoaderReady) {
                    activity.customLoader.show();
                } else {
                    if (progressDialog == null){
                        progressDialog = createProgressDialog(activity,
                                R.string.loading_title_label,
                                R.string.loading_title_label, this);
                        // background cancellation is disabled
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }
            }
            // The field's text is read here on the main thread, before doInBackground runs.
            sessionRecord = SecurityActivity.newSessionRecord(activity);
            orderItemGroup = SecurityActivity.newOrderItemGroup();

        }

        @Override
        protected java.lang.Object doInBackground(Void... params) {
            return callApi();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            final SecurityActivity activity = SecurityActivity.this;
            if (activity.useCustomLoader && activity.customLoaderReady) {
                activity.customLoader.dismiss();
                return;
            }
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }

        /**
         * After completing background task Dismiss the progress dialog
         */
        @Override
        protected void onPostExecute(final java.lang.Object responseObj) {
            super.onPostExecute(responseObj);
            final SecurityActivity activity = SecurityActivity.this;
            if (activity.useCustomLoader && activity.customLoaderReady) {
                activity.customLoader.dismiss();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            // The specific exception types are tested before the generic Exception branch. A
            // TokenException shows its token field rather than a message. A null result means
            // success: the success text is shown and clearFields empties the form.
            if (responseObj instanceof TokenException) {
                final java.lang.String errorMsg = ((TokenException) responseObj).token;
                showMessage(activity, errorMsg, true);

            } else if (responseObj instanceof HeaderException) {
                java.lang.String message = ((HeaderException) responseObj).getMessage();
                showMessage(activity, message, true);
            } else if (responseObj instanceof ErrorCodeException) {
                java.lang.String errorMsg = ((ErrorCodeException) responseObj).getMessage();
                showMessage(activity, errorMsg, true);
            } else if (responseObj instanceof Exception) {
                java.lang.String msg = ((Exception) responseObj).getMessage();
                showMessage(activity, msg, true);
            } else {
                java.lang.String successMsg = getResources().getString(R.string.change_password_success_label);
                showMessage(activity, successMsg, true);
                SecurityActivity.clearFields(activity);

            }
        }

        /**
         * Sends the password change request; returns the exception if it fails, otherwise null.
         */
        private java.lang.Object callApi() {
            // Any exception from getApiService or changePassword becomes the result instead of
            // propagating, so onPostExecute handles it on the main thread.
            java.lang.Object responseObj = null;
            final SecurityActivity activity = SecurityActivity.this;
            final ApiService apiService;
            try {
                apiService = getApiService();
                apiService.changePassword(activity, sessionRecord, orderItemGroup, null);
            } catch (final Exception ex) {
                responseObj = ex;
            }
            return responseObj;
        }
    }

    /**
     * Loads the card template for the server chosen in preferences and takes the password rules
     * from it. It shares the activity's progressDialog through getProgressDialog, and on error or
     * cancel it starts the next task in taskQueue.
     */
    public final class ConfigTask extends AsyncTask<Void, Void, java.lang.Object> {
        /**
         * Counters and key with the same names as the activity's, but separate; changes here never
         * affect the parity that onResume reads.
         */
        private static int stateSeed = 1;
        private static int stateIndex = 0;
        private static byte xorKey = (byte) 151;
        /**
         * Template code chosen in onPreExecute. It stays null when the saved server matches none
         * of the first three server_url entries.
         */
        private java.lang.String serverUrl;

        public ConfigTask() {
            super();
        }

        /**
         * Before starting background thread Shows Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            SecurityActivity activity = SecurityActivity.this;

            if (!isNetworkAvailable(activity)) {
                // Offline: the counter's parity decides the flags passed to showMessage and
                // cancel. From stateIndex 0 the counter is 107, which is odd, so both get true; an
                // even counter passes false to both.
                int counter = stateIndex + 107;
                stateSeed = counter % 128;
                if (counter % 2 != 0) {
                    java.lang.String error = activity.getResources().getString(R.string.not_connected);
                    showMessage(activity, error, true);

                    cancel(true);
                } else {
                    java.lang.String error = activity.getResources().getString(R.string.not_connected);
                    showMessage(activity, error, false);

                    cancel(false);
                }
                return;
            }

            // The custom loader is used when it is ready. Otherwise the activity dialog is created
            // only if none exists, so a dialog left by an earlier task is reused.
            boolean loaderShown = false;
            if (activity.useCustomLoader) {
                stateIndex = (stateSeed + 121) % 128;
                if (activity.customLoaderReady) {
                    activity.customLoader.show();
                    loaderShown = true;
                }
            }
            if (!loaderShown && SecurityActivity.getProgressDialog(activity) == null) {
                stateIndex = (stateSeed + 111) % 128;
                activity.progressDialog = createProgressDialog(activity,
                        R.string.loading_title_label, R.string.loading_title_label, this);

                // background cancellation is disabled
                SecurityActivity.getProgressDialog(activity).setCanceledOnTouchOutside(false);
                SecurityActivity.getProgressDialog(activity).setCancelable(false);
                SecurityActivity.getProgressDialog(activity).show();
            }


            // The saved "server_key" is matched against server_url. Entry 0 maps to
            // card_template_codes[0], entry 1 to [1], and entry 2 to [4] or [2] by parity. From
            // stateIndex 0 the counter is 11, which is odd, so [2] is used. These reads need at
            // least 3 and 5 entries.
            java.lang.String configUrl = PreferenceManager.getDefaultSharedPreferences(activity)
                    .getString("server_key", "https://api.service.example/rest/");

            final java.lang.String[] card_template_codes = activity.getResources().getStringArray(R.array.card_template_code);
            final java.lang.String[] server_url = activity.getResources().getStringArray(R.array.server_url);

            // The first two matches return early and skip the stateIndex update at the end of the
            // method.
            if (configUrl.equals(server_url[0])) {
                serverUrl = card_template_codes[0];
                return;
            }
            if (configUrl.equals(server_url[1])) {
                serverUrl = card_template_codes[1];
                return;
            }
            if (configUrl.equals(server_url[2])) {
                int counter = stateIndex + 11;
                stateSeed = counter % 128;
                serverUrl = counter % 2 == 0 ? card_template_codes[4] : card_template_codes[2];
            }
            stateIndex = (stateSeed + 7) % 128;
        }

        @Override
        protected java.lang.Object doInBackground(Void... params) {
            return fetchConfig();
        }

        /**
         * After completing background task Dismiss the progress dialog
         */
        @Override
        protected void onPostExecute(final java.lang.Object responseObj) {
            super.onPostExecute(responseObj);
            SecurityActivity activity = SecurityActivity.this;
            if (activity.useCustomLoader && activity.customLoaderReady) {
                activity.customLoader.dismiss();
            } else {
                try {
                    // The dialog is dismissed only while the activity is not destroyed. An
                    // IllegalArgumentException from a dialog whose window is already gone is
                    // printed, not thrown.
                    if ((SecurityActivity.getProgressDialog(activity) != null) && !activity.isDestroyed()) {
                        SecurityActivity.getProgressDialog(activity).dismiss();
                        activity.progressDialog = null;
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            // On an exception, its toString (class name plus message) is shown and the next queued
            // task starts. A successful result does not touch the queue.
            if (responseObj instanceof Exception) {
                java.lang.String error = responseObj.toString();
                showMessage(activity, error, true);
                activity.pendingTask = null;
                if (activity.pendingTask == null) {
                    if (activity.taskQueue != null && !activity.taskQueue.isEmpty()) {
                        activity.pendingTask = activity.taskQueue.poll();
                        activity.pendingTask.execute();
                    }
                }
                return;
            }
            // Any result that is not an ItemArray, null included, clears itemArray and stops here,
            // leaving progressInfo and the length limits as they were.
            if (responseObj == null) {
                activity.itemArray = null;
            } else if (responseObj instanceof ItemArray) {
                activity.itemArray = (ItemArray) responseObj;
            } else {
                activity.itemArray = null;
            }
            if (activity.itemArray == null) {
                return;
            }
            // Each item named "password" (in any case) of type "entry" that is a DetailedItem sets
            // the limit and progressInfo; when several match, the last one wins. Example:
            // maxLength 12 limits both fields to 12 characters, and maxLength 0 sets 60.
            for (BaseItem baseItem : activity.itemArray.items) {
                if ((baseItem.name.equalsIgnoreCase("password"))
                        && (baseItem instanceof DetailedItem)
                        && baseItem.type.equalsIgnoreCase("entry")) {
                    DetailedItem detailedItem = (DetailedItem) baseItem;
                    activity.maxPasswordLength = detailedItem.maxLength;
                    activity.progressInfo = detailedItem.progress;
                    if (activity.maxPasswordLength > 0) {
                        // setFilters replaces any filters already on the field with this single
                        // length filter.
                        newPasswordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(activity.maxPasswordLength)});
                        confirmPasswordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(activity.maxPasswordLength)});
                    } else {
                        newPasswordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
                        confirmPasswordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
                    }

                }
            }
        }

        /**
         * Loads the card template for the selected server; returns the exception if it fails.
         */
        private java.lang.Object fetchConfig() {
            try {
                // serverUrl may still be null here if no server entry matched; it is passed as it
                // is.
                return getApiService().fetchCardTemplate(SecurityActivity.this, serverUrl);
            } catch (Exception e) {
                return e;
            }
        }

        private java.lang.String decode(java.lang.String input) {
            // Base64-decodes with flag 0, reverses the byte order and XORs every byte with
            // ConfigTask.xorKey, then reads the bytes as UTF-8. Example: decoded bytes [b0, b1,
            // b2] become [b2^k, b1^k, b0^k]. Input that is not valid Base64 throws
            // IllegalArgumentException.
            final byte[] decode = Base64.decode(input, 0);
            final byte[] newBuffer = new byte[decode.length];
            for (int i = 0; i < decode.length; i++) {
                newBuffer[i] = (byte) (decode[decode.length - i - 1] ^ ConfigTask.xorKey);
            }
            return new java.lang.String(newBuffer, StandardCharsets.UTF_8);
        }

        /**
         * Called when the task is cancelled; runs the next queued task if there is one.
         */
        @Override
        protected void onCancelled() {
            // Dismisses whichever loader is in use, clears pendingTask and runs the next queued
            // task, so a cancelled config load does not leave the queue waiting.
            super.onCancelled();
            SecurityActivity activity = SecurityActivity.this;
            if (activity.useCustomLoader && activity.customLoaderReady) {
                activity.customLoader.dismiss();
            } else {
                if (SecurityActivity.getProgressDialog(activity) != null) {
                    SecurityActivity.getProgressDialog(activity).dismiss();
                    activity.progressDialog = null;
                }
            }

            activity.pendingTask = null;
            if (activity.pendingTask == null) {
                if (activity.taskQueue != null && !activity.taskQueue.isEmpty()) {
                    activity.pendingTask = activity.taskQueue.poll();
                    activity.pendingTask.execute();
                }
            }

        }
    }

    /**
     * Invokes a static method of a class resolved through the class registry, rethrowing the underlying cause.
     */
    private static java.lang.Object invokeStatic(int kind, int index, char key, java.lang.String name,
            java.lang.Class<?>[] types, java.lang.Object... args) {
        try {
            // Resolves a class through ClassRegistry.lookup, finds a public static method by name
            // and exact parameter types, and invokes it. Exceptions thrown inside the method
            // arrive wrapped in InvocationTargetException, so the cause is rethrown and callers
            // see the original; a failure with no cause is rethrown as it is.
            return ((java.lang.Class<?>) ClassRegistry.lookup(kind, index, key)).getMethod(name, types).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    private static java.lang.Object invokeUtils(java.lang.String name, java.lang.Class<?>[] types,
            java.lang.Object... args) {
        // Every helper below goes through the class at (5, 47, '\0'), the same class that holds
        // the "setMenu" field. Overloads such as "read" and "write" are told apart only by the
        // Class array.
        return invokeStatic(5, 47, '\0', name, types, args);
    }

    private static ApiService getApiService() {
        try {
            // Reads the static "setMenu" field on every call, so it returns whatever onCreate
            // restored or the rest of the app stored there.
            return (ApiService) ((java.lang.Class<?>) ClassRegistry.lookup(5, 47, '\0')).getField("setMenu").get(null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static void setPreference(Context context, java.lang.String key, Boolean value) {
        // Boolean preference write through the (Context, String, Boolean) overload of "write";
        // this class uses the keys "switchaccountenable", "isFingerPrintEnable" and
        // "isEnableFingerPrint".
        invokeUtils("write", new java.lang.Class<?>[]{Context.class, java.lang.String.class, Boolean.class},
                context, key, value);
    }

    static void setAccessibilityLabel(View view, java.lang.String label) {
        // Accessibility label through the (View, String) overload of "write".
        invokeUtils("write", new java.lang.Class<?>[]{View.class, java.lang.String.class}, view, label);
    }

    private static void showMessage(Activity activity, java.lang.String message, boolean cancelable) {
        // Message through the (Activity, String, boolean) overload of "read"; the cancelable flag
        // is passed on unchanged.
        invokeUtils("read", new java.lang.Class<?>[]{Activity.class, java.lang.String.class, boolean.class},
                activity, message, cancelable);
    }

    private static boolean isNetworkAvailable(Context context) {
        // The helper's Boolean result is unboxed here.
        return (Boolean) invokeUtils("MediaBrowserCompat$ItemReceiver", new java.lang.Class<?>[]{Context.class}, context);
    }

    private static ProgressDialog createProgressDialog(Context context, int titleId, int messageId,
            AsyncTask<?, ?, ?> task) {
        // The owning task is passed along with the title and message ids when the dialog is
        // created.
        return (ProgressDialog) invokeUtils("IconCompatParcelizer",
                new java.lang.Class<?>[]{Context.class, int.class, int.class, AsyncTask.class},
                context, titleId, messageId, task);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass the
        // compiler without a throws clause. The declared RuntimeException return type lets callers
        // write throw rethrow(e). The method never returns normally.
        throw (T) throwable;
    }

    @Override
    public Resources getResources() {
        // runtime integrity checks
        Context baseContext = getBaseContext();
        // Every resource lookup in this class, including those in passwordWatcher and both tasks,
        // first runs an environment check and a hook check, so a mismatch throws from the lookup
        // itself. Both checks are skipped while there is no application context.
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            EnvironmentCheckResult environmentResult = RuntimeChecks.checkEnvironment(new CheckContext(applicationContext), 0);
            int expected = environmentResult.getExpected();
            if (environmentResult.getActual() != expected) {
                new ArrayList<>().add(environmentResult.getDetails());
                throw new IntegrityException("1192128843");
            }
        }
        Context baseContext1 = getBaseContext();
        Context context = baseContext1 != null ? baseContext1.getApplicationContext() : null;
        if (context != null) {
            CheckResult hookResult = RuntimeChecks.checkHooks(context, 0);
            int expected = hookResult.getExpected();
            int actual = hookResult.getActual();
            if (actual != expected) {
                new CheckReport(actual, expected, 4);
                throw new IntegrityException("1192128843");
            }
        }
        return super.getResources();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        // Every integrity check starts from this; before the base context is attached it is null
        // and the checks are skipped.
        return super.getBaseContext();
    }

    private java.lang.String decode(java.lang.String input) {
        // Same transform as ConfigTask.decode but with the activity's own key; onResume and
        // updateFingerprintLogin use it for labels that carry the "+!-" marker.
        final byte[] decode = Base64.decode(input, 0);
        final byte[] newBuffer = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            newBuffer[i] = (byte) (decode[decode.length - i - 1] ^ SecurityActivity.xorKey);
        }
        return new java.lang.String(newBuffer, StandardCharsets.UTF_8);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The static checkbox is cleared only if it still refers to this activity's view, so a
        // newer instance keeps its own reference.
        if (fingerprintCheckBox == findViewById(R.id.fingerprintCheckbox)) {
            fingerprintCheckBox = null;
        }
        super.onDestroy();
    }
}
