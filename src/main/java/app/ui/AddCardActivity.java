/*
 * Builds and wires a bottom-sheet dialog for entering a new payment card. show runs a series of
 * SlotCache checks, stores the listener and context, and then calls buildDialog. buildDialog runs
 * more checks, inflates the layout, sizes the views from the two dimension arguments, and hands
 * groups of views to static methods of classes found at run time through ClassResolver. It then
 * attaches the listeners: the place-order click runs validateFields, and the expiry field forwards
 * taps to the stored ActionListener. Every check compares an expected value with an actual one and
 * throws InvalidStateException when they differ. The dialog, the expiry field and the expiry month
 * and year are static, so all instances share them.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public final class AddCardActivity extends BaseStoreActivity {
    /**
     * Assigned by show before the dialog is built; validateFields uses it as the context for its
     * Toast messages.
     */
    private Context hostContext;
    /**
     * Static, so each buildDialog call replaces the one shared dialog, and the close icon
     * dismisses whichever dialog was built most recently.
     */
    public static BottomSheetDialog bottomSheet;
    private ImageView closeIconImageView;
    private ImageView scanImageView;
    private RelativeLayout mainLayout;
    private RelativeLayout titleLayout;
    private TextView titleTextView;
    private LinearLayout newCardInfoLinerLayout;
    private EditText cardNoEditText;
    private EditText zipEditText;
    /**
     * Static and reassigned on each build; validateFields reads its text to decide whether an
     * expiry date was entered.
     */
    public static EditText expiryEditText;
    private EditText cvvEditText;
    private com.google.android.material.textfield.TextInputLayout cvvTextInputLayout;
    private LinearLayout toggleLayout;
    private TextView addToQuickPayTextView;
    private TextView placeOrderTextView;
    /**
     * Compared in validateFields with Calendar.MONTH, which counts January as 0 and December as
     * 11.
     */
    public static int expiryMonth;
    public static int expiryYear;
    /**
     * Stored by show; the expiry field's touch handler calls its onActionSelected on each finger
     * lift.
     */
    ActionListener actionListener;

    /**
     * {@inheritDoc}
     */
    @Override
    public final void attachBaseContext(Context context) {
        // This and the next three overrides only delegate to the superclass; declaring them final
        // stops subclasses from replacing them.
        super.attachBaseContext(context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Resources getResources() {
        return super.getResources();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onPause() {
        // The check runs only when a base context exists; with a null base context the method goes
        // straight to super.onPause.
        Context context = getBaseContext() != null ? getBaseContext().getApplicationContext() : null;
        if (context != null) {
            VersionInfo versionInfo = SlotCache.verify(context, -1024290084);
            int intValue = versionInfo.getExpected();
            int intValue2 = versionInfo.getActual();
            // On a mismatch the exception is thrown before super.onPause, so the superclass pause
            // handling does not run.
            if (intValue2 != intValue) {
                new ConfigHolder(intValue2, intValue, 0x200);
                throw new InvalidStateException("-1024290084");
            }
        }
        super.onPause();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Gets its result in three stages. A SlotCache check either passes or throws. The four fields
     * are then tested in the fixed order card number, CVV, zip and expiry, and the first empty one
     * shows its message and returns false, so the user sees only one message per attempt. Last
     * comes the expiry-date comparison.
     */
    private boolean validateFields() {
        CheckResult2 checkResult = SlotCache.check(0);
        int intValue = checkResult.getExpected();
        int intValue2 = checkResult.getActual();
        if (intValue2 != intValue) {
            List<String> list = new ArrayList<>();
            list.addAll(checkResult.getErrors());
            throw new InvalidStateException("846620355");
        }
        // TextUtils.isEmpty is true only for zero-length text, so a field holding just spaces
        // counts as filled.
        if (TextUtils.isEmpty(cardNoEditText.getText().toString())) {
            Toast.makeText(hostContext, "Card number is Required field", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(cvvEditText.getText().toString())) {
            Toast.makeText(hostContext, "Cvv number is Required field", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(zipEditText.getText().toString())) {
            Toast.makeText(hostContext, "Zip code is Required field", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(expiryEditText.getText().toString())) {
            Toast.makeText(hostContext, "Expiry date is Required field", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            // Calendar.getInstance reads the current time in the device's default time zone and
            // locale.
            final Calendar calendar = Calendar.getInstance();
            final int month = calendar.get(Calendar.MONTH);
            final int year = calendar.get(Calendar.YEAR);
            // The date is rejected only when the expiry year equals the current year and the month
            // is not later than the current one. If Calendar.MONTH is 5, expiryMonth 5 or 4 in the
            // same year returns false, and expiryMonth 6 returns true.
            if (expiryYear == year && expiryMonth <= month) {
                Toast.makeText(hostContext, "Invalid expiry dateRequired field", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Runs five checks in order and returns the dialog from buildDialog once all of them pass; any
     * mismatch throws before the listener or context is stored. The parameter n is both the slot
     * argument for two checks and the width basis for sizing, and n2 is used only for sizing.
     */
    public final BottomSheetDialog show(final Context context, int n, int n2, ActionListener actionListener) {
        Context versionContext = getBaseContext() != null ? getBaseContext().getApplicationContext() : null;
        if (versionContext != null) {
            // Version check keyed by n; it is skipped when the base context is null.
            VersionInfo versionInfo = SlotCache.loadVersion(versionContext, n);
            int intValue = versionInfo.getExpected();
            int intValue2 = versionInfo.getActual();
            if (intValue2 != intValue) {
                new ConfigHolder(intValue2, intValue, 0x80);
                throw new InvalidStateException("-2103892521");
            }
        }

        Context manifestContext = getBaseContext() != null ? getBaseContext().getApplicationContext() : null;
        if (manifestContext != null) {
            // Manifest check wrapped in a ManifestVerifier, with slot argument 0 here, whereas
            // buildDialog passes n.
            CheckResult checkResult = SlotCache.verify(new ManifestVerifier(manifestContext), 0);
            int intValue3 = checkResult.getExpected();
            if (checkResult.getActual() != intValue3) {
                List<String> list = new ArrayList<>();
                list.addAll(checkResult.getErrors());
                throw new InvalidStateException("-2103892521");
            }
        }

        Context verifyContext = getBaseContext() != null ? getBaseContext().getApplicationContext() : null;
        if (verifyContext != null) {
            // Same verify call as onPause but with this method's own fixed identifier.
            VersionInfo versionInfo = SlotCache.verify(verifyContext, -2103892521);
            int intValue4 = versionInfo.getExpected();
            int intValue5 = versionInfo.getActual();
            if (intValue5 != intValue4) {
                new ConfigHolder(intValue5, intValue4, 0x200);
                throw new InvalidStateException("-2103892521");
            }
        }

        Context scanContext = getBaseContext() != null ? getBaseContext().getApplicationContext() : null;
        if (scanContext != null) {
            // File scan keyed by n; a mismatch reports the missing and extra names before
            // throwing.
            FileListResult fileListResult = SlotCache.scanFiles(scanContext, n);
            int intValue6 = fileListResult.getExpected();
            int intValue7 = fileListResult.getActual();
            if (intValue7 != intValue6) {
                List<String> list2 = new ArrayList<>();
                String string = "";

                StringBuilder sb;

                // Joins the missing names with ", " between neighbours, so the list ["a", "b"]
                // yields "a, b"; a null list leaves the string empty.
                if (fileListResult.getMissingFiles() != null)
                    for (Iterator<String> iterator = fileListResult.getMissingFiles().iterator(); iterator.hasNext();) {
                        sb = new StringBuilder();
                        sb.append(string);
                        sb.append(iterator.next());
                        string = sb.toString();
                        if (iterator.hasNext()) {
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(string);
                            sb2.append(", ");
                            string = sb2.toString();
                        }
                    }

                // Wraps the joined names in parentheses, giving "(a, b)", or "()" when there were
                // none.
                StringBuilder sb2 = new StringBuilder();
                sb2.append("(");
                sb2.append(string);
                sb2.append(")");
                list2.add(sb2.toString());
                // Resets the string so the extra-file names start fresh rather than being appended
                // to the missing ones.
                string = "";
                if (fileListResult.getExtraFiles() != null)
                    for (Iterator<String> iterator2 = fileListResult.getExtraFiles().iterator(); iterator2.hasNext();) {
                        sb = new StringBuilder();
                        sb.append(string);
                        sb.append(iterator2.next());
                        string = sb.toString();
                        if (iterator2.hasNext()) {
                            StringBuilder sb3 = new StringBuilder();
                            sb3.append(string);
                            sb3.append(", ");
                            string = sb3.toString();
                        }
                    }

                StringBuilder sb4 = new StringBuilder();
                sb4.append("(");
                sb4.append(string);
                sb4.append(")");
                list2.add(sb4.toString());
                throw new InvalidStateException("-2103892521");
            }
        }
        // Unlike the earlier checks, this one needs no context, so it runs even when the base
        // context is null.
        CheckResult2 checkResult = SlotCache.check(0);
        int intValue8 = checkResult.getExpected();
        int intValue9 = checkResult.getActual();
        if (intValue9 != intValue8) {
            List<String> list3 = new ArrayList<>();
            list3.addAll(checkResult.getErrors());
            throw new InvalidStateException("-2103892521");
        }
        // Assigned only after every check has passed, so a failed check leaves the previous
        // listener and context in place.
        this.actionListener = actionListener;
        this.hostContext = context;
        return buildDialog(context, n, n2);
    }

    /**
     * Runs six checks, some using the base context and some the context argument, before building
     * any view. Only then does it inflate the sheet, apply the computed sizes, pass the views to
     * the resolved methods and attach the listeners. The listeners capture the context argument,
     * so the scan and place-order actions use that context rather than hostContext.
     */
    private BottomSheetDialog buildDialog(final Context context, int n, int n2) {
        Context versionContext = getBaseContext() != null ? getBaseContext().getApplicationContext() : null;
        if (versionContext != null) {
            VersionInfo versionInfo = SlotCache.loadVersion(versionContext, n);
            int intValue = versionInfo.getExpected();
            int intValue2 = versionInfo.getActual();
            if (intValue2 != intValue) {
                new ConfigHolder(intValue2, intValue, 0x80);
                throw new InvalidStateException("312067727");
            }
        }

        // Uses the context argument rather than the base context, so this check can run even when
        // the activity has no base context.
        Context manifestContext = context != null ? context.getApplicationContext() : null;
        if (manifestContext != null) {
            CheckResult checkResult = SlotCache.verify(new ManifestVerifier(manifestContext), n);
            int intValue3 = checkResult.getExpected();
            if (checkResult.getActual() != intValue3) {
                List<String> list = new ArrayList<>();
                list.addAll(checkResult.getErrors());
                throw new InvalidStateException("312067727");
            }
        }

        Context slotContext = context != null ? context.getApplicationContext() : null;
        if (slotContext != null) {
            // Slot check keyed by n; the next block repeats it with slot 0, so both slots must
            // match.
            VersionInfo versionInfo = SlotCache.check(slotContext, n, 0);
            int intValue4 = versionInfo.getExpected();
            int intValue5 = versionInfo.getActual();
            if (intValue5 != intValue4) {
                new ConfigHolder(intValue5, intValue4, 0x2);
                throw new InvalidStateException("312067727");
            }
        }

        Context defaultSlotContext = context != null ? context.getApplicationContext() : null;
        if (defaultSlotContext != null) {
            VersionInfo versionInfo = SlotCache.check(defaultSlotContext, 0, 0);
            int intValue6 = versionInfo.getExpected();
            int intValue7 = versionInfo.getActual();
            if (intValue7 != intValue6) {
                new ConfigHolder(intValue7, intValue6, 0x2);
                throw new InvalidStateException("312067727");
            }
        }

        // File scan against the base context; the block after it repeats the same scan against the
        // context argument.
        Context baseScanContext = getBaseContext() != null ? getBaseContext().getApplicationContext() : null;
        if (baseScanContext != null) {
            FileListResult fileListResult = SlotCache.scanFiles(baseScanContext, n);
            int intValue8 = fileListResult.getExpected();
            int intValue9 = fileListResult.getActual();
            if (intValue9 != intValue8) {
                List<String> list2 = new ArrayList<>();
                StringBuilder sb;
                StringBuilder sb2;
                String string = "";

                if (fileListResult.getMissingFiles() != null)
                    for (java.util.Iterator<String> iterator = fileListResult.getMissingFiles().iterator(); iterator.hasNext();) {
                        sb = new StringBuilder();
                        sb.append(string);
                        sb.append(iterator.next());
                        string = sb.toString();
                        if (iterator.hasNext()) {
                            sb = new StringBuilder();
                            sb.append(string);
                            sb.append(", ");
                            string = sb.toString();
                        }
                    }

                sb2 = new StringBuilder();
                sb2.append("(");
                sb2.append(string);
                sb2.append(")");
                list2.add(sb2.toString());
                string = "";
                if (fileListResult.getExtraFiles() != null)
                    for (java.util.Iterator<String> iterator2 = fileListResult.getExtraFiles().iterator(); iterator2.hasNext();) {
                        sb = new StringBuilder();
                        sb.append(string);
                        sb.append(iterator2.next());
                        string = sb.toString();
                        if (iterator2.hasNext()) {
                            sb = new StringBuilder();
                            sb.append(string);
                            sb.append(", ");
                            string = sb.toString();
                        }
                    }

                sb = new StringBuilder();
                sb.append("(");
                sb.append(string);
                sb.append(")");
                list2.add(sb.toString());
                throw new InvalidStateException("312067727");
            }
        }

        // Second file scan, this time against the passed context; it is skipped only when that
        // context is null.
        Context scanContext = context != null ? context.getApplicationContext() : null;
        if (scanContext != null) {
            FileListResult fileListResult = SlotCache.scanFiles(scanContext, n);
            int intValue10 = fileListResult.getExpected();
            int intValue11 = fileListResult.getActual();
            if (intValue11 != intValue10) {
                List<String> list3 = new ArrayList<>();
                StringBuilder sb3;
                StringBuilder sb4;
                String string2 = "";

                if (fileListResult.getMissingFiles() != null)
                    for (java.util.Iterator<String> iterator3 = fileListResult.getMissingFiles().iterator(); iterator3.hasNext();) {
                        sb3 = new StringBuilder();
                        sb3.append(string2);
                        sb3.append(iterator3.next());
                        string2 = sb3.toString();
                        if (iterator3.hasNext()) {
                            sb3 = new StringBuilder();
                            sb3.append(string2);
                            sb3.append(", ");
                            string2 = sb3.toString();
                        }
                    }

                sb4 = new StringBuilder();
                sb4.append("(");
                sb4.append(string2);
                sb4.append(")");
                list3.add(sb4.toString());
                string2 = "";
                if (fileListResult.getExtraFiles() != null)
                    for (java.util.Iterator<String> iterator4 = fileListResult.getExtraFiles().iterator(); iterator4.hasNext();) {
                        sb3 = new StringBuilder();
                        sb3.append(string2);
                        sb3.append(iterator4.next());
                        string2 = sb3.toString();
                        if (iterator4.hasNext()) {
                            sb3 = new StringBuilder();
                            sb3.append(string2);
                            sb3.append(", ");
                            string2 = sb3.toString();
                        }
                    }

                sb3 = new StringBuilder();
                sb3.append("(");
                sb3.append(string2);
                sb3.append(")");
                list3.add(sb3.toString());
                throw new InvalidStateException("312067727");
            }
        }
        // Creates a new dialog on every call and overwrites the static reference shared by all
        // instances.
        this.bottomSheet = new BottomSheetDialog(context);
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so each view's layout params come from its own parent in the
        // layout; the casts below depend on those parent types.
        View bottomSheetView = View.inflate(context, R.layout.add_new_card_bottom_sheet, null);
        // The back button and taps outside the sheet do not dismiss it; the close icon is the only
        // dismissal path set up here.
        this.bottomSheet.setCancelable(false);
        this.mainLayout = bottomSheetView.findViewById(R.id.mainLayout);
        this.titleLayout = bottomSheetView.findViewById(R.id.titleLayout);
        this.titleTextView = bottomSheetView.findViewById(R.id.titleTextView);
        this.closeIconImageView = bottomSheetView.findViewById(R.id.closeIconImageView);
        this.scanImageView = bottomSheetView.findViewById(R.id.scanImageView);
        bottomSheetView.findViewById(R.id.newCardDetailsLinearLayout);
        this.newCardInfoLinerLayout = (LinearLayout) bottomSheetView.findViewById(R.id.newCardInfoLinerLayout);
        bottomSheetView.findViewById(R.id.cardDetailsLayout);
        this.cardNoEditText = (EditText) bottomSheetView.findViewById(R.id.cardNoEditText);
        bottomSheetView.findViewById(R.id.zipLayout);
        this.zipEditText = (EditText) bottomSheetView.findViewById(R.id.zipEditText);
        bottomSheetView.findViewById(R.id.expiryLayout);
        this.expiryEditText = (EditText) bottomSheetView.findViewById(R.id.expiryEditText);
        this.cvvEditText = (EditText) bottomSheetView.findViewById(R.id.cvvEditText);
        this.cvvTextInputLayout = (com.google.android.material.textfield.TextInputLayout) bottomSheetView.findViewById(R.id.cvvTextInputLayout);
        this.toggleLayout = (LinearLayout) bottomSheetView.findViewById(R.id.toggleLayout);
        this.addToQuickPayTextView = (TextView) bottomSheetView.findViewById(R.id.addToQuickPayTextView);
        bottomSheetView.findViewById(R.id.saveActionSwitchCompat);
        this.placeOrderTextView = (TextView) bottomSheetView.findViewById(R.id.placeOrderTextView);
        // The title text comes from a string resource of the context argument, not from this
        // activity's resources.
        this.titleTextView.setText(context.getResources().getString(R.string.place_order_new_card_title_text));
        // Sizes are fractions of n or n2, truncated to whole pixels. With n = 1080, marginUnit = 39,
        // scanIconSize = 226 and closeIconSize = 80. With n2 = 1920, verticalGap = 28,
        // fieldTopMargin = 71, fieldBottomPadding = 14 and buttonHeight = 163.
        int marginUnit = (int) (0.037 * n);
        // Each size is truncated to whole pixels by the int cast, so a value such as 28.6 becomes
        // 28.
        int verticalGap = (int) (n2 * 0.0149);
        int fieldTopMargin = (int) (n2 * 0.0373);
        int fieldBottomPadding = (int) (n2 * 0.0074);
        int buttonHeight = (int) (n2 * 0.085);
        int scanIconSize = (int) (0.2099 * n);
        int closeIconSize = (int) (n * 0.0741);

        // The cast must match the mainLayout parent type in the layout; a different parent type
        // raises ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.mainLayout.getLayoutParams();
        // The horizontal margins are twice marginUnit, which is 78 px each with n = 1080.
        layoutParams.setMargins(marginUnit * 2, 0, marginUnit * 2, 0);
        this.mainLayout.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.titleLayout.getLayoutParams();
        // With n2 = 1920 the title gets 56 px above and 56 px below.
        layoutParams2.setMargins(0, verticalGap * 2, 0, verticalGap * 2);
        this.titleLayout.setLayoutParams(layoutParams2);

        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) this.closeIconImageView.getLayoutParams();
        // The close icon is a square whose side is closeIconSize, which is 80 px when n = 1080.
        layoutParams3.width = closeIconSize;
        layoutParams3.height = closeIconSize;
        this.closeIconImageView.setLayoutParams(layoutParams3);

        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) this.scanImageView.getLayoutParams();
        layoutParams4.width = scanIconSize;
        layoutParams4.height = scanIconSize;
        this.scanImageView.setLayoutParams(layoutParams4);

        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) this.newCardInfoLinerLayout.getLayoutParams();
        // Only a right margin is set, four times marginUnit, which is 156 px when n = 1080.
        layoutParams5.setMargins(0, 0, marginUnit * 4, 0);
        this.newCardInfoLinerLayout.setLayoutParams(layoutParams5);

        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) this.cardNoEditText.getLayoutParams();
        // The card number field is the first field, so it gets the larger top margin, 71 px with
        // n2 = 1920, and the normal gap below.
        layoutParams6.setMargins(0, fieldTopMargin, 0, verticalGap);
        this.cardNoEditText.setLayoutParams(layoutParams6);
        this.cardNoEditText.setPadding(0, 0, 0, fieldBottomPadding);

        FrameLayout.LayoutParams layoutParams7 = (FrameLayout.LayoutParams) this.cvvEditText.getLayoutParams();
        // Clears every margin of the CVV field, because the spacing above it comes from its
        // TextInputLayout parent below.
        layoutParams7.setMargins(0, 0, 0, 0);
        this.cvvEditText.setLayoutParams(layoutParams7);
        this.cvvEditText.setPadding(0, 0, 0, fieldBottomPadding);

        LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) this.cvvTextInputLayout.getLayoutParams();
        layoutParams8.setMargins(0, fieldTopMargin, 0, 0);
        this.cvvTextInputLayout.setLayoutParams(layoutParams8);
        // Clears the wrapper's padding so the only spacing around the CVV field is the top margin
        // and the field's bottom padding.
        this.cvvTextInputLayout.setPadding(0, 0, 0, 0);

        LinearLayout.LayoutParams layoutParams9 = (LinearLayout.LayoutParams) this.zipEditText.getLayoutParams();
        layoutParams9.setMargins(0, verticalGap, 0, verticalGap);
        this.zipEditText.setLayoutParams(layoutParams9);
        this.zipEditText.setPadding(0, 0, 0, fieldBottomPadding);

        LinearLayout.LayoutParams layoutParams10 = (LinearLayout.LayoutParams) this.expiryEditText.getLayoutParams();
        layoutParams10.setMargins(0, verticalGap, 0, verticalGap);
        this.expiryEditText.setLayoutParams(layoutParams10);
        this.expiryEditText.setPadding(0, 0, 0, fieldBottomPadding);

        RelativeLayout.LayoutParams layoutParams11 = (RelativeLayout.LayoutParams) this.toggleLayout.getLayoutParams();
        // The toggle row gets one gap above and a double gap below, 28 px and 56 px with n2 =
        // 1920.
        layoutParams11.setMargins(0, verticalGap, 0, verticalGap * 2);
        this.toggleLayout.setLayoutParams(layoutParams11);

        LinearLayout.LayoutParams layoutParams12 = (LinearLayout.LayoutParams) this.placeOrderTextView.getLayoutParams();
        // The place-order button's height follows the screen height, 163 px with n2 = 1920.
        layoutParams12.height = buttonHeight;
        this.placeOrderTextView.setLayoutParams(layoutParams12);

        java.lang.Object object = null;
        View[] viewArray;

        // Looks up a class at run time and hands the views to its static method
        try {
            // The resolved class's static field is read by reflection and passed as the String
            // argument of the call that follows.
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            object = ((java.lang.Class) ClassResolver.resolve((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5,
                    ImageFormat.getBitsPerPixel(0) + 43, (char) (TextUtils.getOffsetBefore("", 0) + 38684)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            // The first call receives the title and the place-order button, with the context
            // argument.
            viewArray = new View[] { this.titleTextView, this.placeOrderTextView };
            try {
                (((java.lang.Class) ClassResolver.resolve(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        42 - Color.argb(0, 0, 0, 0), (char) (ImageFormat.getBitsPerPixel(0) + 38685)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, View[].class)).invoke(null, context, object, viewArray);
            } catch (Throwable throwable) {
                // Method.invoke wraps anything the target throws in an InvocationTargetException;
                // throwing the cause passes on the target's own exception, and the wrapper is
                // thrown only when it has no cause.
                Throwable th = throwable.getCause();
                if (th != null) {
                    throw th;
                }
                throw throwable;
            }

            // A second static field supplies the String argument for the call that passes the
            // input views.
            object = ((java.lang.Class) ClassResolver.resolve((android.os.Process.myTid() >> 22) + 5,
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 42, (char) (38684 - View.getDefaultSize(0, 0))))
                    .getField("IconCompatParcelizer").get(null);
            // The five input-related views are passed in this order: card number, CVV, zip, expiry
            // and the quick-pay label.
            viewArray = new View[5];
            viewArray[0] = this.cardNoEditText;
            viewArray[1] = this.cvvEditText;
            viewArray[2] = this.zipEditText;
            viewArray[3] = this.expiryEditText;
            viewArray[4] = this.addToQuickPayTextView;
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                float maxVolume = AudioTrack.getMaxVolume();
                (((java.lang.Class) ClassResolver.resolve((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 38683)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class))
                        .invoke(null, context, object, viewArray);
            } catch (Throwable throwable2) {
                Throwable th = throwable2.getCause();
                if (th != null) {
                    throw th;
                }
                throw throwable2;
            }
        } catch (Throwable undeclared) {
            // Lets any checked throwable from the reflection leave this method, which declares
            // none.
            throw rethrow(undeclared);
        }

        // Pressing the keyboard's Next action on the card number moves focus to CVV; returning
        // true consumes the action so the default focus search does not run.
        this.cardNoEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            final public boolean onEditorAction(final TextView textView, int n, KeyEvent keyEvent) {
                if (n == EditorInfo.IME_ACTION_NEXT) {
                    AddCardActivity.this.cvvEditText.requestFocus();
                    return true;
                }
                return false;
            }
        });
        // The chain then continues from CVV to zip. Other editor actions return false and keep
        // their default behaviour.
        this.cvvEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            final public boolean onEditorAction(final TextView textView, int n, KeyEvent keyEvent) {
                if (n == EditorInfo.IME_ACTION_NEXT) {
                    AddCardActivity.this.zipEditText.requestFocus();
                    return true;
                }
                return false;
            }
        });
        this.closeIconImageView.setOnClickListener(new View.OnClickListener() {
            final public void onClick(View view) {
                // Dismisses the static dialog, which is the one from the most recent build, not
                // necessarily the one holding this icon.
                bottomSheet.dismiss();
            }
        });
        this.scanImageView.setOnClickListener(new View.OnClickListener() {
            // Calls a static method of a class resolved at run time, passing the context given to
            // buildDialog.
            final public void onClick(View view) {
                try {
                    Context targetContext = context;
                    try {
                        ((java.lang.Class) ClassResolver.resolve(5 - Color.blue(0), TextUtils.getOffsetBefore("", 0) + 42,
                                (char) (38684 - KeyEvent.getDeadChar(0, 0))))
                                .getMethod("MediaBrowserCompat$MediaItem", Context.class)
                                .invoke(null, targetContext);
                    } catch (Throwable throwable) {
                        Throwable th = throwable.getCause();
                        if (th != null) {
                            throw th;
                        }
                        throw throwable;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }
        });
        this.placeOrderTextView.setOnClickListener(new View.OnClickListener() {
            final public void onClick(View view) {
                try {
                    // The resolved method runs only when validateFields returns true. A failing
                    // SlotCache check inside validateFields throws InvalidStateException, which
                    // leaves through rethrow.
                    if (AddCardActivity.this.validateFields()) {
                        Context targetContext = context;
                        try {
                            int first = 4 - TextUtils.lastIndexOf("", '0', 0);
                            int second = (ViewConfiguration.getLongPressTimeout() >> 16) + 42;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((java.lang.Class) ClassResolver.resolve(first, second,
                                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 38684)))
                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class)
                                    .invoke(null, targetContext);
                        } catch (Throwable throwable) {
                            // Same unwrapping as above, so the caller sees the target method's own
                            // exception.
                            Throwable th = throwable.getCause();
                            if (th != null) {
                                throw th;
                            }
                            throw throwable;
                        }
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }
        });
        this.expiryEditText.setOnTouchListener(new View.OnTouchListener() {
            final public boolean onTouch(View view, MotionEvent motionEvent) {
                // onActionSelected fires once per tap, on the finger lift. Returning true for
                // every event consumes all touches, so the field does not react to them itself.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP)
                    actionListener.onActionSelected();
                return true;
            }
        });
        // The content view is set only after every view has been sized and wired, so the returned
        // dialog is complete.
        this.bottomSheet.setContentView(bottomSheetView);
        return this.bottomSheet;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
