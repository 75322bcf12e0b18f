/*
 * Shows one past transaction as a receipt and lets the user e-mail it. onCreate runs integrity
 * checks first, inflates the layout into contentContainer and styles views through runtime-loaded
 * helpers. It then fills a RecyclerView and the sub-total, tax, tip and total fields from the
 * CartSnapshot in the launching intent's extras. Tapping the fab opens a dialog whose confirm
 * button hands a validated address to SendEmailTask, which sends the receipt in the background
 * using mobilePaymentCode and reports through loadingDialog and helper messages. onCreate must run
 * before onClick, because the dialog size and margins come from horizontalMargin and
 * verticalMargin.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.IOException;
import java.util.Objects;

import app.ui.BlockActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks itself for both backButton and emailFab, telling them apart by reference in
 * onClick.
 */
public class TransactionDetailActivity extends BaseActivity2 implements View.OnClickListener {
    private RecyclerView transactionDetailRecyclerView;
    private CartSnapshot cartSnapshot;
    private TransactionDetails transactionDetails;
    private TextView dateValueTextView, tableCodeTextView, subTotalLabel, subTotalValue, taxValue, taxLabel,tipValue,tipLabel, totalValue, totalLabel, emailReceiptTextView;
    /**
     * Found by the id fab; onClick compares the clicked view against it by identity to open the
     * e-mail dialog.
     */
    private BlockActivity emailFab;
    /**
     * Screen-relative pixel units set in onCreate from screenWidth and screenHeight, then reused
     * for the receipt list margins and the whole e-mail dialog layout.
     */
    private int  horizontalMargin,verticalMargin;
    private java.lang.String date;
    private LabelValuePair tableInfo;
    /**
     * Read from the extras in onCreate and passed to sendReceipt; it stays null when there are no
     * extras or no such key.
     */
    java.lang.String mobilePaymentCode=null;
    /** Shown while SendEmailTask sends the receipt. */
    private Dialog loadingDialog;

    /**
     * Order matters here. The three checks run before super.onCreate, the layout and views are set
     * up next, the manifest check runs before any listener is attached, and only then are the
     * extras read and shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Integrity checks; a mismatch aborts start-up
        {
            // Each check is skipped when there is no base or application context, so it only runs
            // once the activity has been attached.
            android.content.Context randCtx = getBaseContext();
            android.content.Context appCtx = (randCtx != null) ? randCtx.getApplicationContext() : null;
            if (appCtx != null) {
                // Compares the helper's expected and actual values for this instance, keyed by its
                // hashCode; any difference throws IntegrityException and start-up stops.
                IntegrityResult ir = IntegrityChecker.checkInstance(appCtx, this.hashCode());
                int exp = ir.expected();
                int act = ir.actual();
                if (exp != act) {
                    new ErrorInfo(act, exp, 128);
                    throw new IntegrityException("-67230753");
                }
            }

            android.content.Context ctx2 = getBaseContext();
            android.content.Context appCtx2 = (ctx2 != null) ? ctx2.getApplicationContext() : null;
            if (appCtx2 != null) {
                // Works like the first check but is keyed by a fixed constant, the same one
                // carried in the exception message.
                IntegrityResult ir = IntegrityChecker.checkCode(appCtx2, -67230753);
                int exp = ir.expected();
                int act = ir.actual();
                if (exp != act) {
                    new ErrorInfo(act, exp, 512);
                    throw new IntegrityException("-67230753");
                }
            }

            android.content.Context ctx3 = getBaseContext();
            android.content.Context appCtx3 = (ctx3 != null) ? ctx3.getApplicationContext() : null;
            if (appCtx3 != null) {
                // Scans the app's private files, passing their current count from fileList; a
                // count mismatch throws IntegrityException.
                FileScanResult scanResult = IntegrityChecker.scanFiles(appCtx3, appCtx3.fileList().length);
                int expectedCnt = scanResult.expectedCount();
                int actualCnt = scanResult.actualCount();
                if (actualCnt != expectedCnt) {
                    java.util.List<java.lang.String> info = new java.util.ArrayList<>();
                    java.lang.String expStr = "";
                    if (scanResult.expectedEntries() != null) {
                        java.util.Iterator<java.lang.String> it = scanResult.expectedEntries().iterator();
                        while (it.hasNext()) {
                            expStr += it.next();
                            if (it.hasNext()) expStr += ", ";
                        }
                    }
                    // Each entry list is joined with ", " and wrapped in parentheses, so entries a
                    // and b give "(a, b)" and a null list gives "()".
                    info.add("(" + expStr + ")");
                    java.lang.String actStr = "";
                    if (scanResult.actualEntries() != null) {
                        java.util.Iterator<java.lang.String> it = scanResult.actualEntries().iterator();
                        while (it.hasNext()) {
                            actStr += it.next();
                            if (it.hasNext()) actStr += ", ";
                        }
                    }
                    info.add("(" + actStr + ")");
                    throw new IntegrityException("-67230753");
                }
            }
        }

        super.onCreate(savedInstanceState);
        // Created here but only shown by SendEmailTask once its connection check passes; no
        // message is set on it.
        loadingDialog = new android.app.ProgressDialog(this);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and inserted at index 0 of contentContainer, so it comes before
        // any children the container already holds.
        View contentView = inflater.inflate(R.layout.activity_pbm_transaction_detail, null, false);
        contentContainer.addView(contentView, 0);
        // The generic title bar is hidden and the drawer is locked closed so it cannot be swiped
        // open; the back button is shown instead.
        titleBar.setVisibility(View.GONE);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        backButton.setVisibility(View.VISIBLE);
        Intent titleIntent = getIntent();
        // A "title" extra overrides the default transaction list title.
        if(titleIntent.getStringExtra("title") != null)
            titleText.setText(titleIntent.getStringExtra("title"));
        else
            titleText.setText(getResources().getString(R.string.pbm_transaction_list_title));
        // getActionBar can be null when the theme has no action bar, so the transparent background
        // is only applied when one exists.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }

        dateValueTextView = findViewById(R.id.dateValueTextView);
        tableCodeTextView = findViewById(R.id.tableCodeTextView);
        transactionDetailRecyclerView = findViewById(R.id.transactionDetailRecyclerView);
        subTotalLabel = findViewById(R.id.tvSubTotal);
        subTotalValue = findViewById(R.id.tvSubTotalValue);
        taxLabel = findViewById(R.id.tvTax);
        taxValue = findViewById(R.id.tvTaxValue);
        tipLabel = findViewById(R.id.tvTip);
        tipValue = findViewById(R.id.tvTipValue);
        totalLabel = findViewById(R.id.tvTotal);
        totalValue = findViewById(R.id.tvTotalValue);
        emailFab = findViewById(R.id.fab);
        emailReceiptTextView = findViewById(R.id.emailReceiptTextView);
        // Style the text views through a helper loaded at runtime
        try {
            // Each call passes the widget in the slot matching its type, nulls in the other two
            // slots and a per-view number. A failure inside the helper rethrows its cause and
            // aborts onCreate.
            java.lang.Object[] args = new java.lang.Object[]{emailReceiptTextView, null, null, 27};
            ((java.lang.Class<?>) ReflectionLoader.load(5 - TextUtils.getOffsetAfter("", 0),
                    47 - (ViewConfiguration.getScrollBarSize() >> 8), (char) TextUtils.indexOf("", "")))
                    .getMethod("IconCompatParcelizer", TextView.class, TextField.class, Button.class, int.class)
                    .invoke(null, args);
        } catch (Throwable t) {
            if (t.getCause() != null) throw sneakyThrow(t.getCause());
            throw sneakyThrow(t);
        }
        try {
            java.lang.Object[] args = new java.lang.Object[]{dateValueTextView, null, null, 17};
            ((java.lang.Class<?>) ReflectionLoader.load((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                    MotionEvent.axisFromString("") + 48,
                    (char) (java.lang.Long.signum(SystemClock.uptimeMillis()) - 1)))
                    .getMethod("IconCompatParcelizer", TextView.class, TextField.class, Button.class, int.class)
                    .invoke(null, args);
        } catch (Throwable t) {
            if (t.getCause() != null) throw sneakyThrow(t.getCause());
            throw sneakyThrow(t);
        }
        try {
            java.lang.Object[] args = new java.lang.Object[]{tableCodeTextView, null, null, 40};
            ((java.lang.Class<?>) ReflectionLoader.load((KeyEvent.getMaxKeyCode() >> 16) + 5,
                    47 - ExpandableListView.getPackedPositionGroup(0L), (char) KeyEvent.keyCodeFromString("")))
                    .getMethod("IconCompatParcelizer", TextView.class, TextField.class, Button.class, int.class)
                    .invoke(null, args);
        } catch (Throwable t) {
            if (t.getCause() != null) throw sneakyThrow(t.getCause());
            throw sneakyThrow(t);
        }
        try {
            // The four amount fields each pass 9, while the other text views pass their own
            // distinct numbers.
            java.lang.Object[] args = new java.lang.Object[]{subTotalValue, null, null, 9};
            ((java.lang.Class<?>) ReflectionLoader.load(KeyEvent.keyCodeFromString("") + 5, Color.argb(0, 0, 0, 0) + 47,
                    (char) ExpandableListView.getPackedPositionGroup(0L)))
                    .getMethod("IconCompatParcelizer", TextView.class, TextField.class, Button.class, int.class)
                    .invoke(null, args);
        } catch (Throwable t) {
            if (t.getCause() != null) throw sneakyThrow(t.getCause());
            throw sneakyThrow(t);
        }
        try {
            java.lang.Object[] args = new java.lang.Object[]{taxValue, null, null, 9};
            ((java.lang.Class<?>) ReflectionLoader.load(5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    TextUtils.getCapsMode("", 0, 0) + 47, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                    .getMethod("IconCompatParcelizer", TextView.class, TextField.class, Button.class, int.class)
                    .invoke(null, args);
        } catch (Throwable t) {
            if (t.getCause() != null) throw sneakyThrow(t.getCause());
            throw sneakyThrow(t);
        }
        try {
            java.lang.Object[] args = new java.lang.Object[]{tipValue, null, null, 9};
            ((java.lang.Class<?>) ReflectionLoader.load(5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    KeyEvent.keyCodeFromString("") + 47,
                    (char) (java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) - 1)))
                    .getMethod("IconCompatParcelizer", TextView.class, TextField.class, Button.class, int.class)
                    .invoke(null, args);
        } catch (Throwable t) {
            if (t.getCause() != null) throw sneakyThrow(t.getCause());
            throw sneakyThrow(t);
        }
        try {
            java.lang.Object[] args = new java.lang.Object[]{totalValue, null, null, 9};
            ((java.lang.Class<?>) ReflectionLoader.load(TextUtils.indexOf("", "", 0, 0) + 5, 47 - Color.blue(0),
                    (char) (MotionEvent.axisFromString("") + 1)))
                    .getMethod("IconCompatParcelizer", TextView.class, TextField.class, Button.class, int.class)
                    .invoke(null, args);
        } catch (Throwable t) {
            if (t.getCause() != null) throw sneakyThrow(t.getCause());
            throw sneakyThrow(t);
        }
        // Example: on a 1080 by 1920 screen, 0.0153 * 1080 = 16.52 truncates to 16, and 0.0089 *
        // 1920 = 17.09 truncates to 17.
        horizontalMargin  = (int) (0.0153 * screenWidth);
        verticalMargin  = (int) (0.0089 * screenHeight);
        RelativeLayout.LayoutParams transactionDetailRecyclerViewParams = (RelativeLayout.LayoutParams) transactionDetailRecyclerView.getLayoutParams();
        // With those values the list gets 48 px side margins and 34 px top and bottom margins.
        transactionDetailRecyclerViewParams.setMargins(3*horizontalMargin, verticalMargin*2, 3*horizontalMargin, verticalMargin*2);
        transactionDetailRecyclerView.setLayoutParams(transactionDetailRecyclerViewParams);
        Context manifestVerifyCtx = getBaseContext();
        Context manifestAppCtx = (manifestVerifyCtx != null) ? manifestVerifyCtx.getApplicationContext() : null;
        if (manifestAppCtx != null) {
            // The application context is wrapped in AppContextHolder for the manifest check. A
            // mismatch throws before the click listeners are set, so neither button is wired.
            BasketCheck basket = IntegrityChecker.verifyManifest(new AppContextHolder(manifestAppCtx), 0);
            int expected = basket.expected();
            int actual = basket.actual();
            if (expected != actual) {
                java.util.List<java.lang.Object> manifestIssues = new java.util.ArrayList<>();
                manifestIssues.add(basket.detail());
                throw new IntegrityException("-446709730");
            }
        }
        emailFab.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // Without extras the screen keeps its layout text, and only the typefaces below are
        // applied. When extras exist, the "check" entry must be a CartSnapshot, because
        // cartSnapshot is dereferenced right away.
        if(getIntent().getExtras()!=null) {
            cartSnapshot = (CartSnapshot) getIntent().getExtras().get("check");
            date = getIntent().getExtras().getString("date");
            mobilePaymentCode = getIntent().getExtras().getString("mobilePaymentCode");
            transactionDetails = cartSnapshot.transactionDetails;
            tableInfo = cartSnapshot.label;

            // The adapter gets the snapshot's records plus the bold typeface and screen size for
            // its own layout; notifyDataSetChanged forces the first bind.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            transactionDetailRecyclerView.setLayoutManager(layoutManager);
            java.util.List<CompositeRecord> thisCheck = cartSnapshot.records;
            RecyclerView.Adapter transactionDetailAdapter = new TransactionDetailAdapter(TransactionDetailActivity.this,thisCheck,boldTypeface,screenWidth,screenHeight);
            transactionDetailRecyclerView.setAdapter(transactionDetailAdapter);
            transactionDetailAdapter.notifyDataSetChanged();

            java.lang.String tableCode = getResources().getString(R.string.pbm_transaction_table_text) + tableInfo.value;
            tableCodeTextView.setText(tableCode);

            // Sub-total and tax are shown as the raw strings from transactionDetails after the
            // currency sign, while tip and total are reformatted to two decimals.
            CharSequence sub_total = TextUtils.concat(getResources().getString(R.string.pbm_currency_sign), transactionDetails.subTotal);
            subTotalValue.setText(sub_total);

            // The total is recomputed rather than read: subTotal "12.50", tipTotal "2.00" and
            // taxTotal "1.03" give 15.53, shown as "15.53". A value that is not a number makes
            // parseDouble throw NumberFormatException. String.format uses the default locale,
            // which can change the decimal separator.
            java.lang.String total = java.lang.String.format("%.02f", (java.lang.Double.parseDouble(transactionDetails.subTotal) + java.lang.Double.parseDouble(transactionDetails.tipTotal) + java.lang.Double.parseDouble(transactionDetails.taxTotal)));
            CharSequence totalString = TextUtils.concat(getResources().getString(R.string.pbm_currency_sign), total);
            totalValue.setText(totalString);

            CharSequence tax = TextUtils.concat(getResources().getString(R.string.pbm_currency_sign), transactionDetails.taxTotal);
            taxValue.setText(tax);

            // For a tipTotal of "2" this gives "2.00".
            java.lang.String pcttipStr = java.lang.String.format("%.02f", java.lang.Double.parseDouble(transactionDetails.tipTotal));
            CharSequence tipString = TextUtils.concat(getResources().getString(R.string.pbm_currency_sign), pcttipStr);
            tipValue.setText(tipString);
            if(!TextUtils.isEmpty(date)) {
                // The date is split on hyphens and its parts reordered from first-second-third to
                // second/third/first, so "A-B-C" becomes "B/C/A". Fewer than three parts throws
                // ArrayIndexOutOfBoundsException.
                java.lang.String[] finalDateArray = date.split("-");
                java.lang.String finalData = finalDateArray[1] + "/" + finalDateArray[2] + "/" + finalDateArray[0];
                dateValueTextView.setText(finalData);
            }
        }
        // Labels use regularTypeface and amounts use boldTypeface. This runs even without extras, so
        // every view found above must exist in the layout.
        titleText.setTypeface(regularTypeface);
        dateValueTextView.setTypeface(regularTypeface);
        tableCodeTextView.setTypeface(regularTypeface);
        subTotalLabel.setTypeface(regularTypeface);
        taxLabel.setTypeface(regularTypeface);
        tipLabel.setTypeface(regularTypeface);
        totalLabel.setTypeface(regularTypeface);
        emailReceiptTextView.setTypeface(regularTypeface);
        subTotalValue.setTypeface(boldTypeface);
        taxValue.setTypeface(boldTypeface);
        tipValue.setTypeface(boldTypeface);
        totalValue.setTypeface(boldTypeface);
    }

    /**
     * Only backButton and emailFab are handled; any other view falls through with no effect.
     */
    @Override
    public void onClick(View v) {
        if (v == backButton) {
            // The activity is handed to a loaded helper's static write(Activity) while it is still
            // alive. If that call throws, finish is not reached.
            try {
                java.lang.Object[] args = new java.lang.Object[]{this};
                ((java.lang.Class<?>) ReflectionLoader.load((byte) KeyEvent.getModifierMetaStateMask() + 6, 47 - Color.blue(0),
                        (char) Gravity.getAbsoluteGravity(0, 0)))
                        .getMethod("write", Activity.class)
                        .invoke(null, args);
            } catch (Throwable t) {
                if (t.getCause() != null) throw sneakyThrow(t.getCause());
                throw sneakyThrow(t);
            }
            finish();
        }else
        if (v == emailFab) {
            // A new dialog is built on every tap. It is not cancelable, so the back key and
            // outside touches leave it open, and only its buttons' listeners close it.
            Dialog dialog = new Dialog(TransactionDetailActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.pbm_email_input_dialog);
            // requireNonNull stops here if the dialog has no window. The width is 56 spacing
            // units, e.g. 56 * 16 = 896 px, and the height wraps the content.
            Objects.requireNonNull(dialog.getWindow()).setLayout(56* horizontalMargin, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The transparent window background lets the layout's own background show without the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView head = dialog.findViewById(R.id.head);
            EditText emailText = dialog.findViewById(R.id.emailEditText);
            Button confirmYesButton = dialog.findViewById(R.id.confirm_yes_btn);
            Button confirmNoButton = dialog.findViewById(R.id.confirm_no_btn);
            TextView errorView = dialog.findViewById(R.id.emailErrorTextView);
            try {
                // The title and then the two buttons are styled through the same helper; the
                // buttons go in the third slot and both pass 11.
                java.lang.Object[] args = new java.lang.Object[]{head, null, null, 50};
                ((java.lang.Class<?>) ReflectionLoader.load(java.lang.Long.signum(SystemClock.elapsedRealtime()) + 4,
                        TextUtils.indexOf("", '0') + 48, (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                        .getMethod("IconCompatParcelizer", TextView.class, TextField.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable t) {
                if (t.getCause() != null) throw sneakyThrow(t.getCause());
                throw sneakyThrow(t);
            }
            try {
                java.lang.Object[] args = new java.lang.Object[]{null, null, confirmYesButton, 11};
                ((java.lang.Class<?>) ReflectionLoader.load(5 - KeyEvent.normalizeMetaState(0),
                        46 - TextUtils.indexOf("", '0', 0, 0),
                        (char) (1 - java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()))))
                        .getMethod("IconCompatParcelizer", TextView.class, TextField.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable t) {
                if (t.getCause() != null) throw sneakyThrow(t.getCause());
                throw sneakyThrow(t);
            }
            try {
                java.lang.Object[] args = new java.lang.Object[]{null, null, confirmNoButton, 11};
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class<?>) ReflectionLoader.load(Gravity.getAbsoluteGravity(0, 0) + 5,
                        48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) (-1 - MotionEvent.axisFromString(""))))
                        .getMethod("IconCompatParcelizer", TextView.class, TextField.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable t) {
                if (t.getCause() != null) throw sneakyThrow(t.getCause());
                throw sneakyThrow(t);
            }
            // Either regularTypeface may be null here, and in that case the dialog keeps its layout
            // fonts.
            if (regularTypeface != null) {
                head.setTypeface(regularTypeface);
                confirmYesButton.setTypeface(regularTypeface);
                confirmNoButton.setTypeface(regularTypeface);
            }
            if (boldTypeface != null) {
                emailText.setTypeface(boldTypeface);
                errorView.setTypeface(boldTypeface);
            }
            // Each dialog child's layout params are cast to LinearLayout.LayoutParams, so these
            // views must sit in LinearLayouts or the cast throws ClassCastException.
            LinearLayout.LayoutParams headParams = (LinearLayout.LayoutParams) head.getLayoutParams();
            headParams.setMargins(horizontalMargin, 2 * verticalMargin, horizontalMargin, verticalMargin);
            head.setLayoutParams(headParams);

            LinearLayout.LayoutParams emailParams = (LinearLayout.LayoutParams) emailText.getLayoutParams();
            emailParams.setMargins(horizontalMargin, 2 * verticalMargin, horizontalMargin, 2 * verticalMargin);
            emailText.setLayoutParams(emailParams);

            LinearLayout.LayoutParams errorParams = (LinearLayout.LayoutParams) errorView.getLayoutParams();
            errorParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            errorView.setLayoutParams(errorParams);

            LinearLayout.LayoutParams confirmOkButtonParams = (LinearLayout.LayoutParams) confirmYesButton.getLayoutParams();
            // The yes button gets 3 units on the left and the no button 3 units on the right, with
            // 2 units each between them. The pair therefore sits evenly with 4 units apart.
            confirmOkButtonParams.setMargins(3 * horizontalMargin, verticalMargin, 2 * horizontalMargin, verticalMargin);
            confirmYesButton.setLayoutParams(confirmOkButtonParams);
            confirmYesButton.setPadding(0, verticalMargin, 0, verticalMargin);

            LinearLayout.LayoutParams confirmCancelButtonParams = (LinearLayout.LayoutParams) confirmNoButton.getLayoutParams();
            confirmCancelButtonParams.setMargins(2 * horizontalMargin, verticalMargin, 3 * horizontalMargin, verticalMargin);
            confirmNoButton.setLayoutParams(confirmCancelButtonParams);
            confirmNoButton.setPadding(0, verticalMargin, 0, verticalMargin);

            // Prefill the dialog with the e-mail address stored under "EmailId"
            java.lang.String customerEmail;
            try {
                java.lang.Object[] args = new java.lang.Object[]{TransactionDetailActivity.this, "EmailId"};
                // The helper's static method takes the activity and the key and returns a String,
                // which may be null, as handled below.
                customerEmail = (java.lang.String) ((java.lang.Class<?>) ReflectionLoader.load(TextUtils.getOffsetBefore("", 0) + 5,
                        47 - KeyEvent.keyCodeFromString(""), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, java.lang.String.class)
                        .invoke(null, args);
            } catch (Throwable t) {
                if (t.getCause() != null) throw sneakyThrow(t.getCause());
                throw sneakyThrow(t);
            }
            // Only a non-empty value containing "@" is prefilled; anything else leaves the field
            // empty for the user to type.
            if (customerEmail != null && !TextUtils.isEmpty(customerEmail) && customerEmail.contains("@"))
                emailText.setText(customerEmail);
            // Confirm keeps the dialog open until the address passes validation, and touching the
            // field hides any error already shown.
            confirmNoButton.setOnClickListener(new DismissOnClickListener(dialog));
            confirmYesButton.setOnClickListener(new EmailConfirmListener(this, emailText, errorView, dialog));
            emailText.setOnTouchListener(new HideOnTouchListener(errorView));
            dialog.show();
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

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * Every resource lookup first reruns a code check when an application context is available.
     * Even string and color reads in onCreate, in the dialog and in SendEmailTask can therefore
     * throw IntegrityException.
     */
    @Override
    public Resources getResources() {
        Context baseCtx = getBaseContext();
        Context appCtx = (baseCtx != null) ? baseCtx.getApplicationContext() : null;
        if (appCtx != null) {
            // Uses its own fixed constant, separate from the one in onCreate, and the exception
            // message carries it.
            IntegrityResult ir = IntegrityChecker.checkCode(appCtx, -863131606);
            int exp = ir.expected();
            int act = ir.actual();
            if (act != exp) {
                new ErrorInfo(act, exp, 512);
                throw new IntegrityException("-863131606");
            }
        }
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

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java erases T, so this cast never fails and the original throwable, checked or not,
        // propagates unchanged. Callers infer T as RuntimeException and need no throws clause. The
        // RuntimeException return type lets them write throw sneakyThrow(...), so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }

    /**
     * An inner class created from EmailConfirmListener with activity.new, so it reads the
     * activity's mobilePaymentCode and loadingDialog and shows messages through the activity.
     * onPreExecute gates on connectivity, doInBackground calls the API, and onPostExecute turns
     * the JSON reply into a user message.
     */
    final class SendEmailTask extends AsyncTask<Void, Void, java.lang.Object> {
        private java.lang.String email;
        /**
         * Stays null when the request fails, and onPostExecute then shows the generic API error.
         */
        private JSONObject result = null;
        SendEmailTask(java.lang.String email) {
            this.email = email;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Connectivity comes from a helper's static method that takes the application context
            // and returns a Boolean; a null return would fail on unboxing.
            Context appCtx = getApplicationContext();
            boolean isConn;
            try {
                java.lang.Object[] args = new java.lang.Object[]{appCtx};
                isConn = (java.lang.Boolean) ((java.lang.Class<?>) ReflectionLoader.load(
                        6 - java.lang.Long.signum(SystemClock.elapsedRealtime()),
                        TextUtils.getTrimmedLength("") + 47,
                        (char) (AndroidCharacter.getMirror('0') - 48)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                        .invoke(null, args);
            } catch (Throwable t) {
                if (t.getCause() != null) throw sneakyThrow(t.getCause());
                throw sneakyThrow(t);
            }
            if (!isConn) {
                java.lang.String message = getResources().getString(R.string.not_connected);
                try {
                    java.lang.Object[] args = new java.lang.Object[]{TransactionDetailActivity.this, message, true};
                    ((java.lang.Class<?>) ReflectionLoader.load(5 - TextUtils.getOffsetAfter("", 0),
                            ImageFormat.getBitsPerPixel(0) + 48, (char) TextUtils.getTrimmedLength("")))
                            .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                            .invoke(null, args);
                } catch (Throwable t) {
                    if (t.getCause() != null) throw sneakyThrow(t.getCause());
                    throw sneakyThrow(t);
                }
                // After the not-connected message, cancel(true) keeps doInBackground from running
                // and makes the framework call onCancelled instead of onPostExecute.
                cancel(true);
            } else {
                loadingDialog.show();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Dismissing does nothing harmful when the dialog was never shown, as on the
            // not-connected path.
            loadingDialog.dismiss();
        }

        @Override
        protected java.lang.Object doInBackground(Void... objects) {
            try {
                // The API object is a static field named setMenu on a loaded class, cast to
                // ApiEndpoints. The receipt for mobilePaymentCode is sent to the confirmed address
                // with the fixed channel "EMAIL".
                result = ((ApiEndpoints) ((java.lang.Class<?>) ReflectionLoader.load(TextUtils.indexOf("", "", 0, 0) + 5,
                        47 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
                        .getField("setMenu").get(null))
                        .sendReceipt(TransactionDetailActivity.this,mobilePaymentCode, email,"EMAIL");
                return result;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ApiException e) {
                e.printStackTrace();
            } catch (MessageException e) {
                e.printStackTrace();
            } catch (Exception e) {
            }
            return result;
        }

        @Override
        protected void onPostExecute(java.lang.Object o) {
            super.onPostExecute(o);
            // The loading dialog is closed before any outcome is shown.
            loadingDialog.dismiss();
            // A null result closes the loading dialog and shows the generic API error.
            if (o != null) {
                try {
                    // Here o and result are the same object, and the reply's "result" value must
                    // be exactly "success". A missing key throws JSONException, which is only
                    // logged, so no message is shown.
                    if (result.getString("result").equals("success")) {
                        java.lang.String message = getResources().getString(R.string.email_send_message);
                        try {
                            java.lang.Object[] args = new java.lang.Object[]{TransactionDetailActivity.this, message, true};
                            ((java.lang.Class<?>) ReflectionLoader.load(TextUtils.indexOf("", "", 0) + 5,
                                    TextUtils.indexOf("", '0', 0, 0) + 48,
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable t) {
                            if (t.getCause() != null) throw sneakyThrow(t.getCause());
                            throw sneakyThrow(t);
                        }
                    } else {
                        // On any other result the connection is checked again, so a drop during
                        // the request shows the not-connected message instead of the generic
                        // error.
                        Context appCtx = getApplicationContext();
                        boolean isConn;
                        try {
                            java.lang.Object[] args = new java.lang.Object[]{appCtx};
                            isConn = (java.lang.Boolean) ((java.lang.Class<?>) ReflectionLoader.load(
                                    (android.os.Process.myPid() >> 22) + 5,
                                    47 - TextUtils.getOffsetBefore("", 0),
                                    (char) (java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) - 1)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                                    .invoke(null, args);
                        } catch (Throwable t) {
                            if (t.getCause() != null) throw sneakyThrow(t.getCause());
                            throw sneakyThrow(t);
                        }
                        if (!isConn) {
                            java.lang.String message = getResources().getString(R.string.not_connected);
                            try {
                                java.lang.Object[] args = new java.lang.Object[]{TransactionDetailActivity.this, message, true};
                                ((java.lang.Class<?>) ReflectionLoader.load(
                                        java.lang.Long.signum(android.os.Process.getElapsedCpuTime()) + 4,
                                        47 - TextUtils.getTrimmedLength(""),
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable t) {
                                if (t.getCause() != null) throw sneakyThrow(t.getCause());
                                throw sneakyThrow(t);
                            }
                        } else {
                            showApiError();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                showApiError();
            }
        }

        /** Shows the generic API error through the same helper as the other messages. */
        private void showApiError() {
            // Like the other messages, the activity, the text and true go to the helper's static
            // read(Activity, String, boolean).
            java.lang.String message = getResources().getString(R.string.email_api_error_message);
            try {
                java.lang.Object[] args = new java.lang.Object[]{TransactionDetailActivity.this, message, true};
                ((java.lang.Class<?>) ReflectionLoader.load(View.MeasureSpec.getMode(0) + 5,
                        47 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable t) {
                if (t.getCause() != null) throw sneakyThrow(t.getCause());
                throw sneakyThrow(t);
            }
        }
    }
}
