package app.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Web ordering screen: a picker of page addresses over a web view. Picking one shows it as the
 * title and loads it (WebViewActivity$3); once the first page has loaded, the web view's state is
 * handed on to the next screen or the home page is loaded (WebViewActivity$1). Only the members
 * that those files use are here.
 */
public class WebViewActivity extends BaseActivity {

    /** Set by the first finished page, so the hand-over runs once. */
    boolean pageLoaded;
    /** Shown while a page loads; cleared once dismissed. */
    ProgressDialog progressDialog;
    /** The web view that loads the picked page; its state is saved into webUrl. */
    WebView bundleSaver;
    /** The saved state of bundleSaver, handed on in the "loadWebview" extra. */
    Bundle webUrl = new Bundle();
    /** The addresses the picker offers, in its order; no file says where they come from, so it starts empty. */
    List<String> urls = new ArrayList<>();
    PickerView pickerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = getLayoutInflater().inflate(R.layout.activity_web_view, contentLayout, false);
        contentLayout.addView(content, 0);
        pickerView = content.findViewById(R.id.web_view_picker);
        bundleSaver = content.findViewById(R.id.web_view_page);
        bundleSaver.getSettings().setJavaScriptEnabled(true);
        bundleSaver.getSettings().setDomStorageEnabled(true);
        pickerView.setItems(urls);
        pickerView.setOnItemSelectedListener(new WebViewActivity$3(this));
    }

    static ProgressDialog getProgressDialog(WebViewActivity activity) {
        return activity.progressDialog;
    }

    /** Takes the task a pick started; nothing reads it back, so it is not kept. */
    static void setLoadTask(AsyncTask<?, ?, ?> task) {
    }

    /** Shows the home page in this screen's web view. */
    static void loadHomeScreen(WebViewActivity activity, String homeUrl) {
        activity.bundleSaver.loadUrl(homeUrl);
    }

    /**
     * Loads one picked page in the web view under a progress dialog. The page's client
     * (WebViewActivity$1) dismisses the dialog once the first page has finished.
     */
    final class LoadTask extends AsyncTask<String, Void, OrderRequest> {
        private final String url;

        LoadTask(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            pageLoaded = false;
            progressDialog = ProgressDialog.show(WebViewActivity.this, null, getString(R.string.loading_title_label));
        }

        @Override
        protected OrderRequest doInBackground(String... params) {
            OrderRequest request = new OrderRequest();
            request.homeUrl = url;
            return request;
        }

        @Override
        protected void onPostExecute(OrderRequest request) {
            bundleSaver.setWebViewClient(new WebViewActivity$1(WebViewActivity.this, request));
            bundleSaver.loadUrl(request.homeUrl);
        }
    }
}
