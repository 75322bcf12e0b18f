package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * WebView client that waits for the first page load to finish, then runs itself 2.5 seconds later.
 * When it runs, it dismisses any progress dialog, saves state for the activity's URL, and then
 * either loads the home screen from the order request's homeUrl or starts the menu screen with
 * that URL, depending on a boolean resource.
 */
final class WebViewActivity$1 extends WebViewClient implements Runnable {
    private WebViewActivity activity;
    private OrderRequest orderRequest;

    WebViewActivity$1(WebViewActivity webViewActivity, OrderRequest orderRequest2) {
        this.activity = webViewActivity;
        this.orderRequest = orderRequest2;
    }

    @Override
    public final void onPageStarted(WebView view, java.lang.String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, java.lang.String url) {
        super.onPageFinished(view, url);
        // pageLoaded is kept on the activity and set before scheduling, so later finished loads do
        // not schedule the delayed run again.
        if (!this.activity.pageLoaded) {
            this.activity.pageLoaded = true;
            // new Handler() binds to the looper of the current thread, where onPageFinished is
            // delivered, so run executes on that same thread; this object is itself the Runnable.
            new Handler().postDelayed(this, 2500);
        }
    }

    @Override
    public final void run() {
        if (WebViewActivity.getProgressDialog(this.activity) != null) {
            WebViewActivity.getProgressDialog(this.activity).dismiss();
            // The field is nulled after dismissal so later code sees no open dialog.
            this.activity.progressDialog = null;
        }
        // State is saved before either screen is opened, so it is stored on both paths.
        this.activity.bundleSaver.saveState(this.activity.webUrl);
        if (this.activity.getResources().getBoolean(R.bool.is_home_screen_enabled)) {
            WebViewActivity.loadHomeScreen(this.activity, this.orderRequest.homeUrl);
            // Returns so that the menu screen is not started when the home screen is shown instead.
            return;
        }
        // The menu screen starts in a new task that replaces the existing one.
        this.activity.startActivity(new Intent(this.activity, MenuActivity.class).putExtra("loadWebview", this.activity.webUrl).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
