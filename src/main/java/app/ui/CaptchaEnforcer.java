/*
 * Enforcer for the captcha response. enforce(callback) claims the shared flag, registers a
 * receiver for the captcha-result action and opens the captcha screen with the tracking data. The
 * receiver, built in the constructor, unregisters itself, clears the flag and acts on the result
 * kind in the intent. On success it records the success in PxStorage, saves a risk token parsed
 * from the returned token and tells PxController; on cancel or back it notifies the callback and
 * PxController; on a collector error it passes an IOException to the callback.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.evreren.msdk.ActionResultCallback;
import com.evreren.msdk.CaptchaResultCallback.CancelReason;
import com.evreren.msdk.CaptchaResultCallback.Result;
import com.evreren.msdk.internal.enforcers.CaptchaActivity;
import com.evreren.msdk.internal.enforcers.CaptchaActivity.CustomActionResultReceiver;

import java.io.IOException;

public final class CaptchaEnforcer extends BaseEnforcer {
    /**
     * Set by enforce(callback) and read when the result broadcast arrives. It may be null, and
     * each use checks for that.
     */
    private ActionResultCallback callback;
    /**
     * This receiver listens for the captcha-result action and is separate from the base class's
     * receiver for the enforce-finish action.
     */
    private BroadcastReceiver resultReceiver;

    @Override
    public final void enforce() {
        // This call claims the flag, so the super.enforce inside enforce(null) finds it held and
        // returns early. Registration and the captcha launch still go ahead.
        super.enforce();
        enforce(null);
    }

    @Override
    public final EnforcementType enforcement()
    {
        return EnforcementType.CAPTCHA;
    }

    public CaptchaEnforcer(TrackingData trackingData)
    {
        super(trackingData);
        resultReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent)
            {
                // Only the version check uses the application context; unregistering below uses
                // the context that was passed in.
                Context appContext = null;
                if (context != null) {
                    appContext = context.getApplicationContext();
                }

                if (appContext != null) {
                    VersionInfo versionInfo = SlotCache.getVersionInfo(appContext, 0, 0);
                    int initialVersion = versionInfo.getInitialVersion();
                    int finalVersion = versionInfo.getFinalVersion();

                    // Abort when the two versions reported for the application context differ.
                    if (finalVersion != initialVersion) {
                        new ConfigHolder(finalVersion, initialVersion, 2);
                        throw new InvalidStateException("-1456075016");
                    }
                }

                // Uses the same channel that enforce(callback) registered on, chosen by the same
                // setting, so later broadcasts stop reaching this receiver until the next
                // enforce(callback).
                if (PxController.getInstance().useSystemBroadcasts) {
                    context.unregisterReceiver(this);
                } else {
                    LocalBroadcasts.getInstance(context).unregisterReceiver(this);
                }

                // The flag is cleared before the result is handled, so a new enforcement can start
                // whatever happens in the branches below.
                resetEnforcing();
                CustomActionResultReceiver webViewResult = (CustomActionResultReceiver)intent.getSerializableExtra("webViewResult");

                String token = intent.getStringExtra("webViewToken");
                // A result kind not listed here falls through with no action.
                switch (webViewResult) {
                    case SUCCESS:
                        try {
                            SharedPreferences.Editor editor = PxStorage.getInstance(context).preferences.edit();
                            editor.putBoolean("captcha_success", true);
                            editor.apply();
                            if (token != null) {
                                String[] splitData = token.split("\\|");
                                // A token with fewer than three pipe-separated parts makes the
                                // indexing throw, and the catch below passes that to
                                // handleException. For "a|300|c" the array is {a, 300, c, false,
                                // 300}: the second part appears twice and the flag is the literal
                                // false.
                                ParamCommand setRiskTokenParams = new SetRiskTokenCommand(new String[]{splitData[0], splitData[1], splitData[2], "false", splitData[1]});
                                // The numeric fields go through Integer.parseInt, so a non-numeric
                                // value throws and lands in the same catch.
                                TokenModels.RiskToken riskTokenObj = new TokenModels.RiskToken(SetRiskTokenCommand.parseToken(setRiskTokenParams.params[0]), setRiskTokenParams.params[2], Integer.parseInt(setRiskTokenParams.params[1]), Boolean.parseBoolean(setRiskTokenParams.params[3]),Integer.parseInt(setRiskTokenParams.params[4]));
                                SetRiskTokenCommand.saveRiskToken(riskTokenObj);
                            }
                            PxController.onCaptchaSuccess();
                            PxController.getInstance().onCaptchaResult(Result.SUCCESS, CancelReason.NONE);
                        } catch (Exception e) {
                            // A failure in storage, parsing or saving is reported to PxController
                            // instead of escaping onReceive, and onCaptchaResult is then skipped.
                            PxController.getInstance().handleException(e);
                        }
                        break;
                    // Cancel and back differ only in the CancelReason passed to PxController.
                    case CANCEL:

                        if (callback != null) {
                            callback.onBlockWindowClosed();
                        }

                        PxController.getInstance().onCaptchaResult(Result.CANCELED, CancelReason.CLOSE_BUTTON);
                        break;
                    case BACK_PRESSED:

                        if (callback != null) {
                            callback.onBlockWindowClosed();
                        }

                        PxController.getInstance().onCaptchaResult(Result.CANCELED, CancelReason.BACK_BUTTON);
                        break;
                    case COLLECTOR_ERROR:

                        String webViewError = intent.getStringExtra("webViewError");
                        // An empty or missing error text gets a fixed message, so on this branch
                        // the callback receives an IOException that has a message.
                        IOException error = !TextUtils.isEmpty(webViewError) ? new IOException(webViewError) : new IOException("unknown error returned from webview");

                        // Unlike the cancel cases, PxController is not told about a collector
                        // error here.
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                }
            }

        };
    }

    @Override
    public final void enforce(ActionResultCallback callback)
    {
        // Claims the flag and registers the base class's finish receiver. The outcome is not
        // checked, so this method goes on even when the flag was already held.
        super.enforce();
        // Stored before the receiver is registered, so any result that arrives afterwards sees
        // this callback.
        this.callback = callback;

        Context appContext = PxController.getInstance().context;
        IntentFilter intentFilter = new IntentFilter("com.evreren.msdk.internal.action.CAPTCHA_RESULT");

        if (PxController.getInstance().useSystemBroadcasts) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                appContext.registerReceiver(resultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                appContext.registerReceiver(resultReceiver, intentFilter);
            }
        } else {
            LocalBroadcasts.getInstance(appContext).registerReceiver(resultReceiver, intentFilter);
        }

        try {
            // Keeps the IOException handler reachable for the compiler.
            if (false) {
                throw (IOException) null;
            }
            CaptchaActivity.write(trackingData);
        } catch (IOException e) {
            PxController.getInstance().handleException(e);
            // Clearing the flag here means a failed launch does not leave it held.
            resetEnforcing();
        }

    }
}
