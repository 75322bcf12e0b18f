/*
 * Runs a sign-in flow and a looping promotional pager. SignInTask first checks connectivity in
 * onPreExecute, where it shows a progress dialog or cancels. loadResult then requests an
 * authorization grant off the UI thread. onPostExecute dismisses the dialog and either reports the
 * failure or loads the grant-bearing URL in a new WebView, recording it in ClientRegistry. The
 * activity fields progressDialog, isForeground, isLoaded and webView are state the task reads and
 * writes through its activity reference. PromoPagerAdapter and PromoFragment show drawables from a
 * TypedArray, one image per page.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderActivity extends BaseActivity
        implements View.OnClickListener, FingerprintDialogFragment.Callback {
    /**
     * SignInTask shows and dismisses this existing dialog only while both isForeground and
     * isLoaded are true; otherwise it creates a separate loading dialog.
     */
    Dialog progressDialog;
    boolean isForeground;
    PageIndicator2 pageIndicator;
    /**
     * Replaced with a new WebView each time a sign-in succeeds with third-party SSO enabled.
     */
    WebView webView;

    boolean isLoaded;

    /**
     * Does nothing but load URLs in the webview.
     */
    public final class SimpleWebViewClient extends WebViewClient {

        /**
         * Loads every navigation in this same view and returns true, so the WebView handles the
         * request itself instead of passing it to another app.
         */
        @Override
        public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public final void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);
        }

    }
    /**
     * The types of post.
     */
    enum PostType {
        NONE, POST_PHOTO, POST_STATUS_UPDATE
    }

    /**
     * ViewPager adapter for displaying promotional content.
     */
    static final class PromoPagerAdapter extends BaseFragmentPagerAdapter implements LoopingAdapter {
        /**
         * One drawable per real page; its length is the real page count.
         */
        private final TypedArray drawables;

        /**
         * Wraps the virtual position onto the real drawables, e.g. with 3 drawables position 7
         * gives 7 % 3 = 1. If that drawable resource cannot be found, it falls back to the first
         * one.
         */
        @Override
        public final BaseFragment getItem(final int i) {
            try
            {
                return OrderActivity.PromoFragment.create(this.drawables.getDrawable(i % this.drawables.length()));
            }
            catch (android.content.res.Resources.NotFoundException exc)
            {
                return OrderActivity.PromoFragment.create(this.drawables.getDrawable(0));
            }
        }

        /**
         * Returns the real item count, while getVirtualCount reports the much larger looping
         * range.
         */
        @Override
        public final int getCount() {
            return this.drawables.length();
        }

        private PromoPagerAdapter(final FragmentHost manager, final TypedArray typedarray) {
            super(manager);
            this.drawables = typedarray;
        }

        @Override public final int getDefaultItemPosition() {
            return -2;
        }

        /**
         * Left empty, so any saved pager state is ignored.
         */
        @Override public final void restoreState(final Parcelable parcelable, final ClassLoader classLoader) {
        }

        /**
         * Equals Integer.MAX_VALUE, so the pager can keep scrolling while getItem maps each
         * position back into range.
         */
        @Override public final int getVirtualCount() {
            return 2147483647;
        }

        /**
         * The byte parameter is ignored; this constructor only delegates to the private one.
         */
        PromoPagerAdapter(FragmentHost manager, TypedArray typedarray, byte b) {
            this(manager, typedarray);
        }
    }

    /**
     * Simple fragment for displaying a promotional image.
     */
    public static class PromoFragment extends BaseFragment {
        private Drawable drawable;

        /**
         * Keeps the drawable in a field rather than in fragment arguments.
         */
        public static PromoFragment create(final Drawable drawable) {
            final OrderActivity.PromoFragment promofragment = new OrderActivity.PromoFragment();
            promofragment.drawable = drawable;
            return promofragment;
        }

        @Override
        public View onCreateView(final LayoutInflater layoutinflater, final ViewGroup viewgroup, final Bundle bundle) {
            // Inflated with attachToRoot false because the pager adds the returned view to its
            // container itself.
            final View view = layoutinflater.inflate(
                    com.jalvivio.client.android.app.andysfrozencustard.R.layout.promotional_layout, viewgroup, false);
            ((ImageView)view.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.promotional_picture))
                    .setImageDrawable(this.drawable);
            return view;
        }
    }

    /**
     * Signs in with the client credentials and opens the returned URL in a web view.
     */
    final class SignInTask extends AsyncTask<Void, Void, Object> {
        /**
         * Captured from the enclosing activity at construction; every UI step reads and writes the
         * activity's fields through it.
         */
        private OrderActivity activity;
        /**
         * Set by loadResult on the worker thread and read again in onPostExecute to fill the grant
         * into the URL.
         */
        private JSONObject result = null;
        private String clientId;
        private String clientSecret;
        /**
         * Rewritten in onPostExecute once the authorization grant is substituted into it.
         */
        private String url;

        @Override protected final Object doInBackground(final Void... params) {
            return loadResult();
        }

        SignInTask(final String clientID, final String clientSecret, final String url) {
            this.activity = OrderActivity.this;
            this.clientId = clientID;
            this.clientSecret = clientSecret;
            this.url = url;
        }

        /**
         * Runs on the UI thread before the background work. It decides between reporting no
         * connection and cancelling, or showing a progress dialog.
         */
        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();

                // Connectivity check through a dynamically loaded helper class
                boolean isConnected;
                // The Boolean returned by the static method on a class loaded through
                // ReflectionHelper decides whether the task continues.
                try {
                    Object[] args = {activity};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    isConnected = (Boolean) ((Class<?>) ReflectionHelper.loadClass(5
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            46 - TextUtils.indexOf("", '0'), (char) View.getDefaultSize(0, 0)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException, so the cause is rethrown to surface the real
                    // error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (!isConnected) {
                    final String networkMessage = activity.getResources()
                            .getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.not_connected);
                    // Passes the activity, the not_connected message and true to the loaded
                    // class's static read method.
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = networkMessage;
                        args[0] = activity;
                        ((Class<?>) ReflectionHelper.loadClass(android.text.AndroidCharacter.getMirror('0') - 43,
                                47 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) View.MeasureSpec.getMode(0)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling here makes AsyncTask call onCancelled instead of onPostExecute.
                    cancel(true);
                }
                else {
                    // Reuses the activity's own dialog when it is in front and loaded; otherwise
                    // it builds a new one unless the activity is finishing.
                    if (activity.isForeground && activity.isLoaded) {
                        activity.progressDialog.show();
                    } else if (!activity.isFinishing()) {
                        ProgressDialog dialog;
                        // A loaded factory builds the ProgressDialog from the activity, the
                        // loading_title_label string id (passed twice) and this task.
                        try {
                            Object[] args = new Object[4];
                            args[3] = this;
                            args[2] = com.jalvivio.client.android.app.andysfrozencustard.R.string.loading_title_label;
                            args[1] = com.jalvivio.client.android.app.andysfrozencustard.R.string.loading_title_label;
                            args[0] = activity;
                            int classIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                            float maxVolume = AudioTrack.getMaxVolume();
                            dialog = (ProgressDialog) ((Class<?>) ReflectionHelper.loadClass(classIndex,
                                    48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                                            AsyncTask.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Stored so onPostExecute can find and dismiss it. Touch and back
                        // cancellation are turned off so the user cannot dismiss it while the
                        // request runs.
                        setLoadingDialog(activity, dialog);
                        getLoadingDialog(activity).setCanceledOnTouchOutside(false);
                        getLoadingDialog(activity).setCancelable(false);
                        getLoadingDialog(activity).show();
                    }
                }
            } catch (Throwable undeclared) {
                // sneakyThrow rethrows checked throwables unwrapped above without declaring them;
                // it never returns, and the throw only satisfies the compiler.
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected final void onCancelled() {
            super.onCancelled();
        }

        /**
         * Calls requestAuthorizationGrant on the ApiEndpoints instance held in a static field of a
         * loaded class, storing the JSON in result. It then passes "getClientID" plus the client
         * id to read, e.g. id "abc" gives "getClientIDabc". It returns the JSON, or an exception
         * object for onPostExecute to report.
         */
        private Object loadResult() {
            try {
                try {
                    result = ((ApiEndpoints) ((Class<?>) ReflectionHelper.loadClass(5 - View.getDefaultSize(0, 0),
                            ExpandableListView.getPackedPositionChild(0L) + 48,
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16))).getField("setMenu").get(null))
                            .requestAuthorizationGrant(activity.getApplicationContext(), clientId, clientSecret);
                    final String message = new StringBuilder().append("getClientID").append(clientId)
                            .toString();
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Class<?>) ReflectionHelper.loadClass(6
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                Drawable.resolveOpacity(0, 0) + 47, (char) (-1 - TextUtils.lastIndexOf("", '0'))))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (final Resources.NotFoundException exception) {
                    exception.printStackTrace();
                    return result != null ? result : exception;
                } catch (final ApiException exception) {
                    return exception;
                } catch (final Exception exception) {
                    exception.printStackTrace();
                    return result != null ? result : exception;
                }
                return result;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Receives either the JSON result or a Throwable from loadResult.
         */
        @Override
        protected final void onPostExecute(final Object exceptionOrResult) {
            try {
                super.onPostExecute(exceptionOrResult);
                String sessionKey = null;
                // Mirrors the condition in onPreExecute to dismiss whichever dialog was shown. The
                // isDestroyed checks skip dismissal once the activity is gone.
                if (activity.isForeground && activity.isLoaded) {
                    if (activity.progressDialog != null && !activity.isDestroyed()) {
                        activity.progressDialog.dismiss();
                    }
                } else if (getLoadingDialog(activity) != null &&
                        !activity.isDestroyed()) {
                    getLoadingDialog(activity).dismiss();
                    // Clearing the stored dialog means a later run builds a fresh one.
                    setLoadingDialog(activity, null);
                }
                // Failures hand their message to read with false instead of the true that the
                // other two read calls pass.
                if (exceptionOrResult instanceof Throwable) {
                    Throwable exception = (Throwable) exceptionOrResult;
                    final String errorMessage = exception.getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = errorMessage;
                        args[0] = activity;
                        ((Class<?>) ReflectionHelper.loadClass(5 - (android.os.Process.myPid() >> 22),
                                TextUtils.getCapsMode("", 0, 0) + 47, (char) TextUtils.getTrimmedLength("")))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (exceptionOrResult != null && activity.getResources().getBoolean(
                        com.jalvivio.client.android.app.andysfrozencustard.R.bool.is_third_party_sso_enabled)) {
                    // Account info comes from the same static ApiEndpoints instance that performed
                    // the grant request.
                    new CardDatabase(activity.getApplicationContext()).saveAccountInfo(((ApiEndpoints) ((Class<?>)
                            ReflectionHelper.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 5,
                                    Color.red(0) + 47, (char) KeyEvent.getDeadChar(0, 0)))
                            .getField("setMenu").get(null)).getAccountInfo());
                    final ClientSession clientSession = ClientRegistry.getInstance().findSession(url);
                    // The session is keyed by the URL before the grant is filled in
                    String originalUrl = url;
                    if (originalUrl != null && result != null) {
                        try {
                            // Replaces every case-insensitive "XXX" with the grant, e.g. "a?t=xxx"
                            // with grant "g1" becomes "a?t=g1". On a JSONException url is left
                            // unchanged, but sessionKey is still set.
                            url = originalUrl.replaceAll("(?i)XXX", result.getString(
                                    "authorizationGrant"));
                        } catch (final JSONException e) {
                            e.printStackTrace();
                        }
                        sessionKey = originalUrl;
                    }

                    // An existing session found under the original URL has its stored URL updated
                    // to the rewritten one.
                    if (clientSession != null) {
                        ClientRegistry.getInstance();
                        ClientRegistry.updateSessionUrl(clientSession, url);
                    }

                    // Built on the application context with JavaScript and DOM storage enabled.
                    // SimpleWebViewClient keeps any redirects inside this view.
                    activity.webView = new WebView(activity.getApplicationContext());
                    activity.webView.getSettings().setJavaScriptEnabled(true);
                    activity.webView.getSettings().setDomStorageEnabled(true);
                    activity.webView.setWebViewClient(new SimpleWebViewClient());
                    activity.webView.loadUrl(url);
                    // The new session, pairing the client id with this WebView, is stored under
                    // the original URL, or under null if url or result was missing.
                    ClientRegistry.getInstance().sessions.put(sessionKey,
                            ClientRegistry.createSession(clientId, activity.webView));
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /** Rethrows any throwable without declaring it. */
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to the type parameter is unchecked and erased, so the compiler does not
            // require callers to declare the checked exception.
            throw (T) thrown;
        }
    }
}
