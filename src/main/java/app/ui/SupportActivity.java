package app.ui;

/**
 * The support screen opened from the drawer's support entry.
 */
public class SupportActivity extends BaseActivity {

    /** Set by the web client's first finished page, so its delayed work runs once. */
    boolean pageLoadHandled;
    /** Shown while the page loads when the screen's own loader is not used; cleared once dismissed. */
    android.app.Dialog loadingDialog;
    android.webkit.WebView webView;
    /** Where the web view's state is saved once the page has loaded. */
    android.os.Bundle webViewState = new android.os.Bundle();
    /** The card lookup started by CardNumberClickListener; null while none runs. */
    android.os.AsyncTask<String, Void, ?> lookupTask;

    /**
     * Would look up one printed card number; the request that looks it up is in no file, so
     * nothing is looked up. Once it ends, a tap may start the next one.
     */
    final class CardLookupTask extends android.os.AsyncTask<String, Void, Void> {

        CardLookupTask(String cardNumber) {
        }

        @Override
        protected Void doInBackground(String... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            lookupTask = null;
        }
    }
}
