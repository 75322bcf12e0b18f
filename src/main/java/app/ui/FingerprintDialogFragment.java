/*
 * Sign-in dialog that tries fingerprint authentication first and falls back to the device
 * credential screen. onCreateView builds a FingerprintHandler over the icon and status views and
 * picks the first stage. onResume starts a fingerprint scan and onPause cancels it through the
 * shared CancellationSignal. The handler reports back through onSuccess and onRetry. Credential
 * results come back through onActivityResult under request codes 221 and 233. The caller must set
 * callback, and normally password and cryptoObject, before showing the dialog, because callback is
 * used without a null check. The static counters are shared by all instances and change on each
 * updateUi call.
 */
package app.ui;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;

/**
 * 指纹对话框
 */
public final class FingerprintDialogFragment extends DialogFragment implements TextView.OnEditorActionListener, FingerprintHandler.Listener {

    /**
     * Each counter is set to the other one plus a constant, modulo 128, so both stay in 0..127.
     */
    private static int queueSeed;
    private static int resultSeed = 1;
    /**
     * XOR byte that unscramble applies to every decoded byte.
     */
    private static byte xorKey = -105;

    /**
     * 阶段
     */
    public enum Stage {

        /**
         * 指纹
         */
        FINGERPRINT,

        /**
         * 新的指纹
         */
        NEW_FINGERPRINT_ENROLLED,

        /**
         * 密码
         */
        PASSWORD
    }

    /**
     * 授权回调
     */
    public interface AuthCallback {

        /**
         * 密码已验证
         *
         * @param password 密码
         */
        void onPasswordVerified(String password);

        /**
         * 取消
         */
        void onCancel();
    }

    /**
     * 取消按钮
     */
    private Button cancelButton;

    /**
     * 容器视图
     */
    private View fingerprintContainer;

    /**
     * 指纹处理器
     */
    private FingerprintHandler fingerprintHandler;

    /**
     * 阶段
     */
    public Stage stage = Stage.FINGERPRINT;

    /**
     * 密码
     */
    public String password;

    /**
     * 回调
     */
    public AuthCallback callback;

    /**
     * 指纹管理器密码对象
     */
    public FingerprintManager.CryptoObject cryptoObject;

    /**
     * 是否取消
     */
    boolean cancelled;

    /**
     * 使用指纹CheckBox
     */
    private CheckBox useFingerprintCheckBox;

    /**
     * 共享首选项
     */
    private SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, so stage, callback, password
        // and cryptoObject are not lost.
        setRetainInstance(true);
        int style = DialogFragment.STYLE_NORMAL, theme = android.R.style.Theme_Material_Light_Dialog;
        setStyle(style, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(getString(R.string.sign_in));
        View view = inflater.inflate(R.layout.fingerprint_dialog_container, container, false);
        cancelButton = view.findViewById(R.id.cancel_button);
        FingerprintDialogFragment fragment = this;
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Calls a static "write" method reflectively on the class returned by
                // ClassTable.lookup, with the activity, "isEnableFingerPrint" and false as
                // arguments, before the cancel is reported.
                Activity activity = fragment.getActivity();
                try {
                    Object[] args = new Object[3];
                    args[2] = Boolean.FALSE;
                    args[1] = "isEnableFingerPrint";
                    args[0] = activity;
                    ((Class<?>) ClassTable.lookup((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                            47 - TextUtils.getCapsMode("", 0, 0),
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getMethod("write", Context.class, String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the thrown exception; the cause is unwrapped and
                    // rethrown unchecked. If that happens, cancelled is not set and onCancel is
                    // not called.
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                // Set before onCancel so that a later onRetry no longer opens the credential
                // prompt.
                cancelled = true;
                callback.onCancel();
                fragment.dismiss();
            }
        });
        fingerprintContainer =
                view.findViewById(R.id.fingerprint_container);
        FingerprintManager fingerprintManager =
                getActivity().getSystemService(
                        FingerprintManager.class);
        ImageView fingerprintIcon =
                view.findViewById(R.id.fingerprint_icon);
        TextView fingerprintStatus =
                view.findViewById(R.id.fingerprint_status);
        fingerprintHandler = new FingerprintHandler(fingerprintManager,
                fingerprintIcon, fingerprintStatus, this);
        // The first call shows the current stage; it is skipped when the stage is already
        // PASSWORD and no fingerprint is available, since the second call would repeat it. If no
        // fingerprint is available, the stage becomes PASSWORD and the second call may open the
        // device credential prompt.
        if (stage != Stage.PASSWORD || fingerprintHandler.isFingerprintAvailable()) {
            updateUi();
        }
        if (!fingerprintHandler.isFingerprintAvailable()) {
            stage = Stage.PASSWORD;
            updateUi();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A scan is started only in the FINGERPRINT stage and only while the handler reports a
        // fingerprint as available.
        if (stage == Stage.FINGERPRINT) {
            FingerprintHandler handler = fingerprintHandler;
            FingerprintManager.CryptoObject crypto = cryptoObject;
            if (handler.isFingerprintAvailable()) {
                // Needs a fresh signal on every resume, because onPause cancels the old one and
                // clears it; selfCancelled is reset here and set again in onPause.
                handler.cancellationSignal = new CancellationSignal();
                handler.selfCancelled = false;
                // Flags 0, with the handler as the callback and no Handler given for delivery.
                handler.fingerprintManager.authenticate(crypto, handler.cancellationSignal, 0, handler, null);
                handler.iconView.setImageResource(R.drawable.ic_fp);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FingerprintHandler handler = fingerprintHandler;
        // Cancels only when a scan is running. Clearing the field means a second pause finds null
        // and does nothing.
        CancellationSignal signal = handler.cancellationSignal;
        if (signal != null) {
            handler.selfCancelled = true;
            signal.cancel();
            handler.cancellationSignal = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getActivity().getSystemService(InputMethodManager.class);
        // Kept for onEditorAction, which stores the use-fingerprint choice here.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * In the FINGERPRINT stage, sets the cancel label and shows the fingerprint views. In other
     * stages, resultSeed becomes queueSeed + 67 modulo 128, and the credential prompt opens only
     * when that sum is odd and the stage is PASSWORD. For example, with queueSeed 0 the sum is 67,
     * which is odd, so the prompt opens; with queueSeed 1 the sum is 68, which is even, so it does
     * not. NEW_FINGERPRINT_ENROLLED changes nothing on screen.
     */
    private void updateUi() {
        switch (stage) {
            case FINGERPRINT: {
                String cancel = cancelButton.getContext().getString(R.string.cancel);
                // A label starting with "+!-" is stored in scrambled form, so the remaining text
                // goes through unscramble and is interned. Any other label is used as written.
                if (cancel.startsWith("+!-")) {
                    int next = resultSeed + 93;
                    queueSeed = next % 128;
                    cancel = unscramble(cancel.substring(3)).intern();
                }
                cancelButton.setText(cancel);
                fingerprintContainer.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                int next = queueSeed + 67;
                resultSeed = next % 128;
                if (next % 2 != 0 && stage == Stage.PASSWORD) {
                    launchCredentialPrompt();
                    return;
                }
                break;
            }
        }
        int next = queueSeed + 13;
        resultSeed = next % 128;
        if (next % 2 == 0) {
            // counter-driven guard: an even counter ends in an ArithmeticException
            int fault = 88 / 0;
        }
    }

    /**
     * Opens the system screen that confirms the lock-screen credential, with request code 221. If
     * starting it throws, the security settings open instead with code 233; if that also throws,
     * the error is ignored and the dialog stays open.
     */
    private void launchCredentialPrompt() {
        KeyguardManager keyguardManager =
                (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
        // Requires API 22 or higher; on API 21 nothing opens.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Resources resources = getResources();
            String unlock = resources.getString(R.string.unlock);
            String confirmPattern = resources.getString(R.string.confirm_pattern);
            Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(unlock, confirmPattern);
            try {
                startActivityForResult(intent, 221);
            } catch (Exception e) {
                Intent settingsIntent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                try {
                    startActivityForResult(settingsIntent, 233);
                } catch (Exception ex) {
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 233 means the user is back from security settings. If a secure lock now exists, the
        // prompt is tried again; otherwise the dialog closes. Any other unknown code is ignored.
        if (requestCode != 221) {
            if (requestCode == 233) {
                KeyguardManager keyguardManager =
                        (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                if (keyguardManager.isKeyguardSecure()) {
                    launchCredentialPrompt();
                } else {
                    dismiss();
                }
                return;
            }
            return;
        }
        // Only RESULT_OK passes the password to the callback. Any other result closes the dialog
        // without calling onPasswordVerified or onCancel.
        if (resultCode == Activity.RESULT_OK) {
            callback.onPasswordVerified(password);
            dismiss();
        } else {
            dismiss();
        }
    }

    @Override
    public void onSuccess() {
        // dismiss throws IllegalStateException when it runs after the fragment's state has been
        // saved. The callback has already run by then, and the exception is only logged.
        try {
            callback.onPasswordVerified(password);
            dismiss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRetry() {
        // After the user has pressed cancel, a retry from the handler is ignored instead of
        // opening the credential prompt.
        if (!cancelled) {
            launchCredentialPrompt();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Go action is handled; returning false leaves other actions to the default
        // handling.
        if (actionId != EditorInfo.IME_ACTION_GO) {
            return false;
        }
        // After a new fingerprint is enrolled, the checkbox choice is saved under the
        // use-fingerprint preference key. When it is checked, "IconCompatParcelizer" is called
        // reflectively with the activity, "default_key" and true, and the stage goes back to
        // FINGERPRINT.
        if (stage == Stage.NEW_FINGERPRINT_ENROLLED) {
            preferences.edit()
                    .putBoolean(getString(R.string.use_fingerprint_to_authenticate_key),
                            useFingerprintCheckBox.isChecked()).apply();
            if (useFingerprintCheckBox.isChecked()) {
                Activity activity = getActivity();
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = "default_key";
                    args[0] = activity;
                    int typeIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class<?>) ClassTable.lookup(typeIndex, 48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (char) Color.argb(0, 0, 0, 0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the reflective wrapper as in the cancel handler; if it throws, the
                    // password is not reported.
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                stage = Stage.FINGERPRINT;
            }
        }
        // In every stage, Go reports the password and closes the dialog.
        callback.onPasswordVerified(password);
        dismiss();
        return true;
    }

    /**
     * Base64-decodes the input with default flags, reverses the byte order and XORs each byte with
     * xorKey before decoding the result as UTF-8. For example, decoded bytes [a, b, c] become
     * [c^key, b^key, a^key].
     */
    private String unscramble(String str) {
        byte[] customString = Base64.decode(str, 0);
        byte[] reversedString = new byte[customString.length];
        for (int count = 0; count < customString.length; count++) {
            reversedString[count] = (byte) (customString[customString.length - count - 1] ^ xorKey);
        }
        return new String(reversedString, StandardCharsets.UTF_8);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions pass through without being declared. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
