/*
 * Watches a LoadTask's WebView and, a fixed delay after its first finished page, ends the loading
 * step. onPageFinished posts this object as a Runnable 2500 ms later; run closes a dialog, saves
 * the controller's url to stateHolder and, when the home screen flag is off, opens ProfileActivity
 * with that url.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class GiftCardController$LoadTask$2 extends WebViewClient implements Runnable {
    private GiftCardController.LoadTask receiver;

    GiftCardController$LoadTask$2(GiftCardController.LoadTask loadTask) {
        this.receiver = loadTask;
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // webLoaded makes only the first finished page schedule run; later finishes, such as after
        // redirects, are ignored.
        if (!this.receiver.controller.webLoaded) {
            this.receiver.controller.webLoaded = true;
            new Handler().postDelayed(this, 2500L);
        }
    }

    @Override
    public final void run() {
        // The controller's progressDialog is closed only when both delayScheduled and ready are
        // set; otherwise the task's own dialog, if any.
        if (!this.receiver.controller.delayScheduled || !this.receiver.controller.ready) {
            if (this.receiver.dialog != null) {
                this.receiver.dialog.dismiss();
                this.receiver.dialog = null;
            }
        } else {
            this.receiver.controller.progressDialog.dismiss();
        }
        this.receiver.controller.stateHolder.saveState(this.receiver.controller.url);
        if (!this.receiver.controller.context.getResources().getBoolean(R.bool.is_home_screen_enabled)) {
            // CLEAR_TASK and NEW_TASK start ProfileActivity as a fresh task; NEW_TASK also allows
            // starting from a non-Activity context.
            this.receiver.controller.context.startActivity(new Intent(this.receiver.controller.context, ProfileActivity.class).putExtra("loadWebview", this.receiver.controller.url).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
