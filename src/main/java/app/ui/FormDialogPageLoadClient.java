/*
 * Watches page loads in the form dialog's WebView and acts on the first finished load only. After
 * a 2.5 second delay it closes the loading or search dialog, saves the dialog's state, records a
 * success result for any client session matching the URL, and then notifies the dialog. The
 * pageLoaded flag on the shared FormDialog keeps later loads from repeating this.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class FormDialogPageLoadClient extends WebViewClient {

    final FormDialog formDialog;

    FormDialogPageLoadClient(FormDialog formDialog) {
        this.formDialog = formDialog;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        String url2 = url;
        super.onPageStarted(view, url2, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        String urlVal = url;

        super.onPageFinished(view, urlVal);
        // The flag is set before posting, so redirects or reloads that finish during the delay do
        // not queue a second run.
        if (!this.formDialog.pageLoaded) {
            this.formDialog.pageLoaded = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // The loading dialog is dismissed only while the dialog is attached and
                    // visible; otherwise the search dialog, if present, is dismissed and its field
                    // set to null.
                    if (FormDialogPageLoadClient.this.formDialog.isAttached && FormDialogPageLoadClient.this.formDialog.isVisible) {
                        FormDialogPageLoadClient.this.formDialog.loadingDialog.dismiss();
                    } else if (FormDialogPageLoadClient.this.formDialog.searchDialog != null) {
                        FormDialogPageLoadClient.this.formDialog.searchDialog.dismiss();
                        FormDialogPageLoadClient.this.formDialog.searchDialog = null;
                    }
                    FormDialogPageLoadClient.this.formDialog.stateSaver.saveState(FormDialogPageLoadClient.this.formDialog.savedState);
                    // The session is looked up by the finished page's URL; with no match no result
                    // is stored, but onLoadComplete still runs.
                    ClientSession session = ClientRegistry.getInstance().findSession(urlVal);
                    if (session != null) {
                        ClientRegistry registry = ClientRegistry.getInstance();
                        ResultCode status = ResultCode.SUCCESS;
                        Bundle bundle = FormDialogPageLoadClient.this.formDialog.savedState;
                        registry.sessionResults.put(session, status);
                    }
                    FormDialog.onLoadComplete(FormDialogPageLoadClient.this.formDialog);
                }
            }, 2500L);
        }
    }
}
