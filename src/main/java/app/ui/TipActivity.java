/*
 * Screen for choosing a tip, typed into a field or picked from a grid of percent options, before
 * going back. onCreate runs three TamperCheck comparisons and throws TamperDetectedException on
 * any mismatch. It then calls super.onCreate, inflates the tip layout into the inherited
 * contentLayout, sizes views as fractions of the screen, repeats one check and calls
 * setUpTipOptions. setUpTipOptions reads the subtotal, saved cards, payment and card type and a
 * prior tip from the launching Intent. onClick weighs the typed tip against the subtotal and a
 * generous threshold, then alerts or goes back and records it; helpers found through ClassTable
 * are invoked by reflection.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class TipActivity extends BaseActivity2 implements View.OnClickListener {
    private TextView tipTextView;
    private TipPercentAdapter tipPercentAdapter;
    private List<PercentItem> percentItems;
    /**
     * generousLevelPercent is re-read from resources on every continue click; a value of 0 or less
     * turns the generous check off.
     */
    private int screenWidth, screenHeight, generousLevelPercent=0;
    private RecyclerView tipValueRecyclerView;
    private Typeface primaryTypeface, secondaryTypeface;
    private String primaryFontName, secondaryFontName;
    private TextView tipDollarTextView, continueTextView, paymentMethodTextView, cashPaymentTextView;
    public EditText tipValueEditText;
    private RelativeLayout tipContentLayout, cashContentLayout;
    /**
     * Replaced in setUpTipOptions by the "subTotal" extra and parsed as a number when continue is
     * clicked with a non-empty tip.
     */
    public String subTotal = "";
    private ImageView cashPaymentImageView;
    /**
     * Prior tip text from the "tipValue" extra; setUpTipOptions drops its first character before
     * putting it in the field.
     */
    private String tipValue;
    private View cashDividerView;
    private String paymentType = "", cardType = "";
    /**
     * Replaced by the "savedCardList" extra, null when that extra is missing; the card list is
     * shown only if it holds at least one entry.
     */
    private ArrayList<String> savedCards = new ArrayList();
    private RecyclerView paymentRecyclerView;
    private GridLayoutManager percentLayoutManager;
    private TipPaymentAdapter tipPaymentAdapter;
    /**
     * Applied to tipValueEditText so the field only ever holds text accepted by TipInputFilter's
     * pattern.
     */
    private InputFilter amountFilter = new TipInputFilter();

    @Override
    public void onCreate(Bundle bundle){
        // Every Throwable from this method, checked ones included, reaches the caller through
        // sneakyThrow without being wrapped.
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // The check is given this instance's hashCode; a mismatch between its expected and
                // actual values stops onCreate before any layout work.
                CheckResult result = TamperCheck.checkState(applicationContext, hashCode());
                int expected = result.getExpectedValue();
                int actual = result.getActualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, 128);
                    throw new TamperDetectedException("183972231");
                }
            }
            Context runtimeBaseContext = getBaseContext();
            Context runtimeContext = runtimeBaseContext != null ? runtimeBaseContext.getApplicationContext() : null;
            if (runtimeContext != null) {
                // Second check, given 0; it fails the same way as the first.
                CheckResult result = TamperCheck.checkRuntime(runtimeContext, 0);
                int expected = result.getExpectedValue();
                int actual = result.getActualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, 4);
                    throw new TamperDetectedException("183972231");
                }
            }
            Context detailsBaseContext = getBaseContext();
            Context detailsContext = detailsBaseContext != null ? detailsBaseContext.getApplicationContext() : null;
            String actualEntries = "";
            if (detailsContext != null) {
                // The detail check is given the number of files in the app's private files
                // directory.
                DetailedCheckResult details = TamperCheck.checkDetails(detailsContext, detailsContext.fileList().length);
                int expected = details.getExpectedValue();
                if (details.getActualValue() != expected) {
                    List<String> messages = new ArrayList<>();
                    String expectedEntries = "";
                    if (details.getExpectedEntries() != null) {
                        Iterator<String> iterator = details.getExpectedEntries().iterator();
                        while (iterator.hasNext()) {
                            // Entries are joined with ", " between them and none after the last,
                            // so entries a and b give "a, b".
                            expectedEntries = expectedEntries + iterator.next();
                            if (iterator.hasNext()) {
                                expectedEntries = expectedEntries + ", ";
                            }
                        }
                    }
                    messages.add("(" + expectedEntries + ")");
                    if (details.getActualEntries() != null) {
                        Iterator<String> iterator = details.getActualEntries().iterator();
                        while (iterator.hasNext()) {
                            actualEntries = actualEntries + iterator.next();
                            if (iterator.hasNext()) {
                                actualEntries = actualEntries + ", ";
                            }
                        }
                    }
                    messages.add("(" + actualEntries + ")");
                    // The entry lists are only gathered into messages; the mismatch throws whether
                    // or not either list is null.
                    throw new TamperDetectedException("183972231");
                }
            }
            // The inherited fields read below (the screen size, contentLayout, the title and menu
            // views) are used only after this call.
            super.onCreate(bundle);
            // Copied from the base class after super.onCreate, which is where they are set up.
            screenWidth = super.screenWidth;
            screenHeight = super.screenHeight;
            percentItems = new ArrayList<>();
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, then added as the first child of contentLayout.
            View frameView = layoutInflater.inflate(R.layout.activity_pbm_tip, null, false);
            contentLayout.addView(frameView, 0);
            titleText.setVisibility(View.GONE);
            // The drawer is locked closed, so it cannot be opened on this screen.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            homeImageView.setVisibility(View.VISIBLE);
            Intent intent = getIntent();
            // The header text comes from the "title" extra if present, otherwise from the tip
            // title string.
            if (intent.getStringExtra("title") != null)
                closeTextView.setText(intent.getStringExtra("title"));
            else
                closeTextView.setText(getResources().getString(R.string.tip_pbm_title));
            // getActionBar can return null, for example with a theme that has no action bar.
            if (getActionBar() != null)
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
            tipTextView = (TextView) findViewById(R.id.tipTextView);
            tipContentLayout = (RelativeLayout) findViewById(R.id.tipContentLayout);
            tipDollarTextView = (TextView) findViewById(R.id.tipDollarTextView);
            tipValueEditText = (EditText) findViewById(R.id.tipValueEditText);
            tipValueRecyclerView = (RecyclerView) findViewById(R.id.tipValueRecyclerView);
            paymentMethodTextView = (TextView) findViewById(R.id.paymentMethodTextView);
            paymentRecyclerView = (RecyclerView) findViewById(R.id.paymentRecyclerView);
            cashContentLayout = (RelativeLayout) findViewById(R.id.tipCashContentLayout);
            cashPaymentTextView = (TextView) findViewById(R.id.tipCashPaymentTextView);
            cashPaymentImageView = (ImageView) findViewById(R.id.tipCashPaymentImageView);
            cashDividerView = findViewById(R.id.tipCashDividerView);
            continueTextView = (TextView) findViewById(R.id.continueTextView);
            try {
                // The helper receives tipTextView, two empty strings and true.
                Object[] args = new Object[]{tipTextView, "", "", true};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) ClassTable.lookup((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
                        View.combineMeasuredStates(0, 0) + 47, (char) View.combineMeasuredStates(0, 0)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the helper's own exception in InvocationTargetException;
                // rethrowing its cause surfaces that exception, and the outer catch passes it on
                // through sneakyThrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // Same helper call as above, this time for paymentMethodTextView.
                Object[] args = new Object[]{paymentMethodTextView, "", "", true};
                ((Class) ClassTable.lookup(5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        47 - (android.os.Process.myTid() >> 22),
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Sizes are fractions of the screen, truncated to whole pixels. For 1080x1920, sideMargin = 52,
            // tipFieldWidth = 293, topMargin = 21, continueButtonHeight = 157 and headerHeight = 172.
            int headerHeight = (int) (0.0899 * screenHeight);
            // On a 1080 px wide screen tipFieldMargin is 39, tipFieldPadding 25, cashImageSize 66
            // and tipListLeftMargin 79; on a 1920 px tall screen cashMargin is 13.
            int tipFieldMargin = (int) (0.037 * screenWidth);
            int topMargin = (int) (0.0112 * screenHeight);
            int sideMargin = (int) (0.049 * screenWidth);
            int tipFieldWidth = (int) (0.2716 * screenWidth);
            int tipFieldPadding = (int) (0.024 * screenWidth);
            int continueButtonHeight = (int) (0.0821 * screenHeight);
            int cashMargin = (int) (0.007 * screenHeight);
            int cashImageSize = (int) (0.0617 * screenWidth);
            int tipListLeftMargin = (int) (0.074 * screenWidth);
            // Each cast assumes the view sits directly in a RelativeLayout in the inflated layout;
            // any other parent makes the cast throw ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tipTextView.getLayoutParams();
            layoutParams.setMargins(sideMargin, topMargin, sideMargin, 0);
            tipTextView.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) tipContentLayout.getLayoutParams();
            layoutParams2.setMargins(sideMargin, topMargin, sideMargin, 0);
            tipContentLayout.setLayoutParams(layoutParams2);
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) tipValueEditText.getLayoutParams();
            layoutParams3.setMargins(tipFieldMargin, 0, tipFieldMargin, 0);
            // A fixed width of 293 px on a 1080 px screen.
            layoutParams3.width = tipFieldWidth;
            tipValueEditText.setLayoutParams(layoutParams3);
            // Vertical padding is half of topMargin; 21 gives 10 with integer division.
            tipValueEditText.setPadding(tipFieldPadding, topMargin / 2, tipFieldPadding, topMargin / 2);
            RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) tipValueRecyclerView.getLayoutParams();
            // The left margin is wider than the right: 79 against 39 on a 1080 px screen.
            layoutParams4.setMargins(tipListLeftMargin, 0, tipFieldMargin, 0);
            tipValueRecyclerView.setLayoutParams(layoutParams4);
            RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) paymentMethodTextView.getLayoutParams();
            // The top margin is half of headerHeight, so 86 px for a 1920 px tall screen.
            layoutParams5.setMargins(sideMargin, headerHeight / 2, sideMargin, 0);
            paymentMethodTextView.setLayoutParams(layoutParams5);
            RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) paymentRecyclerView.getLayoutParams();
            layoutParams7.setMargins(sideMargin, 0, sideMargin, 0);
            paymentRecyclerView.setLayoutParams(layoutParams7);
            // Adds dividers between the saved-card rows.
            paymentRecyclerView.addItemDecoration(new DividerDecoration2(this));
            RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) continueTextView.getLayoutParams();
            layoutParams6.height = continueButtonHeight;
            continueTextView.setLayoutParams(layoutParams6);
            RelativeLayout.LayoutParams layoutParams9 = (RelativeLayout.LayoutParams) cashContentLayout.getLayoutParams();
            // The cash row gets cashMargin above and below, 13 px on a 1920 px tall screen.
            layoutParams9.setMargins(sideMargin, cashMargin, sideMargin, cashMargin);
            cashContentLayout.setLayoutParams(layoutParams9);
            RelativeLayout.LayoutParams layoutParams10 = (RelativeLayout.LayoutParams) cashPaymentImageView.getLayoutParams();
            // Width and height are the same, so the cash icon is square.
            layoutParams10.width = cashImageSize;
            layoutParams10.height = cashImageSize;
            cashPaymentImageView.setLayoutParams(layoutParams10);
            RelativeLayout.LayoutParams layoutParams11 = (RelativeLayout.LayoutParams) cashDividerView.getLayoutParams();
            layoutParams11.setMargins(0, topMargin, 0, 0);
            cashDividerView.setLayoutParams(layoutParams11);
            Context laterBaseContext = getBaseContext();
            Context laterContext = laterBaseContext != null ? laterBaseContext.getApplicationContext() : null;
            if (laterContext != null) {
                // The runtime check runs again after layout; a mismatch here throws with a
                // different code string.
                CheckResult result = TamperCheck.checkRuntime(laterContext, 0);
                int expected = result.getExpectedValue();
                int actual = result.getActualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, 4);
                    throw new TamperDetectedException("-741115002");
                }
            }
            // Both views share onClick, which tells them apart by identity.
            continueTextView.setOnClickListener(this);
            homeImageView.setOnClickListener(this);
            // Must run after the findViewById calls above, since it fills the recycler views, the
            // cash row and the tip field.
            setUpTipOptions();
            primaryFontName = getResources().getString(R.string.primary_font);
            secondaryFontName = getResources().getString(R.string.secondary_font);
            // An empty font name skips loading; a missing or unreadable asset is only logged, and
            // the views keep their current typeface.
            if (!TextUtils.isEmpty(primaryFontName)) {
                try {
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontName);
                    tipTextView.setTypeface(primaryTypeface);
                    closeTextView.setTypeface(primaryTypeface);
                    continueTextView.setTypeface(primaryTypeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(secondaryFontName)) {
                try {
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFontName);
                    // The secondary font goes to the amount and payment-method texts, the primary
                    // one to the title, header and continue button.
                    tipDollarTextView.setTypeface(secondaryTypeface);
                    tipValueEditText.setTypeface(secondaryTypeface);
                    paymentMethodTextView.setTypeface(secondaryTypeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    //----------------------------------------------------------------------------------------------

    @Override
    public void onClick(View view) {
        try {
            // A click from any view other than the continue button or home icon does nothing.
            if (view != continueTextView) {
                if (view == homeImageView) {
                    // selectedIndex is inherited; it is reset before the helper's write method
                    // gets the activity and the screen finishes.
                    selectedIndex = -1;
                    try {
                        Object[] args = {this};
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class) ClassTable.lookup((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5,
                                47 - Color.green(0), (char) Color.alpha(0)))
                                .getMethod("write", Activity.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    finish();
                }
                return;
            }
            // Read on each click, so a change to the resource takes effect without rebuilding the
            // screen.
            generousLevelPercent = getResources().getInteger(R.integer.tip_generous_level_percent);
            String tipText = tipValueEditText.getText().toString().trim();
            // An empty or blank field goes back without recording any value.
            if (!TextUtils.isEmpty(tipText)) {
                double generousThreshold = 0.0d;
                if (generousLevelPercent > 0) {
                    if (Double.parseDouble(tipText) > 0.0d) {
                        // The threshold is subTotal / 100 × percent, rounded to two places; for
                        // subTotal "25.00" and 20 it is 5.00. Locale.ENGLISH keeps the decimal
                        // point a dot, so parseDouble accepts it.
                        generousThreshold = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", new Object[]{Float.valueOf((Float.valueOf(subTotal).floatValue() / 100.0f) * ((float) generousLevelPercent))}));
                    }
                }
                // The exceeds alert is tested first; with subTotal 25, a tip of 30 shows it when
                // the flag is on, and TipConfirmListener gets false.
                if (getResources().getBoolean(R.bool.show_tip_exceeds_alert) && Double.parseDouble(tipText) >= Double.parseDouble(subTotal)) {
                    AlertDialogFragment.show(this, "", getResources().getString(R.string.tip_exceeds_alert_text), "OK", AlertDialogFragment.ModelType.ALERT, new TipConfirmListener(this, false));
                } else if (generousLevelPercent <= 0 || Double.parseDouble(tipText) <= 0.0d || Double.parseDouble(tipText) < generousThreshold) {
                    tipValueEditText.getText();
                    // onBackPressed runs first; the field still holds its text, which is then
                    // passed to the helper under the key "tip_final_value" with this activity as
                    // the Context.
                    onBackPressed();
                    String finalValue = tipValueEditText.getText().toString().trim();
                    try {
                        Object[] args = new Object[]{this, "tip_final_value", finalValue};
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ClassTable.lookup((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6,
                                TextUtils.indexOf("", '0', 0) + 48, (char) View.resolveSize(0, 0)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // A tip at or above the threshold asks first; TipConfirmListener with true records
                    // it when OK is pressed.
                    AlertDialogFragment.show(this, "", getResources().getString(R.string.tip_generous_alert_message), "OK", AlertDialogFragment.ModelType.ALERT, new TipConfirmListener(this, true));
                }
            } else {
                // Leaves the screen with no tip recorded.
                onBackPressed();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
     }

    //----------------------------------------------------------------------------------------------

    @Override
    public void onResume(){
        super.onResume();
    }

    //----------------------------------------------------------------------------------------------

    @Override
    public void onPause() {
        super.onPause();
    }

    //----------------------------------------------------------------------------------------------

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    //----------------------------------------------------------------------------------------------

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    //----------------------------------------------------------------------------------------------

    @Override
    public Context getBaseContext() {
        // onCreate's checks read the context through this method, which returns whatever the
        // superclass holds.
        return super.getBaseContext();
    }

    //----------------------------------------------------------------------------------------------

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    //----------------------------------------------------------------------------------------------

    private void setUpTipOptions(){
        try {
            Intent intent;
            intent = getIntent();
            // With no Intent the fields keep their defaults: subTotal "", an empty card list and
            // empty payment and card types.
            if (getIntent() != null) {
                // Any missing extra comes back as null and replaces the field's default.
                subTotal = intent.getStringExtra("subTotal");
                savedCards = intent.getStringArrayListExtra("savedCardList");
                paymentType = intent.getStringExtra("paymentType");
                cardType = intent.getStringExtra("cardType");
                tipValue = intent.getStringExtra("tipValue");
            }
            // Clearing first means a repeated call rebuilds the list instead of appending
            // duplicates.
            percentItems.clear();

            List<TypedArray> arrayList;
            try {
                Object[] args = new Object[]{this, "tip_percent_value_text"};
                // The helper returns one TypedArray per configured percent option for the key
                // "tip_percent_value_text".
                arrayList = (List<TypedArray>) ((Class) ClassTable.lookup(4 - TextUtils.indexOf("", '0'),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47,
                        (char) (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int count = getResources().getInteger(R.integer.tip_percent_value_list_size);
            // The resource count is capped at what the helper returned; a count of 5 with 4 arrays
            // gives 4 options.
            if (count > arrayList.size()) {
                count = arrayList.size();
            }
            for (int i = 0; i < count; i++) {
                TypedArray obtainTypedArray = arrayList.get(i);
                // An option whose first string is exactly "0" is left out; a null first string is
                // kept, giving a PercentItem with a null value.
                if (obtainTypedArray.getString(0) == null || !Objects.requireNonNull(obtainTypedArray.getString(0)).equals("0")) {
                    obtainTypedArray.getInt(1, 0);
                    String string = obtainTypedArray.getString(0);
                    percentItems.add(new PercentItem(string));
                }
            }
            // Every array that the lookup obtained is recycled, those past the count too.
            for (TypedArray obtainTypedArray : arrayList) {
                obtainTypedArray.recycle();
            }
            // The span count equals the number of options, so all percent options sit in one row;
            // GridLayoutManager rejects a span count below 1.
            percentLayoutManager = new GridLayoutManager(this, percentItems.size());
            tipValueRecyclerView.setLayoutManager(percentLayoutManager);
            tipPercentAdapter = new TipPercentAdapter(this, percentItems);
            tipValueRecyclerView.setAdapter(tipPercentAdapter);
            tipValueRecyclerView.setNestedScrollingEnabled(false);
            tipPercentAdapter.notifyDataSetChanged();
            // The card list appears only for a non-empty saved-card list with payment type
            // "creditCard", compared ignoring case.
            if (savedCards != null && savedCards.size() > 0 && paymentType.equalsIgnoreCase("creditCard")) {
                paymentMethodTextView.setVisibility(View.VISIBLE);
                cashContentLayout.setVisibility(View.GONE);
                tipPaymentAdapter = new TipPaymentAdapter(this, savedCards, cardType, screenWidth, screenHeight);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                paymentRecyclerView.setLayoutManager(linearLayoutManager);
                paymentRecyclerView.setAdapter(tipPaymentAdapter);
            } else {
                // Otherwise a single row shows the cash string for "cash" in any case, or the
                // payment type text as given, for example "giftCard".
                cashPaymentTextView.setText(paymentType.equalsIgnoreCase("cash") ? getString(R.string.tip_cash_text) : paymentType);
                cashContentLayout.setVisibility(View.VISIBLE);
                // Removing the adapter leaves no card rows under the cash row.
                paymentRecyclerView.setAdapter(null);
            }
            tipValueEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    // A non-blank field gets its cursor moved to the
                    // end. Returning false lets the default action handling still run.
                    if (actionId == EditorInfo.IME_ACTION_DONE && !tipValueEditText.getText().toString().trim().equals("")) {
                        String tipText = tipValueEditText.getText().toString().trim();
                        tipValueEditText.setSelection(tipText.length());
                    }
                    return false;
                }
            });
            // TextView.setText runs input through these filters too, so the prior tip set below
            // must match TipInputFilter's pattern or the field stays empty.
            tipValueEditText.setFilters(new InputFilter[]{amountFilter});
            if (!TextUtils.isEmpty(tipValue)) {
                // A prior value such as "$5.00" becomes "5.00".
                tipValueEditText.setText(tipValue.substring(1));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown unchanged; the
        // return type only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }

    //-----------------------------------------------Inner_Classes----------------------------------

    public final class PercentItem {
        public String value;
        PercentItem(String str) {
            value = str;
        }
    }

}
