/*
 * Shows a survey invitation screen and routes the user's choice. onCreate first runs integrity
 * checks, then inflates the survey layout into the content area inherited from BaseActivity. It
 * sizes the views from the screen dimensions, fills the text from the intent's survey extras and
 * applies optional fonts from assets. The home, take-survey and not-now controls, and the back
 * key, each report the survey message code through a helper class resolved at runtime under the
 * key "surveyMessageCode". Take-survey then forwards the same three extras to SurveyActivity2, and
 * not-now finishes the screen. Each call to getResources in this class also runs a check that can
 * throw.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class SurveyActivity extends BaseActivity {
    /**
     * Starts as an empty object in onCreate and is then replaced by the "surveyDetails" intent
     * extra, so it is null when the extra is missing; the text setup checks for that.
     */
    SurveyDetails surveyDetails;
    /**
     * Replaced by the "surveyMessage" extra; every click handler and onBackPressed dereference its
     * code without a null check, so the extra and its code must be present.
     */
    MessageItem surveyMessage;
    private TextView messageView, descriptionView;
    private TextView notNowView;
    /**
     * Copied from the "screen" extra only so it can be passed on unchanged to SurveyActivity2.
     */
    java.lang.String screen;
    private Typeface primaryTypeface, secondaryTypeface, headerTypeface;
    /**
     * Held only long enough to test that a font asset opens; each stream is closed right away and
     * the typeface is loaded again by name.
     */
    private InputStream primaryFontStream, secondaryFontStream, headerFontStream;
    Button takeSurveyButton;

    /**
     * Runs three integrity checks, then the normal activity setup, all inside one try whose
     * throwables are rethrown unchecked through rethrow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            {
                // When no application context is reachable the check is skipped, not failed; on a
                // mismatch the exception is thrown before super.onCreate, so no layout is ever
                // built.
                Context baseContext = getBaseContext();
                Context appContext = (baseContext != null) ? baseContext.getApplicationContext() : null;

                if (appContext != null) {
                    IntegrityResult result = IntegrityChecker.verifyApp(appContext, hashCode());
                    int expected = result.getExpected();
                    int actual = result.getActual();
                    if (actual != expected) {
                        new MismatchRecord(actual, expected, 128);
                        throw new IntegrityException("-794019246");
                    }
                }
            }
            {
                Context baseContext = getBaseContext();
                Context appContext = (baseContext != null) ? baseContext.getApplicationContext() : null;

                if (appContext != null) {
                    // Second check, against the package, with the same skip-on-null and
                    // throw-on-mismatch rules as the first.
                    IntegrityResult result = IntegrityChecker.verifyPackage(appContext, 0);
                    int expected = result.getExpected();
                    int actual = result.getActual();
                    if (actual != expected) {
                        new MismatchRecord(actual, expected, 4);
                        throw new IntegrityException("-794019246");
                    }
                }
            }
            {
                Context baseContext = getBaseContext();
                Context appContext = (baseContext != null) ? baseContext.getApplicationContext() : null;

                java.lang.String extraFiles = "";
                if (appContext != null) {
                    // The scan receives the number of entries currently in the app's private files
                    // directory and reports an expected and an actual value.
                    FileScanResult scanResult = IntegrityChecker.scanFiles(appContext, appContext.fileList().length);
                    int expected = scanResult.getExpected();
                    if (scanResult.getActual() != expected) {
                        List details = new ArrayList<>();

                        // Joins the names with ", " and no trailing separator: for ["a", "b"] the
                        // loop yields "a, b", which is stored as "(a, b)"; a null or empty set
                        // gives "()".
                        java.lang.String missingFiles = "";
                        if (scanResult.getMissingFiles() != null) {
                            Iterator<java.lang.String> iterator = scanResult.getMissingFiles().iterator();
                            while (iterator.hasNext()) {
                                missingFiles = missingFiles + iterator.next();
                                if (iterator.hasNext()) {
                                    missingFiles = missingFiles + ", ";
                                }
                            }
                        }
                        details.add("(" + missingFiles + ")");

                        // Extra file names are joined the same way as the missing ones before the
                        // mismatch is thrown.
                        if (scanResult.getExtraFiles() != null) {
                            Iterator<java.lang.String> iterator = scanResult.getExtraFiles().iterator();
                            while (iterator.hasNext()) {
                                extraFiles = extraFiles + iterator.next();
                                if (iterator.hasNext()) {
                                    extraFiles = extraFiles + ", ";
                                }
                            }
                        }
                        details.add("(" + extraFiles + ")");

                        throw new IntegrityException("-794019246");
                    }
                }
            }
            // The checks above must come before this call; contentLayout, drawerLayout, titleView,
            // homeButton and titleSeparator used next are inherited views read only after it.
            super.onCreate(savedInstanceState);
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // Inflating with a null root and attachToRoot false leaves the new view unattached; it
            // is then added at index 0 so it comes before any existing children of contentLayout.
            View rootView = inflater.inflate(com.jalvivio.client.android.app.andysfrozencustard.R.layout.activity_survey_home_design1, null, false);
            contentLayout.addView(rootView, 0);
            // 1 = locked closed
            drawerLayout.setDrawerLockMode(1);

            // The "title" extra wins when present; otherwise the default survey title string is
            // shown.
            if (getIntent().getStringExtra("title") != null) {
                titleView.setText(getIntent().getStringExtra("title"));
            } else {
                titleView.setText(getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.survey_page_title_design1));
            }


            homeButton.setVisibility(View.VISIBLE);

            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(com.jalvivio.client.android.app.andysfrozencustard.R.color.transparent_color)));
            }

            titleSeparator.setVisibility(View.GONE);

            // Spacing units are fractions of the inherited screen size, truncated by the int cast:
            // a width of 1080 gives 16 (from 16.52), and a height of 1920 gives 17 (from 17.09).
            final int horizontalSpaceSize = (int) (screenWidth * 0.0153);
            final int verticalSpaceSize = (int) (screenHeight * 0.0089);


            // Placeholders only; both fields are overwritten from the intent a few lines later.
            surveyDetails = new SurveyDetails();
            surveyMessage = new MessageItem();

            takeSurveyButton = rootView.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.btnTakesurvey);

            messageView = rootView.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.tvSurveyMessage);
            descriptionView = rootView.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.tvSurveyDescription);
            notNowView = rootView.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.tvSurveyNotNow);

            // The not-now label text is passed to the helper along with the fixed tag "button" and
            // false.
            java.lang.String action = notNowView.getText().toString();
            // Helper classes are resolved at runtime and their methods are invoked by name
            {
                // The helper class is looked up through ClassResolver from values computed at
                // runtime, and a static method on it is invoked by name with a null receiver.
                try {
                    ((java.lang.Class) ClassResolver.resolve(5 - Color.green(0), 47 - KeyEvent.keyCodeFromString(""), (char) (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("IconCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, notNowView, "button", action, false);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown inside the helper in
                    // InvocationTargetException; rethrowing the cause lets the helper's own
                    // exception reach the outer handler.
                    if (e.getCause() != null) throw e.getCause();
                    else throw e;
                }
            }

            ImageView surveyImageView = rootView.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.imgSurvey);

            // requireNonNull only guards the extras bundle: an intent with no extras throws
            // NullPointerException, while a missing key just yields null.
            surveyDetails = (SurveyDetails) Objects.requireNonNull(getIntent().getExtras()).get("surveyDetails");
            surveyMessage = (MessageItem) Objects.requireNonNull(getIntent().getExtras()).get("surveyMessage");
            screen = getIntent().getStringExtra("screen");

            // A separate width is read through the helper's "read" method under the key "width";
            // the Integer result is unboxed, so a null return would throw.
            int screenwidth=0;
            {
                try {
                    float length = PointF.length(0.0F, 0.0F);
                    screenwidth = (Integer) ((java.lang.Class) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask() + 6, 47 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) Color.blue(0))).getMethod("read", Context.class, java.lang.String.class).invoke(null, this, "width");
                } catch (Throwable e) {
                    if (e.getCause() != null) throw e.getCause();
                    else throw e;
                }
            }
            // Height is read the same way under the key "height" and is used only for the survey
            // image.
            int screenheight=0;
            {
                try {
                    int first = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                    int second = 47 - Color.alpha(0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    screenheight = (Integer) ((java.lang.Class) ClassResolver.resolve(first, second, (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))).getMethod("read", Context.class, java.lang.String.class).invoke(null, this, "height");
                } catch (Throwable e) {
                    if (e.getCause() != null) throw e.getCause();
                    else throw e;
                }
            }

            LinearLayout.LayoutParams surveyImageLl = (LinearLayout.LayoutParams) surveyImageView.getLayoutParams();
            // With the example vertical unit of 17, the image gets a 238-pixel top margin and a
            // 34-pixel bottom margin.
            surveyImageLl.setMargins(0, verticalSpaceSize * 14, 0, verticalSpaceSize * 2);
            // The scaled size is truncated before multiplying by 10, so it rounds down to a
            // multiple of 10: a width of 1080 gives 43 * 10 = 430, and a height of 1920 gives 38 *
            // 10 = 380.
            surveyImageLl.width = ((int) (screenwidth * 0.04)) * 10;
            surveyImageLl.height =  ((int) (screenheight * 0.02)) * 10;
            surveyImageView.setLayoutParams(surveyImageLl);


            LinearLayout.LayoutParams messagell = (LinearLayout.LayoutParams) messageView.getLayoutParams();
            // Five horizontal units on each side, so 80 pixels when the unit is 16; the
            // description and the button use the same side margins, which lines the three views
            // up.
            messagell.setMargins(5 * horizontalSpaceSize, 12 * verticalSpaceSize, 5 * horizontalSpaceSize, verticalSpaceSize * 2);
            messageView.setLayoutParams(messagell);

            LinearLayout.LayoutParams descriptionll = (LinearLayout.LayoutParams) descriptionView.getLayoutParams();
            descriptionll.setMargins(5 * horizontalSpaceSize, 3 * verticalSpaceSize, 5 * horizontalSpaceSize, 0);
            descriptionView.setLayoutParams(descriptionll);

            LinearLayout.LayoutParams btnTakeSurveyLl = (LinearLayout.LayoutParams) takeSurveyButton.getLayoutParams();
            btnTakeSurveyLl.setMargins(5 * horizontalSpaceSize, 0, 5 * horizontalSpaceSize, 0);
            // The button height derives from the horizontal unit, not the vertical one: a unit of
            // 16 gives 128 pixels.
            btnTakeSurveyLl.height = 8 * horizontalSpaceSize;
            takeSurveyButton.setLayoutParams(btnTakeSurveyLl);

            // Home clears BaseActivity.selectedIndex to -1, passes the activity to the helper's
            // "write" method, and then reports the survey code.
            homeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        BaseActivity.selectedIndex = -1;
                        {
                            Activity activity = SurveyActivity.this;
                            try {
                                ((java.lang.Class) ClassResolver.resolve(Color.rgb(0, 0, 0) + 16777221, TextUtils.getCapsMode("", 0, 0) + 47, (char) (KeyEvent.getMaxKeyCode() >> 16))).getMethod("write", Activity.class).invoke(null, activity);
                            } catch (Throwable e) {
                                if (e.getCause() != null) throw e.getCause();
                                else throw e;
                            }
                        }
                        Context appContext = SurveyActivity.this.getApplicationContext();
                        // The Long code is turned into its decimal text, so 42 becomes "42"; a
                        // null code throws here.
                        java.lang.String code = java.lang.String.valueOf(SurveyActivity.this.surveyMessage.code.longValue());
                        {
                            try {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((java.lang.Class) ClassResolver.resolve(5 - (KeyEvent.getMaxKeyCode() >> 16), (ViewConfiguration.getPressedStateDuration() >> 16) + 47, (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))).getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class).invoke(null, appContext, "surveyMessageCode", code);
                            } catch (Throwable e) {
                                if (e.getCause() != null) throw e.getCause();
                                else throw e;
                            }
                        }
                    } catch (Throwable t) {
                        // Any failure in the handler, checked or not, leaves the click unchanged
                        // through rethrow.
                        throw rethrow(t);
                    }
                }
            });

            takeSurveyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        {
                            SurveyActivity activity = SurveyActivity.this;
                            // The analytics action comes from a string resource and the label from
                            // the button's current text, with "clicked" and "label" used when
                            // either is null.
                            java.lang.String actionText = getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.take_survey_action);
                            java.lang.String buttonText = activity.takeSurveyButton.getText().toString();
                            java.lang.String eventAction = actionText != null ? actionText : "clicked";
                            java.lang.String eventLabel = buttonText != null ? buttonText : "label";
                            {
                                try {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    ((java.lang.Class) ClassResolver.resolve(android.text.AndroidCharacter.getMirror('0') - 43, 47 - View.MeasureSpec.getMode(0), (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))).getMethod("IconCompatParcelizer", Activity.class, int.class, java.lang.String.class, java.lang.String.class).invoke(null, activity, 4, eventAction, eventLabel);
                                } catch (Throwable e) {
                                    if (e.getCause() != null) throw e.getCause();
                                    else throw e;
                                }
                            }
                        }
                        // Reports the survey code before starting the next screen, so the report
                        // happens even if the start fails.
                        Context appContext = SurveyActivity.this.getApplicationContext();
                        java.lang.String code = java.lang.String.valueOf(SurveyActivity.this.surveyMessage.code.longValue());
                        {
                            try {
                                ((java.lang.Class) ClassResolver.resolve(5 - (ViewConfiguration.getJumpTapTimeout() >> 16), 47 - (ViewConfiguration.getTapTimeout() >> 16), (char) TextUtils.getCapsMode("", 0, 0))).getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class).invoke(null, appContext, "surveyMessageCode", code);
                            } catch (Throwable e) {
                                if (e.getCause() != null) throw e.getCause();
                                else throw e;
                            }
                        }
                        // The same three extras are forwarded; this activity is not finished, so
                        // back from SurveyActivity2 returns here.
                        Intent surveyIntent = new Intent(SurveyActivity.this, SurveyActivity2.class);
                        surveyIntent.putExtra("surveyDetails", surveyDetails);
                        surveyIntent.putExtra("surveyMessage", surveyMessage);
                        surveyIntent.putExtra("screen", screen);
                        startActivity(surveyIntent);
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            });

            // Not-now reports the survey code and then closes this screen.
            notNowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Context appContext = SurveyActivity.this.getApplicationContext();
                        java.lang.String code = java.lang.String.valueOf(SurveyActivity.this.surveyMessage.code.longValue());
                        {
                            try {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                ((java.lang.Class) ClassResolver.resolve(Gravity.getAbsoluteGravity(0, 0) + 5, 47 - (KeyEvent.getMaxKeyCode() >> 16), (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1))).getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class).invoke(null, appContext, "surveyMessageCode", code);
                            } catch (Throwable e) {
                                if (e.getCause() != null) throw e.getCause();
                                else throw e;
                            }
                        }
                        finish();
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            });

            // A local copy shadows the field; when the extra was missing the message and
            // description keep their layout text.
            SurveyDetails surveyDetails = this.surveyDetails;
            if (surveyDetails != null) {
                messageView.setText(surveyDetails.message);
                descriptionView.setText(this.surveyDetails.description);
            }

            // Font asset names come from string resources, and an empty name skips that font
            // entirely.
            java.lang.String primary_Font = getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.primary_font);
            java.lang.String secondary_font = getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.secondary_font);
            java.lang.String header_font = getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.header_font);

            AssetManager assetManager = getResources().getAssets();


//         SET PRIMARY FONT
            if (!TextUtils.isEmpty(primary_Font)) {
                try {
                    try {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // The helper opens the named asset; a non-null stream is taken as proof
                        // that the file exists before Typeface.createFromAsset loads it again by
                        // name.
                        primaryFontStream = (InputStream) ((java.lang.Class) ClassResolver.resolve(4 - ((android.os.Process.getThreadPriority(0) + 20) >> 6), TextUtils.getTrimmedLength(""), (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1))).getMethod("RemoteActionCompatParcelizer", AssetManager.class, java.lang.String.class).invoke(null, assetManager, primary_Font);
                    } catch (Throwable e) {
                        if (e.getCause() != null) throw e.getCause();
                        else throw e;
                    }
                    if (primaryFontStream != null) {
                        primaryFontStream.close();
                        primaryTypeface = Typeface.createFromAsset(getAssets(), primary_Font);
                        if (customFontsEnabled)
                            titleView.setTypeface(headerTypeface);
                        else
                            titleView.setTypeface(primaryTypeface);
                        titleView.setTypeface(primaryTypeface);
                        takeSurveyButton.setTypeface(primaryTypeface);
                    }
                } catch (Exception ex) {
                    // Only Exception is caught, so a missing or bad font is printed and the screen
                    // keeps its default fonts; an Error escapes to the outer handler.
                    ex.printStackTrace();
                }
            }
//         SET Secondary FONT
            if (!TextUtils.isEmpty(secondary_font)) {
                try {
                    try {
                        // The secondary font is opened through the same helper method as the
                        // primary font, by a different resolved class lookup.
                        secondaryFontStream = (InputStream) ((java.lang.Class) ClassResolver.resolve(3 - (byte) KeyEvent.getModifierMetaStateMask(), ViewConfiguration.getDoubleTapTimeout() >> 16, (char) (-1 - ImageFormat.getBitsPerPixel(0)))).getMethod("RemoteActionCompatParcelizer", AssetManager.class, java.lang.String.class).invoke(null, assetManager, secondary_font);
                    } catch (Throwable e) {
                        if (e.getCause() != null) throw e.getCause();
                        else throw e;
                    }
                    if (secondaryFontStream != null) {
                        secondaryFontStream.close();
                        secondaryTypeface = Typeface.createFromAsset(getAssets(), secondary_font);

                        {
                            // This check runs only when the secondary font exists; on a mismatch
                            // the exception is thrown before the secondary typeface reaches the
                            // message, description and not-now views.
                            ConfigStatus configStatus = IntegrityChecker.loadConfig(0);
                            int expected = configStatus.getExpected();
                            if (configStatus.getActual() != expected) {
                                new ArrayList<>().add(configStatus.getMessage());
                                throw new IntegrityException("-1663126138");
                            }
                        }
                        messageView.setTypeface(secondaryTypeface);
                        descriptionView.setTypeface(secondaryTypeface);
                        notNowView.setTypeface(secondaryTypeface);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

//      SET HEADER FONT
            if (customFontsEnabled) {
                if (!TextUtils.isEmpty(header_font)) {
                    try {
                        try {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            headerFontStream = (InputStream) ((java.lang.Class) ClassResolver.resolve((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1, (char) (-1 - TextUtils.indexOf("", '0', 0)))).getMethod("RemoteActionCompatParcelizer", AssetManager.class, java.lang.String.class).invoke(null, assetManager, header_font);
                        } catch (Throwable e) {
                            if (e.getCause() != null) throw e.getCause();
                            else throw e;
                        }
                        if (headerFontStream != null) {
                            headerFontStream.close();
                            headerTypeface = Typeface.createFromAsset(getAssets(), header_font);
                            titleView.setTypeface(headerTypeface);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } catch (Throwable t) {
            // Passes the throwable on unchanged so that lifecycle failures surface as they are.
            throw rethrow(t);
        }
    }

    /**
     * Calls super first and then reports the survey code, so this method needs surveyMessage and
     * its code just as the click handlers do.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            Context appContext = SurveyActivity.this.getApplicationContext();
            java.lang.String code = java.lang.String.valueOf(SurveyActivity.this.surveyMessage.code.longValue());
            {
                try {
                    // Resolves the helper class the same way as the click handlers and invokes the
                    // same reporting method with the same key.
                    int first = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                    int second = TextUtils.indexOf("", '0', 0) + 48;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((java.lang.Class) ClassResolver.resolve(first, second, (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1))).getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class).invoke(null, appContext, "surveyMessageCode", code);
                } catch (Throwable e) {
                    if (e.getCause() != null) throw e.getCause();
                    else throw e;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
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


    /**
     * Pass-through to the superclass; getBaseContext stays null until this call, and the checks
     * here skip themselves until then.
     */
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
     * Runs a check on every call before returning the resources. onCreate calls this many times,
     * so a mismatch can throw at any of those points. It also throws from within the take-survey
     * click. When no application context is reachable the check is skipped.
     */
    @Override
    public Resources getResources() {
        Context baseContext = getBaseContext();
        Context appContext = (baseContext != null) ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            // The application context is wrapped in an AppContextHolder before it is handed to the
            // check.
            CheckResult check = IntegrityChecker.checkBasket(new AppContextHolder(appContext), 0);
            int expected = check.getExpected();
            if (check.getActual() != expected) {
                new ArrayList<>().add(check.getDetails());
                throw new IntegrityException("-485904851");
            }
        }
        return super.getResources();
    }

    /**
     * T is inferred as RuntimeException at each call site, so the compiler treats the throw as
     * unchecked. The cast is erased, so the original throwable is thrown as it is, checked or not.
     * The method never returns; its return type only lets callers write "throw rethrow(t)" so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
