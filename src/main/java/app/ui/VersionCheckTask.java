package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

/**
 * Loads the account page of the signed-in user through the shared API client in the background
 * and hands it to the callback on the main thread.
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
        try {
            // The shared API client is read from its static field and asked for the page by
            // name, as the screens reach it.
            Object client = ((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
                    .getField("setMenu").get(null);
            Object userKey = client.getClass().getMethod("getUserKey", android.content.Context.class)
                    .invoke(client, activity);
            return (PageHolder) client.getClass()
                    .getMethod("fetchPageHolder", android.content.Context.class, String.class)
                    .invoke(client, activity, userKey);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
