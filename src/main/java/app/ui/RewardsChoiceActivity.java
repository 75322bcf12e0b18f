/*
 * Shows a yes-or-no rewards question and moves on once the user continues. onCreate first runs a
 * series of SlotCache checks, each of which compares an expected value with an actual one and
 * throws ECCException on any mismatch. It then measures the display, writes the width and height
 * through reflectively loaded classes and reads them back. Finally it inflates the layout and
 * sizes the views as fractions of that screen. Picking either radio button enables the continue
 * button, whose ChoiceClickListener reads optionsRadioGroup and writes selectedRadioButton to
 * decide where to go. The back key is swallowed, and onCreate rethrows anything it catches
 * unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Iterator;

public class RewardsChoiceActivity extends BaseActivity2 implements View.OnClickListener {
    private ImageView logoImageView;
    private TextView descriptionTextView;
    private RadioButton yesRadioButton;
    private RadioButton noRadioButton;
    private Button continueButton;
    /**
     * Package-private so that ChoiceClickListener can read it. It is assigned only near the end of
     * onCreate, so the listener relies on onCreate having completed.
     */
    RadioGroup optionsRadioGroup;
    /**
     * Never assigned in this class; ChoiceClickListener sets it on each continue tap, from the
     * checked id.
     */
    RadioButton selectedRadioButton;

    @Override
    public void onCreate(Bundle bundle) {
        // The whole body sits in one try, so every throwable, including checked ones from the
        // reflective calls, leaves through rethrow without being declared.
        try {
            Context baseContext = getBaseContext();
            Context context;
            // The application context is looked up again before each check. When the base context
            // is null the check is skipped rather than failed.
            if (baseContext != null) {
                context = baseContext.getApplicationContext();
            } else {
                context = null;
            }
            if (context != null) {
                VersionInfo result;
                // Each check yields an expected and an actual value. Any inequality throws before
                // super.onCreate, so no part of the screen gets built.
                if ((result = SlotCache.verifyInstance(context, hashCode())).getExpected() != result.getActual()) {
                    new ConfigHolder(result.getActual(), result.getExpected(), 128);
                    throw new ECCException("-597817234");
                }
            }
            Context baseContext2 = getBaseContext();
            if (baseContext2 != null) {
                context = baseContext2.getApplicationContext();
            } else {
                context = null;
            }
            if (context != null) {
                VersionInfo result;
                if ((result = SlotCache.verifyEnvironment(context, 0, 0)).getExpected() != result.getActual()) {
                    new ConfigHolder(result.getActual(), result.getExpected(), 2);
                    throw new ECCException("-597817234");
                }
            }
            Context baseContext3 = getBaseContext();
            if (baseContext3 != null) {
                context = baseContext3.getApplicationContext();
            } else {
                context = null;
            }
            if (context != null) {
                VersionInfo result;
                // The same keyed check runs twice in a row here; both runs must pass.
                if ((result = SlotCache.verifyWithKey(context, -597817234)).getExpected() != result.getActual()) {
                    new ConfigHolder(result.getActual(), result.getExpected(), 512);
                    throw new ECCException("-597817234");
                }
            }
            Context baseContext4 = getBaseContext();
            if (baseContext4 != null) {
                context = baseContext4.getApplicationContext();
            } else {
                context = null;
            }
            if (context != null) {
                VersionInfo result;
                if ((result = SlotCache.verifyWithKey(context, -597817234)).getExpected() != result.getActual()) {
                    new ConfigHolder(result.getActual(), result.getExpected(), 512);
                    throw new ECCException("-597817234");
                }
            }
            Context baseContext5 = getBaseContext();
            if (baseContext5 != null) {
                context = baseContext5.getApplicationContext();
            } else {
                context = null;
            }
            java.lang.String str2 = "";
            if (context != null) {
                FileListResult fileResult;
                // This check is given the number of files in the app's private storage. On a
                // mismatch it joins the expected and actual names into parenthesized,
                // comma-separated strings, for example names a and b give "(a, b)", and then
                // throws.
                if ((fileResult = SlotCache.verifyFiles(context, context.fileList().length)).getExpected() != fileResult.getActual()) {
                    ArrayList arrayList = new ArrayList();
                    java.lang.String str;
                    if (fileResult.getExpectedNames() != null) {
                        Iterator<java.lang.String> iterator = fileResult.getExpectedNames().iterator();
                        str = "";
                        while (iterator.hasNext()) {
                            str += iterator.next();
                            if (iterator.hasNext()) {
                                str += ", ";
                            }
                        }
                    } else {
                        str = "";
                    }
                    arrayList.add(new StringBuilder("(").append(str).append(")").toString());
                    if (fileResult.getActualNames() != null) {
                        Iterator<java.lang.String> iterator2 = fileResult.getActualNames().iterator();
                        while (iterator2.hasNext()) {
                            str2 = str2 + iterator2.next();
                            if (iterator2.hasNext()) {
                                str2 = str2 + ", ";
                            }
                        }
                    }
                    arrayList.add(new StringBuilder("(").append(str2).append(")").toString());
                    throw new ECCException("-597817234");
                }
            }

            // Runs only after every check above has passed. The inherited fields used below
            // (drawerLayout, contentContainer, titleBar, titleText, screenWidth, screenHeight) are
            // touched only after this call.
            super.onCreate(bundle);
            Point screenSize = getScreenSize(getWindowManager().getDefaultDisplay());
            int displayWidth = screenSize.x;
            int displayHeight = screenSize.y;
            // The measured width and height are written under the keys "ScreenWidth" and
            // "ScreenHeight". They are then read back into screenWidth and screenHeight, which
            // drive all the sizing below, so the values used are whatever the read returns.
            try {
                ((java.lang.Class<?>) ReflectionLoader.loadClass(4 - TextUtils.lastIndexOf("", '0', 0, 0), 47 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) TextUtils.getCapsMode("", 0, 0))).getMethod("write", Context.class, java.lang.String.class, Integer.TYPE).invoke(null, this, "ScreenWidth", Integer.valueOf(displayWidth));
            } catch (Throwable th) {
                // Method.invoke wraps an exception thrown by the called method in
                // InvocationTargetException. Unwrapping it rethrows the original cause, and a
                // throwable with no cause is rethrown as it is.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            try {
                ((java.lang.Class<?>) ReflectionLoader.loadClass(TextUtils.indexOf("", "", 0, 0) + 5, Color.argb(0, 0, 0, 0) + 47, (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("write", Context.class, java.lang.String.class, Integer.TYPE).invoke(null, this, "ScreenHeight", Integer.valueOf(displayHeight));
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 == null) {
                    throw th2;
                }
                throw cause2;
            }
            try {
                screenWidth = ((Integer) ((java.lang.Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5, 47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) Color.blue(0))).getMethod("read", Context.class, java.lang.String.class).invoke(null, this, "ScreenWidth")).intValue();
            } catch (Throwable th3) {
                Throwable cause3 = th3.getCause();
                if (cause3 == null) {
                    throw th3;
                }
                throw cause3;
            }
            try {
                screenHeight = ((Integer) ((java.lang.Class<?>) ReflectionLoader.loadClass(5 - TextUtils.getOffsetAfter("", 0), 47 - ExpandableListView.getPackedPositionGroup(0L), (char) (ViewConfiguration.getTapTimeout() >> 16))).getMethod("read", Context.class, java.lang.String.class).invoke(null, this, "ScreenHeight")).intValue();
            } catch (Throwable th4) {
                Throwable cause4 = th4.getCause();
                if (cause4 == null) {
                    throw th4;
                }
                throw cause4;
            }
            drawerLayout.setDrawerLockMode(1);
            // The inflated layout goes in at index 0, ahead of any children contentContainer
            // already holds. It must be in place before the findViewById calls below, or they
            // would find nothing.
            contentContainer.addView(((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.zipline_rewards_activity, null, false), 0);
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
            }
            // The bar takes no space.
            titleBar.setVisibility(View.GONE);
            titleText.setTextColor(getResources().getColor(R.color.primary_color));
            titleText.setText(getString(R.string.rewards_title_text));
            // The 24-character filter is added after the title text has already been set.
            titleText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
            logoImageView = (ImageView) findViewById(R.id.logoImageView);
            descriptionTextView = (TextView) findViewById(R.id.descriptionTextView);
            yesRadioButton = (RadioButton) findViewById(R.id.yesChooseRadioButton);
            noRadioButton = (RadioButton) findViewById(R.id.noChooseRadioButton);
            continueButton = (Button) findViewById(R.id.btnContinue);
            Context baseContext6 = getBaseContext();
            if (baseContext6 != null) {
                context = baseContext6.getApplicationContext();
            } else {
                context = null;
            }
            if (context != null) {
                VersionInfo result;
                // A second keyed check runs after the views are looked up and before they are
                // resized.
                if ((result = SlotCache.verifyWithKey(context, -1789318314)).getExpected() != result.getActual()) {
                    new ConfigHolder(result.getActual(), result.getExpected(), 512);
                    throw new ECCException("-1789318314");
                }
            }
            // Each size is a fraction of the screen, truncated toward zero. On 1080x1920:
            // logoMargin=49, logoWidth=399, logoHeight=214, sideMargin=53, verticalMargin=57,
            // optionsBottomMargin=16, optionUnit=34.
            int logoMargin = (int) (((double) this.screenHeight) * 0.0259d);
            int logoWidth = (int) (((double) this.screenWidth) * 0.3703d);
            int logoHeight = (int) (((double) this.screenHeight) * 0.1119d);
            int sideMargin = (int) (((double) this.screenWidth) * 0.0494d);
            int verticalMargin = (int) (((double) this.screenHeight) * 0.0299d);
            int optionsBottomMargin = (int) (((double) this.screenWidth) * 0.0153d);
            int optionUnit = (int) (((double) this.screenWidth) * 0.032d);
            // The cast assumes the logo's parent is a LinearLayout; any other parent type fails
            // here with ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) logoImageView.getLayoutParams();
            // The top margin is doubled: on a 1920-high screen the top is 98 and the bottom 49.
            layoutParams.setMargins(0, logoMargin + logoMargin, 0, logoMargin);
            layoutParams.width = logoWidth;
            layoutParams.height = logoHeight;
            logoImageView.setLayoutParams(layoutParams);
            ViewGroup.MarginLayoutParams layoutParams2 = (LinearLayout.LayoutParams) descriptionTextView.getLayoutParams();
            // The side margins are doubled to 2*sideMargin, 106 on a 1080-wide screen. The top is
            // 2*verticalMargin and the bottom a single verticalMargin.
            layoutParams2.setMargins(sideMargin + sideMargin, verticalMargin + verticalMargin, sideMargin + sideMargin, verticalMargin);
            descriptionTextView.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) yesRadioButton.getLayoutParams();
            // The horizontal margins inset the option from the screen edges, and the left padding
            // below moves its label a further sideMargin from the button's own edge.
            layoutParams3.setMargins(sideMargin, 0, sideMargin, 0);
            yesRadioButton.setPadding(sideMargin, 0, 0, 0);
            // Both options get the same height, 4*optionUnit: 136 on a 1080-wide screen.
            layoutParams3.height = optionUnit * 4;
            yesRadioButton.setLayoutParams(layoutParams3);
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) noRadioButton.getLayoutParams();
            // Only the lower option gets a bottom margin (optionsBottomMargin), which separates it
            // from what follows.
            layoutParams4.setMargins(sideMargin, 0, sideMargin, optionsBottomMargin);
            noRadioButton.setPadding(sideMargin, 0, 0, 0);
            layoutParams4.height = optionUnit * 4;
            noRadioButton.setLayoutParams(layoutParams4);
            // The continue button's parent is expected to be a RelativeLayout, unlike the views
            // above, so its params are cast to that type.
            ViewGroup.MarginLayoutParams layoutParams5 = (RelativeLayout.LayoutParams) continueButton.getLayoutParams();
            // The bottom margin is twice the top: 57 above and 114 below on a 1920-high screen.
            layoutParams5.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin + verticalMargin);
            continueButton.setLayoutParams(layoutParams5);
            // The vertical padding is half of optionUnit on each side, 17 on a 1080-wide screen.
            continueButton.setPadding(0, optionUnit / 2, 0, optionUnit / 2);
            CheckResult2 runtimeResult;
            // The runtime check runs again after layout; a mismatch aborts onCreate with its own
            // code.
            if ((runtimeResult = SlotCache.verifyRuntime(0)).getExpected() != runtimeResult.getActual()) {
                new ArrayList().add(runtimeResult.getDetail());
                throw new ECCException("-2097355079");
            }
            int primaryFirstArg = 5 - TextUtils.indexOf("", "", 0, 0);
            float minVolume = AudioTrack.getMinVolume();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // A key is read from a static field of a class resolved through ReflectionLoader. That
            // key and the title and continue button are then passed to the read method of another
            // resolved class. The second block below does the same for the description and both
            // options with a different field.
            java.lang.Object primaryViewsKey = ((java.lang.Class<?>) ReflectionLoader.loadClass(primaryFirstArg, 47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))).getField("MediaBrowserCompat$ItemReceiver").get(null);
            View[] primaryViews = {titleText, continueButton};
            try {
                ((java.lang.Class<?>) ReflectionLoader.loadClass(5 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 47 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (Color.rgb(0, 0, 0) + 16777216))).getMethod("read", Context.class, java.lang.String.class, View[].class).invoke(null, this, primaryViewsKey, primaryViews);
            } catch (Throwable th5) {
                Throwable cause5 = th5.getCause();
                if (cause5 == null) {
                    throw th5;
                }
                throw cause5;
            }
            int secondaryFirstArg = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
            int secondarySecondArg = 47 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            float complexToFloat = TypedValue.complexToFloat(0);
            java.lang.Object secondaryViewsKey = ((java.lang.Class<?>) ReflectionLoader.loadClass(secondaryFirstArg, secondarySecondArg, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).getField("MediaMetadataCompat").get(null);
            View[] secondaryViews = {descriptionTextView, yesRadioButton, noRadioButton};
            try {
                ((java.lang.Class<?>) ReflectionLoader.loadClass(Color.blue(0) + 5, TextUtils.getOffsetBefore("", 0) + 47, (char) View.MeasureSpec.getMode(0))).getMethod("read", Context.class, java.lang.String.class, View[].class).invoke(null, this, secondaryViewsKey, secondaryViews);
            } catch (Throwable th6) {
                Throwable cause6 = th6.getCause();
                if (cause6 == null) {
                    throw th6;
                }
                throw cause6;
            }
            Context baseContext7 = getBaseContext();
            if (baseContext7 != null) {
                context = baseContext7.getApplicationContext();
            } else {
                context = null;
            }
            // A last keyed check runs before any click handling is wired up, so a mismatch leaves
            // the screen without listeners.
            if (context != null) {
                VersionInfo result;
                if ((result = SlotCache.verifyWithKey(context, 281035802)).getExpected() != result.getActual()) {
                    new ConfigHolder(result.getActual(), result.getExpected(), 512);
                    throw new ECCException("281035802");
                }
            }
            // Both options route to this activity's onClick, which only enables the continue
            // button. The actual navigation is left to ChoiceClickListener on the continue button.
            yesRadioButton.setOnClickListener(this);
            noRadioButton.setOnClickListener(this);
            this.optionsRadioGroup = (RadioGroup) findViewById(R.id.radioChooseOptions);
            continueButton.setOnClickListener(new ChoiceClickListener(this));
        } catch (Throwable thrown) {
            // rethrow never returns normally. Its declared return type only lets this line be
            // written as a throw statement so the compiler accepts it.
            throw rethrow(thrown);
        }
    }

    /**
     * These four overrides only delegate to the superclass and add no behavior.
     */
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

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * Runs the runtime check before measuring, so getScreenSize can throw ECCException as well as
     * return. The point is filled by Display.getSize. On platforms whose Display lacks that
     * method, the resulting NoSuchMethodError falls back to getWidth and getHeight.
     */
    private static Point getScreenSize(Display display) {
        CheckResult2 runtimeResult;
        if ((runtimeResult = SlotCache.verifyRuntime(0)).getExpected() != runtimeResult.getActual()) {
            new ArrayList().add(runtimeResult.getDetail());
            throw new ECCException("58059942");
        }
        Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    @Override
    public void onClick(View view) {
        // Both options have the same effect: the continue button gets the primary background and
        // becomes clickable and enabled. Clicks from any other view change nothing, and nothing
        // here disables the button again.
        if (view.getId() == R.id.yesChooseRadioButton) {
            continueButton.setBackground(getDrawable(R.drawable.button_primary_color_bg_design1));
            continueButton.setClickable(true);
            continueButton.setEnabled(true);
        } else if (view.getId() == R.id.noChooseRadioButton) {
            continueButton.setBackground(getDrawable(R.drawable.button_primary_color_bg_design1));
            continueButton.setClickable(true);
            continueButton.setEnabled(true);
        }
    }

    /**
     * The empty body skips the super call, so the back key neither finishes nor leaves this
     * screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
        // This state check runs before super.onPause. A mismatch throws from inside the lifecycle
        // callback, so the superclass's pause work does not run.
        Context baseContext = getBaseContext();
        Context context;
        if (baseContext != null) {
            context = baseContext.getApplicationContext();
        } else {
            context = null;
        }
        if (context != null) {
            VersionInfo result;
            if ((result = SlotCache.verifyState(context, 0)).getExpected() != result.getActual()) {
                new ConfigHolder(result.getActual(), result.getExpected(), 4);
                throw new ECCException("-1135834808");
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so even checked throwables pass the
        // compiler. The cast is unchecked and erased, and the original object is thrown unchanged.
        throw (T) thrown;
    }
}
