/*
 * Handles the outcome of a login request on an ordering screen. The activity holds the shared
 * state (dialog flags and handles, sign-in sheet views, fonts, screen size, navigation flags), and
 * LoginTask's onPostExecute reads and changes it once the background work is done. onPostExecute
 * first dismisses whichever loading dialog is showing and pulls an account status out of the last
 * API response. It then branches on the result: an unmatched-guest error builds and shows a
 * sign-in sheet, missing fields or invalid input show a message and stop, and any other exception
 * shows a status message when there is one, then stops. A LoginResult clears stored keys, starts
 * SSO and online-ordering work as resource flags allow, routes to the next screen and stores the
 * Facebook id.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.andysfrozencustard.R;
import java.util.List;

/**
 * Activity whose fields LoginTask reads and writes from onPostExecute. That covers dialog flags
 * and handles, the sign-in sheet's views and typefaces, the screen size used to scale the sheet,
 * and the two navigation flags checked after a successful login. It also declares itself a click
 * listener and a FingerprintDialogFragment.Listener.
 */
public class OrderActivity extends BaseActivity implements View.OnClickListener, FingerprintDialogFragment.Listener {
    /**
     * Set only when the primary_font resource is non-empty and the reflective font lookup returns
     * non-null; it is then applied to the sheet's sign-up and login texts.
     */
    Typeface primaryTypeface;
    /**
     * onPostExecute dismisses loadingDialog only when this and showsLoadingDialog are both true;
     * otherwise it falls back to the progress dialog.
     */
    boolean loadingDialogVisible;
    SessionController sessionController;
    /**
     * A new BottomSheetDialog is assigned each time an unmatched-guest error arrives, so an
     * earlier sheet object is no longer referenced from here.
     */
    BottomSheetDialog signInSheet;
    TextView loginTextView;
    TextView linkingDescriptionTextView;
    Dialog loadingDialog;
    TextView signUpTextView;
    /**
     * Replaced with a new empty Bundle twice on each successful pass: before the SSO preload and
     * again before the online-ordering step.
     */
    Bundle ssoExtras;
    boolean showsLoadingDialog;
    Typeface secondaryTypeface;
    /**
     * When this or launchedFromHome is true, a successful login starts the implicit HomeActivity
     * intent instead of HomeScreenActivity.
     */
    public boolean returnToHome;
    private boolean launchedFromHome;
    /**
     * Written to storage at the end of a successful login under a key built from the user card id;
     * it may still be null at that point and is passed as is.
     */
    public String facebookId;
    /**
     * Starts at 0, as does screenHeight. If both are still 0 when the sign-in sheet is built,
     * every scaled margin and height there comes out as 0.
     */
    int screenWidth = 0;
    int screenHeight = 0;
    /**
     * Filled from Config.DEFAULTS.values() when the activity object is constructed.
     */
    private String[] configuredValues = Config.DEFAULTS.values();
    /**
     * Holds the drawable found by name for the sheet background. It keeps its previous value if
     * the name lookup throws NotFoundException.
     */
    Drawable sheetBackground = null;

    enum PendingAction {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }

    /**
     * Pager page that shows a single promotional drawable.
     */
    public static class PromotionPage extends PageFragment {
        private Drawable imageDrawable;

        /**
         * The drawable is kept only in a field set here, so a page built through the no-argument
         * constructor alone has a null drawable.
         */
        public static PromotionPage create(Drawable imageDrawable) {
            PromotionPage page = new PromotionPage();
            page.imageDrawable = imageDrawable;
            return page;
        }

        @Override
        public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false, so the container only supplies layout parameters and the
            // caller decides where the view is added.
            View view = inflater.inflate(R.layout.promotional_layout, container, false);
            ((ImageView) view.findViewById(R.id.promotional_picture)).setImageDrawable(imageDrawable);
            return view;
        }
    }

    /**
     * Task built for one AuthRequest. Its result is typed Object because onPostExecute accepts an
     * ApiError, a MoreAuthFieldsRequired, an InvalidInputError, any other Exception or a
     * LoginResult, and tests them in that order.
     */
    final class LoginTask extends AsyncTask<Void, Void, Object> {
        private static byte key = -105;
        /**
         * counter and seed are static, so every LoginTask instance reads and overwrites the same
         * two values.
         */
        private static int counter = 1;
        private static int seed;
        private String message;
        private OrderActivity activity;
        private final AuthRequest request;

        /**
         * The activity reference is used for all UI work in onPostExecute. The request is passed
         * on unchanged to SsoProviderTask when SSO is configured.
         */
        LoginTask(OrderActivity activity, AuthRequest request) {
            this.activity = activity;
            this.request = request;
        }

        @Override
        protected final void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                // Only one dialog is dismissed per call. If both flags are true but loadingDialog
                // is null, nothing is dismissed, because the progress-dialog branch is not
                // reached.
                if (activity.showsLoadingDialog && activity.loadingDialogVisible) {
                    if (activity.loadingDialog != null && !activity.isDestroyed()) {
                        activity.loadingDialog.dismiss();
                    }
                } else if (OrderActivity.getProgressDialog(activity) != null && !activity.isDestroyed()) {
                    int next = seed + 13;
                    counter = next % 128;
                    OrderActivity.getProgressDialog(activity).dismiss();
                    // Clearing the stored progress dialog after dismissing means a later call sees
                    // null and skips this branch.
                    OrderActivity.setProgressDialog(activity, null);
                }

                // The sign of maxVolume feeds only the third resolve argument. The call loads the
                // static field setMenu from the resolved class, casts it to ApiEndpoints and takes
                // its lastResponse text.
                float maxVolume = AudioTrack.getMaxVolume();
                String responseText = ((ApiEndpoints) ((Class<?>) RuntimeClasses.resolve(
                        KeyEvent.keyCodeFromString("") + 5,
                        47 - KeyEvent.getDeadChar(0, 0),
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                        .getField("setMenu").get(null)).lastResponse();

                // The account status is the second or third "key":"value" pair of the response.
                String accountStatus;
                // A null or empty response leaves accountStatus empty. Later code treats an empty
                // status as "no status": the exception path returns silently and the success path
                // shows no status message.
                if (responseText != null) {
                    int next = seed + 43;
                    counter = next % 128;
                    if (!responseText.equals("")) {
                        // The first comma part's value is the status. For example, a response of
                        // "s":"SUCCESS","a":"b","c":"TERMINATED" gives status SUCCESS, part two is
                        // "c":"TERMINATED", and its value with the quotes removed is TERMINATED. A
                        // response with fewer parts than the index used throws
                        // ArrayIndexOutOfBoundsException, which goes to the outer catch.
                        String status = responseText.split(",")[0].split(":")[1].replace("\"", "");
                        // The comparison is case-insensitive only on the status side, because it
                        // is upper-cased before equals. Any status other than these two leaves
                        // accountStatus empty.
                        if (status.toUpperCase().equals("INVALID_STATUS")) {
                            accountStatus = responseText.split(",")[1].split(":")[1].replace("\"", "");
                        } else if (status.toUpperCase().equals("SUCCESS")) {
                            accountStatus = responseText.split(",")[2].split(":")[1].replace("\"", "");
                        } else {
                            accountStatus = "";
                        }
                    } else {
                        accountStatus = "";
                    }
                } else {
                    accountStatus = "";
                }

                // Only an ApiError whose errorCode contains the no_matching_guests code opens the
                // sign-in sheet. After the sheet is shown, the checks below still run on the same
                // result.
                if (result instanceof ApiError
                        && ((ApiError) result).errorCode.contains("authentication.no_matching_guests")) {
                    OrderActivity owner = activity;
                    Context baseContext = owner.getBaseContext();
                    Context applicationContext;
                    // With no base context there is no application context, and the integrity
                    // check below is skipped.
                    if (baseContext != null) {
                        int next = seed + 67;
                        counter = next % 128;
                        applicationContext = baseContext.getApplicationContext();
                    } else {
                        applicationContext = null;
                    }
                    if (applicationContext != null) {
                        // IntegrityChecker returns an expected and an actual value for this
                        // context and constant. If they differ, an IntegrityReport is created and
                        // a TamperException carrying the constant as text ends the whole callback.
                        IntegrityResult check = IntegrityChecker.check(applicationContext, -712248142);
                        int expected = check.expected();
                        int actual = check.actual();
                        if (actual != expected) {
                            new IntegrityReport(actual, expected, 512);
                            throw new TamperException("-712248142");
                        }
                    }

                    // Inflated with a null root, so the layout's own root parameters are not
                    // applied until setContentView places it in the sheet.
                    View sheetView = owner.getLayoutInflater()
                            .inflate(R.layout.signin_signup_bottom_sheet_design1, null);
                    owner.signInSheet = new BottomSheetDialog(owner);
                    owner.signInSheet.setContentView(sheetView);
                    // frameLayout is looked up on the dialog, not on sheetView, so it can come
                    // from the dialog's own frame around the content.
                    FrameLayout frameLayout = (FrameLayout) owner.signInSheet.findViewById(R.id.frameLayout);
                    View imageLayout = (LinearLayout) sheetView.findViewById(R.id.facebookBottomSheetImageLinearLayout);
                    owner.linkingDescriptionTextView = (TextView) sheetView.findViewById(R.id.facebookLinkingDescriptionTextView);
                    owner.signUpTextView = (TextView) sheetView.findViewById(R.id.facebookBottomSheetSignUpTextView);
                    owner.loginTextView = (TextView) sheetView.findViewById(R.id.facebookBottomSheetLoginTextView);
                    View closeButton = (ImageView) sheetView.findViewById(R.id.facebookBottomSheetCloseImageView);

                    // Sizes are scaled from the screen dimensions.
                    int unitX = (int) (owner.screenWidth * 0.0153);
                    // Worked example for a 1080 x 1920 screen: unitX = (int) 16.524 = 16 and unitY
                    // = (int) 17.088 = 17, so the image area below is 17 * 65 = 1105 tall.
                    int unitY = (int) (owner.screenHeight * 0.0089);
                    ViewGroup.LayoutParams imageParams = (LinearLayout.LayoutParams) imageLayout.getLayoutParams();
                    imageParams.height = unitY * 65;
                    imageLayout.setLayoutParams(imageParams);
                    ViewGroup.MarginLayoutParams closeParams = (FrameLayout.LayoutParams) closeButton.getLayoutParams();
                    // A shift left by one doubles the unit: with unitY 17 the top margin is 34,
                    // and the close button's right margin is 16 << 1 = 32.
                    int topMargin = unitY << 1;
                    closeParams.setMargins(0, topMargin, unitX << 1, 0);
                    closeButton.setLayoutParams(closeParams);
                    ViewGroup.MarginLayoutParams descriptionParams =
                            (LinearLayout.LayoutParams) owner.linkingDescriptionTextView.getLayoutParams();
                    // With unitX 16, wideMargin is 80 and narrowMargin is 48. The sign-up and
                    // login texts mirror each other, with the wide margin on the outer side and
                    // the narrow one toward the middle.
                    int wideMargin = unitX * 5;
                    descriptionParams.setMargins(wideMargin, topMargin, wideMargin, 0);
                    owner.linkingDescriptionTextView.setLayoutParams(descriptionParams);
                    LinearLayout.LayoutParams signUpParams = (LinearLayout.LayoutParams) owner.signUpTextView.getLayoutParams();
                    int verticalMargin = unitY * 3;
                    int narrowMargin = unitX * 3;
                    signUpParams.setMargins(wideMargin, verticalMargin, narrowMargin, verticalMargin);
                    // The chained assignment sets the sign-up height and keeps the same value for
                    // the login text. With unitY 17 this is 170, and verticalMargin is 51.
                    int buttonHeight = signUpParams.height = unitY * 10;
                    owner.signUpTextView.setLayoutParams(signUpParams);
                    LinearLayout.LayoutParams loginParams = (LinearLayout.LayoutParams) owner.loginTextView.getLayoutParams();
                    loginParams.setMargins(narrowMargin, verticalMargin, wideMargin, verticalMargin);
                    loginParams.height = buttonHeight;
                    owner.loginTextView.setLayoutParams(loginParams);
                    // The sheet's behaviour is taken from sheetView's parent, which exists only
                    // after setContentView above, and is given 120 units (2040 for unitY 17).
                    BottomSheetBehavior.from((View) sheetView.getParent()).read(unitY * 120);
                    int height = imageLayout.getLayoutParams().height;
                    int width = imageLayout.getLayoutParams().width;
                    // The close button, the strings Close and button, and false are passed to a
                    // static method named IconCompatParcelizer on a class resolved at runtime.
                    try {
                        ((Class<?>) RuntimeClasses.resolve(5 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                TextUtils.indexOf("", "") + 47, (char) (android.os.Process.myPid() >> 22)))
                                .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                .invoke(null, new Object[]{closeButton, "Close", "button", false});
                    } catch (Throwable e) {
                        // Reflective calls wrap failures of the invoked method, so the cause is
                        // rethrown when present to surface the real error. Otherwise the wrapper
                        // itself is thrown. Every reflective call below follows this pattern.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The close, sign-up and login listeners each receive the activity, not the
                    // sheet, so they reach the sheet through the activity's signInSheet field.
                    closeButton.setOnClickListener(new SheetCloseListener(owner));
                    try {
                        Resources resources = owner.getResources();
                        // getIdentifier returns 0 when no drawable has that name, and
                        // getDrawable(0) then throws NotFoundException, which selects the
                        // low-contrast colour below.
                        owner.sheetBackground = resources.getDrawable(resources.getIdentifier("facebook_bottomsheet_image",
                                "drawable", owner.getPackageName()));
                        // An AssertionError is not a NotFoundException, so a missing frameLayout
                        // skips the fallback colour and goes to the outer catch.
                        if (frameLayout == null) {
                            throw new AssertionError();
                        }
                        frameLayout.setBackground(owner.sheetBackground);
                        // The high-contrast colour is used only when the background drawable was
                        // found and set.
                        imageLayout.setBackgroundColor(owner.getResources().getColor(R.color.high_contrast_color));
                    } catch (Resources.NotFoundException e) {
                        imageLayout.setBackgroundColor(owner.getResources().getColor(R.color.low_contrast_color));
                    }
                    owner.signUpTextView.setOnClickListener(new SheetSignUpListener(owner));
                    owner.loginTextView.setOnClickListener(new SheetLoginListener(owner));

                    // The same integrity check as before is repeated with a different constant
                    // just before the fonts are applied.
                    Context baseContext1 = owner.getBaseContext();
                    Context applicationContext1;
                    if (baseContext1 != null) {
                        applicationContext1 = baseContext1.getApplicationContext();
                    } else {
                        applicationContext1 = null;
                    }
                    if (applicationContext1 != null) {
                        IntegrityResult check = IntegrityChecker.check(applicationContext1, -1308392479);
                        int expected = check.expected();
                        int actual = check.actual();
                        if (actual != expected) {
                            new IntegrityReport(actual, expected, 512);
                            throw new TamperException("-1308392479");
                        }
                    }

                    // Font names come from string resources, and each font is applied only when
                    // its name is non-empty.
                    String primaryFont = owner.getResources().getString(R.string.primary_font);
                    String secondaryFont = owner.getResources().getString(R.string.secondary_font);
                    AssetManager assets = owner.getResources().getAssets();
                    if (!TextUtils.isEmpty(primaryFont)) {
                        int next = counter + 113;
                        seed = next % 128;
                        try {
                            boolean loaded;
                            if (next % 2 != 0) {
                                Object font;
                                try {
                                    font = ((Class<?>) RuntimeClasses.resolve(4 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            View.MeasureSpec.getMode(0),
                                            (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                            .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                            .invoke(null, new Object[]{assets, primaryFont});
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int length = ((Object[]) null).length;
                                loaded = font != null;
                            } else {
                                Object font;
                                try {
                                    font = ((Class<?>) RuntimeClasses.resolve(4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            ViewConfiguration.getScrollDefaultDelay() >> 16,
                                            (char) (MotionEvent.axisFromString("") + 1)))
                                            .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                            .invoke(null, new Object[]{assets, primaryFont});
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                loaded = font != null;
                            }
                            // loaded is true only when the reflective lookup of the font name in
                            // the assets returns non-null. Typeface.createFromAsset then loads the
                            // font file by that same name.
                            if (loaded) {
                                owner.primaryTypeface = Typeface.createFromAsset(owner.getAssets(), primaryFont);
                                owner.signUpTextView.setTypeface(owner.primaryTypeface);
                                owner.loginTextView.setTypeface(owner.primaryTypeface);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The secondary font follows the same steps as the primary one but goes only
                    // to the linking-description text.
                    if (!TextUtils.isEmpty(secondaryFont)) {
                        try {
                            Object font;
                            try {
                                float length = PointF.length(0.0F, 0.0F);
                                font = ((Class<?>) RuntimeClasses.resolve((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4,
                                        ViewConfiguration.getTapTimeout() >> 16,
                                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
                                        .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                        .invoke(null, new Object[]{assets, secondaryFont});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (font != null) {
                                int next = seed + 53;
                                counter = next % 128;
                                owner.secondaryTypeface = Typeface.createFromAsset(owner.getAssets(), secondaryFont);
                                owner.linkingDescriptionTextView.setTypeface(owner.secondaryTypeface);
                                if (next % 2 == 0) {
                                    int length = ((Object[]) null).length;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Because the sheet is not cancelable, back or an outside tap will not close
                    // it; only the close, sign-up and login listeners set above can act on it.
                    owner.signInSheet.setCancelable(false);
                    owner.signInSheet.show();
                }

                // Each requirement's field names are handed, together with the activity, to a
                // reflective call in turn. A null list skips the loop, but the message below is
                // still shown.
                if (result instanceof MoreAuthFieldsRequired) {
                    List<AuthRequirement> requirements = ((MoreAuthFieldsRequired) result).requirements;
                    if (requirements != null) {
                        for (AuthRequirement requirement : requirements) {
                            OrderActivity owner = activity;
                            List<String> fieldNames = requirement.fieldNames;
                            try {
                                ((Class<?>) RuntimeClasses.resolve((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5,
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 47,
                                        (char) (android.text.AndroidCharacter.getMirror('0') - 48)))
                                        .getMethod("IconCompatParcelizer", Activity.class, List.class)
                                        .invoke(null, new Object[]{owner, fieldNames});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                    // The more_auth_fields_required text is passed with false to the reflective
                    // read method, and the return inside the try then ends the whole callback.
                    Context context = activity;
                    String text = context.getString(R.string.more_auth_fields_required);
                    try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class<?>) RuntimeClasses.resolve(android.os.Process.getGidForName("") + 6,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46,
                                (char) Color.green(0)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, new Object[]{context, text, false});
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // The invalid_user_input text is shown through the same read call, and the
                // callback then returns.
                if (result instanceof InvalidInputError) {
                    OrderActivity owner = activity;
                    String text = owner.getResources().getString(R.string.invalid_user_input);
                    try {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class<?>) RuntimeClasses.resolve((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                                47 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                (char) ((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) - 1)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, new Object[]{owner, text, false});
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // Any remaining Exception ends the callback at the return below, so the success
                // steps never run for it. With an empty accountStatus, nothing is shown.
                if (result instanceof Exception) {
                    if (!accountStatus.equals("")) {
                        int next = counter + 103;
                        seed = next % 128;
                        String status = accountStatus.toUpperCase();
                        // The hash only narrows the candidates: the first hash branch is confirmed
                        // with equals("TERMINATED") and the second with equals("SUSPENDED"). Any
                        // other string, or a hash collision, gives kind -1.
                        int hash = status.hashCode();
                        // 0: terminated, 1: suspended, -1: any other status
                        int kind;
                        if (hash != -823723485) {
                            if (hash == 1124965819) {
                                int step = seed + 61;
                                counter = step % 128;
                                if (step % 2 == 0) {
                                    boolean suspended = status.equals("SUSPENDED");
                                    ((LoginTask) null).hashCode();
                                    kind = suspended ? 1 : -1;
                                } else {
                                    kind = status.equals("SUSPENDED") ? 1 : -1;
                                }
                            } else {
                                kind = -1;
                            }
                        } else if (status.equals("TERMINATED")) {
                            kind = 0;
                        } else {
                            kind = -1;
                        }
                        if (kind != 0) {
                            int step = seed + 105;
                            counter = step % 128;
                            // kind -1: the exception's message and the activity go to a reflective
                            // call whose result is the text that is shown. The message may be
                            // null.
                            if (kind != 1) {
                                OrderActivity owner = activity;
                                String errorMessage = ((Exception) result).getMessage();
                                Object text;
                                try {
                                    text = ((Class<?>) RuntimeClasses.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5,
                                            TextUtils.lastIndexOf("", '0') + 48,
                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                            .getMethod("MediaBrowserCompat$ItemReceiver", Activity.class, String.class)
                                            .invoke(null, new Object[]{owner, errorMessage});
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                try {
                                    ((Class<?>) RuntimeClasses.resolve(5 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            46 - TextUtils.indexOf("", '0'), (char) KeyEvent.normalizeMetaState(0)))
                                            .getMethod("read", Activity.class, String.class, boolean.class)
                                            .invoke(null, new Object[]{owner, text, false});
                                    return;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            // kind 1 (suspended) reaches this point; the fixed suspended text is
                            // shown and the callback returns.
                            OrderActivity owner = activity;
                            try {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                ((Class<?>) RuntimeClasses.resolve((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5,
                                        48 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        (char) (-1 - TextUtils.indexOf("", '0'))))
                                        .getMethod("read", Activity.class, String.class, boolean.class)
                                        .invoke(null, new Object[]{owner, "Your account has been suspended", false});
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // kind 0 (terminated) falls through to here; the fixed terminated text is
                        // shown, then the return below ends the callback.
                        OrderActivity owner = activity;
                        try {
                            ((Class<?>) RuntimeClasses.resolve((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5,
                                    ExpandableListView.getPackedPositionGroup(0L) + 47,
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("read", Activity.class, String.class, boolean.class)
                                    .invoke(null, new Object[]{owner, "Your account has been terminated", false});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    return;
                }

                // On the non-exception path, a terminated or suspended status shows its message
                // but does not return, so the success steps still run afterward.
                if (!accountStatus.equals("")) {
                    if (accountStatus.toUpperCase().equals("TERMINATED")) {
                        OrderActivity owner = activity;
                        try {
                            ((Class<?>) RuntimeClasses.resolve(5 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    MotionEvent.axisFromString("") + 48,
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("read", Activity.class, String.class, boolean.class)
                                    .invoke(null, new Object[]{owner, "Your account has been terminated", false});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (accountStatus.toUpperCase().equals("SUSPENDED")) {
                        OrderActivity owner = activity;
                        try {
                            ((Class<?>) RuntimeClasses.resolve(TextUtils.getCapsMode("", 0, 0) + 5,
                                    47 - Color.argb(0, 0, 0, 0), (char) Color.argb(0, 0, 0, 0)))
                                    .getMethod("read", Activity.class, String.class, boolean.class)
                                    .invoke(null, new Object[]{owner, "Your account has been suspended", false});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }

                // From here the result must be a LoginResult. Any other type throws
                // ClassCastException, which the outer catch passes to rethrow.
                LoginResult loginResult = (LoginResult) result;
                Resources resources = activity.getResources();
                Context applicationContext = activity.getApplicationContext();
                // The stored value under user_AccessToken is fetched reflectively with the
                // application context. Only a non-null value triggers the profile clearing below.
                Object accessToken;
                try {
                    accessToken = ((Class<?>) RuntimeClasses.resolve(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, new Object[]{applicationContext, "user_AccessToken"});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (accessToken != null) {
                    int next = seed + 83;
                    counter = next % 128;
                    // Clear the stored user profile.
                    try {
                        // Each clearing call passes the activity, one key and null to the same
                        // three-argument IconCompatParcelizer form, one key per call.
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        ((Class<?>) RuntimeClasses.resolve((ViewConfiguration.getFadingEdgeLength() >> 16) + 5,
                                47 - Color.green(0),
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, new Object[]{activity, "user_Email", null});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        ((Class<?>) RuntimeClasses.resolve(TextUtils.lastIndexOf("", '0') + 6, View.getDefaultSize(0, 0) + 47,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, new Object[]{activity, "user_externalIdentifier", null});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        float length = PointF.length(0.0F, 0.0F);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ((Class<?>) RuntimeClasses.resolve(5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                46 - TextUtils.indexOf("", '0', 0),
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, new Object[]{activity, "user_FirstName", null});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        ((Class<?>) RuntimeClasses.resolve(TextUtils.indexOf("", '0', 0) + 6,
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 47,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, new Object[]{activity, "user_Name", null});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class<?>) RuntimeClasses.resolve((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4,
                                47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) View.resolveSize(0, 0)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, new Object[]{activity, "user_Lastname", null});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        ((Class<?>) RuntimeClasses.resolve(ExpandableListView.getPackedPositionType(0L) + 5,
                                View.MeasureSpec.getSize(0) + 47, (char) Color.argb(0, 0, 0, 0)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, new Object[]{activity, "user_Birthday", null});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        ((Class<?>) RuntimeClasses.resolve(5 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                47 - (ViewConfiguration.getTapTimeout() >> 16), (char) Color.red(0)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, new Object[]{activity, "user_Location", null});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ((Class<?>) RuntimeClasses.resolve((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4,
                                47 - TextUtils.getOffsetBefore("", 0), (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, new Object[]{activity, "user_Address", null});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // A fresh Bundle is assigned before any SSO work starts on this pass.
                activity.ssoExtras = new Bundle();
                // The preload runs only when both third-party SSO flags are true and the registry
                // has at least one configured provider.
                if (resources.getBoolean(R.bool.is_third_party_sso_enabled)
                        && activity.getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled)
                        && !ClientRegistry.getInstance().configuredProviders.isEmpty()) {
                    for (SsoProvider provider : ClientRegistry.getInstance().configuredProviders) {
                        // An empty clientId falls back to defaultClientId. For example, a provider
                        // with clientId "" and defaultClientId "abc" is keyed with "abc".
                        String clientId = !TextUtils.isEmpty(provider.clientId) ? provider.clientId : provider.defaultClientId;
                        ClientRegistry registry = ClientRegistry.getInstance();
                        String name = provider.name;
                        String type = provider.type;
                        SsoState state = SsoState.PROGRESS;
                        // Each configured provider is marked as in progress in the shared registry
                        // under its name, type and client id before any URL task starts.
                        registry.statuses.put(ClientRegistry.key(name, type, clientId), ClientRegistry.inProgress());
                    }
                    // The URL tasks iterate the registry's providers list, not
                    // configuredProviders, and pass provider.clientId without the empty-string
                    // fallback used above.
                    for (SsoProvider provider : ClientRegistry.getInstance().providers) {
                        OrderActivity owner = activity;
                        String name = provider.name;
                        owner.new SsoAuthUrlTask(name, provider.type, provider.clientId).execute();
                    }
                }

                // An SsoProviderTask for the original request starts only when SSO is configured
                // and online ordering is not enabled.
                if (resources.getBoolean(R.bool.is_sso_configured)) {
                    int next = counter + 17;
                    seed = next % 128;
                    boolean oloEnabled;
                    if (next % 2 != 0) {
                        oloEnabled = resources.getBoolean(R.bool.is_olo_configuration_enabled);
                        int trap = 77 / 0;
                    } else {
                        oloEnabled = resources.getBoolean(R.bool.is_olo_configuration_enabled);
                    }
                    if (!oloEnabled) {
                        OrderActivity owner = activity;
                        owner.new SsoProviderTask(request, (byte) 0).execute();
                    }
                }

                activity.ssoExtras = new Bundle();
                // The write call gets the activity, false, the online-ordering flag and both
                // ordering URLs, and returns a Boolean. Only true starts OnlineOrderTask(false).
                if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    OrderActivity owner = activity;
                    boolean oloEnabled = owner.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
                    String loggedInUrl = activity.getResources().getString(R.string.olo_loggedin_url);
                    String nonLoggedInUrl = activity.getResources().getString(R.string.olo_non_loggedin_url);
                    boolean ready;
                    try {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ready = (Boolean) ((Class<?>) RuntimeClasses.resolve(
                                5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), Color.green(0) + 47,
                                (char) View.resolveSizeAndState(0, 0, 0)))
                                .getMethod("write", Activity.class, boolean.class, boolean.class, String.class, String.class)
                                .invoke(null, new Object[]{owner, false, oloEnabled, loggedInUrl, nonLoggedInUrl});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (ready) {
                        activity.new OnlineOrderTask(false, (byte) 0).execute();
                    }
                }

                // An incomplete profile sends the user to ProfileActivity and skips all the steps
                // in the else branch, but the Facebook id is still stored at the end.
                if (!loginResult.profileComplete) {
                    Context context = activity;
                    context.startActivity(new Intent(context, ProfileActivity.class));
                } else {
                    // The three card and check-in keys are cleared with the same null-value call
                    // used for the profile keys.
                    try {
                        ((Class<?>) RuntimeClasses.resolve(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                47 - Color.blue(0), (char) (android.os.Process.myPid() >> 22)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, new Object[]{activity, "loc_printed_card_number", null});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        ((Class<?>) RuntimeClasses.resolve((ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
                                95 - android.text.AndroidCharacter.getMirror('0'),
                                (char) (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, new Object[]{activity, "printed_card_number", null});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class<?>) RuntimeClasses.resolve(4 - TextUtils.indexOf("", '0'),
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 48,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, new Object[]{activity, "corporate_checkin", null});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Here write receives true, the SSO flag and two strings from decodeString.
                    // Online ordering launches only when it returns true and a third decoded
                    // string is non-empty.
                    if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {
                        OrderActivity owner = activity;
                        boolean ssoEnabled = owner.getResources().getBoolean(R.bool.is_third_party_sso_enabled);
                        String loggedInUrl = decodeString("").intern();
                        String nonLoggedInUrl = decodeString("").intern();
                        boolean ready;
                        try {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ready = (Boolean) ((Class<?>) RuntimeClasses.resolve((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                                    47 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                    .getMethod("write", Activity.class, boolean.class, boolean.class, String.class, String.class)
                                    .invoke(null, new Object[]{owner, true, ssoEnabled, loggedInUrl, nonLoggedInUrl});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (ready && !TextUtils.isEmpty(decodeString("").intern())) {
                            OrderActivity.launchOnlineOrdering(activity);
                        }
                    }
                    // With SSO not configured and online ordering enabled, write is called with
                    // true and the ordering URLs, and a true result launches online ordering.
                    if (!resources.getBoolean(R.bool.is_sso_configured)
                            && resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                        OrderActivity owner = activity;
                        boolean oloEnabled = owner.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
                        String loggedInUrl = activity.getResources().getString(R.string.olo_loggedin_url);
                        String nonLoggedInUrl = activity.getResources().getString(R.string.olo_non_loggedin_url);
                        boolean ready;
                        try {
                            ready = (Boolean) ((Class<?>) RuntimeClasses.resolve(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    47 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) View.resolveSize(0, 0)))
                                    .getMethod("write", Activity.class, boolean.class, boolean.class, String.class, String.class)
                                    .invoke(null, new Object[]{owner, true, oloEnabled, loggedInUrl, nonLoggedInUrl});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (ready) {
                            OrderActivity.launchOnlineOrdering(activity);
                        }
                    }
                    // Screen routing happens only when online ordering is disabled. The
                    // home-screen flag then chooses between the home and landing screens.
                    if (!activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                        if (activity.getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                            Context appContext = activity.getApplicationContext();
                            Boolean fromFacebook = Boolean.FALSE;
                            // The Context, the key fromfb and Boolean.FALSE are passed to a
                            // reflective write call before navigating, in both routing branches.
                            try {
                                ((Class<?>) RuntimeClasses.resolve(5 - TextUtils.indexOf("", "", 0, 0),
                                        View.MeasureSpec.getSize(0) + 47, (char) Color.alpha(0)))
                                        .getMethod("write", Context.class, String.class, Boolean.class)
                                        .invoke(null, new Object[]{appContext, "fromfb", fromFacebook});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // With neither flag set, HomeScreenActivity is started directly.
                            // Otherwise an implicit intent is used.
                            if (!activity.returnToHome && !activity.launchedFromHome) {
                                Context context = activity;
                                context.startActivity(new Intent(context, HomeScreenActivity.class));
                            } else {
                                // The action is the package name plus ".HomeActivity". For a
                                // package com.example.app, the action is
                                // com.example.app.HomeActivity, and it carries two boolean extras
                                // set to true.
                                StringBuilder builder = new StringBuilder()
                                        .append(activity.getPackageName()).append(".HomeActivity");
                                Intent intent = new Intent(builder.toString());
                                intent.putExtra("IsNeedToClearAdapterObject", true);
                                intent.putExtra("clearStoreInfoCountDown", true);
                                activity.startActivity(intent);
                            }
                        } else {
                            Context appContext = activity.getApplicationContext();
                            Boolean fromFacebook = Boolean.FALSE;
                            try {
                                ((Class<?>) RuntimeClasses.resolve(5 - View.MeasureSpec.getMode(0),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 47,
                                        (char) (android.os.Process.getGidForName("") + 1)))
                                        .getMethod("write", Context.class, String.class, Boolean.class)
                                        .invoke(null, new Object[]{appContext, "fromfb", fromFacebook});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Context context = activity;
                            context.startActivity(new Intent(context, LandingActivity.class));
                        }
                    }
                }

                OrderActivity owner = activity;
                try {
                    // The key is "fbId_usercard-" followed by the user card id, so a card id of 42
                    // gives fbId_usercard-42. The id comes from the same setMenu field read at the
                    // start of the callback.
                    String cardKey = new StringBuilder().append("fbId_usercard-")
                            .append(((ApiEndpoints) ((Class<?>) RuntimeClasses.resolve(android.os.Process.getGidForName("") + 6,
                                    46 - TextUtils.indexOf("", '0', 0), (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getField("setMenu").get(null)).userCardId()).toString();
                    String facebookId = activity.facebookId;
                    try {
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class<?>) RuntimeClasses.resolve(TextUtils.getTrimmedLength("") + 5,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47,
                                (char) Color.blue(0)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, new Object[]{owner, cardKey, facebookId});
                        // Storing the Facebook id is the last step; the return leaves the callback
                        // after the call succeeds.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    return;
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }
    }
}
