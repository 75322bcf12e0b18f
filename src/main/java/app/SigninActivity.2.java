package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.json.JSONException;
import org.json.JSONObject;

public class SigninActivity extends BaseActivity {



    enum PostType {

        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE

    }



    ProgressDialog progressDialog;
    Dialog pendingDialog;
    boolean isStarted;
    boolean isResumed;

    WebView webView;





    public static class PromotionalFragment extends BaseFragment {

        private Drawable drawable;

        /**
         * The drawable is set only through this factory. A fragment built any other way shows no
         * image.
         */
        public static PromotionalFragment newInstance(Drawable drawable) {

            PromotionalFragment promotionalFragment = new PromotionalFragment();
            promotionalFragment.drawable = drawable;
            return promotionalFragment;

        }



        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View view = inflater.inflate(R.layout.promotional_layout, container, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.promotional_picture);
            // FIT_XY stretches the image to fill the view without keeping its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageDrawable(this.drawable);
            return view;

        }

    }




    // Keeps every navigation inside the same WebView.
    final public class InPlaceWebViewClient extends WebViewClient {


        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String url) {

            webView.loadUrl(url);

            // Returning true tells the WebView the host handled the URL, so it is not passed to
            // another app.
            return true;

        }



        @Override
        public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {

            super.onPageStarted(webView, url, bitmap);

        }







        @Override
        public final void onPageFinished(WebView webView, String url) {

            super.onPageFinished(webView, url);

        }

    }



    /**
     * The result is one of three things: the JSONObject from the request, an ApiException, or
     * null.
     */
    final class LoginTask extends AsyncTask<Void, Void, Object> {


        private SigninActivity activity;

        private JSONObject result = null;

        private String clientId;
        private String clientSecret;
        private String url;


        LoginTask(String clientId, String clientSecret, String url) {

            // The outer activity is captured once here and used by every callback.
            activity = SigninActivity.this;

            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.url = url;

        }



        @Override
        protected final void onPreExecute() {

            try {

                super.onPreExecute();

                // Connectivity check through a class resolved at runtime.
                boolean connected;
                try {
                    Object[] args = {activity};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    connected = (Boolean) ((Class<?>) ClassTable.classAt((elapsedRealtime < 0L ? -1
                            : elapsedRealtime == 0L ? 0 : 1) + 4, TextUtils.indexOf("", '0', 0) + 48,
                            (char) (-1 - TextUtils.indexOf("", '0', 0))))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrows the cause of a reflective call failure, so the invoked method's own
                    // exception surfaces rather than its reflection wrapper. The other reflective
                    // calls in this task follow the same pattern.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // With no connection, a message is shown and the task is cancelled before
                // doInBackground runs. onCancelled then replaces onPostExecute, so no loading
                // dialog is ever created for this run.
                if (!connected) {

                    String message = activity.getResources().getString(R.string.not_connected);
                    try {
                        Object[] args = {activity, message, true};
                        ((Class<?>) ClassTable.classAt((ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                                Color.red(0) + 47, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;

                }

                // pendingDialog is used only when the activity is both started and resumed.
                // Otherwise a blocking ProgressDialog is used instead.
                if (isStarted && isResumed) {

                    pendingDialog.show();

                } else {

                    // An existing progressDialog is reused, so repeated logins never stack
                    // dialogs.
                    if (activity.progressDialog == null) {

                        ProgressDialog dialog;
                        try {
                            Object[] args = {activity, R.string.loading_title_label, R.string.loading_title_label, this};
                            int classIndex = View.MeasureSpec.getSize(0) + 5;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            dialog = (ProgressDialog) ((Class<?>) ClassTable.classAt(classIndex,
                                    48 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (-1 - ImageFormat.getBitsPerPixel(0))))
                                    .getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        activity.progressDialog = dialog;
                        // The dialog cannot be dismissed by touch or the back key, only by code.
                        activity.progressDialog.setCanceledOnTouchOutside(false);
                        activity.progressDialog.setCancelable(false);
                        activity.progressDialog.show();

                    }

                }

            } catch (Throwable thrown) {

                throw sneakyThrow(thrown);

            }

        }



        @Override
        protected final void onCancelled() {

            super.onCancelled();

        }



        @Override
        protected final Object doInBackground(Void... voids) {

            return fetchClient();

        }



        /**
         * An ApiException is returned as a value so onPostExecute can report it on the main
         * thread. Any other failure is printed, and the field result is returned, which stays null
         * if the request threw.
         */
        private Object fetchClient() {

            try {

                try {

                    // Stored in the field, not a local, because onPostExecute reads
                    // authorizationGrant from this.result.
                    result = ((ApiClient) ((Class<?>) ClassTable.classAt(5 - (android.os.Process.myTid() >> 22),
                            47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            (char) View.MeasureSpec.getMode(0))).getField("setMenu").get(null))
                            .requestAuthorization(activity.getApplicationContext(), clientId, clientSecret);

                    String message = "getClientID" + clientId + "getClientSecret" + clientSecret;
                    try {
                        Object[] args = {activity, message, true};
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class<?>) ClassTable.classAt((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                                47 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (MotionEvent.axisFromString("") + 1)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                } catch (Resources.NotFoundException e) {

                    e.printStackTrace();

                } catch (ApiException e) {

                    return e;

                } catch (Exception e) {

                    e.printStackTrace();

                }

                return result;

            } catch (Throwable thrown) {

                throw sneakyThrow(thrown);

            }

        }




        @Override
        protected final void onPostExecute(Object result) {

            try {

                super.onPostExecute(result);

                // An ApiException result is non-null, so when the SSO flag is on, the block below
                // still runs after this one.
                if (result instanceof ApiException) {

                    if (isStarted && isResumed) {

                        pendingDialog.dismiss();

                    } else if (activity.progressDialog != null) {

                        activity.progressDialog.dismiss();
                        activity.progressDialog = null;

                    }

                    String message = ((ApiException) result).getMessage();
                    try {
                        Object[] args = {activity, message, false};
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class<?>) ClassTable.classAt(5
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                android.text.AndroidCharacter.getMirror('0') - 1,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                }

                if (result != null && activity.getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {

                    CardDatabase cardDatabase = new CardDatabase(activity.getApplicationContext());
                    cardDatabase.store(((ApiClient) ((Class<?>) ClassTable.classAt(5 - TextUtils.getTrimmedLength(""),
                            TextUtils.indexOf("", '0', 0, 0) + 48, (char) View.resolveSize(0, 0))).getField("setMenu")
                            .get(null)).getCredentials());

                    // The session is looked up by the URL before the placeholder is substituted.
                    ClientSession clientSession = ClientRegistry.getInstance().findSession(url);

                    // success keeps the unsubstituted URL and becomes the key at the sessions put
                    // below. If url or this.result is null, it stays null and null is the key.
                    String success = null;

                    if (url != null && this.result != null) {

                        success = url;

                        try {

                            // Every "XXX" is replaced, in any case. For example, "a?t=XXX&u=xxx"
                            // with grant "g1" becomes "a?t=g1&u=g1". replaceAll gives '$' and '\'
                            // in the grant a special meaning. If the key is missing, url stays
                            // unchanged.
                            url = url.replaceAll("(?i)XXX", this.result.getString("authorizationGrant"));

                        } catch (JSONException e) {

                            e.printStackTrace();

                        }

                    }

                    if (clientSession != null)
                        ClientRegistry.getInstance().updateUrl(clientSession, url);

                    // Built on the application context, so the WebView does not hold this
                    // activity.
                    activity.webView = new WebView(activity.getApplicationContext());
                    activity.webView.getSettings().setJavaScriptEnabled(true);
                    activity.webView.getSettings().setDomStorageEnabled(true);
                    activity.webView.setWebViewClient(new InPlaceWebViewClient());
                    activity.webView.loadUrl(url);

                    ClientRegistry.getInstance().sessions.put(success, ClientRegistry.createSession(clientId, activity.webView));

                }

            } catch (Throwable thrown) {

                throw sneakyThrow(thrown);

            }

        }



        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {

            // The cast is unchecked and erased, so the original throwable propagates unchanged.
            // The RuntimeException return type lets callers write "throw sneakyThrow(...)" so the
            // compiler sees the path end.
            throw (T) thrown;

        }

    }


}
