/*
 * Hosts a WebView that shows either the URL from the starting intent or a configured
 * embedded-browser URL, completed with OAuth and card values for a logged-in user. onCreate first
 * runs a series of IntegrityChecks and throws TamperException on any mismatch. It then configures
 * the WebView and attaches FullscreenVideoClient with three handlers that call back into this
 * activity. Finally it starts one of two AsyncTasks, which build the URL off the main thread and
 * load it on the main thread. A file chooser request flows through FileChooserHandler,
 * checkCameraPermissions and onRequestPermissionsResult to a camera intent with request code 1,
 * and onActivityResult hands that result to filePathCallback. An ApiService kept in the static
 * field setMenu of a class returned by ReflectionLoader is saved to and restored from the instance
 * state bundle.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Shows the web page passed in the starting intent, or the configured embedded browser URL, in a WebView.
 */
public class ExternalBrowserActivity extends BaseActivity2 {

	/**
	 * Gates the WebView resume, pause and reload steps in onResume and onPause; those blocks run
	 * only while this is true.
	 */
	private Boolean webViewEnabled = Boolean.FALSE;
	private WebView webView;
	/**
	 * Static, so it holds the intent of whichever instance last ran onCreate or onResume.
	 */
	private static Intent activityIntent;
    /**
     * Set from a reflective Boolean call in onCreate. Together with design1Enabled it makes
     * PageLoadListener use loadingDialog instead of progressBar.
     */
    boolean showLoading;
    /** Whether a user is signed in, read when the screen is created. */
    boolean loggedIn;
    /**
     * Read from R.bool.is_design1_enabled in onCreate; it only has an effect together with
     * showLoading.
     */
    boolean design1Enabled;
    /**
     * Built at the end of onCreate by a reflective call. PageLoadListener shows and dismisses it
     * only when design1Enabled and showLoading are both true.
     */
    Dialog loadingDialog;
	/**
	 * Chrome client for the WebView. Its three listener fields are set in onCreate to handlers
	 * that hold this activity.
	 */
	private FullscreenVideoClient fullscreenClient;
    /**
     * Static copy of the intent's "url" extra, shared by all instances. UrlLoaderTask copies it
     * when built, and getUrl exposes it within the package.
     */
    private static String url;
    /**
     * The intent's "title" extra, written to titleText.
     */
    private String title;
	/**
	 * From R.bool.is_webview_user_agent_enabled. True selects the user agent from resources; false
	 * selects the fixed string set in onCreate.
	 */
	private boolean webViewUserAgentEnabled;
	/** For Android 5.0.0 and above */
	ValueCallback<Uri[]> filePathCallback;
	/** For Android 4.4 and below */
	private ValueCallback<Uri> uploadMessage;
	/**
	 * Pre-Lollipop fallback result in onActivityResult when the camera returns no intent.
	 */
	private Uri cameraUri = null;
    /**
     * Set to "file:" plus the absolute path from createImageFile just before the camera starts.
     * onActivityResult parses it back into a Uri when the camera app returns no data string.
     */
    String cameraImagePath;

    /**
     * Shown and hidden by PageLoadListener whenever the loading dialog is not in use.
     */
    ProgressBar progressBar;

    /**
     * Returns the last "url" extra read by any instance, or null before the first onCreate.
     */
    static String getUrl() {
        return url;
    }

	/**
	 * Work runs in a fixed order: integrity checks, base setup, WebView settings, client wiring,
	 * intent extras, starting one URL task, and building the loading dialog. The tasks deliver
	 * their result through the main thread, so loadingDialog already exists when the first page
	 * load reaches PageLoadListener.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Reflective calls below can rethrow checked throwables. Because onCreate cannot declare
        // them, they are caught at the end of this block and passed through rethrow.
        try {
            // Each check compares an expected and an actual value from IntegrityChecks and throws
            // TamperException on a mismatch. The checks run before super.onCreate, so a mismatch
            // stops the activity before any layout exists. The first four checks are skipped when
            // no application context is available.
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                IntegrityResult appResult = IntegrityChecks.checkAppIntegrity(appContext, hashCode());
                int expected = appResult.getExpected();
                int actual = appResult.getActual();
                if (actual != expected) {
                    new IntegrityReport(actual, expected, 128);
                    throw new TamperException("-110850956");
                }
            }
            // Second check: context integrity, given a CheckContext that wraps the application
            // context.
            Context baseContext1 = getBaseContext();
            Context appContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
            if (appContext1 != null) {
                ContextCheckResult contextResult = IntegrityChecks.checkContextIntegrity(new CheckContext(appContext1), 0);
                int expected = contextResult.getExpected();
                if (contextResult.getActual() != expected) {
                    new ArrayList<>().add(contextResult.getDetails());
                    throw new TamperException("-110850956");
                }
            }
            // Third check: package integrity of the application context.
            Context baseContext2 = getBaseContext();
            Context appContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
            if (appContext2 != null) {
                IntegrityResult packageResult = IntegrityChecks.checkPackageIntegrity(appContext2, 0);
                int expected = packageResult.getExpected();
                int actual = packageResult.getActual();
                if (actual != expected) {
                    new IntegrityReport(actual, expected, 4);
                    throw new TamperException("-110850956");
                }
            }
            Context baseContext3 = getBaseContext();
            Context appContext3 = baseContext3 != null ? baseContext3.getApplicationContext() : null;
            // Filled only when the file check fails, to build the second details entry.
            String foundFiles = "";
            if (appContext3 != null) {
                // The number of entries in the app's private files directory is passed as the
                // second argument.
                FileCheckResult fileResult = IntegrityChecks.checkFileIntegrity(appContext3, appContext3.fileList().length);
                int expected = fileResult.getExpected();
                if (fileResult.getActual() != expected) {
                    List<String> details = new ArrayList<>();
                    String expectedFiles;
                    if (fileResult.getExpectedFiles() != null) {
                        // Joins the names with ", ". For [a, b, c] the text is "a, b, c"; a null
                        // or empty list gives an empty string, so the entry reads "()".
                        Iterator<String> iterator = fileResult.getExpectedFiles().iterator();
                        expectedFiles = "";
                        while (iterator.hasNext()) {
                            expectedFiles = expectedFiles + iterator.next();
                            if (iterator.hasNext()) {
                                expectedFiles = expectedFiles + ", ";
                            }
                        }
                    } else {
                        expectedFiles = "";
                    }
                    details.add("(" + expectedFiles + ")");
                    if (fileResult.getFoundFiles() != null) {
                        Iterator<String> iterator = fileResult.getFoundFiles().iterator();
                        while (iterator.hasNext()) {
                            foundFiles = foundFiles + iterator.next();
                            if (iterator.hasNext()) {
                                foundFiles = foundFiles + ", ";
                            }
                        }
                    }
                    details.add("(" + foundFiles + ")");
                    throw new TamperException("-110850956");
                }
            }
            // The runtime check needs no context, so it runs in every case.
            RuntimeCheckResult runtimeResult = IntegrityChecks.checkRuntimeIntegrity(0);
            int expectedRuntime = runtimeResult.getExpected();
            if (runtimeResult.getActual() != expectedRuntime) {
                new ArrayList<>().add(runtimeResult.getDetails());
                throw new TamperException("-110850956");
            }

            // The base class runs only after every check has passed. The inherited fields used
            // below, such as titleBarHeight, titleText, contentLayout and titleBar, are read only
            // after this call.
            super.onCreate(savedInstanceState);
            // Read once per creation. EmbeddedUrlTask uses it to decide whether to fetch OAuth and
            // card values.
            loggedIn = new SessionChecker(this).isLoggedIn();
            webViewUserAgentEnabled = getResources().getBoolean(R.bool.is_webview_user_agent_enabled);
            // Installs a VM policy that detects nothing, replacing the platform's. This keeps
            // file-URI-exposure detection from firing when a file: Uri is handed to the camera app
            // as EXTRA_OUTPUT.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            selectedIndex = -1;
            // Restores the ApiService saved by onSaveInstanceState into the static field setMenu,
            // so the URL tasks can read it again after the activity is recreated.
            if(null != savedInstanceState && savedInstanceState.containsKey(ApiConstants.API_SERVICE_KEY)) {
                ApiService tempApiService = (ApiService)savedInstanceState.getSerializable(ApiConstants.API_SERVICE_KEY);
                ((Class<?>)ReflectionLoader.loadClass(6+TextUtils.indexOf("",'0'), 46-TextUtils.lastIndexOf("",'0'),(char)CdmaCellLocation.convertQuartSecToDecDegrees(0))).getField("setMenu").set(null, tempApiService);
            }

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent and added to contentLayout further down; the top padding
            // keeps the page below the title bar.
            View layout = inflater.inflate(R.layout.embedded_browser_web, null, false);

            ((RelativeLayout)layout.findViewById(R.id.nonVideoLayout)).setPaddingRelative(0, titleBarHeight, 0, 0);

            // Runs only when useCustomFont is set and R.string.primary_font names a path. Any
            // Exception from the reflective asset lookup or from Typeface.createFromAsset is
            // printed, and the title keeps its current font.
            if(useCustomFont) {
                String fontPath = getResources().getString(R.string.primary_font);
                AssetManager assets = getResources().getAssets();
                if(!TextUtils.isEmpty(fontPath)) {
                    try{
                        // Only use the font when the asset lookup finds it
                        Object fontAsset;
                        try {
                            Object[] args = {assets, fontPath};
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            fontAsset = ((Class<?>) ReflectionLoader.loadClass(3
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            // Reflective invocation wraps the called method's exception.
                            // Rethrowing its cause makes callers see that exception itself. Every
                            // reflective call in this class unwraps the same way.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (fontAsset != null) {
                            Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath);
                            titleText.setTypeface(typeface);
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            }

            titleText.setText(title);

            // Index 0 places the browser layout before any children contentLayout already holds.
            // The findViewById lookups that follow work only because the layout is attached first.
            contentLayout.addView(layout, 0);
            progressBar = (ProgressBar) findViewById(R.id.progressBar1);
            webView = (WebView) findViewById(R.id.webView);

            // Exactly one agent applies: the resource string when webViewUserAgentEnabled is true,
            // the fixed string further down otherwise.
            if (webViewUserAgentEnabled) {
                String agent = getResources().getString(R.string.webview_embedded_browser_agent);
                webView.getSettings().setUserAgentString(agent);
            }

            // JavaScript and DOM storage are on, and pinch zoom works without on-screen buttons.
            // Pages lay out to the wide viewport and start zoomed out to fit. Plugins are off.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setPluginState(WebSettings.PluginState.OFF);
            // LOAD_NO_CACHE sends every load to the network instead of the cache.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setUseWideViewPort(true);
            if (!webViewUserAgentEnabled) {
                webView.getSettings().setUserAgentString("Android Mozilla/5.0 AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30");
            }
            // Lets the WebView load file: and content: URIs.
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAllowContentAccess(true);
            webView.getSettings().supportZoom();
            // PageLoadListener toggles loadingDialog or progressBar on each page start and finish.
            webView.setWebViewClient(new PageLoadListener(this));

            View webContentView = findViewById(R.id.nonVideoLayout);
            ViewGroup videoViewContainer = (ViewGroup) findViewById(R.id.videoLayout);
            View videoLoadingView = getLayoutInflater().inflate(R.layout.webview_fullscreen, null);
            // The client gets the page view, the container for fullscreen video and an inflated
            // loading view. The three listeners route fullscreen changes, file chooser requests
            // and camera permission prompts back to this activity.
            fullscreenClient = new FullscreenVideoClient(webContentView, videoViewContainer, videoLoadingView);
            fullscreenClient.fullscreenListener = new FullscreenToggleHandler(this);
            fullscreenClient.fileChooserListener = new FileChooserHandler(this);
            fullscreenClient.cameraPermissionListener = new CameraPermissionHandler(this);
            webView.setWebChromeClient(fullscreenClient);

            titleBar.setBackground(DrawableLoader.getDrawable(this, R.drawable.titlebar_background));
            // url and title are read before either task is created, because UrlLoaderTask copies
            // url in its constructor.
            activityIntent = getIntent();
            url = activityIntent.getStringExtra("url");
            title = activityIntent.getStringExtra("title");

            // A reflective call given this activity and the key "loginssoFromFinger" returns a
            // Boolean that picks the task. True starts EmbeddedUrlTask, which builds the URL from
            // resources, and then passes FALSE under the same key. False starts UrlLoaderTask,
            // which uses the intent's url.
            boolean loginFromFinger;
            try {
                Object[] args = {this, "loginssoFromFinger"};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                loginFromFinger = (Boolean) ((Class<?>) ReflectionLoader.loadClass((scrollFriction > 0.0F ? 1
                        : scrollFriction == 0.0F ? 0 : -1) + 4, 47 - ExpandableListView.getPackedPositionType(0L),
                        (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (loginFromFinger){
                new EmbeddedUrlTask().execute();
                try {
                    Object[] args = {this, "loginssoFromFinger", Boolean.FALSE};
                    ((Class<?>) ReflectionLoader.loadClass(TextUtils.indexOf("", '0', 0, 0) + 6,
                            TextUtils.indexOf("", '0', 0, 0) + 48, (char) View.resolveSizeAndState(0, 0, 0)))
                            .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }else{
                new UrlLoaderTask().execute();
            }

            // showLoading comes from a reflective Boolean call given this activity.
            boolean loading;
            try {
                Object[] args = {this};
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int classIndex = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4;
                int memberIndex = (android.os.Process.myPid() >> 22) + 47;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                loading = (Boolean) ((Class<?>) ReflectionLoader.loadClass(classIndex, memberIndex,
                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            showLoading = loading;
            design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
            // The dialog comes from a reflective call given this activity as a Context.
            Dialog dialog;
            try {
                Object[] args = {this};
                int classIndex = 5 - View.getDefaultSize(0, 0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                dialog = (Dialog) ((Class<?>) ReflectionLoader.loadClass(classIndex,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 46,
                        (char) View.resolveSize(0, 0)))
                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loadingDialog = dialog;
        } catch (Throwable t) {
            throw rethrow(t);
        }
	}

    /**
     * Handles results for any request code, including 111 from checkCameraPermissions and
     * CameraPermissionHandler. An empty grantResults array counts as all granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        boolean isAllPermissionGranted = true;
        // The first denied entry answers a pending file chooser and ends the loop.
        for (int i = 0; i < grantResults.length; i++) {
            if ( grantResults[i] == PackageManager.PERMISSION_DENIED) {
                isAllPermissionGranted = false;
                // A null value tells the WebView the chooser was cancelled. Clearing the field
                // keeps the callback from being answered twice.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
                break;
            }
        }

        if (isAllPermissionGranted) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
                int readPermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                int writePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                // The camera starts when at least one of camera, read storage and write storage is
                // not denied. It uses the same steps as FileChooserHandler, so onActivityResult
                // finds the photo under request code 1.
                if (cameraPermission != PackageManager.PERMISSION_DENIED || readPermission != PackageManager.PERMISSION_DENIED || writePermission != PackageManager.PERMISSION_DENIED) {

                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                        File photoFile = createImageFile();
                        // Written before cameraImagePath changes below, so it carries the previous
                        // path, or null the first time.
                        takePictureIntent.putExtra("PhotoPath", cameraImagePath);
                        if (photoFile != null) {
                            cameraImagePath = "file:" + photoFile.getAbsolutePath();
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    Uri.fromFile(photoFile));

                        } else {
                            takePictureIntent = null;
                        }
                    }

                    // Resolved again because takePictureIntent may have been set to null or may
                    // never have resolved.
                    if (takePictureIntent != null && takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(takePictureIntent, 1);
                    }

                }

            }
        }
    }

	/**
	 * Acts only on request code 1, the camera capture started by this activity or
	 * FileChooserHandler.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	    if (requestCode == 1) {
            // From Lollipop on, the answer goes to filePathCallback. With no callback pending, the
            // result goes to the base class instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (requestCode != 1 || filePathCallback == null) {
                    super.onActivityResult(requestCode, resultCode, intent);
                    return;
                }

                Bitmap bitmap = null;

                // Stays null unless the result is RESULT_OK; a null value tells the page nothing
                // was chosen.
                Uri[] results = null;
                if (resultCode == Activity.RESULT_OK) {

                    // With no returned intent, the photo is looked for at cameraImagePath, the
                    // EXTRA_OUTPUT file. A returned data string takes precedence. An intent
                    // without a data string falls back to cameraImagePath without decoding it.
                    if (intent == null) {
                        if (cameraImagePath != null) {
                            results = new Uri[]{Uri.parse(cameraImagePath)};
                            Uri uri = Uri.parse(cameraImagePath);

                            try {
                                // Decoding here lets the photo be resampled and rotated before it
                                // is handed on. A read failure is printed, and the plain Uri
                                // already in results is kept.
                                bitmap = loadBitmap(getApplicationContext(), uri);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        String dataString = intent.getDataString();

                        if (dataString != null) {
                            Uri[] cUri = new Uri[]{Uri.parse(dataString)};

                            Uri uri = Uri.parse(dataString);
                            try {
                                bitmap = loadBitmap(getApplicationContext(), uri);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            results = cUri;
                        } else {
                            if (cameraImagePath != null) {
                                results = new Uri[]{Uri.parse(cameraImagePath)};
                            }
                        }
                    }
                }

                // A decoded bitmap replaces results with one Uri from MediaStore.insertImage, so
                // the page receives the resampled, upright copy rather than the original file. The
                // image title includes the current time in milliseconds.
                if (bitmap != null) {
                    results = new Uri[1];
                    Context inContext = getApplicationContext();

                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), bitmap, "Title" + System.currentTimeMillis(), null);
                    Uri uri = Uri.parse(path);

                    results[0] = uri;
                }

                // Answered once and then cleared, even when results is null.
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
                return;
            }

            // Code for Android version < Lollipop
            if (uploadMessage != null) {
                // A returned intent's data Uri wins, and a null intent falls back to cameraUri. An
                // exception becomes a Toast and leaves the result null.
                Uri result = null;
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        result = intent == null ? cameraUri : intent.getData();
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), ("activity :" + e),
                                Toast.LENGTH_LONG).show();
                    }
                }
                // Answered once and cleared, as on Lollipop and later.
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
                return;
            }

            // Reached before Lollipop only when no uploadMessage is pending.
            super.onActivityResult(requestCode, resultCode, intent);
        }
	}

    /**
     * Decodes in two passes: the first reads only the dimensions, the second decodes with the
     * sample size from calculateInSampleSize, so a large photo is never loaded at full size. It
     * then reads the EXIF orientation from uri.getPath(). For 90, 180 or 270, it passes the bitmap
     * and that angle to BitmapUtils.rotate and uses the result. Any other orientation returns the
     * decoded bitmap unchanged. IOException from a stream or from EXIF reading reaches the caller.
     */
    private static Bitmap loadBitmap(Context context, Uri uri) throws IOException {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the decode returns no bitmap and only fills outWidth and
        // outHeight.
        options.inJustDecodeBounds = true;
        InputStream input = context.getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(input, null, options);
        input.close();

        options.inSampleSize = calculateInSampleSize(options);
        options.inJustDecodeBounds = false;
        // A fresh stream is needed because the bounds pass consumed the first one.
        input = context.getContentResolver().openInputStream(uri);
        bitmap = BitmapFactory.decodeStream(input, null, options);
        input.close();

        ExifInterface ei = new ExifInterface(uri.getPath());
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                bitmap = BitmapUtils.rotate(bitmap, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                bitmap = BitmapUtils.rotate(bitmap, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                bitmap = BitmapUtils.rotate(bitmap, 270);
                break;
        }
        return bitmap;
    }


    /**
     * Returns the power-free sample size for BitmapFactory, aiming at sides near 1024 and at most
     * twice 1024 x 1024 pixels.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options) {
        int maxImgSide = 1024;

        float multiple = 2;
        int mReqHeight = maxImgSide;
        int mReqWidth = maxImgSide;

        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // Images no larger than 1024 on both sides keep a sample size of 1.
        if (height > mReqHeight || width > mReqWidth) {

            // Despite the names, these are each side's ratio to 1024, rounded. For 4000 x 3000 the
            // ratios are round(2.93) = 3 and round(3.91) = 4, and the smaller one, 3, is taken.
            int halfHeight = Math.round((float) height / (float) mReqHeight);
            int halfWidth = Math.round((float) width / (float) mReqWidth);

            // Choose the smallest ratio as inSampleSize value.
            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;

            // This offers some additional logic in case the image has a strange
            // aspect ratio. For example, a panorama may have a much larger
            // width than height. In these cases the total pixels might still
            // end up being too large to fit into memory, so the sample size
            // is raised until the total pixels fit.
            float totalPixels = width * height;

            // Anything more than 2x the requested pixels we'll sample down
            // further.
            float totalReqPixelsCap = mReqWidth * mReqHeight * multiple;

            // The cap is 2 x 1024 x 1024 = 2,097,152. At 4000 x 3000 with size 3: 12,000,000 / 9 ≈
            // 1,333,333, which fits. At 8000 x 1000 the start is 1; 8,000,000 needs size 2, giving
            // 2,000,000. A ratio that rounds to 0, as for 400 x 2000, divides by zero in float,
            // gives infinity, and is raised to 1.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }

        }

        return inSampleSize;

    }

	/**
	 * First runs an install integrity check and throws TamperException on a mismatch. It then
	 * names JPEG_yyyyMMdd_HHmmss.jpg in the shared Pictures directory. The file is not created
	 * here; the camera app writes it through EXTRA_OUTPUT. Two calls within the same second get
	 * the same name.
	 */
	final File createImageFile() {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            IntegrityResult installResult = IntegrityChecks.checkInstallIntegrity(appContext, -1671068857);
            int expected = installResult.getExpected();
            int actual = installResult.getActual();
            if (actual != expected) {
                new IntegrityReport(actual, expected, 512);
                throw new TamperException("-1671068857");
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        File image = new File(storageDir, "JPEG_" + timeStamp + ".jpg");

        return image;
    }

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		return;
	}

	/**
	 * Saves the current API service so that onCreate can restore it.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
        // Reads the static field setMenu and stores it under ApiConstants.API_SERVICE_KEY, where
        // onCreate looks for it. A value that is not Serializable fails the cast, and the
        // exception leaves through rethrow.
        try {
            outState.putSerializable(ApiConstants.API_SERVICE_KEY,
                    (Serializable) ((Class<?>) ReflectionLoader.loadClass(4 - (byte) KeyEvent.getModifierMetaStateMask(),
                    Drawable.resolveOpacity(0, 0) + 47, (char) Drawable.resolveOpacity(0, 0))).getField("setMenu")
                    .get(null));
            super.onSaveInstanceState(outState);
        } catch (Throwable t) {
            throw rethrow(t);
        }
	}

	/**
	 * Keeps the screen in portrait orientation.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
        // Requested after each delivered configuration change, so a rotated activity is asked back
        // to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/**
	 * Re-reads url from the current intent on every resume, so the static url follows the latest
	 * intent. When webViewEnabled is true, it resumes the WebView and repeats onCreate's choice
	 * between EmbeddedUrlTask and UrlLoaderTask, reloading the page; an Exception there is
	 * swallowed.
	 */
	@Override
	public void onResume() {
        try {
            // Reset before the base class resumes, the same value onCreate sets.
            selectedIndex = -1;
            super.onResume();

            activityIntent = getIntent();
            url = activityIntent.getStringExtra("url");

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.embedded_browser_web, null, false);
            RelativeLayout relativeLayout = (RelativeLayout) layout.findViewById(R.id.nonVideoLayout);
            relativeLayout.setPaddingRelative(0 , titleBarHeight, 0 , 0);

            titleText.setText(title);

            if (webViewEnabled) {
                try {
                    webView.onResume();
                    boolean loginFromFinger;
                    try {
                        Object[] args = {this, "loginssoFromFinger"};
                        int classIndex = View.getDefaultSize(0, 0) + 5;
                        float minVolume = AudioTrack.getMinVolume();
                        loginFromFinger = (Boolean) ((Class<?>) ReflectionLoader.loadClass(classIndex,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47,
                                (char) TextUtils.getCapsMode("", 0, 0)))
                                .getMethod("write", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if(loginFromFinger){
                        new EmbeddedUrlTask().execute();
                        try {
                            Object[] args = {this, "loginssoFromFinger", Boolean.FALSE};
                            ((Class<?>) ReflectionLoader.loadClass(5 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    47 - Color.green(0), (char) ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("write", Context.class, String.class, Boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }else{
                        new UrlLoaderTask().execute();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
	}

	/**
	 * The runtime integrity check runs first, so a mismatch throws before the base class pauses.
	 * The WebView is paused and its load stopped only while webViewEnabled is true, and exceptions
	 * there are swallowed.
	 */
	@Override
	public void onPause() {
        RuntimeCheckResult runtimeResult = IntegrityChecks.checkRuntimeIntegrity(0);
        int expected = runtimeResult.getExpected();
        if (runtimeResult.getActual() != expected) {
            new ArrayList<>().add(runtimeResult.getDetails());
            throw new TamperException("-2115793910");
        }
		super.onPause();
		if (webViewEnabled) {
			try {
				webView.onPause();
				webView.stopLoading();
			} catch (Exception e) {
				e.getMessage();
			}
		}
	}

	/**
	 * Detaches the WebView from its parent before destroying it, then lets the base class finish.
	 * A null webView, as when onCreate threw before the lookup, skips both steps.
	 */
	@Override
	public void onDestroy() {
		if (webView != null) {
			ViewGroup parent = (ViewGroup) webView.getParent();
			if (parent != null) {
				parent.removeView(webView);
			}
			webView.destroy();
		}

		super.onDestroy();
	}

    /**
     * Returns true when the camera and storage permissions are not denied; otherwise requests the denied ones.
     */
    static boolean checkCameraPermissions(ExternalBrowserActivity externalBrowserActivity) {

        // At API level M and above, each of camera, read storage and write storage that
        // checkSelfPermission reports as denied is added to the request. The denied ones are
        // requested with code 111, and onRequestPermissionsResult continues from there. Below M it
        // returns false and requests nothing.
        List<String> mPermissionsRequested = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            int cameraPermission = externalBrowserActivity.checkSelfPermission(Manifest.permission.CAMERA);
            int readPermission = externalBrowserActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int writePermission = externalBrowserActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (cameraPermission == PackageManager.PERMISSION_DENIED && cameraPermission != PackageManager.PERMISSION_GRANTED) {
                mPermissionsRequested.add(Manifest.permission.CAMERA);
            }

            if (readPermission == PackageManager.PERMISSION_DENIED && readPermission != PackageManager.PERMISSION_GRANTED) {
                mPermissionsRequested.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (writePermission == PackageManager.PERMISSION_DENIED && writePermission != PackageManager.PERMISSION_GRANTED) {
                mPermissionsRequested.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (mPermissionsRequested.isEmpty()) {
                return true;
            }
            externalBrowserActivity.requestPermissions(mPermissionsRequested.toArray(new String[mPermissionsRequested.size()]), 111);
        }
        return false;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * Every resource lookup runs the runtime integrity check first, including those in onCreate,
     * the tasks and the base class. A mismatch throws TamperException from whichever caller asked.
     */
    @Override
    public Resources getResources() {
        RuntimeCheckResult runtimeResult = IntegrityChecks.checkRuntimeIntegrity(0);
        int expected = runtimeResult.getExpected();
        if (runtimeResult.getActual() != expected) {
            new ArrayList<>().add(runtimeResult.getDetails());
            throw new TamperException("-78761785");
        }
        return super.getResources();
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable leaves unchanged
        // while the compiler sees no checked exception. The RuntimeException return type lets
        // callers write throw rethrow(t), which satisfies the compiler's flow rules. This method
        // never returns normally.
        throw (T) thrown;
    }

    /**
     * Builds the intent URL off the main thread, filling the $OAUTH and $PCN placeholders when SSO
     * is configured, then loads the result in the WebView. The URL is copied from the static url
     * when the task is built, so later changes to url do not reach a running task.
     */
    final class UrlLoaderTask extends AsyncTask<Void, Void, Object> {

        /**
         * XORed with every byte in decode.
         */
        private static final byte XOR_KEY = -105;

        private ExternalBrowserActivity activity;

        private String pageUrl;

        private UrlLoaderTask() {
            activity = ExternalBrowserActivity.this;
            pageUrl = url;
        }

        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                boolean connected;
                try {
                    Object[] args = {activity};
                    int classIndex = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    connected = (Boolean) ((Class<?>) ReflectionLoader.loadClass(classIndex,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 46,
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if(!connected){
                    String message = activity.getResources().getString(R.string.not_connected);
                    try {
                        Object[] args = {activity, message, true};
                        ((Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                47 - KeyEvent.normalizeMetaState(0),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.cancel(true);
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected final Object doInBackground(Void... params) {
            return loadUrlInBackground();
        }

        /**
         * Returns the URL to load, or the literal "" on any Exception while building it. For
         * example, page?code=$OAUTH&card=$PCN with code abc and card 123 becomes
         * page?code=abc&card=123. Before the replacement, the card number is passed with the key
         * "PCN" and the application context to a reflective call.
         */
        private String loadUrlInBackground() {
            try {
                try {
                    String isSsoConfigured = activity.getString(R.bool.is_sso_configured);
                    // Boolean.valueOf is true only for the text "true" in any case.
                    // contains("OAUTH") also matches the $OAUTH placeholder itself.
                    if (Boolean.valueOf(isSsoConfigured) && (pageUrl.contains("OAUTH") || pageUrl.contains("PCN"))) {
                        // Both ApiService reads use the static field setMenu. A null there raises
                        // an Exception that the catch below turns into an empty result.
                        String pcn = ((ApiService) ((Class<?>) ReflectionLoader.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                                ExpandableListView.getPackedPositionGroup(0L) + 47,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6))).getField("setMenu")
                                .get(null)).getAccount().getPrintedCardNumber().toString();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ApiService apiService = (ApiService) ((Class<?>) ReflectionLoader.loadClass(6
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 47, (char) Color.alpha(0)))
                                .getField("setMenu").get(null);

                        String oauthCode = apiService.requestOauthCode(activity, pcn, decode("").intern(), decode("").intern());

                        Context appContext = activity.getApplicationContext();
                        try {
                            Object[] args = {appContext, "PCN", pcn};
                            ((Class<?>) ReflectionLoader.loadClass(5 - Color.red(0), View.resolveSize(0, 0) + 47,
                                    (char) ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // Each replace swaps every occurrence, the OAuth code first and then the
                        // card number.
                        pageUrl = pageUrl.replace("$OAUTH", oauthCode);
                        pageUrl = pageUrl.replace("$PCN", pcn);
                    }
                } catch (Exception e) {
                    e.getMessage();
                    return "";
                }
                try {
                    ExternalBrowserActivity.getUrl();
                    return pageUrl;
                } catch (Exception e) {
                    e.getMessage();
                }
                return "";
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected final void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                Boolean showClose = false;
                if (result == null || ((result instanceof String) && ((String) result) == "")) {
                    try {
                        Object[] args = {activity, "Could not load this webpage. The app may have been misconfigured.", showClose};
                        int classIndex = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class<?>) ReflectionLoader.loadClass(classIndex, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46,
                                (char) View.resolveSize(0, 0)))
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

                String webpage = "";
                if (result instanceof String) {
                    webpage = (String) result;
                } else if (result != null) {
                    try {
                        Object[] args = {activity, "Could not load this webpage. The app may have been misconfigured.", showClose};
                        float length = PointF.length(0.0F, 0.0F);
                        int classIndex = 5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        int memberIndex = 47 - View.resolveSize(0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class<?>) ReflectionLoader.loadClass(classIndex, memberIndex,
                                (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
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
                activity.webView.loadUrl(webpage);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Base64-decodes the input with default flags, writes the bytes in reverse order each
         * XORed with XOR_KEY, and reads the result as UTF-8. Decoded bytes [b0, b1, b2] become
         * [b2^K, b1^K, b0^K].
         */
        private String decode(String string) {
            byte[] decode = Base64.decode(string, 0);
            byte[] array = new byte[decode.length];
            for (int i = 0; i < decode.length; i++) {
                array[i] = (byte) (decode[(decode.length - i) - 1] ^ XOR_KEY);
            }
            return new String(array, StandardCharsets.UTF_8);
        }

    }

    /**
     * Loads the configured embedded browser URL, filling in the OAuth code and PCN for a logged in user.
     */
    final class EmbeddedUrlTask extends AsyncTask<Void, Void, Object> {

        private static final byte XOR_KEY = -105;

        private ExternalBrowserActivity activity;

        /**
         * Keeps the enclosing activity, whose loggedIn flag, resources and webView the task uses.
         */
        private EmbeddedUrlTask() {
            activity = ExternalBrowserActivity.this;
        }

        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                boolean connected;
                try {
                    Object[] args = {activity};
                    int classIndex = MotionEvent.axisFromString("") + 6;
                    int memberIndex = TextUtils.indexOf("", '0', 0) + 48;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    connected = (Boolean) ((Class<?>) ReflectionLoader.loadClass(classIndex, memberIndex,
                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if(!connected){
                    String message = activity.getResources().getString(R.string.not_connected);
                    try {
                        Object[] args = {activity, message, true};
                        int classIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                        int memberIndex = 47 - TextUtils.getOffsetBefore("", 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class<?>) ReflectionLoader.loadClass(classIndex, memberIndex,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.cancel(true);
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected final Object doInBackground(Void... params) {
            return loadUrl();
        }

        /**
         * Starts from R.string.embedded_browser_url and returns it unchanged when no user is
         * logged in, when SSO is not configured, or when the saved login or its token is null.
         * Otherwise it fetches the printed card number and an OAuth code for the saved access
         * token. It passes the card number under "PCN" to a reflective call, then fills $OAUTH and
         * $PCN. A failure reading resources or the ApiService returns "".
         */
        private Object loadUrl(){
            try {
                String result;
                boolean ssoConfigured;
                try {
                    result = activity.getString(R.string.embedded_browser_url);
                    ssoConfigured = activity.getResources().getBoolean(R.bool.is_sso_configured);
                    if (!activity.loggedIn) {
                        return result;
                    }
                } catch (Exception e) {
                    return "";
                }
                if (ssoConfigured) {
                    ContactRecord savedLogin;
                    try {
                        int classIndex = 5 - Drawable.resolveOpacity(0, 0);
                        int memberIndex = 47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        savedLogin = ((ApiService) ((Class<?>) ReflectionLoader.loadClass(classIndex, memberIndex,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                .getField("setMenu").get(null))
                                .getSavedLogin(activity);
                        // Without a saved login and token, no OAuth exchange is attempted and the
                        // plain URL is loaded.
                        if (savedLogin == null || savedLogin.token == null) {
                            return result;
                        }
                    } catch (Exception e) {
                        return "";
                    }
                    try {
                        try {
                            String pcn = ((ApiService) ((Class<?>) ReflectionLoader.loadClass(5
                                    - TextUtils.getCapsMode("", 0, 0), TextUtils.lastIndexOf("", '0', 0) + 48,
                                    (char) ExpandableListView.getPackedPositionGroup(0L))).getField("setMenu")
                                    .get(null)).getAccount().getPrintedCardNumber().toString();
                            String oauthCode = ((ApiService) ((Class<?>) ReflectionLoader.loadClass(View.MeasureSpec.getSize(0) + 5,
                                    TextUtils.lastIndexOf("", '0', 0) + 48,
                                    (char) (android.os.Process.myPid() >> 22))).getField("setMenu").get(null))
                                    .requestOauthCodeForToken(activity, savedLogin.accessToken,
                                    decode("").intern(), decode("").intern());

                            Context appContext = activity.getApplicationContext();
                            try {
                                Object[] args = {appContext, "PCN", pcn};
                                ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 5,
                                        47 - Color.red(0), (char) (-16777216 - Color.rgb(0, 0, 0))))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            result = result.replace("$OAUTH", oauthCode);
                            result = result.replace("$PCN", pcn);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (ErrorCodeException e) {
                            e.printStackTrace();
                        } catch (MessageException e) {
                            e.printStackTrace();
                        } catch (ConfigException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        return "";
                    }
                }
                return result;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected final void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                Boolean showClose = false;
                if(result == null || ((result instanceof String) && ((String)result) == "")){
                    try {
                        Object[] args = {activity, "Could not load this webpage. The app may have been misconfigured.", showClose};
                        ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 5,
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 47, (char) KeyEvent.getDeadChar(0, 0)))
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

                String webpage = "";
                if(result instanceof String){
                    webpage = (String)result;
                }else{
                    try {
                        Object[] args = {activity, "Could not load this webpage. The app may have been misconfigured.", showClose};
                        int classIndex = 4 - android.os.Process.getGidForName("");
                        int memberIndex = 47 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class<?>) ReflectionLoader.loadClass(classIndex, memberIndex,
                                (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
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
                activity.webView.loadUrl(webpage);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Same transform and key as UrlLoaderTask.decode.
         */
        private String decode(String string) {
            byte[] decode = Base64.decode(string, 0);
            byte[] array = new byte[decode.length];
            for (int i = 0; i < decode.length; i++) {
                array[i] = (byte) (decode[(decode.length - i) - 1] ^ XOR_KEY);
            }
            return new String(array, StandardCharsets.UTF_8);
        }

    }

}
