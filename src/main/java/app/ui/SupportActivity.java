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
     * Looks up one printed card number. The API service that answers it is held only by a hidden
     * class, which no line here reaches, so the lookup fails with that reason shown.
     */
    final class CardLookupTask extends android.os.AsyncTask<String, Void, Throwable> {
        private final String cardNumber;

        CardLookupTask(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        @Override
        protected Throwable doInBackground(String... params) {
            return new IllegalStateException("card lookup " + cardNumber
                    + ": the API service is reached only through a hidden class lookup");
        }

        @Override
        protected void onPostExecute(Throwable failure) {
            lookupTask = null;
            android.widget.Toast.makeText(SupportActivity.this, failure.getMessage(), android.widget.Toast.LENGTH_LONG).show();
        }
    }
}
