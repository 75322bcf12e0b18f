/*
 * Shows a web page named by the launching intent's "url" extra in a WebView, under a title bar
 * carrying its "title" extra, and lets embedded video go fullscreen. onCreate builds the views,
 * wires PageStateClient to show load progress and a FullscreenVideoClient whose
 * FullscreenListenerImpl switches the window flags, then starts a LoadPageTask; onResume rereads
 * the intent and starts another. LoadPageTask asks a reflectively loaded method whether to proceed
 * before it runs, hands back url from its background step and calls loadUrl on the UI thread.
 * Several lifecycle callbacks first run SlotCache checks and throw InvalidStateException when a
 * check's expected and actual values differ.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoBrowserActivity extends BaseActivity2
{

    /**
     * Built in onCreate from the non-video layout, the video container and a loading view, given
     * its fullscreenListener, then installed as the WebView's WebChromeClient.
     */
    private FullscreenVideoClient   videoClient;
    private WebView webView;
    /**
     * Starts true and is never reassigned in this class; onResume, onPause and onDestroy touch
     * webView only while it holds.
     */
    private Boolean  webViewEnabled = true;
    /**
     * title is static, so every instance shares it and the last onCreate or onResume to read an
     * intent wins; url belongs to each instance, and LoadPageTask reads it when its background
     * step runs.
     */
    private static Intent       intent;
    /**
     * Null when the intent has no "url" extra; LoadPageTask then shows the misconfiguration
     * message and loads the empty string.
     */
    private java.lang.String       url;
    private static java.lang.String       title;
    /**
     * Set in onCreate from a reflected call on this activity, and read by PageStateClient together
     * with designEnabled.
     */
    boolean canFullscreen;
    /**
     * Taken from the is_design1_enabled boolean resource.
     */
    boolean designEnabled;
    /**
     * Assigned in onCreate just before the first LoadPageTask starts, so it exists by the time
     * PageStateClient shows or dismisses it.
     */
    Dialog dialog;
    ProgressBar progressBar;
    
    @Override
    public void onCreate(Bundle bundle)
    {
        // Any throwable below, including causes unwrapped from reflective calls, leaves through
        // sneakyThrow unchanged, checked or not.
        try {
        // Each check aborts when the two values of its result differ.
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            // This activity's hashCode is the input to the first check.
            CheckResult check = SlotCache.checkContext(appContext, hashCode());
            int expected = check.getExpected();
            int actual = check.getActual();
            if (actual != expected) {
                new ConfigHolder(actual, expected, 128);
                // A failed check throws before super.onCreate, so no views are built.
                throw new InvalidStateException("-580847847");
            }
        }
        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult check = SlotCache.checkEnvironment(appContext, 0);
            int expected = check.getExpected();
            int actual = check.getActual();
            if (actual != expected) {
                new ConfigHolder(actual, expected, 4);
                throw new InvalidStateException("-580847847");
            }
        }
        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            // The input is the current number of files in the app's private files directory.
            FileListResult check = SlotCache.checkFiles(appContext, appContext.fileList().length);
            int expected = check.getExpected();
            if (check.getActual() != expected) {
                // On a mismatch, each file list is joined with ", " and wrapped in parentheses, so
                // names a and b become "(a, b)" and a null list becomes "()".
                List messages = new ArrayList();
                java.lang.String joined = "";
                if (check.getExpectedFiles() != null) {
                    for (Iterator it = check.getExpectedFiles().iterator(); it.hasNext();) {
                        joined += ((java.lang.String) it.next());
                        if (it.hasNext()) { joined += ", "; }
                    }
                }
                messages.add("(" + joined + ")");
                joined = "";
                if (check.getActualFiles() != null) {
                    for (Iterator it = check.getActualFiles().iterator(); it.hasNext();) {
                        joined += ((java.lang.String) it.next());
                        if (it.hasNext()) { joined += ", "; }
                    }
                }
                messages.add("(" + joined + ")");
                throw new InvalidStateException("-580847847");
            }
        }
        // Unlike the three checks above, this one takes no Context, so it runs even when the
        // application context is null.
        CheckResult2 runtimeResult = SlotCache.checkRuntime(0);
        int runtimeToken = runtimeResult.getExpected();
        if (runtimeResult.getActual() != runtimeToken) {
            List messages = new ArrayList();
            messages.add(runtimeResult.getDetail());
            throw new InvalidStateException("-580847847");
        }
        // super.onCreate runs only after all four checks pass.
        super.onCreate(bundle);
    	// Resets the inherited selectedIndex; onResume does the same.
    	selectedIndex = -1;
    
        if (bundle != null)
        {
            // Pairs with onSaveInstanceState, which saved the same static setMenu field under this
            // key; a missing key leaves the field as it is.
            if (bundle.containsKey(ApiConstants.API_SERVICE_KEY))
            {
                ApiService menuitembean = (ApiService)bundle.getSerializable(ApiConstants.API_SERVICE_KEY);
                // Stores the restored menu in a class looked up by index.
                ((java.lang.Class<?>) ReflectionLoader.load(4 - MotionEvent.axisFromString(""), (android.os.Process.myTid() >> 22) + 47, (char) KeyEvent.keyCodeFromString(""))).getField("setMenu").set(null, menuitembean);
            }
        }
        
        // titleBar, titleText, contentLayout and titleBarHeight are not declared here and come
        // from BaseActivity2.
        titleBar.setBackground(DrawableLoader.getDrawable(this, com.jalvivio.client.android.app.andysfrozencustard.R.drawable.titlebar_background));
        LayoutInflater layoutinflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutinflater.inflate(com.jalvivio.client.android.app.andysfrozencustard.R.layout.embedded_browser_video, null, false);
        RelativeLayout relativelayout = (RelativeLayout)view.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.nonVideoLayout);
        // The top padding of titleBarHeight keeps the non-video content below the title bar.
        relativelayout.setPaddingRelative(0, titleBarHeight, 0, 0);
        // This instance has not read its intent yet, so title still holds what an earlier onCreate
        // or onResume stored, and may be null on first launch; onResume sets it again.
        titleText.setText(title);
        contentLayout.addView(view, 0);
        progressBar = (ProgressBar)findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.progressBar1);
        webView = (WebView)findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.webView);
        // JavaScript is on so loaded pages can run their scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PageStateClient(this));
        View nonVideoLayout = findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.nonVideoLayout);
        ViewGroup videoLayout = (ViewGroup)findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.videoLayout);
        View loadingView = getLayoutInflater().inflate(com.jalvivio.client.android.app.andysfrozencustard.R.layout.webview_fullscreen, null);
        videoClient = new FullscreenVideoClient(nonVideoLayout, videoLayout, loadingView);
        FullscreenVideoClient fullscreenvideoclient = videoClient;
        FullscreenVideoClient.FullscreenListener fullscreenlistener = new FullscreenListenerImpl(this);
        // The listener is attached before the client is set on the WebView, so it is in place for
        // the first fullscreen request.
        fullscreenvideoclient.fullscreenListener = fullscreenlistener;
        webView.setWebChromeClient(videoClient);
        intent = getIntent();
        // Read here, before the LoadPageTask below starts, so its background step sees this url.
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        boolean fullscreenAllowed;
        try {
            // A method named IconCompatParcelizer on a class from ReflectionLoader is given this
            // activity and must return a Boolean; a null return fails on unboxing with
            // NullPointerException.
            fullscreenAllowed = (Boolean) ((java.lang.Class<?>) ReflectionLoader.load(TextUtils.indexOf("", "") + 5, 47 - View.resolveSize(0, 0), (char) (48 - android.text.AndroidCharacter.getMirror('0')))).getMethod("IconCompatParcelizer", Activity.class).invoke(null, new java.lang.Object[] {this});
        } catch (Throwable e) {
            // Reflective calls wrap the method's own exception in InvocationTargetException, so
            // its cause is rethrown; lookup failures have no cause and are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        canFullscreen = fullscreenAllowed;
        designEnabled = getResources().getBoolean(com.jalvivio.client.android.app.andysfrozencustard.R.bool.is_design1_enabled);
        Dialog loadingDialog;
        try {
            // A method named MediaSessionCompat$ResultReceiverWrapper, given this activity as a
            // Context, supplies the dialog PageStateClient uses.
            loadingDialog = (Dialog) ((java.lang.Class<?>) ReflectionLoader.load(5 - (android.os.Process.myPid() >> 22), View.combineMeasuredStates(0, 0) + 47, (char) (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, new java.lang.Object[] {this});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        dialog = loadingDialog;
        // The byte argument only selects the package-visible constructor.
        new LoadPageTask((byte)0).execute(new Void[0]);
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw keyword only lets the compiler see that the
            // method ends here.
            throw sneakyThrow(t);
        }
    }
    
    /**
     * A manifest check and a keyed check run before the default back handling; either mismatch
     * throws instead of leaving the screen.
     */
    public void onBackPressed()
    {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            ManifestResult check = SlotCache.checkManifest(new ManifestVerifier(appContext), 0);
            int expected = check.getExpected();
            if (check.getActual() != expected) {
                List messages = new ArrayList();
                messages.add(check.getDetail());
                throw new InvalidStateException("-1335638088");
            }
        }
        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            // The same number is both the key passed to the check and the text of the exception.
            CheckResult check = SlotCache.checkWithKey(appContext, -1335638088);
            int expected = check.getExpected();
            int actual = check.getActual();
            if (actual != expected) {
                new ConfigHolder(actual, expected, 512);
                throw new InvalidStateException("-1335638088");
            }
        }
        super.onBackPressed();
    }
    
    /**
     * After a manifest check, saves the static setMenu field under API_SERVICE_KEY so onCreate can
     * restore it.
     */
    public void onSaveInstanceState(Bundle bundle)
    {
        try {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            ManifestResult check = SlotCache.checkManifest(new ManifestVerifier(appContext), 0);
            int expected = check.getExpected();
            if (check.getActual() != expected) {
                List messages = new ArrayList();
                messages.add(check.getDetail());
                throw new InvalidStateException("425884178");
            }
        }
        // The stored value must be Serializable or the cast throws ClassCastException.
        bundle.putSerializable(ApiConstants.API_SERVICE_KEY, (Serializable) ((java.lang.Class<?>) ReflectionLoader.load((ViewConfiguration.getLongPressTimeout() >> 16) + 5, Color.rgb(0, 0, 0) + 16777263, (char) View.resolveSize(0, 0))).getField("setMenu").get(null));
        super.onSaveInstanceState(bundle);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    public void onConfigurationChanged(Configuration configuration)
    {
        super.onConfigurationChanged(configuration);
        // Every configuration change forces the screen back to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    
    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker; a task
     * cancelled in onPreExecute gets onCancelled instead of onPostExecute, so no page loads.
     */
    final class LoadPageTask extends AsyncTask<Void, Void, java.lang.Object>
    {
        
        protected final java.lang.Object doInBackground(Void... params)
        {
            // Returns this activity's url, which is null when the intent has no "url" extra.
            return currentUrl();
        }
        
        protected final void onPreExecute()
        {
            try {
            super.onPreExecute();
            boolean connected;
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                // A method named MediaBrowserCompat$ItemReceiver is given the activity and returns
                // a Boolean; false takes the not-connected branch.
                connected = (Boolean) ((java.lang.Class<?>) ReflectionLoader.load(5 - KeyEvent.getDeadChar(0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 47, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1))).getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, new java.lang.Object[] {activity});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!connected)
            {
                // The not_connected text goes to a reflected read method with true as its flag,
                // and the task is then cancelled.
                java.lang.String notConnectedMessage = activity.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.not_connected);
                try {
                    ((java.lang.Class<?>) ReflectionLoader.load((ViewConfiguration.getWindowTouchSlop() >> 8) + 5, 47 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("read", Activity.class, java.lang.String.class, boolean.class).invoke(null, new java.lang.Object[] {activity, notConnectedMessage, true});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cancel(true);
            }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
        
        protected final void onPostExecute(java.lang.Object result)
        {
            try {
            super.onPostExecute(result);
            java.lang.String pageUrl = "";
            // Both null and an empty String take this branch; either way loading continues below
            // with pageUrl as the empty string.
            if (result == null || (result instanceof java.lang.String) && ((java.lang.String) result).isEmpty())
            {
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((java.lang.Class<?>) ReflectionLoader.load(5 - TextUtils.indexOf("", "", 0), 48 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1))).getMethod("read", Activity.class, java.lang.String.class, boolean.class).invoke(null, new java.lang.Object[] {activity, "Could not load this webpage. The app may have been misconfigured.", false});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Any non-String result leaves pageUrl as the empty string.
            if (result instanceof java.lang.String)
            {
                pageUrl = (java.lang.String) result;
            }
            else if (result != null)
            {
                // Reached only for a result that is neither null nor a String, with the same
                // message as the branch above.
                try {
                    ((java.lang.Class<?>) ReflectionLoader.load(android.text.AndroidCharacter.getMirror('0') - 43, 47 - TextUtils.indexOf("", ""), (char) (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("read", Activity.class, java.lang.String.class, boolean.class).invoke(null, new java.lang.Object[] {activity, "Could not load this webpage. The app may have been misconfigured.", false});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Runs even after an error message was shown, so a missing "url" extra ends as
            // loadUrl("").
            activity.webView.loadUrl(pageUrl);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
        
        /**
         * Captured from the enclosing instance at construction, so the task always acts on the
         * activity that created it.
         */
        private VideoBrowserActivity activity;
        
        private LoadPageTask()
        {
            super();
            activity = VideoBrowserActivity.this;
        }

        /**
         * The byte is ignored; it only gives the activity a non-private way to reach the private
         * constructor.
         */
        LoadPageTask(byte byte0)
        {
            this();
        }

        /**
         * Reads the enclosing url field when called, on the background thread, so a url changed by
         * a later onResume before then is what gets returned.
         */
        private java.lang.Object currentUrl()
        {
                        java.lang.Object obj = "";
            try
            {
                obj = url;
            }
            catch (Exception exception)
            {
                exception.getMessage();
                obj ="";
            }
            return obj;
           
        }
    }
    
    /**
     * After a manifest check, rereads the intent, refreshes the title and its font, and while
     * webViewEnabled resumes the WebView and starts another LoadPageTask.
     */
    public void onResume()
    {
        try {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            ManifestResult check = SlotCache.checkManifest(new ManifestVerifier(appContext), 0);
            int expected = check.getExpected();
            if (check.getActual() != expected) {
                List messages = new ArrayList();
                messages.add(check.getDetail());
                throw new InvalidStateException("1721975240");
            }
        }
        // Reset before super.onResume, matching onCreate.
        selectedIndex = -1;
        super.onResume();
        intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        LayoutInflater layoutinflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout relativelayout = (RelativeLayout)layoutinflater.inflate(com.jalvivio.client.android.app.andysfrozencustard.R.layout.embedded_browser_video, null, false).findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.nonVideoLayout);
        relativelayout.setPaddingRelative(0, titleBarHeight, 0, 0);
        if (useCustomFont)
        {
            // primary_font is used as an asset path, and an empty value skips the custom font.
            java.lang.String fontPath = getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.primary_font);
            AssetManager assets = getResources().getAssets();
            if (!TextUtils.isEmpty(fontPath))
            {
                try
                {
                    java.lang.Object obj;
                    try {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        // A method named RemoteActionCompatParcelizer is given the assets and
                        // path; only a non-null return leads to the Typeface below.
                        obj = ((java.lang.Class<?>) ReflectionLoader.load(4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), KeyEvent.getMaxKeyCode() >> 16, (char) (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("RemoteActionCompatParcelizer", AssetManager.class, java.lang.String.class).invoke(null, new java.lang.Object[] {
                            assets, fontPath
                        });
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (obj != null)
                    {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath);
                        titleText.setTypeface(typeface);
                    }
                }
                catch (Exception exception)
                {
                    // A font failure is printed and leaves the title in its current typeface.
                    exception.printStackTrace();
                }
            }
        }
        
        // title now holds this intent's "title" extra.
        titleText.setText(title);
        if (webViewEnabled)
        {
            try
            {
                // The WebView resumes before a fresh task reloads url.
                webView.onResume();
                new LoadPageTask((byte)0).execute(new Void[0]);
            }
            catch (Exception exception1)
            {
                // An exception while resuming or starting the task is swallowed, leaving the
                // current page as it was.
                exception1.getMessage();
            }
        }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    /**
     * While webViewEnabled, pauses the WebView and stops any load in progress, after the base
     * pause handling.
     */
    public void onPause()
    {
        super.onPause();
        if (webViewEnabled)
        {
            try
            {
                webView.onPause();
                webView.stopLoading();
            }
            catch (Exception exception)
            {
                exception.getMessage();
            }
        }
    }
    
    public void onDestroy()
    {
        // The runtime check runs before any teardown, so a mismatch throws with the WebView still
        // in place.
        CheckResult2 check = SlotCache.checkRuntime(0);
        int expected = check.getExpected();
        if (check.getActual() != expected) {
            List messages = new ArrayList();
            messages.add(check.getDetail());
            throw new InvalidStateException("-261752629");
        }
        if (webViewEnabled)
        {
            View view = webView;
            if (view != null)
            {
                // The WebView is removed from its parent before destroy, so the view tree never
                // holds a destroyed WebView.
                ViewGroup viewgroup = (ViewGroup)view.getParent();
                if (viewgroup != null)
                {
                    viewgroup.removeView(webView);
                }
                webView.destroy();
            }
        }
        // The base teardown runs last, after the WebView is gone.
        super.onDestroy();
    }
    
    public void attachBaseContext(Context context)
    {
        super.attachBaseContext(context);
    }
    
    public Context getApplicationContext()
    {
        return super.getApplicationContext();
    }
    
    /**
     * Passes straight through; the checks in onCreate, onBackPressed, onSaveInstanceState and
     * onResume reach the application context through this.
     */
    public Context getBaseContext()
    {
        return super.getBaseContext();
    }
    
    public Resources getResources()
    {
        return super.getResources();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so the Throwable is thrown as it is and no value is
        // ever returned.
        throw (T) thrown;
    }
}
