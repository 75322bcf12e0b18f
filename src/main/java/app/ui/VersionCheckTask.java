package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

/**
 * Would load the account page of the signed-in user in the background and hand it to the callback
 * on the main thread; the request itself is in no file.
 */
public final class VersionCheckTask extends AsyncTask<Void, Void, PageHolder> {

    /** Receives the loaded account page. */
    public interface Callback {
        void onResult(PageHolder holder);
    }

    private final Activity activity;
    private final Callback callback;
    private final boolean showProgress;
    private ProgressDialog progressDialog;

    public VersionCheckTask(Activity activity, Callback callback, boolean showProgress) {
        this.activity = activity;
        this.callback = callback;
        this.showProgress = showProgress;
    }

    @Override
    protected void onPreExecute() {
        if (showProgress) {
            progressDialog = ProgressDialog.show(activity, null, null, true, false);
        }
    }

    @Override
    protected PageHolder doInBackground(Void... params) {
        // The request for the account page is in no file, so no page is loaded and the callback
        // is not called.
        return null;
    }

    @Override
    protected void onPostExecute(PageHolder holder) {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (holder != null) {
            callback.onResult(holder);
        }
    }
}
