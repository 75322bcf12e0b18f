/*
 * Shows a screen with a message and a done button: it runs integrity checks, inflates the layout,
 * sizes its views from the screen's pixel metrics, and applies accessibility labels and fonts
 * through helper classes looked up at run time by ClassResolver. IntegrityGuard checks run four
 * times during creation, again on every click, and again on every getResources() call. Any
 * mismatch between a check's expected and actual values throws IntegrityException. Tapping the
 * done button finishes the activity.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The activity is its own click listener, but onCreate registers it on the done button only as its
 * very last step.
 */
public class ElvetroIAmHereActivity extends BaseStoreActivity implements View.OnClickListener{

    /**
     * These view references are null until onCreate has set the content view and looked them up.
     */
    private ImageView slideMenuImageView;
    private TextView slideMenuTitleTextView ;
    private TextView doneTextView;
    private RootLayout parentLayout;
    private TextView checkinAlertMessageTextView ;
    private ImageView closeIconImageView ;
    private TextView alertTitleTextView ;
    private ImageView alertImageView ;
    private View includeLayout;

    /**
     * Everything sits in one try block so that checked throwables raised by the reflective calls
     * can leave through rethrow without a throws clause.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks run before the activity is created
            Context baseContext = getBaseContext();
            // Filled in only just before the final check near the end of onCreate; if it is still
            // null there, that check is skipped.
            Context probeContext = null;
            // Each check is skipped, not failed, when the base context or its application context
            // is null.
            Context instanceContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (instanceContext != null) {
                // Passes this activity's hashCode(); a mismatch throws before super.onCreate has
                // run.
                CheckResult result = IntegrityGuard.checkInstance(instanceContext, hashCode());
                int expected = result.getExpected();
                int actual = result.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 128);
                    throw new IntegrityException("1767568766");
                }
            }
            Context keyBaseContext = getBaseContext();
            Context keyContext = keyBaseContext != null ? keyBaseContext.getApplicationContext() : null;
            if (keyContext != null) {
                // A second check with a fixed numeric key; a failure here also aborts creation
                // before any view exists.
                CheckResult result = IntegrityGuard.checkWithKey(keyContext, 1767568766);
                int expected = result.getExpected();
                int actual = result.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 512);
                    throw new IntegrityException("1767568766");
                }
            }
            Context filesBaseContext = getBaseContext();
            Context filesContext = filesBaseContext != null ? filesBaseContext.getApplicationContext() : null;
            String actualNames = "";
            if (filesContext != null) {
                // Passes the number of entries in the app's private files directory; on a
                // mismatch, the expected and actual entry lists are each joined into a string
                // wrapped in parentheses before the exception is thrown.
                DetailedCheckResult result = IntegrityGuard.checkFiles(filesContext, filesContext.fileList().length);
                int expected = result.getExpected();
                if (result.getActual() != expected) {
                    List<String> details = new ArrayList<>();
                    String expectedNames = "";
                    if (result.getExpectedEntries() != null) {
                        Iterator<String> iterator = result.getExpectedEntries().iterator();
                        while (iterator.hasNext()) {
                            expectedNames = expectedNames + iterator.next();
                            // A separator is added only while another entry follows, so entries a
                            // and b give "(a, b)"; a null list gives "()".
                            if (iterator.hasNext()) {
                                expectedNames = expectedNames + ", ";
                            }
                        }
                    }
                    details.add("(" + expectedNames + ")");
                    if (result.getActualEntries() != null) {
                        Iterator<String> iterator = result.getActualEntries().iterator();
                        while (iterator.hasNext()) {
                            actualNames = actualNames + iterator.next();
                            if (iterator.hasNext()) {
                                actualNames = actualNames + ", ";
                            }
                        }
                    }
                    details.add("(" + actualNames + ")");
                    throw new IntegrityException("1767568766");
                }
            }

            // super.onCreate and setContentView run only once the first three checks pass, and
            // every findViewById below depends on this layout being set.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.bottomsheet_alert_elvetro_i_am_here);
            includeLayout = findViewById(R.id.includeLayout);
            includeLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.slideMenuLayout);
            slideMenuImageView = findViewById(R.id.slideMenuImageView);
            slideMenuTitleTextView = findViewById(R.id.slideMenuTitleTextView);
            findViewById(R.id.slideMenuHomeImageView);
            doneTextView = findViewById(R.id.doneTextview);
            parentLayout = findViewById(R.id.parentLayout);
            checkinAlertMessageTextView = findViewById(R.id.checkinAlertMessageTextView);
            closeIconImageView = findViewById(R.id.closeIconImageView);
            alertTitleTextView = findViewById(R.id.alertTitleTextview);
            alertImageView = findViewById(R.id.alertImageView);
            // Falls back to an empty string when the intent, its extras or the "from" extra is
            // missing, so the done label below never ends in "null".
            String source = getIntent() != null && getIntent().getExtras() != null
                    && getIntent().getStringExtra("from") != null
                    ? getIntent().getStringExtra("from") : "";

            // Accessibility labels are applied through a class resolved at runtime
            TextView alertTitleView = alertTitleTextView;
            // This getResources() call goes through the override at the end of the class, so it
            // repeats the quick integrity check; the same happens at every later call.
            String titleLabel = getResources()
                    .getString(R.string.od_elvetro_pickup_success_title_ada_label);
            // Resolves a class from three computed arguments and invokes its static write(View,
            // String) with a null receiver, passing the view first and the label second.
            try {
                Object[] args = new Object[2];
                args[1] = titleLabel;
                args[0] = alertTitleView;
                int classKey = ExpandableListView.getPackedPositionGroup(0L) + 5;
                int classOffset = ImageFormat.getBitsPerPixel(0) + 48;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class<?>) ClassResolver.resolve(classKey, classOffset,
                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps whatever the target throws in InvocationTargetException;
                // throwing the cause surfaces the original exception, and failures with no cause
                // are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            TextView titleTextView = checkinAlertMessageTextView;
            String descriptionLabel = getResources()
                    .getString(R.string.od_elvetro_pickup_success_description_ada_label);
            // Same call as above, this time setting the description label on the message view.
            try {
                Object[] args = new Object[2];
                args[1] = descriptionLabel;
                args[0] = titleTextView;
                ((Class<?>) ClassResolver.resolve(5 - TextUtils.getTrimmedLength(""), 46 - TextUtils.lastIndexOf("", '0'),
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            TextView doneView = doneTextView;
            // The "from" extra is appended directly to the done label, adding nothing when it is
            // absent.
            String doneLabel = getResources()
                    .getString(R.string.od_elvetro_pickup_success_done_button_ada_label) + source;
            try {
                Object[] args = new Object[2];
                args[1] = doneLabel;
                args[0] = doneView;
                int classKey = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int classOffset = 46 - TextUtils.indexOf("", '0');
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class<?>) ClassResolver.resolve(classKey, classOffset,
                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Sizes are fractions of the default display in pixels. For example, a 1080 x 1920
            // screen gives a margin of 37 px (37.8 truncated), padding of 27 px, and an alert
            // image of 540 x 672 px.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int widthPixels = displayMetrics.widthPixels;
            int totalMargin = (int) (widthPixels * 0.035);
            int padding = (int) (widthPixels * 0.025);
            // These casts require the views' layout params to be RootLayout.LayoutParams; any
            // other type throws ClassCastException out of onCreate.
            ViewGroup.LayoutParams params = (RootLayout.LayoutParams) alertImageView.getLayoutParams();

            params.height = (int) (0.35 * displayMetrics.heightPixels);
            params.width = (int) (0.5 * widthPixels);
            alertImageView.setLayoutParams(params);
            RootLayout.LayoutParams checkinAlertMessageTextViewlayoutParams = (RootLayout.LayoutParams) checkinAlertMessageTextView.getLayoutParams();
            checkinAlertMessageTextViewlayoutParams.setMargins(totalMargin, totalMargin, totalMargin, totalMargin);
            checkinAlertMessageTextView.setLayoutParams(checkinAlertMessageTextViewlayoutParams);
            // The bottom padding is twice the other sides, 54 px in the 1080-wide example.
            checkinAlertMessageTextView.setPadding(padding,
                    padding,
                    padding,
                    padding * 2);
            RootLayout.LayoutParams closeIconImageViewlayoutParams = (RootLayout.LayoutParams) closeIconImageView.getLayoutParams();
            // Only the right margin is set, at 4% of the width, which is 43 px on a 1080-wide
            // screen.
            closeIconImageViewlayoutParams.setMargins(0, 0, (int) (widthPixels * 0.04), 0);
            closeIconImageView.setLayoutParams(closeIconImageViewlayoutParams);

            // Fonts are applied through a class resolved at runtime
            Context applicationContext = getApplicationContext();
            // Reads the static field "read" of a resolved class and passes its value as the String
            // argument of the static method
            // "MediaBrowserCompat$CustomActionResultReceiver"(Context, String, View[]), applied to
            // the message and done views; a value that is not a String makes invoke throw.
            Object messageFont = ((Class<?>) ClassResolver.resolve((Process.getThreadPriority(0) + 20 >> 6) + 5,
                    Color.alpha(0) + 42, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 38685))).getField("read")
                    .get(null);
            View[] messageViews = {checkinAlertMessageTextView, doneTextView};
            try {
                Object[] args = new Object[3];
                args[2] = messageViews;
                args[1] = messageFont;
                args[0] = applicationContext;
                int classKey = 5 - Gravity.getAbsoluteGravity(0, 0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((Class<?>) ClassResolver.resolve(classKey,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 41,
                        (char) (38684 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Same pattern using the field "RemoteActionCompatParcelizer" for the title view,
            // except that the activity itself, not the application context, is passed as the
            // Context.
            Object titleFont = ((Class<?>) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
                    42 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    (char) (38684 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] titleViews = {slideMenuTitleTextView};
            try {
                Object[] args = new Object[3];
                args[2] = titleViews;
                args[1] = titleFont;
                args[0] = this;
                ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getTouchSlop() >> 8),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 42,
                        (char) (38684 - View.MeasureSpec.getSize(0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The slide menu icon, close icon and alert title are hidden, leaving the title text,
            // message and done button visible over the background drawable.
            slideMenuImageView.setVisibility(View.GONE);
            slideMenuTitleTextView.setText(getString(R.string.od_i_am_here_success_title_text));
            parentLayout.setBackground((getResources()).getDrawable(R.drawable.order_take_out_background_image));
            closeIconImageView.setVisibility(View.GONE);
            alertTitleTextView.setVisibility(View.GONE);
            checkinAlertMessageTextView.setText(getResources()
                    .getString(R.string.od_i_am_here_success_alert_message));
            doneTextView.setVisibility(View.VISIBLE);

            // The last check runs after every view is configured but before the click listener is
            // attached, so a mismatch leaves the done button with no listener.
            Context probeBaseContext = getBaseContext();
            if (probeBaseContext != null) {
                probeContext = probeBaseContext.getApplicationContext();
            }
            if (probeContext != null) {
                ProbeCheckResult result = IntegrityGuard.checkProbe(new ContextProbe(probeContext), 0);
                int expected = result.getExpected();
                if (result.getActual() != expected) {
                    new ArrayList<>().add(result.getDetail());
                    throw new IntegrityException("556427071");
                }
            }

            // Registered last, so onClick can be reached only after every check in onCreate has
            // passed.
            doneTextView.setOnClickListener(this);
        } catch (Throwable throwable) {
            // Passes on any throwable unchanged, including causes unwrapped above; writing throw
            // before the call tells the compiler that onCreate ends here.
            throw rethrow(throwable);
        }
    }

    /**
     * Repeats the quick check on every tap, then finishes only when the tapped view is the done
     * button.
     */
    @Override
    public void onClick(View view) {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult result = IntegrityGuard.quickCheck(applicationContext, 0);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 4);
                throw new IntegrityException("-462192560");
            }
        }

        if (view.getId() == R.id.doneTextview) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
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
     * Every caller of getResources() on this activity, not only onCreate, runs the quick check
     * first; it is skipped while no base context or application context is available.
     */
    @Override
    public Resources getResources() {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult result = IntegrityGuard.quickCheck(applicationContext, 0);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 4);
                throw new IntegrityException("-1996499271");
            }
        }
        return super.getResources();
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, and callers let T be inferred as
        // RuntimeException, so a checked Throwable leaves without a throws clause; the method
        // never returns normally.
        throw (T) thrown;
    }
}
