/*
 * Shows a survey invitation built from intent extras and, when the caller asks, a star-rating
 * dialog in front of it. onCreate runs four IntegrityChecker checks before any UI work and throws
 * InvalidStateException on the first mismatch; onBackPressed runs two more. The take-survey,
 * not-now and back paths each pass the survey message's code under "surveyMessageCode" to the same
 * reflectively called static method before the screen closes. Only take-survey opens
 * SurveyActivity, and decodeString with the static xorKey serves the star colour read in onCreate.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SurveyHomeActivity2 extends Activity {
   
    /**
     * Read from the "surveyDetails" extra in onCreate, forwarded to SurveyActivity, and exposed to
     * package classes through getSurveyDetails.
     */
    private SurveyDetails surveyDetails;
    /**
     * Read from the "surveyMessage" extra; its code is sent on every exit path, so a null code
     * fails with a NullPointerException when it is unboxed.
     */
    private MessageItem surveyMessage;
    Button takeSurveyButton;
    Button notNowButton;
    private TextView surveyTitle;
    private TextView surveyDescription;
    /**
     * Set from the "showRateDialog" extra only when "fromAccount" is true; together with a
     * resource flag, it decides whether the rating dialog appears.
     */
    private boolean showRateDialog = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Context appCtx;
        // Each check gets the application context afresh from the base context and is skipped
        // entirely when no base context is attached.
        Context baseCtx = getBaseContext();
        if (baseCtx != null) {
            appCtx = baseCtx.getApplicationContext();
        } else {
            appCtx = null;
        }
        if (appCtx != null) {
            // The check is seeded with this instance's hashCode; if the expected and actual values
            // differ, creation stops before super.onCreate is reached.
            IntegrityResult result = IntegrityChecker.checkIntegrity(appCtx, hashCode());
            int expected = result.getExpectedValue();
            int actual = result.getActualValue();
            if (actual != expected) {
                new ErrorInfo(actual, expected, 128);
                throw new InvalidStateException("-1109705235");
            }
        }
        Context context;
        Context baseContext = getBaseContext();
        if (baseContext != null) {
            context = baseContext.getApplicationContext();
        } else {
            context = null;
        }
        if (context != null) {
            // The same state check runs twice in a row with the fixed seed -1109705235, the same
            // value carried in the thrown exception's message.
            IntegrityResult result = IntegrityChecker.checkIntegrityState(context, -1109705235);
            int expectedValue = result.getExpectedValue();
            int actualValue = result.getActualValue();
            if (actualValue != expectedValue) {
                new ErrorInfo(actualValue, expectedValue, 512);
                throw new InvalidStateException("-1109705235");
            }
        }
        Context context2;
        Context baseContext2 = getBaseContext();
        if (baseContext2 != null) {
            context2 = baseContext2.getApplicationContext();
        } else {
            context2 = null;
        }
        if (context2 != null) {
            IntegrityResult result = IntegrityChecker.checkIntegrityState(context2, -1109705235);
            int expectedValue2 = result.getExpectedValue();
            int actualValue2 = result.getActualValue();
            if (actualValue2 != expectedValue2) {
                new ErrorInfo(actualValue2, expectedValue2, 512);
                throw new InvalidStateException("-1109705235");
            }
        }
        Context context3;
        Context baseContext3 = getBaseContext();
        if (baseContext3 != null) {
            context3 = baseContext3.getApplicationContext();
        } else {
            context3 = null;
        }
        if (context3 != null) {
            // Compares the app's private file list, with its current count passed in, against the
            // count the checker expects.
            FileListResult result = IntegrityChecker.scanFiles(context3, context3.fileList().length);
            int expectedCount = result.getExpectedCount();
            int actualCount = result.getActualCount();
            if (actualCount != expectedCount) {
                List<String> details = new ArrayList<>();
                String missingFiles = "";
                // Names are joined with ", ", so a result listing "a" and "b" yields "(a, b)", and
                // a null list yields "()".
                if (result.getMissingFiles() != null) {
                    Iterator<String> it2 = result.getMissingFiles().iterator();
                    while (it2.hasNext()) {
                        missingFiles = missingFiles + it2.next();
                        if (it2.hasNext()) {
                            missingFiles = missingFiles + ", ";
                        }
                    }
                }
                details.add("(" + missingFiles + ")");
                String extraFiles = "";
                if (result.getExtraFiles() != null) {
                    Iterator<String> it3 = result.getExtraFiles().iterator();
                    while (it3.hasNext()) {
                        extraFiles = extraFiles + it3.next();
                        if (it3.hasNext()) {
                            extraFiles = extraFiles + ", ";
                        }
                    }
                }
                details.add("(" + extraFiles + ")");
                // Any count mismatch throws, whatever the missing and extra names are.
                throw new InvalidStateException("-1109705235");
            }
        }
        // All four checks must pass before the framework's onCreate runs.
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE; window features must be requested before
        // setContentView, or the framework throws.
        getWindow().requestFeature(1);
        setContentView(R.layout.activity_surveyhome);
        SurveyHomeActivity2 activity = this;
        // The extras and "fromAccount" must be present, because unboxing a missing value throws a
        // NullPointerException.
        if (((Boolean) getIntent().getExtras().get("fromAccount")).booleanValue()) {
            this.showRateDialog = ((Boolean) getIntent().getExtras().get("showRateDialog")).booleanValue();
            // The dialog appears only when both the resource flag and the "showRateDialog" extra
            // are true.
            if (getResources().getBoolean(R.bool.is_default_rate_app_enabled) && this.showRateDialog) {
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, android.R.style.Theme_DeviceDefault));
                View rateView = LayoutInflater.from(activity).inflate(R.layout.rate, null);
                builder.setView(rateView);
                AlertDialog dialog = builder.create();
                dialog.show();
                // With cancelling disabled, neither the back key nor an outside touch closes the
                // dialog; only the Cancel button or a rating does.
                dialog.setCancelable(false);
                this.showRateDialog = true;
                ((Button) rateView.findViewById(R.id.btnCancel)).setOnClickListener(new RateCancelListener(activity, dialog));
                RatingBar ratingBar = (RatingBar) rateView.findViewById(R.id.ratingBar5);
                rateView.findViewById(R.id.textView2);
                // Layer 2 of the bar's progress drawable is tinted with the filled-star colour and
                // layer 0 with the empty-star colour; SRC_ATOP keeps each star's shape.
                LayerDrawable layerDrawable = (LayerDrawable) ratingBar.getProgressDrawable();
                Drawable filledStarDrawable = layerDrawable.getDrawable(2);
                // Color.parseColor throws IllegalArgumentException if the resulting string,
                // decoded or not, is not a valid colour.
                String filledStarColor = getResources().getString(R.color.appreview_filled_star);
                // Colour values starting with "+!-" are stored encoded
                filledStarDrawable.setColorFilter(Color.parseColor(filledStarColor.startsWith("+!-")
                        ? decodeString(filledStarColor.substring(3)).intern()
                        : filledStarColor), PorterDuff.Mode.SRC_ATOP);
                String emptyStarColor = getResources().getString(R.color.appreview_empty_star);
                // The empty-star colour is never decoded, so it must already be a plain colour
                // string.
                layerDrawable.getDrawable(0).setColorFilter(Color.parseColor(emptyStarColor), PorterDuff.Mode.SRC_ATOP);
                ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(activity, dialog));
            }
        }
        this.surveyDetails = new SurveyDetails();
        this.surveyMessage = new MessageItem();
        this.takeSurveyButton = (Button) findViewById(R.id.btnTakesurvey);
        this.surveyTitle = (TextView) findViewById(R.id.txtSurveyTitle);
        this.surveyDescription = (TextView) findViewById(R.id.txtSurveydes);
        this.notNowButton = (Button) findViewById(R.id.btnNotNow);
        // These extras replace the instances created just above; a missing "surveyDetails" makes
        // the title line throw.
        this.surveyDetails = (SurveyDetails) getIntent().getExtras().get("surveyDetails");
        this.surveyMessage = (MessageItem) getIntent().getExtras().get("surveyMessage");
        this.surveyTitle.setText(this.surveyDetails.title);
        this.surveyDescription.setText(this.surveyDetails.description);
        // Lets a description that is longer than the view scroll inside it.
        this.surveyDescription.setMovementMethod(new ScrollingMovementMethod());
        this.takeSurveyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Context appContext = SurveyHomeActivity2.this.getApplicationContext();
                // The message code is converted to its decimal text, so code 42 is sent as "42".
                String messageCode = String.valueOf(SurveyHomeActivity2.this.surveyMessage.code.longValue());
                // Invokes IconCompatParcelizer(Context, String, String) on a class resolved at runtime
                try {
                    Object[] args = {appContext, "surveyMessageCode", messageCode};
                    ((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                // Disabling the button stops a second tap from starting another SurveyActivity
                // before finish() takes effect.
                SurveyHomeActivity2.this.takeSurveyButton.setEnabled(false);
                // Restyles the button to its selected look before the screen is replaced.
                SurveyHomeActivity2.this.takeSurveyButton.setTextColor(SurveyHomeActivity2.this.getResources().getColor(R.color.titlebar_background_color1));
                SurveyHomeActivity2.this.takeSurveyButton.setBackgroundResource(R.drawable.button_bg_selected);
                // SurveyActivity receives the same two extras this screen was started with.
                Intent intent = new Intent(SurveyHomeActivity2.this, SurveyActivity.class);
                intent.putExtra("surveyDetails", SurveyHomeActivity2.this.surveyDetails);
                intent.putExtra("surveyMessage", SurveyHomeActivity2.this.surveyMessage);
                SurveyHomeActivity2.this.startActivity(intent);
                // finish removes this screen, so pressing back in SurveyActivity does not return
                // here.
                SurveyHomeActivity2.this.finish();
            }
        });
        // Not now records the same message code as take-survey but closes the screen without
        // opening the survey.
        this.notNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SurveyHomeActivity2.this.notNowButton.setTextColor(SurveyHomeActivity2.this.getResources().getColor(R.color.titlebar_background_color1));
                SurveyHomeActivity2.this.notNowButton.setBackgroundResource(R.drawable.button_bg_selected);
                Context appContext = SurveyHomeActivity2.this.getApplicationContext();
                String messageCode = String.valueOf(SurveyHomeActivity2.this.surveyMessage.code.longValue());
                try {
                    Object[] args = {appContext, "surveyMessageCode", messageCode};
                    ((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                SurveyHomeActivity2.this.finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        Context context;
        Context baseContext = getBaseContext();
        if (baseContext != null) {
            context = baseContext.getApplicationContext();
        } else {
            context = null;
        }
        if (context != null) {
            ManifestVerifier manifestVerifier = new ManifestVerifier(context);
            // Runs checkBasket on a ManifestVerifier built from the application context; a
            // mismatch stops the back press before the activity closes.
            CheckResult checkResult = IntegrityChecker.checkBasket(manifestVerifier, 0);
            int expected = checkResult.getExpected();
            int actual = checkResult.getActual();
            if (actual != expected) {
                List<String> list = new ArrayList<>();
                list.add(checkResult.getDetails());
                throw new InvalidStateException("1004388564");
            }
        }
        Context baseContext2 = getBaseContext();
        Context appContext0;
        if (baseContext2 != null) {
            appContext0 = baseContext2.getApplicationContext();
        } else {
            appContext0 = null;
        }
        if (appContext0 != null) {
            // A second check with the same skip-on-null rule; either failure throws before
            // super.onBackPressed is called.
            IntegrityResult result = IntegrityChecker.checkVersion(appContext0, 0);
            int expectedVersionValue = result.getExpectedValue();
            int actualVersionValue = result.getActualValue();
            if (actualVersionValue != expectedVersionValue) {
                new ErrorInfo(actualVersionValue, expectedVersionValue, 4);
                throw new InvalidStateException("1004388564");
            }
        }
        // The framework finishes the activity here and the message code is recorded afterwards, so
        // a failure in that call surfaces after the screen has begun closing.
        super.onBackPressed();
        Context appContext = getApplicationContext();
        String messageCode = String.valueOf(this.surveyMessage.code.longValue());
        try {
            Object[] args = {appContext, "surveyMessageCode", messageCode};
            ((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    // Base64-decodes, reverses the bytes and XORs each with the key
    private String decodeString(String str) {
        // For three decoded bytes b0, b1, b2, the output is b2, b1, b0, each XORed with xorKey,
        // and the result is read as UTF-8; flag 0 is Base64.DEFAULT.
        byte[] bytes = Base64.decode(str, 0);
        byte[] decoded = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            decoded[i] = (byte) (bytes[(bytes.length - i) - 1] ^ xorKey);
        }
        return new String(decoded, StandardCharsets.UTF_8);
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

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Static accessor that gives classes in the package the survey details; it returns null until
     * onCreate assigns them.
     */
    static SurveyDetails getSurveyDetails(SurveyHomeActivity2 activity) {
        return activity.surveyDetails;
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw, so the compiler treats the path
        // as ended.
        throw (T) thrown;
    }
    /**
     * Key used by decodeString; as a static field, it is set when the class loads, before any
     * instance calls decodeString.
     */
    private static byte xorKey = -105;

}
