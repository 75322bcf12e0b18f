package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.webkit.WebView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the gift card pages in a web view: a tap on a listed page (GiftCardController$1) starts a
 * LoadTask for its url, whose page client (GiftCardController$LoadTask$2) saves the page state
 * into url and hands it on to ProfileActivity.
 */
final class GiftCardController {

    /** Redraws the list of pages. */
    interface Presenter {
        void refresh();
    }

    final Context context;
    /** The listed pages; each item's toString() is its url. */
    final List<Object> items = new ArrayList<Object>();
    /** The web view that loads the picked page; its state is saved into url. */
    final WebView stateHolder;
    final Presenter presenter;
    String selectedUrl;
    boolean loadComplete;
    boolean webLoaded;
    boolean delayScheduled;
    boolean ready;
    Dialog progressDialog;
    /** The saved state of stateHolder, handed on in the "loadWebview" extra. */
    Bundle url = new Bundle();

    GiftCardController(Context context, WebView stateHolder, Presenter presenter) {
        this.context = context;
        this.stateHolder = stateHolder;
        this.presenter = presenter;
    }

    /** Takes the load that execute() has already started; nothing reads it back, so it is not kept. */
    static void runTask(AsyncTask<String, Void, String> task) {
    }

    /** Loads one picked page under a progress dialog that the page client dismisses. */
    final class LoadTask extends AsyncTask<String, Void, String> {
        final GiftCardController controller = GiftCardController.this;
        Dialog dialog;
        private final String pageUrl;

        LoadTask(String pageUrl) {
            this.pageUrl = pageUrl;
        }

        @Override
        protected void onPreExecute() {
            webLoaded = false;
            if (context instanceof Activity) {
                dialog = ProgressDialog.show(context, null, context.getString(R.string.loading_title_label));
            }
        }

        @Override
        protected String doInBackground(String... params) {
            return pageUrl;
        }

        @Override
        protected void onPostExecute(String page) {
            loadComplete = true;
            stateHolder.setWebViewClient(new GiftCardController$LoadTask$2(this));
            stateHolder.loadUrl(page);
        }
    }
}
