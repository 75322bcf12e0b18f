/*
 * Shows a camera scanner that reads one code and hands it back to the screen that started it,
 * after a series of integrity checks. onCreate runs those checks first, then builds the layout,
 * wires a CaptureManager to the decorated scanner view, hides the laser, styles the title and
 * sizes the framing box from the display. After that the manager follows the activity lifecycle.
 * onResume, onPause, onSaveInstanceState, onDestroy and onRequestPermissionsResult each forward to
 * it, and most of them first repeat a check that throws IntegrityException on a mismatch. Fonts
 * are opened from assets through a helper loaded by reflection.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.jalvivio.client.android.app.andysfrozencustard.R;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Extends the app's base activity, which supplies titleView and titleTextView. The capture field
 * is set only in onCreate, so every lifecycle forward below assumes onCreate completed.
 */
public class ForgotCodeScannerActivity extends BaseActivity2 {


    /**
     * Wrapper around the camera preview and viewfinder. It also gets the first chance at key
     * presses in onKeyDown.
     */
    private DecoratedBarcodeView decoratedBarcodeView;

    /**
     * Preview surface inside the layout. Its framing size is set at the end of onCreate.
     */
    private BarcodeView barcodeSurface;

    /**
     * Display height in pixels, read once in onCreate. It stays 0 until then.
     */
    private int screenHeight = 0;

    /**
     * Overlay drawn over the preview. Only its laser visibility is changed here.
     */
    private ViewfinderView viewfinderView;

    private int screenWidth = 0;

    /**
     * Owns the scan session. It reads the intent options, decodes and handles the camera
     * permission, and it is driven by the lifecycle methods below.
     */
    private CaptureManager captureController;

    /**
     * Streams returned by the asset helper. They are kept in fields so the finally blocks can
     * close them whether or not the typeface step succeeds.
     */
    private InputStream primaryFontStream, secondaryFontStream;
    /**
     * Typefaces built from the same asset paths. Only the primary one is set on a view, the title
     * text.
     */
    private Typeface primaryFont, secondaryFont;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each guarded block reads the application context afresh and is skipped entirely when the
        // base context or its application context is null. These checks run before super.onCreate,
        // so a mismatch throws before the activity is created or any view exists.
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult appCheck = IntegrityChecker.verifyApp(appContext, this.hashCode());
            int expected = appCheck.getExpected();
            int actual = appCheck.getActual();
            if (actual != expected) {
                // The report is built from the two values and a numeric kind, and then the
                // exception stops creation.
                new MismatchReport(actual, expected, 128);
                throw new IntegrityException("1979472868");
            }
        }

        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            // Same pattern as above, but compares the signature result. Any difference throws
            // before the layout is set.
            CheckResult signatureCheck = IntegrityChecker.verifySignature(appContext, 1979472868);
            int expected = signatureCheck.getExpected();
            int actual = signatureCheck.getActual();
            if (actual != expected) {
                new MismatchReport(actual, expected, 512);
                throw new IntegrityException("1979472868");
            }
        }
        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult signatureCheck = IntegrityChecker.verifySignature(appContext, 1979472868);
            int expected = signatureCheck.getExpected();
            int actual = signatureCheck.getActual();
            if (actual != expected) {
                new MismatchReport(actual, expected, 512);
                throw new IntegrityException("1979472868");
            }
        }
        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            // Compares the expected file count with the actual one, passing the number of files in
            // the app's private storage. On a mismatch the missing and extra names are joined with
            // commas and wrapped in parentheses, and then the code throws. For example, missing a
            // and b gives "(a, b)", and a null or empty extras list gives "()".
            FileScanResult scanResult = IntegrityChecker.scanFiles(appContext, appContext.fileList().length);
            if (scanResult.getActualCount() != scanResult.getExpectedCount()) {
                StringBuilder missing = new StringBuilder();
                StringBuilder extra = new StringBuilder();
                List<String> relevant = new ArrayList<>();
                if (scanResult.getMissingFiles() != null) {
                    for (Iterator<String> i = scanResult.getMissingFiles().iterator(); i.hasNext(); ) {
                        missing.append(i.next());
                        if (i.hasNext()) missing.append(", ");
                    }
                }
                relevant.add("(" + missing.toString() + ")");
                if (scanResult.getExtraFiles() != null) {
                    for (Iterator<String> i = scanResult.getExtraFiles().iterator(); i.hasNext(); ) {
                        extra.append(i.next());
                        if (i.hasNext()) extra.append(", ");
                    }
                }
                relevant.add("(" + extra.toString() + ")");
                throw new IntegrityException("1979472868");
            }
        }
        // Reached only once every check has passed or been skipped.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forgot_code_qr_scanner);

        // Views are looked up after setContentView, because before it these lookups return null.
        decoratedBarcodeView = findViewById(R.id.zxing_barcode_scanner);
        decoratedBarcodeView.setStatusText("Test");


        viewfinderView = findViewById(R.id.zxing_viewfinder_view);
        barcodeSurface = findViewById(R.id.zxing_barcode_surface);
        captureController = new CaptureManager(this, decoratedBarcodeView);
        // Reads the scanner options from the launching intent and from any saved state. It runs
        // before decode so those options apply to the scan.
        captureController.initializeFromIntent(getIntent(), savedInstanceState);
        // Single-scan mode: the first decoded code goes to the manager, which returns it to the
        // screen that started this one.
        captureController.decode();

        // With the laser hidden, the overlay shows only the framing box.
        viewfinderView.setLaserVisibility(false);
        titleView.setVisibility(View.GONE);
        // getActionBar returns null when the theme has no action bar, hence the guard.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }
        titleTextView.setVisibility(View.VISIBLE);
        titleTextView.setText(getResources().getString(R.string.qr_code_page_title));

        // Pixels of the default display, read once here and used only for the framing size at the
        // end of this method.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        // Both paths come from string resources. An empty or null value skips loading that font
        // entirely.
        String primaryFontPath = getResources().getString(R.string.primary_font);
        String secondaryFontPath = getResources().getString(R.string.secondary_font);
        AssetManager assets = getResources( ).getAssets( );
        if (!TextUtils.isEmpty(primaryFontPath)) {
            try {
                // The font stream is opened through a reflectively loaded helper; invocation failures are unwrapped
                try {
                    // ReflectionLoader loads the helper class from computed arguments. Its static
                    // method, named as it stands, is invoked with a null receiver on the asset
                    // manager and the path. The returned stream is kept so the finally block can
                    // close it.
                    this.primaryFontStream = (InputStream) ((Class) ReflectionLoader.loadClass(4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), ViewConfiguration.getKeyRepeatTimeout() >> 16, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1))).getMethod("RemoteActionCompatParcelizer", new Class[]{AssetManager.class, String.class}).invoke(null, assets, primaryFontPath);
                } catch (Throwable t) {
                    // Reflection wraps the helper's own failure in an invocation exception, so its
                    // cause is rethrown to let the real error reach the outer catch. There any
                    // Exception is printed and the title keeps its default typeface, while an
                    // Error escapes onCreate.
                    Throwable cause = t.getCause();
                    throw sneakyThrow(cause != null ? cause : t);
                }
                // The typeface is built from the path directly, not from the stream opened above.
                primaryFont = Typeface.createFromAsset(getAssets(), primaryFontPath);
                titleTextView.setTypeface(primaryFont);
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                try {
                    // Runs on both success and failure. A null stream means the helper never
                    // returned one.
                    if (primaryFontStream != null) primaryFontStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        if (!TextUtils.isEmpty(secondaryFontPath)) {
            try {
                try {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    float minVolume = AudioTrack.getMinVolume();
                    // Same helper and method as for the primary font, with the loader arguments
                    // built from other values.
                    this.secondaryFontStream = (InputStream) ((Class) ReflectionLoader.loadClass(4 - TextUtils.indexOf("", "", 0), complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).getMethod("RemoteActionCompatParcelizer", new Class[]{AssetManager.class, String.class}).invoke(null, assets, secondaryFontPath);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw sneakyThrow(cause != null ? cause : t);
                }
                // Stored in its field. Only the primary font is set on a view in this method.
                secondaryFont = Typeface.createFromAsset(getAssets(), secondaryFontPath);

            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                try {
                    if (secondaryFontStream != null) secondaryFontStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        // Integer division happens before scaling, so the box is 80% of the width and 70% of the
        // height, rounded down to whole tenths. A 1080 x 1920 display gives 864 x 1344, and a
        // 1085-wide display still gives 864.
        Size framingRect = new Size((screenWidth / 10) * 8, (screenHeight / 10) * 7);
        barcodeSurface.setFramingRectSize(framingRect); // Set custom dimensions
    }

    @Override
    public void onResume() {
        super.onResume();
        // From API 23, where runtime permissions begin, the manager opens the camera once the
        // permission is granted; older versions resume the surface directly. Its inactivity timer
        // starts here and stops in onPause.
        captureController.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the scanner view through the manager, mirroring the resume call.
        captureController.onPause();
    }

    /**
     * Overrides the activity hook without the annotation. Both checks run before super.onDestroy,
     * so a mismatch throws before the base teardown and before the manager's cleanup.
     */
    public void onDestroy() {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult signatureCheck = IntegrityChecker.verifySignature(appContext, 830212210);
            int expected = signatureCheck.getExpected();
            int actual = signatureCheck.getActual();
            if (actual != expected) {
                new MismatchReport(actual, expected, 512);
                throw new IntegrityException("830212210");
            }
        }
        // checkConfig takes no context, so it runs even when the context guard above was skipped.
        ConfigStatus check = IntegrityChecker.checkConfig(0);
        if (check.getActual() != check.getExpected()) {
            List<String> relevant = new ArrayList<>();
            relevant.add(check.getDetails());
            throw new IntegrityException("830212210");
        }

        super.onDestroy();
        // The manager stops its timer and clears every pending callback and message.
        captureController.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            // The application context is wrapped in a holder for this check. A mismatch throws
            // before the base class or the manager writes any state into outState.
            IntegrityResult check = IntegrityChecker.verifyBasket(new AppContextHolder(appContext), 0);
            if (check.getActual() != check.getExpected()) {
                List<String> relevant = new ArrayList<>();
                relevant.add(check.getDetails());
                throw new IntegrityException("-44330691");
            }
        }

        // The base class writes its state first, and then the manager adds its own key to the same
        // bundle.
        super.onSaveInstanceState(outState);
        // The manager saves its orientation lock under "SAVED_ORIENTATION_LOCK".
        captureController.onSaveInstanceState(outState);
    }

    /**
     * Overrides the activity hook without the annotation. requestCode is the second argument to
     * both checks before the result is forwarded.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult appCheck = IntegrityChecker.verifyApp(appContext, requestCode);
            int expected = appCheck.getExpected();
            int actual = appCheck.getActual();
            if (actual != expected) {
                new MismatchReport(actual, expected, 128);
                throw new IntegrityException("1436162436");
            }
        }

        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            // Same count comparison and name joining as in onCreate, with requestCode in place of
            // the file count.
            FileScanResult scanResult = IntegrityChecker.scanFiles(appContext, requestCode);
            if (scanResult.getActualCount() != scanResult.getExpectedCount()) {
                StringBuilder missing = new StringBuilder();
                StringBuilder extra = new StringBuilder();
                List<String> relevant = new ArrayList<>();
                if (scanResult.getMissingFiles() != null) {
                    for (Iterator<String> i = scanResult.getMissingFiles().iterator(); i.hasNext(); ) {
                        missing.append(i.next());
                        if (i.hasNext()) missing.append(", ");
                    }
                }
                relevant.add("(" + missing.toString() + ")");
                if (scanResult.getExtraFiles() != null) {
                    for (Iterator<String> i = scanResult.getExtraFiles().iterator(); i.hasNext(); ) {
                        extra.append(i.next());
                        if (i.hasNext()) extra.append(", ");
                    }
                }
                relevant.add("(" + extra.toString() + ")");
                throw new IntegrityException("1436162436");
            }
        }

        // The manager reads the grant results itself. Once the camera permission is granted, it
        // can open the camera.
        captureController.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    /**
     * Returns the inherited resources unchanged. onCreate reads its strings, colors and assets
     * through this override.
     */
    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * Overrides the activity hook without the annotation. Both checks run on every key press,
     * before any key handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            FileScanResult scanResult = IntegrityChecker.scanFiles(appContext, keyCode);
            if (scanResult.getActualCount() != scanResult.getExpectedCount()) {
                StringBuilder missing = new StringBuilder();
                StringBuilder extra = new StringBuilder();
                List<String> relevant = new ArrayList<>();
                if (scanResult.getMissingFiles() != null) {
                    for (Iterator<String> i = scanResult.getMissingFiles().iterator(); i.hasNext(); ) {
                        missing.append(i.next());
                        if (i.hasNext()) missing.append(", ");
                    }
                }
                relevant.add("(" + missing.toString() + ")");
                if (scanResult.getExtraFiles() != null) {
                    for (Iterator<String> i = scanResult.getExtraFiles().iterator(); i.hasNext(); ) {
                        extra.append(i.next());
                        if (i.hasNext()) extra.append(", ");
                    }
                }
                relevant.add("(" + extra.toString() + ")");
                throw new IntegrityException("2124475760");
            }
        }

        ConfigStatus config = IntegrityChecker.checkConfig(0);
        if (config.getActual() != config.getExpected()) {
            List<String> relevant = new ArrayList<>();
            relevant.add(config.getDetails());
            throw new IntegrityException("2124475760");
        }
        // The scanner view sees the key first. Only when it returns false does the default
        // activity handling run, so a key it consumes never reaches super.
        return decoratedBarcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the throwable leaves unchanged even if
        // it is checked. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), which tells the compiler the path ends there.
        throw (T) thrown;
    }
}
