/*
 * Builds a dialog from the arguments in the host activity's intent and turns its completion into
 * that activity's result. onCreate builds one of two dialogs. One is a web dialog for a named
 * action. The other is a fallback dialog that loads a given URL and redirects to a bridge URI made
 * from the application id. The dialog is kept in a public field that onCreateDialog returns. Each
 * completion path calls setResult and then finish on the activity.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public class BridgeDialogFragment extends BaseFragment {

    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // dialog handling
        if (this.dialog == null) {

            // get activity
            final Activity activity = getActivity();

            // create dialog
            Dialog newDialog = null;
            final Bundle parameters = NativeProtocol.getMethodArguments(activity.getIntent());
            // The flag defaults to false when absent, so an intent without it takes the
            // action-name path.
            final boolean isOAuth = parameters.getBoolean("is_fallback", false);
            if (!isOAuth) {
                String actionName = parameters.getString("action");
                Bundle params = parameters.getBundle("params");
                // A null or empty action name logs the bad arguments, finishes the activity and
                // leaves the dialog field null.
                if (actionName == null || actionName.length() == 0) {
                    FacebookInfo.logInvalidArguments();
                    activity.finish();
                    return;
                }
                WebDialog.Builder builder = new WebDialog.Builder(activity, actionName, params);
                builder.onCompleteListener = new WebDialog.OnCompleteListener() {
                    @Override
                    public void onCompleted(Bundle values, FacebookException error) {
                        // Routed through finishWithResult, so a non-null error becomes
                        // RESULT_CANCELED.
                        finishWithResult(values, error);
                    }
                };
                WebDialog dialog = builder.build();
                newDialog = dialog;

            }
            else {
                final String url = parameters.getString("url");
                if (url == null || url.length() == 0) {
                    FacebookInfo.logInvalidArguments();
                    activity.finish();
                    return;
                }

                // The redirect URI's scheme carries the application id in place of the %s.
                final String redirect = String.format("fb%s://bridge/", FacebookInfo.getApplicationId());
                WebDialog dialog = FallbackDialog.create(activity, url, redirect);
                dialog.onCompleteListener = new WebDialog.OnCompleteListener() {
                    @Override
                    public void onCompleted(Bundle values, FacebookException error) {
                        Activity localActivity = getActivity();
                        Intent resultIntent = new Intent();
                        // Null values become an empty Bundle, so the result intent always receives
                        // a bundle of extras; this path sets RESULT_OK even when an error is
                        // passed.
                        if (values == null) {
                            values = new Bundle();
                        }
                        resultIntent.putExtras(values);
                        localActivity.setResult(Activity.RESULT_OK, resultIntent);
                        localActivity.finish();
                    }
                };
                newDialog = dialog;

            }
            this.dialog = newDialog;

        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no dialog built, the activity finishes with RESULT_OK because the error is null,
        // and showsDialog is turned off so the null return is not shown.
        if (this.dialog == null) {
            finishWithResult(null, null);
            setShowsDialog(false);
        }
        return this.dialog;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (this.dialog instanceof WebDialog) {
            WebDialog webDialog = (WebDialog)this.dialog;
            webDialog.updateSize();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The resize runs only while resumed; onResume covers the case where the change happens
        // before resuming.
        if ((this.dialog instanceof WebDialog) && isResumed()) {
            ((WebDialog)this.dialog).updateSize();
        }
    }

    @Override
    public void onDestroyView() {
        // For a retained fragment, the dialog's dismiss message is cleared first, so tearing down
        // the view does not send a dismiss message.
        if ((getDialog() != null) && getRetainInstance()) {
            final Dialog dialog = getDialog();
            dialog.setDismissMessage(null);
        }
        super.onDestroyView();
    }

    private void finishWithResult(Bundle values, FacebookException error) {

        // get activity
        final Activity activity = getActivity();

        // get activity intent
        Intent activityIntent = activity.getIntent();

        // get result
        final int resultCode;
        if (error == null) {
            resultCode = Activity.RESULT_OK;
        } else {
            resultCode = Activity.RESULT_CANCELED;
        }
        final Intent intent = NativeProtocol.createResultBundle(activityIntent, values, error);

        // set result
        activity.setResult(resultCode, intent);

        // finish activity
        activity.finish();
    }
}
