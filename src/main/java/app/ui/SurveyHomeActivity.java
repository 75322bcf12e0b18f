/*
 * Survey landing screen drawn inside the BaseActivity2 shell. onCreate first runs three runtime
 * checks against the application context and throws CheckFailedException on a mismatch. It then
 * inflates the survey layout into contentLayout, sizes the logo, message and button from screen
 * metrics, wires the home and close listeners, and applies fonts named by string resources.
 * onPause runs a state check before delegating to the superclass. Checked throwables from the
 * reflective calls leave onCreate undeclared through rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SurveyHomeActivity extends BaseActivity2 {

    /**
     * Each typeface is built from an asset path named by a string resource. headerTypeface is only
     * loaded when isNewHmcOverlayTypefaceImmendiateUpdate is set.
     */
    private Typeface primaryTypeface, secondaryTypeface, headerTypeface;

    /**
     * These streams only confirm that the font asset opens. Each one is closed after its typeface
     * is created.
     */
    private InputStream primaryFontStream, secondaryFontStream, headerFontStream;
    /**
     * The field is package-private so that SurveyHomeActivity$1 can restyle the button when it is
     * clicked.
     */
    Button closeButton;
    private TextView messageView;
    private TextView descriptionView;

    public void onCreate(Bundle savedInstanceState) {
        // This catch takes every Throwable, including checked ones thrown by the reflective calls
        // below, and passes it on unchanged through rethrow.
        try {
            // runtime integrity checks
            Context instanceBase = getBaseContext();
            // If there is no base context or application context, the check is skipped rather than
            // failed.
            Context instanceContext = instanceBase != null ? instanceBase.getApplicationContext() : null;
            if (instanceContext != null) {
                // The check receives this instance's hashCode. On a mismatch, creation stops
                // before super.onCreate, so no layout is ever built.
                CheckResult result = RuntimeChecks.checkInstance(instanceContext, hashCode());
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new CheckReport(actual, expected, 128);
                    throw new CheckFailedException("1990240001");
                }
            }
            Context contextBase = getBaseContext();
            Context checkedContext = contextBase != null ? contextBase.getApplicationContext() : null;
            if (checkedContext != null) {
                CheckResult result = RuntimeChecks.checkContext(checkedContext, 0);
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new CheckReport(actual, expected, 4);
                    throw new CheckFailedException("1990240001");
                }
            }
            Context filesBase = getBaseContext();
            Context filesContext = filesBase != null ? filesBase.getApplicationContext() : null;
            if (filesContext != null) {
                // The check receives the count of the app's private files. On a mismatch, each
                // entry list is joined as, for example, ["a", "b"] giving "(a, b)", and a null
                // list gives "()". After that, creation aborts.
                DetailedCheckResult details = RuntimeChecks.checkFiles(filesContext, filesContext.fileList().length);
                int expected = details.expected();
                if (details.actual() != expected) {
                    List<String> report = new ArrayList<>();
                    String expectedList = "";
                    if (details.expectedEntries() != null) {
                        Iterator<String> iterator = details.expectedEntries().iterator();
                        while (iterator.hasNext()) {
                            expectedList = expectedList + iterator.next();
                            if (iterator.hasNext()) {
                                expectedList = expectedList + ", ";
                            }
                        }
                    }
                    report.add("(" + expectedList + ")");
                    String actualList = "";
                    if (details.actualEntries() != null) {
                        Iterator<String> iterator = details.actualEntries().iterator();
                        while (iterator.hasNext()) {
                            actualList = actualList + iterator.next();
                            if (iterator.hasNext()) {
                                actualList = actualList + ", ";
                            }
                        }
                    }
                    report.add("(" + actualList + ")");
                    throw new CheckFailedException("1990240001");
                }
            }

            // The inherited views used below, such as contentLayout, drawerLayout and titleText,
            // are only touched after this call.
            super.onCreate(savedInstanceState);
            LayoutInflater inflater = (LayoutInflater) this
                    .getSystemService(LAYOUT_INFLATER_SERVICE);
            View contentView = inflater.inflate(
                    R.layout.activity_survey_home_design1, null, false);
            contentLayout.addView(contentView, 0);
            // The logo is looked up on the whole activity window, not on contentView, so any view
            // with that id in the hierarchy matches.
            ImageView logoImageView = findViewById(R.id.imgSurvey);

            messageView = contentView.findViewById(R.id.tvSurveyMessage);
            descriptionView = contentView.findViewById(R.id.tvSurveyDescription);
            TextView notNowView = contentView.findViewById(R.id.tvSurveyNotNow);
            closeButton = contentView.findViewById(R.id.btnTakesurvey);

            // lock the drawer closed
            drawerLayout.setDrawerLockMode(1);
            homeImageView.setVisibility(View.VISIBLE);

            if (getActionBar() != null)
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
            titleTextView.setVisibility(View.GONE);


            final Intent intent = getIntent();
            // A "title" extra replaces the default survey page title.
            if (intent.getStringExtra("title") != null) {
                titleText.setText(intent.getStringExtra("title"));
            } else {
                titleText.setText(getResources().getString(R.string.survey_page_title_design1));
            }

            descriptionView.setVisibility(View.GONE);
            notNowView.setVisibility(View.GONE);

            // These values come from the inherited screenWidth and screenHeight fields, not from
            // the locals read below. For example, width 1080 gives (int) 16.52 = 16, and height
            // 1920 gives (int) 17.09 = 17.
            int padding = (int) (this.screenWidth * 0.0153);
            int margin = (int) (this.screenHeight * 0.0089);
            // screen metrics come from a class resolved at runtime
            int screenWidth;
            try {
                // The result is unboxed to int, so a null return throws NullPointerException.
                // Since that exception has no cause, it is rethrown as is.
                screenWidth = (Integer) ((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
                        .getMethod("read", Context.class, String.class).invoke(null, this, "width");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int screenHeight;
            try {
                screenHeight = (Integer) ((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
                        .getMethod("read", Context.class, String.class).invoke(null, this, "height");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) logoImageView.getLayoutParams();
            // Truncating before multiplying by 10 rounds down to a multiple of ten. For example,
            // width 1080 gives 43 * 10 = 430, and height 1920 gives 38 * 10 = 380.
            logoParams.width = ((int) (screenWidth * 0.04)) * 10;
            logoParams.height = ((int) (screenHeight * 0.02)) * 10;

            logoImageView.setLayoutParams(logoParams);
            LinearLayout.LayoutParams messageParams = (LinearLayout.LayoutParams) messageView.getLayoutParams();
            messageParams.setMargins(5 * padding, 8 * margin, 5 * padding, 2 * margin);
            messageView.setLayoutParams(messageParams);
            LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) closeButton.getLayoutParams();
            buttonParams.setMargins(5 * padding, 0, 5 * padding, 0);
            buttonParams.height = 8 * padding;
            closeButton.setLayoutParams(buttonParams);
            closeButton.setText(getResources().getString(
                    R.string.close_survey_text));
            // Any extras at all, including just a "title", replace the message with the survey
            // error text.
            if (getIntent().getExtras() != null)
                messageView.setText(getResources().getString(R.string.survey_error_text));
            // Home and close get separate listener classes. Both keep this activity so they can
            // navigate away from it.
            homeImageView.setOnClickListener(new SurveyHomeActivity$3(this));
            closeButton.setOnClickListener(new SurveyHomeActivity$1(this));
            String headerFont = getResources().getString(
                    R.string.header_font);
            String primaryFont = getResources().getString(
                    R.string.primary_font);
            String secondaryFont = getResources().getString(
                    R.string.secondary_font);
            AssetManager assetManager = getResources().getAssets();
            // Each font block has its own catch of Exception, so a failed font leaves only its own
            // views on the default typeface. Errors still reach the outer catch.
            try {
                if (!TextUtils.isEmpty(primaryFont)) {
                    try {
                        primaryFontStream = (InputStream) ((Class<?>) ClassResolver.resolve(4, 0, (char) 0))
                                .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, assetManager, primaryFont);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A null stream from the reflective call leaves primaryTypeface unset, and no
                    // view is restyled.
                    if (primaryFontStream != null) {
                        primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                        if (isNewHmcOverlayTypefaceImmendiateUpdate)
                            titleText.setTypeface(headerTypeface);
                        else
                            titleText.setTypeface(primaryTypeface);
                        titleText.setTypeface(primaryTypeface);
                        closeButton.setTypeface(primaryTypeface);
                        primaryFontStream.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (!TextUtils.isEmpty(secondaryFont)) {
                    try {
                        secondaryFontStream = (InputStream) ((Class<?>) ClassResolver.resolve(4, 0, (char) 0))
                                .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, assetManager, secondaryFont);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (secondaryFontStream != null) {
                        secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                        // The description view gets the typeface even though it was hidden
                        // earlier, so it is ready if it is shown again.
                        messageView.setTypeface(secondaryTypeface);
                        descriptionView.setTypeface(secondaryTypeface);
                        secondaryFontStream.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The header font loads after the primary one, so when the flag is set,
                // headerTypeface is the last typeface applied to titleText.
                if (isNewHmcOverlayTypefaceImmendiateUpdate) {
                    if (!TextUtils.isEmpty(headerFont)) {
                        try {
                            headerFontStream = (InputStream) ((Class<?>) ClassResolver.resolve(4, 0, (char) 0))
                                    .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                    .invoke(null, assetManager, headerFont);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (headerFontStream != null) {
                            headerTypeface = Typeface.createFromAsset(getAssets(), headerFont);
                            titleText.setTypeface(headerTypeface);
                            headerFontStream.close();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This override and the three below only delegate to the superclass without changing the
     * result.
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

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        // On a mismatch, CheckFailedException is thrown before super.onPause, so the superclass
        // pause handling does not run.
        StateCheckResult result = RuntimeChecks.checkState(0);
        int expected = result.expected();
        if (result.actual() != expected) {
            new ArrayList<>().add(result.detail());
            throw new CheckFailedException("-42422101");
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Unlike onPause, resuming runs no state check.
        super.onResume();

    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The method never returns normally. Its RuntimeException return type exists so that the
        // call in onCreate can be written as a throw statement.
        throw (T) thrown;
    }

}
