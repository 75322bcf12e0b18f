/*
 * Lets the user pay toward a basket with a gift card, either a saved account chosen from a
 * swipeable pager or a card number and PIN typed in. onCreate runs integrity checks, builds and
 * sizes the screen, creates the presenter through ClassResolver and hands it the saved basket id
 * while a progress dialog shows. The presenter's replies arrive in onResponse and onError, keyed
 * by tag. Scheme data fills billingSchemes and the length limits, and PIN replies decide whether
 * the PIN field shows. A successful balance reply reaches submitBilling, which builds the billing
 * JSON and opens the next screen.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the presenter's ResponseListener in onCreate, so network replies come back through
 * onResponse or onError. As the click listener it serves the continue button and both header
 * icons, which onClick tells apart by view id.
 */
public class GiftCardDetailsActivity extends AppBaseActivity implements
        ResponseListener, View.OnClickListener {
    private RelativeLayout slideMenuLayout;
    private ImageView slideMenuImageView, homeImageView, guestUserGiftCardImage;
    private TextView titleTextView, addNewCardTextView, selectedCardTextView;
    private CardViewPager cardViewPager;
    private CardTabLayout cardTabLayout;
    /**
     * Static so the nested static CardFrontFragment can size its card from them; each onCreate
     * overwrites them, so fragments use whatever values the latest activity instance stored.
     */
    public static int screenHeight, screenWidth;
    private Button continueButton;
    private EditText cardNoEditText, pinNoEditText;
    private LinearLayout newCardInfoLayout, selectedCardLayout,
            newCardContainerLayout;
    private CardPagerAdapter pagerAdapter;
    private Store store;
    /**
     * Holds the accounts of the first scheme of type giftcard. The pager pages and the
     * current-page lookups in onClick, submitBilling and getGiftCardInfo all index this one list.
     */
    private List<JsonResponse> billingSchemes;
    /**
     * Read from the intent extra in onCreate and passed to the PIN validation and RatingCompat
     * presenter calls and into the billing JSON.
     */
    private String billingSchemeId;
    private double payableTotal;
    private List<ProfileSettings> profileSettings;
    private ProfileSettings currentProfile;
    private ProgressDialog progressDialog;
    private Dialog dialog;
    private Object presenter;
    private boolean isDesign1Enabled;
    private boolean isFlagEnabled;
    /**
     * Chooses between the stored-value flow and the guest flow. It decides which of the add-card
     * text and the guest card image shows and whether the continue button is enabled. It also
     * picks the screen that follows a balance error or a balance larger than the total.
     */
    private boolean hasStoredValue = false;
    private String cardId;
    private PreferencesHolder preferences;
    private Restaurant restaurant;
    private boolean tabLayoutEnabled;
    private String giftCardSuffix = "";
    private Basket basket;
    /**
     * Length limits from the profile settings whose type is number or password. Zero means no such
     * setting arrived, and onClick then uses 1 to 19 for the card and 1 to 6 for the PIN.
     */
    private long cardNoMaxLength;
    private long cardNoMinLength;
    private long pinMaxLength;
    private long pinMinLength;
    /**
     * Set from the ispinrequired flag of a PIN validation reply; submitPinValidation reads it to
     * choose between the presenter's RatingCompat call and validatePin.
     */
    private boolean isPinRequired = false;
    /**
     * Package-private labels so the separate touch and focus listener classes can show or hide
     * them.
     */
    TextView tvCardNoTextView;
    TextView tvPinNoTextView;

    /**
     * The billing scheme id goes through String.valueOf, so a null id is stored as the text null.
     * The store is read back only in submitBilling and the basket in onCreate; both must come back
     * as Serializable extras under these exact keys.
     */
    public static void start(Context context, String billingSchemeId, Store store, Basket basket) {
        Intent intent = new Intent(context, GiftCardDetailsActivity.class);
        intent.putExtra("basket", basket);
        intent.putExtra("billingSchemeId", String.valueOf(billingSchemeId));
        intent.putExtra("Store", store);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try, so any Throwable, checked ones included, leaves through
        // rethrow unchanged; the inner catches only unwrap reflection failures first.
        try {
            // Integrity checks before the screen is set up
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            // A mismatch in any of these three checks throws IntegrityException before
            // super.onCreate, so no view is ever built; each check is skipped when there is no
            // base or application context.
            if (applicationContext != null) {
                IntegrityCheckResult instanceResult = IntegrityChecker.checkInstance(applicationContext, hashCode());
                int expected = instanceResult.expected();
                int actual = instanceResult.actual();
                if (actual != expected) {
                    new IntegrityMismatch(actual, expected, 128);
                    throw new IntegrityException("-1327453029");
                }
            }
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                IntegrityCheckResult applicationResult = IntegrityChecker.checkApplication(applicationContext, -1327453029);
                int expected = applicationResult.expected();
                int actual = applicationResult.actual();
                if (actual != expected) {
                    new IntegrityMismatch(actual, expected, 512);
                    throw new IntegrityException("-1327453029");
                }
            }
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            String actualItemsText = "";
            if (applicationContext != null) {
                FileCheckResult fileResult = IntegrityChecker.checkFiles(applicationContext,
                        applicationContext.fileList().length);
                int expected = fileResult.expected();
                if (fileResult.actual() != expected) {
                    // Both item lists are joined into one parenthesised text each before the
                    // exception is thrown, e.g. items a and b give (a, b) and a null list gives
                    // ().
                    List<String> errors = new ArrayList<>();
                    String expectedItemsText = "";
                    if (fileResult.expectedItems() != null) {
                        Iterator<String> iterator = fileResult.expectedItems().iterator();
                        while (iterator.hasNext()) {
                            expectedItemsText = expectedItemsText + iterator.next();
                            if (iterator.hasNext()) {
                                expectedItemsText = expectedItemsText + ", ";
                            }
                        }
                    }
                    errors.add("(" + expectedItemsText + ")");
                    if (fileResult.actualItems() != null) {
                        Iterator<String> iterator = fileResult.actualItems().iterator();
                        while (iterator.hasNext()) {
                            actualItemsText = actualItemsText + iterator.next();
                            if (iterator.hasNext()) {
                                actualItemsText = actualItemsText + ", ";
                            }
                        }
                    }
                    errors.add("(" + actualItemsText + ")");
                    throw new IntegrityException("-1327453029");
                }
            }
            // The theme is applied after super.onCreate but before setContentView so that the
            // views inflated from the layout pick it up.
            super.onCreate(savedInstanceState);
            setTheme(R.style.AppCompatTheme);
            setContentView(R.layout.activity_gift_card_details);

            String simpleName = getClass().getSimpleName();
            // Builds the presenter through its (Context, ResponseListener, String) constructor,
            // passing this activity as both context and listener plus the class's simple name. A
            // constructor failure arrives wrapped in InvocationTargetException, so its cause is
            // rethrown; a failure without a cause is rethrown as it is.
            try {
                presenter = ((Class<?>) ClassResolver.resolve(4 - TextUtils.indexOf("", '0', 0),
                        22 - TextUtils.indexOf("", ""), (char) (19485 - Gravity.getAbsoluteGravity(0, 0))))
                        .getDeclaredConstructor(Context.class, ResponseListener.class, String.class)
                        .newInstance(new Object[]{this, this, simpleName});
            }
            //handles InvocationTargetException
            catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                } else {
                    throw th;
                }
            }

            preferences = new PreferencesHolder(this);
            // screenWidth comes from the base class field and screenHeight from its
            // getScreenHeight; every proportional size below and in CardFrontFragment depends on
            // them.
            screenWidth = super.screenWidth;
            screenHeight = getScreenHeight();
            billingSchemes = new ArrayList<JsonResponse>();
            profileSettings = new ArrayList<ProfileSettings>();
            slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
            slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
            titleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
            homeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
            cardViewPager = (CardViewPager) findViewById(R.id.cardViewpager);
            cardTabLayout = (CardTabLayout) findViewById(R.id.cardTabLayout);
            cardNoEditText = (EditText) findViewById(R.id.cardNoEditText);
            newCardInfoLayout = (LinearLayout) findViewById(R.id.newCardInfoLinerLayout);

            selectedCardTextView = (TextView) findViewById(R.id.selectedCardTextView);
            addNewCardTextView = (TextView) findViewById(R.id.addNewCardTextView);
            selectedCardLayout = (LinearLayout) findViewById(R.id.selectedCradLinearLayout);
            newCardContainerLayout = (LinearLayout) findViewById(R.id.newCardContainerLinerLayout);
            findViewById(R.id.cardDetailsLayout);
            continueButton = (Button) findViewById(R.id.continueButtonTextView);
            findViewById(R.id.newCardDetailsLinearLayout);
            findViewById(R.id.valueAmountPayableTextView);
            pinNoEditText = (EditText) findViewById(R.id.pinNoEditText);
            guestUserGiftCardImage = (ImageView) findViewById(R.id.guestUserGiftCardImage);
            tvCardNoTextView = (TextView) findViewById(R.id.tvCardNoEditText);
            tvPinNoTextView = (TextView) findViewById(R.id.tvPinNoEditText);

            titleTextView.setText(getString(R.string.gift_card_details_label));
            slideMenuImageView.setVisibility(View.GONE);
            homeImageView.setVisibility(View.VISIBLE);
            selectedCardTextView.setVisibility(View.VISIBLE);
            cardViewPager.setVisibility(View.VISIBLE);
            cardTabLayout.setVisibility(View.VISIBLE);

            restaurant = createRestaurant();

            if (restaurant != null) {
                // A null restaurant or a null tabLayoutEnabled leaves the flag false;
                // submitBilling reads it when choosing the phone number screen.
                tabLayoutEnabled = restaurant.tabLayoutEnabled != null
                        && restaurant.tabLayoutEnabled;
            }
            try {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // isFlagEnabled comes from a static IconCompatParcelizer(Activity) call. Together
                // with the is_design1_enabled resource it picks the dialog used by
                // showProgressDialog and dismissDialog. The result is unboxed, so the call must
                // not return null.
                isFlagEnabled = (Boolean) ((Class<?>) ClassResolver.resolve(Color.blue(0) + 5,
                        48 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (char) TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, new Object[]{this});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                } else {
                    throw th;
                }
            }

            isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);

            try {
                // The prebuilt dialog comes from a static factory given this context. It is used
                // only when both flags are true, and a null result means no dialog is shown then.
                dialog = (Dialog) ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        TextUtils.getOffsetBefore("", 0) + 47,
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class)
                        .invoke(null, new Object[]{this});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                } else {
                    throw th;
                }
            }
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // True only when the static setMenu field of the resolved class is non-null and, read
            // again through a second resolve call, is a StoredValueSettings that reports
            // isEnabled; the && skips the second read when the first is null.
            hasStoredValue = ((Class<?>) ClassResolver.resolve(
                    5 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 48, (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                    .getField("setMenu").get(null) != null
                    && ((StoredValueSettings) ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getTapTimeout() >> 16),
                    46 - TextUtils.indexOf("", '0'), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                    .getField("setMenu").get(null)).isEnabled();

            // A stored-value setup shows the add-card text and hides the guest card image, and the
            // reverse without it; the guest flow also clears the pager adapter.
            guestUserGiftCardImage.setVisibility(hasStoredValue ? View.GONE : View.VISIBLE);
            addNewCardTextView.setVisibility(hasStoredValue ? View.VISIBLE : View.GONE);

            if (!hasStoredValue) {
                cardViewPager.setAdapter(null);
            }
            String titleText = getString(R.string.gift_card_details_label);
            // The same static four-argument IconCompatParcelizer helper is called for the title,
            // the selected-card text and the add-card text, each with its string, an empty string
            // and true. The home icon later gets its voice-note string, button and false.
            try {
                float minVolume = AudioTrack.getMinVolume();
                ((Class<?>) ClassResolver.resolve(5 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        47 - KeyEvent.normalizeMetaState(0),
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{titleTextView, titleText, "", true});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                } else {
                    throw th;
                }
            }
            String selectedCardText = getString(R.string.gift_selected_card_text_view);
            try {
                ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        47 - TextUtils.getTrimmedLength(""), (char) View.combineMeasuredStates(0, 0)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{selectedCardTextView, selectedCardText, "", true});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                } else {
                    throw th;
                }
            }
            String addNewCardText = getString(R.string.gift_add_new_card_text);
            try {
                ((Class<?>) ClassResolver.resolve(5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        47 - View.MeasureSpec.getMode(0), (char) ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{addNewCardTextView, addNewCardText, "", true});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                } else {
                    throw th;
                }
            }
            // All sizes are fractions of the screen, truncated by the int cast. For a 1080 by 1920
            // screen: leftMargin 39, leftRightBtns 66, layoutHeight 93, editBoxMargin 14,
            // continueButtonHeight 157, and the guest image 707 by 510.
            int leftMargin = (int) (0.037 * screenWidth);
            int leftRightBtns = (int) (0.0617 * screenWidth);
            int layoutHeight = (int) (0.0864 * screenWidth);
            int editBoxMargin = (int) (0.0074 * screenHeight);
            int continueButtonHeight = (int) (0.0821 * screenHeight);
            int imageWidth = (int) (0.6555 * screenWidth);
            int imageHeight = (int) (0.4731 * screenWidth);
            // Each cast names the parent layout's LayoutParams type, so moving a view into another
            // kind of parent in the layout file makes its cast throw ClassCastException. The
            // header height is 0.0899 of the screen height, 172 px for a 1920 px screen.
            LinearLayout.LayoutParams hederLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout
                    .getLayoutParams();
            hederLayoutParams.height = (int) (0.0899 * screenHeight);
            slideMenuLayout.setLayoutParams(hederLayoutParams);
            RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) slideMenuImageView
                    .getLayoutParams();
            leftParams.setMargins(leftMargin, 0, leftMargin, 0);
            leftParams.width = leftRightBtns;
            leftParams.height = leftRightBtns;
            slideMenuImageView.setLayoutParams(leftParams);
            LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) homeImageView
                    .getLayoutParams();
            rightParams.setMargins(leftMargin, 0, leftMargin, 0);
            rightParams.width = layoutHeight;
            rightParams.height = layoutHeight;
            homeImageView.setLayoutParams(rightParams);
            homeImageView.requestFocus();
            String homeVoiceNote = getResources().getString(R.string.ada_voice_note_for_home);
            try {
                ((Class<?>) ClassResolver.resolve(5 - Color.blue(0), (ViewConfiguration.getLongPressTimeout() >> 16) + 47,
                        (char) Color.argb(0, 0, 0, 0)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{homeImageView, homeVoiceNote, "button", false});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                } else {
                    throw th;
                }
            }
            LinearLayout.LayoutParams editBoxLayoutParams = (LinearLayout.LayoutParams) cardNoEditText.getLayoutParams();
            editBoxLayoutParams.setMargins(0, editBoxMargin, 0, editBoxMargin);
            cardNoEditText.setLayoutParams(editBoxLayoutParams);
            cardNoEditText.setPadding(0, 0, 0, editBoxMargin);
            LinearLayout.LayoutParams cardLayoutParams = (LinearLayout.LayoutParams) newCardInfoLayout
                    .getLayoutParams();
            cardLayoutParams.setMargins(0, 0, leftMargin, 0);
            newCardInfoLayout.setLayoutParams(cardLayoutParams);
            LinearLayout.LayoutParams commonParams = (LinearLayout.LayoutParams) selectedCardLayout
                    .getLayoutParams();
            commonParams.setMargins(leftMargin, leftMargin * 2, leftMargin, 0);
            selectedCardLayout.setLayoutParams(commonParams);
            commonParams = (LinearLayout.LayoutParams) newCardContainerLayout
                    .getLayoutParams();
            commonParams.setMargins(leftMargin, leftMargin, leftMargin, 0);
            newCardContainerLayout.setLayoutParams(commonParams);
            RelativeLayout.LayoutParams continueButtonParams = (RelativeLayout.LayoutParams) continueButton
                    .getLayoutParams();
            continueButtonParams.height = continueButtonHeight;
            continueButton.setLayoutParams(continueButtonParams);

            // Without stored value the card field's top margin grows to seven edit-box margins, 98
            // px when editBoxMargin is 14, replacing the margins set just above.
            if (!hasStoredValue) {
                editBoxLayoutParams = (LinearLayout.LayoutParams) cardNoEditText.getLayoutParams();
                editBoxLayoutParams.setMargins(0, editBoxMargin * 7, 0,
                        editBoxMargin);
                cardNoEditText.setLayoutParams(editBoxLayoutParams);
                cardNoEditText.setPadding(0, 0, 0, editBoxMargin);
            }

            // The PIN field always gets the seven-times top margin and a doubled bottom margin, 98
            // and 28 px for an editBoxMargin of 14.
            editBoxLayoutParams = (LinearLayout.LayoutParams) pinNoEditText
                    .getLayoutParams();
            editBoxLayoutParams.setMargins(0, editBoxMargin * 7, 0,
                    editBoxMargin * 2);
            pinNoEditText.setPadding(0, 0, 0, editBoxMargin);
            pinNoEditText.setLayoutParams(editBoxLayoutParams);

            // The guest image uses the same width ratios as the card faces in CardFrontFragment,
            // so both appear the same size; its top margin is five leftMargins and its bottom
            // margin two.
            LinearLayout.LayoutParams imageViewParams = (LinearLayout.LayoutParams) guestUserGiftCardImage.getLayoutParams();
            imageViewParams.setMargins(0, leftMargin * 5, 0, leftMargin * 2);
            imageViewParams.width = imageWidth;
            imageViewParams.height = imageHeight;
            guestUserGiftCardImage.setLayoutParams(imageViewParams);

            // Two more checks, on the context and on the runtime, sit between layout and listener
            // setup. A mismatch aborts onCreate before any listener or request is registered.
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                IntegrityCheckResult contextResult = IntegrityChecker.checkContext(applicationContext, 0);
                int expected = contextResult.expected();
                int actual = contextResult.actual();
                if (actual != expected) {
                    new IntegrityMismatch(actual, expected, 4);
                    throw new IntegrityException("-66473218");
                }
            }
            RuntimeCheckResult runtimeResult = IntegrityChecker.checkRuntime(0);
            int expectedRuntime = runtimeResult.expected();
            if (runtimeResult.actual() != expectedRuntime) {
                new ArrayList<>().add(runtimeResult.details());
                throw new IntegrityException("-66473218");
            }

            // The two TextWatcher fields are built by field initialisers, which run before
            // onCreate, so they are non-null here.
            continueButton.setOnClickListener(this);
            cardNoEditText.addTextChangedListener(cardNoWatcher);
            homeImageView.setOnClickListener(this);
            slideMenuImageView.setOnClickListener(this);
            pinNoEditText.addTextChangedListener(pinWatcher);

            if (getResources().getBoolean(
                    R.bool.is_letter_spacing_applied)) {
                titleTextView.setTextScaleX(1.2f);
            }

            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The screen name is read from a static field and passed as the String parameter of
            // the helper below. At runtime it must be a String or null; any other type makes
            // invoke throw IllegalArgumentException, which has no cause and is rethrown directly.
            Object generalScreenName = ((Class<?>) ClassResolver.resolve(View.resolveSize(0, 0) + 5,
                    ExpandableListView.getPackedPositionType(0L) + 42,
                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 38683)))
                    .getField("RemoteActionCompatParcelizer").get(null);

            List<View> generalFormViews = new ArrayList<View>();
            generalFormViews.add(titleTextView);
            generalFormViews.add(continueButton);

            try {
                ((Class<?>) ClassResolver.resolve(MotionEvent.axisFromString("") + 6,
                        42 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) (TextUtils.getOffsetBefore("", 0) + 38684)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                                View[].class)
                        .invoke(null, new Object[]{this, generalScreenName, generalFormViews.toArray(new View[0])});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                } else {
                    throw th;
                }
            }

            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object detailsScreenName = ((Class<?>) ClassResolver.resolve(
                    5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 43,
                    (char) (TextUtils.lastIndexOf("", '0') + 38685)))
                    .getField("IconCompatParcelizer").get(null);

            List<View> detailsViews = new ArrayList<View>();
            detailsViews.add(selectedCardTextView);
            detailsViews.add(addNewCardTextView);
            detailsViews.add(cardNoEditText);
            detailsViews.add(pinNoEditText);
            detailsViews.add(tvCardNoTextView);
            detailsViews.add(tvPinNoTextView);

            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class<?>) ClassResolver.resolve(6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        42 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) (Color.argb(0, 0, 0, 0) + 38684)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                                View[].class)
                        .invoke(null, new Object[]{this, detailsScreenName, detailsViews.toArray(new View[0])});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                } else {
                    throw th;
                }
            }
            // Touching or focusing the card field shows its label, while touching or focusing the
            // PIN field hides the PIN label; the listeners reach the package-private label fields
            // directly.
            cardNoEditText.setOnTouchListener(new CardNoTouchListener(GiftCardDetailsActivity.this));
            pinNoEditText.setOnTouchListener(new PinNoTouchListener(GiftCardDetailsActivity.this));
            cardNoEditText.setOnFocusChangeListener(new CardNoFocusListener(GiftCardDetailsActivity.this));
            pinNoEditText.setOnFocusChangeListener(new PinNoFocusListener(GiftCardDetailsActivity.this));
            // Only the scheme id and the basket are read here. The store extra is read later in
            // submitBilling, which also needs basket to be non-null.
            Intent intent = getIntent();
            if (intent != null) {
                billingSchemeId = intent.getStringExtra("billingSchemeId");
                basket = (Basket) intent.getSerializableExtra("basket");
            }
            // The dialog is shown before the presenter call so that onResponse or onError, which
            // both close it, has one to close.
            showProgressDialog();
            // The basket id defaults to an empty string when none is saved. The presenter method's
            // Boolean result is unboxed and then dropped, so it must not return null.
            String basketId = preferences.sharedPreferences.getString("BasketID", "");
            try {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Boolean) ((Class<?>) ClassResolver.resolve(
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4,
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 22,
                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 19485)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", String.class)
                        .invoke(presenter, new Object[]{basketId})).booleanValue();
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                } else {
                    throw th;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Picks the same dialog that dismissDialog closes: the prebuilt one when design1 and the flag
     * are both on, otherwise a new ProgressDialog from a static factory given the loading title
     * and text ids. The new dialog cannot be cancelled by back or by a touch outside. A
     * RuntimeException while building or showing it is only logged.
     */
    private void showProgressDialog() {
        try {
            if (isDesign1Enabled && isFlagEnabled) {
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                try {
                    ProgressDialog createdDialog;
                    try {
                        createdDialog = (ProgressDialog) ((Class<?>) ClassResolver.resolve(
                                5 - ExpandableListView.getPackedPositionType(0L), 42 - TextUtils.indexOf("", "", 0, 0),
                                (char) (TextUtils.indexOf("", "", 0, 0) + 38684)))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class)
                                .invoke(null, new Object[]{this, R.string.loading_title_label,
                                        R.string.loading_text_label});
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        } else {
                            throw th;
                        }
                    }
                    // Stored before show so dismissDialog can find and close it; each call
                    // replaces the stored reference.
                    progressDialog = createdDialog;
                    createdDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();

                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns false when either visible field is empty or the view lookup fails; the exception is
     * logged, not rethrown. The id arrays are resource names resolved at runtime, so renaming a
     * view in the layout without changing these strings makes validation always fail.
     */
    private boolean validateInputs() {
        boolean al = false;
        String cardNumberError = getResources().getString(R.string.card_number_error_text);
        String pinError = getResources().getString(R.string.pin_number_error_text);
        try {
            String[] cardErrorTexts = {"tvCardNoEditText", "tvPinNoEditText"};
            // The three arrays pair up by index: the card field with its label and card message at
            // 0, and the PIN field with its label and PIN message at 1.
            al = validateFields(GiftCardDetailsActivity.this, new String[]{"cardNoEditText", "pinNoEditText"}, cardErrorTexts, new String[]{cardNumberError, pinError});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return al;
    }

    // Shows the error text under every visible empty field; false if any visible field is empty.
    private static boolean validateFields(Activity activity, String[] editTextIds, String[] errorTextIds,
                                          String[] errorMessages) throws Exception {
        boolean isValid = true;
        // The loop reads exactly two entries, so every array needs at least two. A hidden empty
        // field does not fail and shows no error text.
        for (int i = 0; i < 2; i++) {
            try {
                // getIdentifier returns 0 for an unknown name and findViewById then returns null.
                // The resulting NullPointerException is wrapped at the catch below.
                EditText editText = (EditText) activity.findViewById(activity.getResources()
                        .getIdentifier(editTextIds[i], "id", activity.getPackageName()));
                // The text is trimmed first, so a field holding only spaces counts as empty.
                if (editText.getText().toString().trim().length() == 0) {
                    TextView errorTextView = (TextView) activity.findViewById(activity.getResources()
                            .getIdentifier(errorTextIds[i], "id", activity.getPackageName()));
                    if (editText.getVisibility() == View.VISIBLE) {
                        errorTextView.setVisibility(View.VISIBLE);
                        errorTextView.setText(errorMessages[i]);
                        isValid = false;
                    }
                }
            } catch (Exception e) {
                // Wrapping keeps the original exception as the cause; validateInputs catches it
                // and returns false.
                throw new Exception(e);
            }
        }
        return isValid;
    }

    /**
     * Runs the runtime check first, then closes whichever dialog showProgressDialog picked, using
     * the same two flags. Both methods must test the same condition, or the dialog shown is not
     * the one closed.
     */
    private void dismissDialog() {
        RuntimeCheckResult runtimeResult = IntegrityChecker.checkRuntime(0);
        int expected = runtimeResult.expected();
        if (runtimeResult.actual() != expected) {
            new ArrayList<>().add(runtimeResult.details());
            throw new IntegrityException("145386863");
        }

        if (isDesign1Enabled && isFlagEnabled) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // Cleared after dismissal, so the next showProgressDialog starts from a new
                    // dialog.
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any edit of the card number hides the PIN field, so a PIN field shown for one card
     * disappears once the number changes. Only a later PIN validation reply can show it again.
     */
    private TextWatcher cardNoWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            pinNoEditText.setVisibility(View.GONE);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The continue button is disabled only in the guest flow with both fields blank after
            // trimming. E.g. with no stored value, card and PIN both empty give a disabled
            // low-contrast button, and typing 1 into the card field enables it.
            if (editable.length() > 0) {
                cardNoEditText.setError(null);
            }

            String cardNo = cardNoEditText.getText().toString().trim();
            String pinNo = pinNoEditText.getText().toString().trim();

            if (!hasStoredValue && cardNo.equals("") && pinNo.equals("")) {
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.color.low_contrast_color);
            } else {
                continueButton.setEnabled(true);
                continueButton.setBackgroundResource(R.color.primary_color);
            }
        }
    };

    /**
     * Only clears the PIN error; unlike cardNoWatcher it changes neither the continue button nor
     * any visibility.
     */
    private TextWatcher pinWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() > 0) {
                pinNoEditText.setError(null);
            }
        }
    };

    /**
     * Every reply first closes the progress dialog, and a tag not listed below does nothing more.
     * Each reply body is read through toString, so the presenter may pass a String or any object
     * whose text is the JSON.
     */
    @Override
    public final <T> void onResponse(T aList,
                                     String tag) {
        dismissDialog();
        // A null tag throws NullPointerException in this string switch, after the dialog is
        // already closed.
        switch (tag) {
            case "billings_schemes_tag":
                try {
                    // A malformed schemes reply is only logged, which leaves the previous list,
                    // limits and pager unchanged.
                    handleBillingSchemes(new JSONObject(aList.toString()));
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
                break;
            case "post_retrieve_gift_card_balance":
                handleBalanceResponse(aList.toString(), false);
                break;
            case "post_gift_card_pin_validation_tag":
                String validate = aList.toString();
                if (validate != null) {
                    // If the reply is not valid JSON the exception is logged and isPinRequired
                    // keeps its earlier value; a missing ispinrequired key reads as false.
                    try {
                        JSONObject jsonObject = new JSONObject(validate);
                        isPinRequired = jsonObject.optBoolean("ispinrequired");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String pinNo = pinNoEditText.getText().toString().trim();
                    // When a PIN is required and has already been typed, submitPinValidation runs;
                    // with isPinRequired now true it goes through validatePin, which sends the
                    // card number and PIN.
                    if (isPinRequired && !TextUtils.isEmpty(pinNo) && !"".equalsIgnoreCase(pinNo)) {
                        if (!TextUtils.isEmpty("")) {
                            submitPinValidation();
                        }
                        submitPinValidation();
                    }
                    // A required PIN shows the field for the user to fill. Otherwise the field is
                    // hidden and validatePin runs at once with whatever PIN text the hidden field
                    // holds.
                    if (isPinRequired) {
                        pinNoEditText.setVisibility(View.VISIBLE);
                    } else {
                        pinNoEditText.setVisibility(View.GONE);
                        validatePin();
                    }
                }
                break;
        }
    }

    /**
     * Sends a JSON body of cardnumber and the trimmed PIN, together with the saved basket id and
     * the scheme id, through the presenter's read method. A JSON error while building the body is
     * logged and the call is not made.
     */
    private void validatePin() {
        try {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("cardnumber", getCardNumber());
                jsonObject.put("pin", pinNoEditText.getText().toString().trim());
                String basketId = preferences.sharedPreferences.getString("BasketID", "");
                try {
                    ((Boolean) ((Class<?>) ClassResolver.resolve(5 - View.resolveSize(0, 0),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 22,
                            (char) (19485 - (ViewConfiguration.getTapTimeout() >> 16))))
                            .getMethod("read", String.class, String.class, JSONObject.class)
                            .invoke(presenter, new Object[]{basketId, billingSchemeId, jsonObject})).booleanValue();
                } catch (Throwable th) {
                    if (th.getCause() != null) {
                        throw th.getCause();
                    } else {
                        throw th;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Closes the dialog first, as onResponse does. Scheme errors and PIN errors go to the same
     * static helper with this context and the error object, and a scheme error also hides the
     * pager and the selected-card block.
     */
    @Override
    public final void onError(Object error,
                              String tag) {
        try {
            dismissDialog();
            switch (tag) {
                case "billings_schemes_tag":
                    try {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getTouchSlop() >> 8),
                                42 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) (38684 - View.getDefaultSize(0, 0))))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class)
                                .invoke(null, new Object[]{GiftCardDetailsActivity.this, error});
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        } else {
                            throw th;
                        }
                    }
                    setCardViewsVisible(false);
                    break;
                // A balance error still goes through handleBalanceResponse, which with isFailure
                // true only runs its check and closes the dialog. The screen then moves on: to the
                // phone number screen in the stored-value flow unless isFromPlaceOrdercreen is
                // set, otherwise to the basket screen. The key must match the writer's spelling
                // exactly.
                case "post_retrieve_gift_card_balance":
                    handleBalanceResponse(error.toString(), true);
                    PreferencesHolder preferencesHolder = new PreferencesHolder(this);
                    boolean isFromPlaceOrder = preferencesHolder.sharedPreferences.getBoolean("isFromPlaceOrdercreen", false);
                    if (hasStoredValue && !isFromPlaceOrder) {
                        startActivity(new Intent(this, PhoneNumberActivity.class));
                    } else {
                        startActivity(new Intent(this, BasketActivity.class));
                    }
                    break;
                case "post_gift_card_pin_validation_tag":
                    try {
                        ((Class<?>) ClassResolver.resolve(TextUtils.getCapsMode("", 0, 0) + 5,
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 42, (char) (Color.alpha(0) + 38684)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class)
                                .invoke(null, new Object[]{GiftCardDetailsActivity.this, error});
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        } else {
                            throw th;
                        }
                    }
                    break;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the holder check, then closes the dialog. Only a non-empty successful reply is parsed:
     * success true sends the balance text to submitBilling, and success false shows the reply's
     * message as a toast.
     */
    private void handleBalanceResponse(String response, boolean isFailure) {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            HolderCheckResult holderResult = IntegrityChecker.checkHolder(new AppContextHolder(applicationContext), 0);
            int expected = holderResult.expected();
            if (holderResult.actual() != expected) {
                new ArrayList<>().add(holderResult.details());
                throw new IntegrityException("978878752");
            }
        }
        dismissDialog();
        if (!isFailure && !TextUtils.isEmpty(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String balance = jsonObject.optString("balance");
                boolean isSuccess = jsonObject.optBoolean("success");
                String message = jsonObject.optString("message");
                if (isSuccess) {
                    // A reply without balance passes an empty string, which submitBilling cannot
                    // parse at the latest in Double.parseDouble. That exception is caught and
                    // logged below, and the screen stays where it is.
                    submitBilling(balance);
                } else {
                    dismissDialog();
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
    }

    /**
     * Takes the first scheme whose type equals giftcard ignoring case and replaces both lists with
     * its accounts and profile settings; null accounts leave billingSchemes empty. If no scheme
     * matches, both lists keep their earlier contents. Each scheme's type and the matching
     * scheme's profileSettings must be non-null.
     */
    private void handleBillingSchemes(JSONObject json) {
        for (BillingScheme scheme : BillingSchemeParser.INSTANCE.parse(json)) {
            if (scheme.type.equalsIgnoreCase("giftcard")) {
                billingSchemes.clear();
                if (scheme.accounts != null)
                    billingSchemes
                            .addAll(scheme.accounts);
                profileSettings.clear();
                profileSettings.addAll(scheme.profileSettings);
                break;
            }
        }
        // Scans every profile setting: type number sets the card limits and type password the PIN
        // limits, so with duplicates the last one wins. currentProfile ends as the last setting in
        // the list.
        for (ProfileSettings setting : profileSettings) {
            currentProfile = setting;
            if (setting.type.equalsIgnoreCase("number")) {
                cardNoMaxLength = currentProfile.maxLength;
                cardNoMinLength = currentProfile.minLength;
                continue;
            }
            if (setting.type.equalsIgnoreCase("password")) {
                pinMaxLength = currentProfile.maxLength;
                pinMinLength = currentProfile.minLength;
            }
        }
        // Both stored-value branches enable the button, so it ends enabled exactly when
        // hasStoredValue is true, whatever the list holds.
        if (!billingSchemes.isEmpty() && hasStoredValue) {
            continueButton.setEnabled(true);
            continueButton.setBackgroundResource(R.color.primary_color);
        } else if (billingSchemes.isEmpty() && hasStoredValue) {
            continueButton.setEnabled(true);
            continueButton.setBackgroundResource(R.color.primary_color);
        } else {
            continueButton.setEnabled(false);
            continueButton.setBackgroundResource(R.color.low_contrast_color);
        }
        // A non-empty list gets a new adapter each time, because FragmentPagerAdapter keeps the
        // fragments it has already created. The pager leaves a 40 px gap between pages, and the
        // tab layout is linked to it.
        if (!billingSchemes.isEmpty()) {
            setCardViewsVisible(true);
            pagerAdapter = new CardPagerAdapter(getSupportFragmentManager());
            cardViewPager.setAdapter(pagerAdapter);
            cardViewPager.setClipToPadding(false);
            cardViewPager.setPageMargin(40);
            cardTabLayout.setupWithViewPager(cardViewPager, true);
        } else
            setCardViewsVisible(false);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden pager and selected-card block take no space in the
     * layout.
     */
    private void setCardViewsVisible(boolean isVisible) {
        cardViewPager.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        selectedCardLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows one account's balance and card number on a card that flips when either face is tapped.
     * It sizes itself from the activity's static screen sizes, which the activity's onCreate must
     * have set first.
     */
    public static class CardFrontFragment extends BaseFragment implements ResponseListener, View.OnClickListener {
        private JsonResponse selectedAccount;
        private FlipCardView cardFlipView;
        private LinearLayout giftCardImageLayout, giftbackCardImageLayout;
        private TextView giftCardValueTextView, giftCardNoTextView;

        /**
         * The account travels in the fragment arguments under SelectedAccount, which the framework
         * keeps across recreation. onViewCreated reads it back from there, so fragments must be
         * made through this method.
         */
        public static CardFrontFragment newInstance(JsonResponse account) {
            CardFrontFragment f = new CardFrontFragment();
            Bundle args = new Bundle();
            args.putSerializable("SelectedAccount", account);
            f.setArguments(args);
            return f;
        }

        /**
         * Calls the base class's refreshViews on every visibility hint the pager gives this page.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            refreshViews();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater aLayoutInflater,
                                 ViewGroup aViewGroup,
                                 Bundle aBundle) {
            return aLayoutInflater.inflate(R.layout.gift_card_front_side_image,
                    aViewGroup, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            try {
                super.onViewCreated(view, savedInstanceState);
                FragmentActivity hostActivity = getActivity();
                String simpleName = getClass().getSimpleName();
                // Creates an object through its (Context, ResponseListener, String) constructor
                // with the host activity, this fragment and the class name. The instance is not
                // kept, so only what its constructor does matters here.
                try {
                    ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 6,
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22,
                            (char) (TextUtils.indexOf("", '0', 0) + 19486)))
                            .getDeclaredConstructor(Context.class, ResponseListener.class, String.class)
                            .newInstance(new Object[]{hostActivity, this, simpleName});
                } catch (Throwable th) {
                    if (th.getCause() != null) {
                        throw th.getCause();
                    } else {
                        throw th;
                    }
                }
                // getArguments is null unless newInstance set it. A null account is allowed: the
                // check below then leaves both texts unset.
                selectedAccount = (JsonResponse) getArguments()
                        .getSerializable("SelectedAccount");
                view.findViewById(R.id.main_activity_root);
                cardFlipView = (FlipCardView) view
                        .findViewById(R.id.cardFlipView);
                giftbackCardImageLayout = (LinearLayout) view
                        .findViewById(R.id.giftbackCardImageLinerLayout);
                view.findViewById(R.id.giftCardValueLayout);
                giftCardValueTextView = (TextView) view
                        .findViewById(R.id.giftCardValueTextView);
                giftCardImageLayout = (LinearLayout) view
                        .findViewById(R.id.giftCardImageLinerLayout);
                giftCardNoTextView = (TextView) view
                        .findViewById(R.id.giftCardNoTextView);
                cardFlipView.setOnClickListener(this);
                giftbackCardImageLayout.setOnClickListener(this);
                giftCardImageLayout.setOnClickListener(this);
                FragmentActivity screenActivity = getActivity();
                // Registers the value text under a screen name read from a static field, through
                // the same three-argument helper the activity uses.
                Object mScreenName = ((Class<?>) ClassResolver.resolve(5 - Gravity.getAbsoluteGravity(0, 0),
                        TextUtils.getOffsetAfter("", 0) + 42,
                        (char) (38684 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                        .getField("IconCompatParcelizer").get(null);
                List<View> generalFormViews = new ArrayList<View>();
                generalFormViews.add(giftCardValueTextView);
                try {
                    ((Class<?>) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0', 0),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 42,
                            (char) (38684 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                                    View[].class)
                            .invoke(null, new Object[]{screenActivity, mScreenName,
                                    generalFormViews.toArray(new View[0])});
                } catch (Throwable th) {
                    if (th.getCause() != null) {
                        throw th.getCause();
                    } else {
                        throw th;
                    }
                }
                // The card faces use the activity's ratios. For a 1080 by 1920 screen each face is
                // 707 by 510, the back face sits 39 px lower, and the card number starts 364 px
                // from the top.
                int topMargin = (int) (0.037 * screenWidth);
                int cardWidth = (int) (0.6555 * screenWidth);
                int cardHeight = (int) (0.4731 * screenWidth);
                int giftCardNoMarginTop = (int) (0.19 * screenHeight);
                FrameLayout.LayoutParams giftCardImageLayoutParams = (FrameLayout.LayoutParams) giftCardImageLayout
                        .getLayoutParams();
                giftCardImageLayoutParams.width = cardWidth;
                giftCardImageLayoutParams.height = cardHeight;
                giftCardImageLayout.setLayoutParams(giftCardImageLayoutParams);
                FrameLayout.LayoutParams giftbackCardImageLayoutParams = (FrameLayout.LayoutParams) giftbackCardImageLayout
                        .getLayoutParams();
                giftbackCardImageLayoutParams.setMargins(0, topMargin, 0, 0);
                giftbackCardImageLayoutParams.width = cardWidth;
                giftbackCardImageLayoutParams.height = cardHeight;
                giftbackCardImageLayout.setLayoutParams(giftbackCardImageLayoutParams);
                LinearLayout.LayoutParams giftCardNoParams = (LinearLayout.LayoutParams) giftCardNoTextView
                        .getLayoutParams();
                giftCardNoParams.setMargins(0, giftCardNoMarginTop, 0, 0);
                giftCardNoTextView.setLayoutParams(giftCardNoParams);

                if (selectedAccount != null) {
                    StringBuilder builder = new StringBuilder();
                    // The amount goes through string concatenation, so a null amount becomes the
                    // text null and parseDouble throws NumberFormatException, which rethrow passes
                    // on. The parsed value is then formatted by a static read(Object) helper.
                    Double amount = Double.parseDouble(""
                            + selectedAccount.balance.amount);
                    String formattedAmount;
                    try {
                        formattedAmount = (String) ((Class<?>) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 5,
                                42 - Color.red(0), (char) (38684 - (ViewConfiguration.getDoubleTapTimeout() >> 16))))
                                .getMethod("read", Object.class).invoke(null, new Object[]{amount});
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        } else {
                            throw th;
                        }
                    }
                    giftCardValueTextView.setText(builder.append(formattedAmount).toString());
                    // Concatenation with an empty string turns a null card number into the text
                    // null.
                    giftCardNoTextView.setText(""
                            + selectedAccount.cardNumber);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * This fragment implements ResponseListener, but both callbacks ignore every reply and
         * error.
         */
        @Override
        public final <T> void onResponse(T responseObject,
                                         String tag) {

        }

        @Override
        public final void onError(Object errorObject,
                                  String tag) {

        }

        @Override
        public void onClick(View view) {
            // Taps on either face flip the card. cardFlipView has this listener too, but a click
            // reported with its own id matches no case and does nothing.
            switch (view.getId()) {
                case R.id.giftCardImageLinerLayout:
                case R.id.giftbackCardImageLinerLayout:
                    cardFlipView.flip();
                    break;
            }
        }

        /**
         * At the call site T is inferred as RuntimeException, and the erased cast does nothing at
         * runtime, so any Throwable, checked or not, is thrown unchanged without a throws clause.
         * It never returns; callers write throw rethrow(...) only to satisfy the compiler's flow
         * analysis.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Pages mirror billingSchemes by index. Position n shows billingSchemes.get(n), so
     * cardViewPager.getCurrentItem() indexes the same list in onClick, submitBilling and
     * getGiftCardInfo.
     */
    final class CardPagerAdapter extends FragmentPagerAdapter {
        private int fetchCount = 1;

        public CardPagerAdapter(
                FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            // Reads the list live; handleBillingSchemes installs a new adapter when the list
            // changes, because pages already created are not rebuilt.
            return billingSchemes.size();
        }

        @Override
        public final BaseFragment getItem(
                int position) {
            ++fetchCount;
            // Every page is a new CardFrontFragment for the account at that same index.
            return CardFrontFragment.newInstance(billingSchemes.get(position));
        }

    }

    // handles click events
    @Override
    public void onClick(View view) {
        // The header menu icon acts as back, the home icon hands this activity to a static write
        // method, and the continue button runs the payment path.
        try {
            switch (view.getId()) {
                case R.id.slideMenuImageView:
                    onBackPressed();
                    break;
                case R.id.slideMenuHomeImageView:
                    try {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((Class<?>) ClassResolver.resolve((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5,
                                42 - Color.argb(0, 0, 0, 0),
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 38684)))
                                .getMethod("write", Activity.class)
                                .invoke(null, new Object[]{GiftCardDetailsActivity.this});
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        } else {
                            throw th;
                        }
                    }
                    break;
                case R.id.continueButtonTextView:
                    String continueValue = getResources()
                            .getString(R.string.continue_action);
                    String continueLabel = continueButton.getText().toString();
                    // Reports the click through a static helper with this activity, the number 3,
                    // the continue string and the button's text, using clicked and label instead
                    // of null values.
                    try {
                        ((Class<?>) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0', 0),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                                .invoke(null, new Object[]{GiftCardDetailsActivity.this, 3,
                                        continueValue == null ? "clicked"
                                                : continueValue,
                                        continueLabel == null ? "label"
                                                : continueLabel});
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        } else {
                            throw th;
                        }
                    }
                    // commit writes the CardId preference synchronously before any request starts.
                    preferences.sharedPreferences.edit()
                            .putString("CardId", cardId).commit();

                    // A saved account is used when accounts exist and the card field is blank. The
                    // current page's balance then goes straight to submitBilling, skipping PIN
                    // validation; otherwise the typed fields must pass validateInputs.
                    if (!billingSchemes.isEmpty() && TextUtils.isEmpty(getCardNumber())) {
                        JsonResponse data = billingSchemes.get(cardViewPager.getCurrentItem());
                        submitBilling(String.valueOf(data.balance.amount));
                    } else if (validateInputs()) {
                        validateInputs();
                        boolean isCardNoValid = true;
                        boolean isPinNoValid = true;
                        // Zero limits mean no profile setting arrived, so by default the card
                        // number must be 1 to 19 characters. E.g. with limits 16 to 19 a
                        // four-digit entry fails with a toast, and no request is made.
                        if (cardNoMaxLength == 0) {
                            cardNoMaxLength = 19;
                        }
                        if (cardNoMinLength == 0) {
                            cardNoMinLength = 1;
                        }
                        if (getCardNumber().length() < cardNoMinLength || getCardNumber().length() > cardNoMaxLength) {
                            Toast.makeText(GiftCardDetailsActivity.this, "Please enter valid Gift Card Number", Toast.LENGTH_SHORT).show();
                            isCardNoValid = false;
                        } else {
                            // The PIN range, 1 to 6 by default, is checked only after the card
                            // number passes and only while the PIN field is visible, so a hidden
                            // field never blocks.
                            if (pinMaxLength == 0) {
                                pinMaxLength = 6;
                            }
                            if (pinMinLength == 0) {
                                pinMinLength = 1;
                            }
                            if (pinNoEditText.getVisibility() == View.VISIBLE) {
                                if (pinNoEditText.getText().toString().trim().length() < pinMinLength || pinNoEditText.getText().toString().trim().length() > pinMaxLength) {
                                    isPinNoValid = false;
                                    Toast.makeText(GiftCardDetailsActivity.this, "Please enter valid pin Number", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        if (isCardNoValid && isPinNoValid) {
                            submitPinValidation();
                        }
                    }
                    break;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Checks connectivity through a static helper given this activity; when offline only a toast
     * appears and no dialog is shown. When online it shows the dialog and sends the card number.
     * That goes through the presenter's RatingCompat method with the scheme id, or through
     * validatePin when a PIN is required.
     */
    private void submitPinValidation() {
        try {
            boolean isConnected;
            try {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                isConnected = (Boolean) ((Class<?>) ClassResolver.resolve(
                        5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 43,
                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 38684)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                        .invoke(null, new Object[]{GiftCardDetailsActivity.this});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                } else {
                    throw th;
                }
            }
            if (isConnected) {
                try {
                    showProgressDialog();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("cardnumber", getCardNumber());
                    if (!isPinRequired) {
                        try {
                            ((Boolean) ((Class<?>) ClassResolver.resolve(5 - ExpandableListView.getPackedPositionGroup(0L),
                                    Drawable.resolveOpacity(0, 0) + 22,
                                    (char) (TextUtils.getOffsetAfter("", 0) + 19485)))
                                    .getMethod("RatingCompat", String.class, JSONObject.class)
                                    .invoke(presenter, new Object[]{billingSchemeId, jsonObject})).booleanValue();
                        } catch (Throwable th) {
                            if (th.getCause() != null) {
                                throw th.getCause();
                            } else {
                                throw th;
                            }
                        }
                    } else {
                        validatePin();
                    }

                } catch (Exception retrieveGiftCardBalanceError) {
                    // A failure while building or sending the request is logged and the dialog
                    // closed, so the screen is not left behind a dialog that cannot be cancelled.
                    retrieveGiftCardBalanceError.printStackTrace();
                    dismissDialog();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT)
                        .show();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * payableTotal comes from basket.total and is 0 when that text is empty, so basket must be
     * non-null. A blank card field means a saved account: the entry names the current page's
     * account, and that account's card number becomes the suffix. A typed card sends method
     * storedvalue with number and PIN fields, and the suffix comes from a static helper applied to
     * the card number.
     */
    private void submitBilling(String balance) {
        try {
            Intent intent = getIntent();
            if (intent != null) {
                payableTotal = !TextUtils.isEmpty(basket.total) ? Double
                        .parseDouble(basket.total)
                        : 0;
                store = (Store) intent.getSerializableExtra("Store");
                JSONObject mainObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                JSONArray billingFieldsJsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                mainObject.put("billingschemeid", billingSchemeId);
                if (TextUtils.isEmpty(getCardNumber())) {
                    JsonResponse responseObject = billingSchemes.get(cardViewPager.getCurrentItem());
                    giftCardSuffix = responseObject.cardNumber;
                    mainObject.put("billingaccountid", responseObject.accountId);
                    mainObject.put("billingmethod", "billingaccount");
                } else {
                    mainObject.put("billingmethod", "storedvalue");
                    jsonObject.put("name", "number");
                    jsonObject.put("value", getCardNumber());
                    // The array is stored in mainObject before its two entries are added. org.json
                    // keeps the array object itself, so both entries still appear when mainObject
                    // is serialised.
                    mainObject.put("billingfields", billingFieldsJsonArray);
                    billingFieldsJsonArray.put(jsonObject);
                    jsonObject = new JSONObject();
                    jsonObject.put("name", "pin");
                    jsonObject.put("value", pinNoEditText.getText().toString().trim());
                    billingFieldsJsonArray.put(jsonObject);
                    String cardNumber = getCardNumber();
                    try {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        giftCardSuffix = (String) ((Class<?>) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 5,
                                42 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (char) (android.text.AndroidCharacter.getMirror('0') + 38636)))
                                .getMethod("IconCompatParcelizer", String.class)
                                .invoke(null, new Object[]{cardNumber});
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        } else {
                            throw th;
                        }
                    }
                }
                // The raw balance text goes to a static helper here, before any comparison with
                // the total.
                try {
                    ((Class<?>) ClassResolver.resolve(5 - Color.green(0), 42 - Color.green(0),
                            (char) (TextUtils.indexOf("", '0', 0, 0) + 38685)))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                    String.class)
                            .invoke(null, new Object[]{balance});
                } catch (Throwable th) {
                    if (th.getCause() != null) {
                        throw th.getCause();
                    } else {
                        throw th;
                    }
                }

                // Serialised now, before amount is put below, so this text carries no amount key.
                String orderApiParams = mainObject.toString();
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class<?>) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 41,
                            (char) (38683 - TextUtils.lastIndexOf("", '0', 0, 0))))
                            .getMethod("MediaBrowserCompat$MediaItem", String.class)
                            .invoke(null, new Object[]{orderApiParams});
                } catch (Throwable th) {
                    if (th.getCause() != null) {
                        throw th.getCause();
                    } else {
                        throw th;
                    }
                }
                // If the total is at least the card balance, the entry's amount is the whole
                // balance, and the payment screen opens with both while this one closes. E.g.
                // total 25.00 with balance 10 sends amount 10, while total 8.00 with balance 10
                // takes the else branch with amount 8.0. A non-numeric balance throws
                // NumberFormatException here.
                if (payableTotal >= Double.parseDouble(balance)) {
                    Double.parseDouble(balance);

                    String balanceBySymbol = "" + balance;

                    try {
                        ((Class<?>) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 5, 42 - View.resolveSize(0, 0),
                                (char) (TextUtils.indexOf("", "", 0) + 38684)))
                                .getMethod("RatingCompat", String.class)
                                .invoke(null, new Object[]{balanceBySymbol});
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        } else {
                            throw th;
                        }
                    }
                    mainObject.put("amount", balance);
                    jsonArray.put(mainObject);

                    PaymentActivity.start(this, balance,
                            jsonArray.toString(), String.valueOf(payableTotal), store, basket,
                            giftCardSuffix);
                    finish();
                } else {
                    // This branch records payableTotal as the amount and leaves the activity open.
                    // In the stored-value flow the phone number screen opens when tab layout is
                    // enabled and isFromPlaceOrdercreen is off; otherwise
                    // ViewRegistry.showCardInfo shows the card details. The guest flow goes to the
                    // basket screen.
                    mainObject.put("amount", payableTotal);
                    jsonArray.put(mainObject);
                    String payableText = "" + payableTotal;
                    try {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class<?>) ClassResolver.resolve(4 - ExpandableListView.getPackedPositionChild(0L),
                                android.text.AndroidCharacter.getMirror('0') - 6,
                                (char) (38685 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                .getMethod("RatingCompat", String.class)
                                .invoke(null, new Object[]{payableText});
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        } else {
                            throw th;
                        }
                    }
                    PreferencesHolder preferencesHolder = new PreferencesHolder(this);
                    boolean isFromPlaceOrder = preferencesHolder.sharedPreferences.getBoolean("isFromPlaceOrdercreen", false);
                    if (hasStoredValue) {
                        if (tabLayoutEnabled && !isFromPlaceOrder) {
                            putExtrasAndStart(new Intent(this, PhoneNumberActivity.class), jsonArray, balance);
                        } else {
                            ViewRegistry.showCardInfo(GiftCardDetailsActivity.this, store,
                                    getGiftCardInfo(), getCardNumber(), giftCardSuffix, null, jsonArray.toString(), payableTotal, Double.valueOf(balance), pinNoEditText.getText().toString().trim());
                        }
                    } else {
                        putExtrasAndStart(new Intent(this, BasketActivity.class), jsonArray, balance);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Every target screen gets the same extras. IsNewGiftCard is true exactly when a card number
     * was typed, and payableTotal is sent as a double.
     */
    private void putExtrasAndStart(Intent intent, JSONArray jsonArray, String balance) {
        intent.putExtra("payableTotal", payableTotal);
        intent.putExtra("Store", store);
        intent.putExtra("IsNewGiftCard", !TextUtils.isEmpty(getCardNumber()));
        intent.putExtra("GiftCardInfo", getGiftCardInfo());
        intent.putExtra("IsCreditCard", false);
        intent.putExtra("GiftCardNumber", getCardNumber());
        intent.putExtra("GiftCardPinNumber", pinNoEditText.getText().toString().trim());
        intent.putExtra("IsOnlyGift", true);
        intent.putExtra("GiftCardDetails", jsonArray.toString());
        intent.putExtra("giftBalance", balance);
        intent.putExtra("giftCardSuffixValue", giftCardSuffix);
        startActivity(intent);
    }

    /**
     * Runs the context check on every call, so each read of the card number can throw
     * IntegrityException; the result is the trimmed field text, empty when the field is blank.
     */
    private String getCardNumber() {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            IntegrityCheckResult contextResult = IntegrityChecker.checkContext(applicationContext, 0);
            int expected = contextResult.expected();
            int actual = contextResult.actual();
            if (actual != expected) {
                new IntegrityMismatch(actual, expected, 4);
                throw new IntegrityException("-761589447");
            }
        }
        return cardNoEditText.getText().toString().trim();
    }

    /**
     * Goes back first, then calls a static method with no parameters; getMethod and invoke treat
     * the null arrays as empty parameter and argument lists.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class<?>) ClassResolver.resolve(
                        5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        42 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) (View.resolveSizeAndState(0, 0, 0) + 38684)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                } else {
                    throw th;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * The integrity checks call this and skip themselves when it returns null.
     */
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
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns a new empty GiftCardInfo every time. With a blank card field the pager's current
     * index must lie within billingSchemes, or get throws IndexOutOfBoundsException.
     */
    private GiftCardInfo getGiftCardInfo() {
        if (TextUtils.isEmpty(getCardNumber())) {
            billingSchemes.get(cardViewPager.getCurrentItem());
        } else {
            getCardNumber();
        }
        return new GiftCardInfo();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Uses the same erased-cast mechanism as the copy in CardFrontFragment, so checked
        // throwables pass through unchanged.
        throw (T) thrown;
    }

    /**
     * Has no fields; it only needs to be Serializable so it can travel as an intent extra.
     */
    public static final class GiftCardInfo implements Serializable {
    }

}
