/*
 * Collects a card code, either typed into a text field or read back from a scanner screen, submits
 * it through the view model, and reacts to the JSON reply. onCreate sets up the views, fonts,
 * screen-relative sizes and accessibility labels, and registers two LiveData observers. onClick
 * either submits the pending code or starts the scanner after a camera permission check, and
 * onActivityResult stores a scanned code. The shared state is pendingCardCode and scannedViaQr:
 * the text watcher, the scan result and the reply observer all write them, and the failure path
 * reads scannedViaQr to choose its message. Integrity checks run at lifecycle points and throw
 * InvalidStateException on a mismatch.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import org.json.JSONException;
import org.json.JSONObject;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Lets the user type or scan a card code and submits it for validation.
 */

public class ForgotCardCodeActivity extends BaseActivity2 implements View.OnClickListener {
    /**
     * Package-private, like cardCodeEditText, so OkButtonListener can reset its colour and label
     * after a failure alert.
     */
    Button submitButton;
    EditText cardCodeEditText;
    private ConstraintContainer buttonLayout;
    private ConstraintContainer qrContentConstraint;
    private TextView orTextView;
    private ImageView qrScanIcon;
    private MainViewModel mainViewModel;
    /**
     * Code that the submit button will send; null means nothing to send. The text watcher and the
     * scan result set it, and it is cleared when a reply arrives or the field becomes empty.
     */
    String pendingCardCode = null;
    /**
     * Set once a scan result has been accepted. It picks the QR-specific invalid-code message, and
     * OkButtonListener resets it to false.
     */
    boolean scannedViaQr = false;

    TextView invalidCardCodeErrorText;
    private ProgressDialog loadingDialog;
    private int screenWidth, screenHeight;
    ConstraintContainer dividerLayout;
    private TextView qrScanInstructionsTextView;
    private TextView scanQrButton;
    /**
     * Comes from a helper resolved at runtime. Together with isDesign1Enabled it decides whether
     * loading shows alertDialog or a ProgressDialog.
     */
    private boolean isDialogPersistent;
    private Dialog alertDialog;
    private boolean isDesign1Enabled;
    ConstraintContainer cardCodeEditTextConstraint;
    /**
     * Each stream is closed in the finally block of its own font attempt in onCreate.
     */
    private InputStream primaryFontStream, secondaryFontStream, secondaryBoldFontStream;
    private Typeface primaryTypeface, secondaryTypeface, secondaryBoldTypeface;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each check runs only when a base context exists. A mismatch throws before the layout is
        // inflated, so the screen never appears.
        Context instanceContext = integrityContext();
        if (instanceContext != null) {
            failIfMismatch(SlotCache.checkInstance(instanceContext, hashCode()), 128, "549188733");
        }
        Context environmentContext = integrityContext();
        if (environmentContext != null) {
            failIfMismatch(SlotCache.checkEnvironment(environmentContext, 0, 0), 2, "549188733");
        }
        Context keyContext = integrityContext();
        if (keyContext != null) {
            failIfMismatch(SlotCache.checkWithKey(keyContext, 549188733), 512, "549188733");
        }
        Context filesContext = integrityContext();
        if (filesContext != null) {
            // The number of files in the app's private files directory is passed as the count to
            // check.
            verifyFiles(filesContext, filesContext.fileList().length, "549188733");
        }
        
        // super.onCreate and setContentView must run before the findViewById calls below; until
        // the layout is set, those lookups would find no views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_card_code);
                
        
        isDialogPersistent = (Boolean) invokeHidden(5, 47, "IconCompatParcelizer", new Class<?>[]{Activity.class}, new Object[]{this});
        isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        alertDialog = (Dialog) invokeHidden(5, 47, "MediaSessionCompat$ResultReceiverWrapper", new Class<?>[]{Context.class}, new Object[]{this});
                
        submitButton = findViewById(R.id.submitBtn);
        buttonLayout = findViewById(R.id.buttonLayout);
        cardCodeEditText = findViewById(R.id.cardCodeEditText);
        scanQrButton = findViewById(R.id.scanQrButton);
        invalidCardCodeErrorText = findViewById(R.id.invalidCardCodeErrorText);
        orTextView = findViewById(R.id.orTextView);
        qrContentConstraint = findViewById(R.id.qrContentConstrain);
        qrScanIcon = findViewById(R.id.qrScanIcon);
        dividerLayout = findViewById(R.id.dividerLayout);
        qrScanInstructionsTextView = findViewById(R.id.qrScanInstructionsTextView);
        cardCodeEditTextConstraint=findViewById(R.id.cardCodeEditTextConstrain);
                
        verifyContextHolder("-1189476660");
                
        // Both the submit button and the scan area go to onClick, which branches on the view id.
        submitButton.setOnClickListener(this);
        buttonLayout.setOnClickListener(this);
        headerView.setVisibility(View.GONE);
        // 1: drawer locked closed
        drawerLayout.setDrawerLockMode(1);
        backButton.setVisibility(View.VISIBLE);
                
        final ForgotCardCodeActivity activity = ForgotCardCodeActivity.this;
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                
                // Resets the base class's static menu selection to -1 before passing the activity
                // to the helper's write method.
                BaseActivity2.selectedMenuIndex = -1;
                invokeHidden(5, 47, "write", new Class<?>[]{Activity.class}, new Object[]{activity});
            }
        });
        // getActionBar can return null, for example under a theme without an action bar, so the
        // background is set only when one exists.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(
                    getResources().getColor(R.color.transparent_color)));
        }
               
        // The optional title extra replaces the header text only when the starting intent carries
        // it.
        String titleValue = getIntent().getStringExtra("title");
        if (titleValue != null) {
            titleTextView.setText(titleValue);
        }
                
        isDialogPersistent = (Boolean) invokeHidden(5, 47, "IconCompatParcelizer", new Class<?>[]{Activity.class}, new Object[]{this});
        isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        alertDialog = (Dialog) invokeHidden(5, 47, "MediaSessionCompat$ResultReceiverWrapper", new Class<?>[]{Context.class}, new Object[]{this});
                
        verifyContextHolder("189107919");
                
        String primaryFont = getResources().getString(R.string.primary_font);
        String secondaryFont = getResources().getString(R.string.secondary_font);
        String secondaryBoldFont = getResources().getString(R.string.secondary_font_bold);
        AssetManager assetManager = getResources().getAssets();
        // The font streams are opened through a helper resolved at runtime
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                primaryFontStream = (InputStream) invokeHidden(4, 0, "RemoteActionCompatParcelizer", new Class<?>[]{AssetManager.class, String.class}, new Object[]{assetManager, primaryFont});
                // The typeface is built by asset path with createFromAsset, independently of the
                // stream opened above. The finally block closes that stream whether or not this
                // succeeds.
                primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                titleTextView.setTypeface(primaryTypeface);
                scanQrButton.setTypeface(primaryTypeface);
                submitButton.setTypeface(primaryTypeface);
                orTextView.setTypeface(primaryTypeface);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (primaryFontStream != null) primaryFontStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                secondaryFontStream = (InputStream) invokeHidden(4, 0, "RemoteActionCompatParcelizer", new Class<?>[]{AssetManager.class, String.class}, new Object[]{assetManager, secondaryFont});
                secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                cardCodeEditText.setTypeface(secondaryTypeface);
                qrScanInstructionsTextView.setTypeface(secondaryTypeface);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (secondaryFontStream != null) secondaryFontStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (!TextUtils.isEmpty(secondaryBoldFont)) {
            try {
                secondaryBoldFontStream = (InputStream) invokeHidden(4, 0, "RemoteActionCompatParcelizer", new Class<?>[]{AssetManager.class, String.class}, new Object[]{assetManager, secondaryBoldFont});
                secondaryBoldTypeface = Typeface.createFromAsset(getAssets(), secondaryBoldFont);
                // This replaces the secondary typeface set on qrScanInstructionsTextView above, so
                // when both fonts load, the bold one is used.
                qrScanInstructionsTextView.setTypeface(secondaryBoldTypeface);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (secondaryBoldFontStream != null) secondaryBoldFontStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
                        
        
        verifyContextHolder("-233374257");
                
        // Raw pixel size of the default display. All the sizes below are computed from it.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
                        
        
        verifyState(0, "1487140230");
                
        // Both units truncate toward zero. On a 1080×2000 screen the horizontal unit is
        // (int)16.524 = 16 and the vertical unit is (int)17.8 = 17.
        int extraSpaceForRequiredTextMargin = (int) (screenWidth * .0153);
        int requiredTextStartMarginTop = (int) (screenHeight * .0089);
        ViewGroup.LayoutParams layoutParams2 = (ConstraintContainer.LayoutParams) buttonLayout.getLayoutParams();
        // Button height is eight vertical units, for example 8 × 17 = 136 px on a 2000 px tall
        // screen.
        layoutParams2.height = 8 * requiredTextStartMarginTop;
                
        buttonLayout.setLayoutParams(layoutParams2);
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintContainer.LayoutParams) qrContentConstraint.getLayoutParams();
        // Two horizontal units on each side and three vertical units above and below. On 1080×2000
        // this gives 32 px sides and 51 px top and bottom.
        layoutParams.setMargins(2 * extraSpaceForRequiredTextMargin, 3 * requiredTextStartMarginTop, 2 * extraSpaceForRequiredTextMargin, 3 * requiredTextStartMarginTop);
        qrContentConstraint.setLayoutParams(layoutParams);
                        
        ViewGroup.LayoutParams layoutParams3 = (ConstraintContainer.LayoutParams) qrScanIcon.getLayoutParams();
        // Integer division happens before the multiply: 1080 gives 108 × 3 = 324, and 1085 also
        // gives 324. The icon stays square.
        layoutParams3.width = layoutParams3.height = screenWidth / 10 * 3;
        qrScanIcon.setLayoutParams(layoutParams3);
        // The entry container is made focusable first so the focus event and the helper call have
        // a focusable target.
        cardCodeEditTextConstraint.setFocusable(true);
        cardCodeEditTextConstraint.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        invokeHidden(5, 47, "IconCompatParcelizer", new Class<?>[]{View[].class}, new Object[]{new View[]{cardCodeEditTextConstraint}});
        applyViewLabel(backButton, getResources().getString(R.string.ada_label_for_fingerprint_home_navigation));
        applyViewLabel(qrScanIcon, titleTextView.getText().toString() + " " + getResources().getString(R.string.ada_label_forgot_card_code_mobile_scan_icon_image));
        applyViewLabel(qrScanInstructionsTextView, qrScanInstructionsTextView.getText().toString());
        applyViewLabel(scanQrButton, scanQrButton.getText().toString());
        applyViewLabel(orTextView, getResources().getString(R.string.ada_label_forgot_card_code_or_textview));
        applyViewLabel(cardCodeEditTextConstraint, getResources().getString(R.string.forgot_card_code_textview_hint_text));
        applyViewLabel(submitButton, getResources().getString(R.string.ada_label_forgot_card_code_submit_button_disabled));
        // The scan icon takes focus and accessibility focus, so a screen reader starts on it
        // rather than on the text field.
        qrScanIcon.requestFocus();
        qrScanIcon.setFocusable(true);
        qrScanIcon.setFocusableInTouchMode(true);
        qrScanIcon.sendAccessibilityEvent(8);
        qrScanIcon.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        qrScanIcon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                
        
        // Scoped to this activity, so the same MainViewModel and its LiveData survive
        // configuration changes.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
                
        Application application = mainViewModel.getApplication();
        // The shared KeyLoader is created once, holding the application context rather than this
        // activity, and later view models reuse it.
        if (KeyLoader.instance == null) {
            KeyLoader.instance = new KeyLoader();
            KeyLoader.context = application;
        }
        mainViewModel.keyLoader = KeyLoader.instance;
        mainViewModel.validateResult.observe(this, new Observer<Object>() {
            @Override
            public final void onChanged(Object o) {
                // Null values are ignored. Any other value is treated as a JSON string.
                String str = (String) o;
                if (str != null) {
                    // The pending code and the field are cleared before parsing. Clearing the text
                    // also fires the text watcher, which nulls pendingCardCode again and greys out
                    // the submit button, so a retry needs new input.
                    pendingCardCode = null;
                    cardCodeEditText.setText(null);
                    try {
                        JSONObject jSONObject = new JSONObject(str);
                        // A "success" result hides any visible error text and opens
                        // SuccessScreenActivity; the return skips the failure branch. A result
                        // other than "success" or "failure" does nothing.
                        if (jSONObject.optString("result").equals("success")) {
                            if (invalidCardCodeErrorText.getVisibility() == View.VISIBLE) {
                                invalidCardCodeErrorText.setVisibility(View.GONE);
                            }
                            // Uses the same formula as the vertical layout unit in onCreate, for
                            // example 17 on a 2000 px tall screen.
                            int topBottomSpace = (int) (activity.screenHeight * .0089);
                            Intent intent = new Intent(activity, SuccessScreenActivity.class);
                            intent.putExtra("screenwidth", screenWidth);
                            intent.putExtra("topbottomspace", topBottomSpace);
                            intent.putExtra("screen", "forgotcardcode");
                            intent.putExtra("screen", "forgotcardcode");
                            startActivity(intent);
                            return;
                        }
                        if (jSONObject.optString("result").equals("failure")) {
                            String failureMessageTitle = getResources().getString(R.string.forgot_card_code_error_message_title), failureMessageData;
                            // An invalid-code error gets a local message that depends on whether
                            // the code was scanned. Any other error shows the server's
                            // errorMessage, which optString returns as an empty string when the
                            // key is absent.
                            if (jSONObject.optString("errorCode").equals("apply_visit_code.invalid_code")) {
                                if (scannedViaQr) {
                                    failureMessageData = getResources().getString(R.string.forgot_card_code_error_message_qr_description);
                                } else {
                                    failureMessageData = getResources().getString(R.string.forgot_card_code_error_message_description);
                                }
                            } else {
                                failureMessageData = jSONObject.optString("errorMessage");
                            }
                            showFailureAlert(failureMessageTitle, failureMessageData);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mainViewModel.loading.observe(this, new Observer<Object>() {
            @Override
            public final void onChanged(Object o) {
                // The value is cast to Boolean: true shows the loading UI and false hides it.
                if (((Boolean) o).booleanValue()) {
                    showLoading();
                    return;
                }
                hideLoading();
            }
        });
                
        cardCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override 
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
            @Override 
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
            @Override 
            public final void afterTextChanged(Editable editable) {
                // A non-empty field stores its text as the pending code and switches the button
                // colour and accessibility labels to the enabled state. An empty field reverses
                // all of this.
                if (editable.length() > 0) {
                    pendingCardCode = editable.toString();
                    submitButton.setBackgroundColor(getResources().getColor(R.color.menu_secondary_color));
                    applyViewLabel(cardCodeEditTextConstraint, getResources().getString(R.string.ada_label_forgot_card_code_entered_text) + " " + cardCodeEditText.getText().toString());
                    applyViewLabel(submitButton, getResources().getString(R.string.ada_label_forgot_card_code_submit_button_enabled));
                    return;
                }
                pendingCardCode = null;
                submitButton.setBackgroundColor(getResources().getColor(R.color.low_contrast_color));
                applyViewLabel(submitButton, getResources().getString(R.string.ada_label_forgot_card_code_submit_button_disabled));
                applyViewLabel(cardCodeEditTextConstraint, getResources().getString(R.string.forgot_card_code_textview_hint_text));
            }
        });
    }

    /**
     * The OK button is handled by OkButtonListener, which puts the screen back into manual entry
     * mode.
     */
    private void showFailureAlert(String title, String message) {
        verifyContextHolder("1220914770");
        AlertDialogFragment.showWithCustomButton(this, title, message, getResources().getString(R.string.forgot_card_code_error_message_button_text), AlertDialogFragment.ModelType.ALERTTITLE, new OkButtonListener(this), getResources().getString(R.string.ada_label_forgot_card_code_alert_ok_button));
    }

    private void showLoading() {
        verifyState(0, "535806128");
        // When both flags are set, the shared alertDialog is used. Otherwise a ProgressDialog that
        // cannot be cancelled is shown, so the user cannot dismiss it while the request runs.
        if (isDesign1Enabled && isDialogPersistent) {
            alertDialog.show();
            return;
        }
        // A dialog is created only when none exists, so repeated true values do not stack dialogs.
        if (loadingDialog == null) {
            ProgressDialog progressDialog = (ProgressDialog) invokeHidden(5, 47, "IconCompatParcelizer", new Class<?>[]{Context.class, int.class, int.class, AsyncTask.class}, new Object[]{this, R.string.loading_title_label, R.string.loading_title_label, null});
            loadingDialog = progressDialog;
            progressDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    private void hideLoading() {
        if (isDesign1Enabled && isDialogPersistent) {
            alertDialog.dismiss();
            return;
        }
        // The dialog is nulled after dismissal so the next showLoading builds a new one.
        Dialog dialog = loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override 
    public void onClick(View view) {
        Context keyContext = integrityContext();
        if (keyContext != null) {
            failIfMismatch(SlotCache.checkWithKey(keyContext, -124085899), 512, "-124085899");
        }
                
        int id = view.getId();
        if (id == R.id.submitBtn) {
            String cardCode = pendingCardCode;
            // With no pending code the click does nothing.
            if (cardCode != null && cardCode.length() > 0) {
                // When the connectivity helper returns false, the not_connected message is shown
                // and the method returns before the loading flag is set.
                boolean connected = (Boolean) invokeHidden(5, 47, "MediaBrowserCompat$ItemReceiver", new Class<?>[]{Context.class}, new Object[]{getApplicationContext()});
                if (!connected) {
                    String networkError = getResources().getString(R.string.not_connected);
                    invokeHidden(5, 47, "read", new Class<?>[]{Activity.class, String.class, boolean.class}, new Object[]{this, networkError, true});
                    return;
                }
                MainViewModel viewModel = mainViewModel;
                // The base URL is read from the repository of an ApiService held in a static field
                // of the helper class.
                String endpoint = ((ApiService) readHiddenField(5, 47, "setMenu")).getRepository().getBaseUrl();
                String code = pendingCardCode;
                // Loading is set before the task starts, so the dialog appears first. The task is
                // an inner class of the shared KeyLoader and receives the base URL, the code, and
                // a callback built around the view model.
                viewModel.loading.setValue(Boolean.TRUE);
                KeyLoader keyLoader = viewModel.keyLoader;
                ValidateCodeCallback callback = new ValidateCodeCallback(viewModel);
                keyLoader.new SubmitCodeTask(endpoint, code, callback).execute(new Void[0]);
            }
        } else if (view.getId() == R.id.buttonLayout) {
            // On API 23 and above the camera permission must be granted at runtime. If it is
            // missing, it is requested and onRequestPermissionsResult starts the scanner later;
            // otherwise the scanner starts at once. Below API 23 the permission is granted at
            // install time.
            List<String> permissions = new ArrayList<String>();
            boolean useBarcodeApi = true;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                final String cameraPermission = android.Manifest.permission.CAMERA;
                int permissionState = checkSelfPermission(cameraPermission);
                if (permissionState == PackageManager.PERMISSION_DENIED && permissionState != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(cameraPermission);
                }
                if (!permissions.isEmpty()) {
                    useBarcodeApi = false;
                    requestPermissions(permissions.toArray(new String[permissions.size()]), 0x6F);
                }
            } else {
                useBarcodeApi = true;
            }
            if (useBarcodeApi) {
                ScanIntentBuilder scanIntentBuilder = new ScanIntentBuilder(this);
                // Orientation is left unlocked, and the scan screen is ForgotCodeScannerActivity,
                // whose result comes back to onActivityResult.
                scanIntentBuilder.extras.put("SCAN_ORIENTATION_LOCKED", false);
                scanIntentBuilder.targetActivity = ForgotCodeScannerActivity.class;
                scanIntentBuilder.start();
            }
        }
    }
    @Override 
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both checks run first, and a mismatch throws before any scanner is started.
        Context filesContext = integrityContext();
        if (filesContext != null) {
            verifyFiles(filesContext, requestCode, "-1679648585");
        }
        verifyValue(requestCode, "-1679648585");
        // Only the first result is read because only the camera permission is requested. An empty
        // array, as after a cancelled request, starts nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ScanIntentBuilder scanIntentBuilder = new ScanIntentBuilder(this);
            scanIntentBuilder.extras.put("SCAN_ORIENTATION_LOCKED", false);
            scanIntentBuilder.targetActivity = ForgotCodeScannerActivity.class;
            scanIntentBuilder.start();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        verifyState(requestCode, "-1845636186");
        verifyValue(0, "-1845636186");
        super.onActivityResult(requestCode, resultCode, data);
        // Clearing the text fires the watcher, which nulls pendingCardCode. A cancelled or empty
        // scan therefore leaves nothing to submit, and only a non-null scan result sets it again.
        cardCodeEditText.setText(null);
        ScanResult result = ScanIntentBuilder.parseResult(requestCode, resultCode, data);
        if (result != null && result.contents != null) {
            pendingCardCode = result.contents;
            // Manual entry and its divider are hidden so only the scanned code can be sent.
            // OkButtonListener shows them again after a failure.
            cardCodeEditText.setVisibility(View.GONE);
            cardCodeEditTextConstraint.setVisibility(View.GONE);
            dividerLayout.setVisibility(View.GONE);
            submitButton.setBackgroundColor(getResources().getColor(R.color.menu_secondary_color));
            applyViewLabel(submitButton, getResources().getString(R.string.ada_label_forgot_card_code_submit_button_enabled));
            
            scannedViaQr = true;
        }
    }
    @Override
    public void attachBaseContext(Context v) {
        super.attachBaseContext(v);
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
        // The check runs before super.onPause, so a mismatch throws before the base class pauses.
        verifyState(0, "-716459033");

        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    // Runtime integrity checks; a mismatch aborts with the given code
    private Context integrityContext() {
        // Before attachBaseContext the base context is null, and every check that uses this
        // returns without checking.
        Context baseContext = getBaseContext();
        if (baseContext != null) {
            return baseContext.getApplicationContext();
        }
        return null;
    }

    /**
     * When the actual and expected values differ, a CheckFailure is built from both values and the
     * flag, and then InvalidStateException is thrown with the given code.
     */
    private static void failIfMismatch(IntegrityResult result, int flag, String code) {
        int expected = result.expected();
        int actual = result.actual();
        if (actual != expected) {
            new CheckFailure(actual, expected, flag);
            throw new InvalidStateException(code);
        }
    }

    private void verifyState(int value, String code) {
        Context context = integrityContext();
        if (context != null) {
            failIfMismatch(SlotCache.checkState(context, value), 4, code);
        }
    }

    private void verifyContextHolder(String code) {
        Context context = integrityContext();
        if (context != null) {
            // The context is wrapped in a ContextHolder, and the check is given 0 as its second
            // argument.
            HolderCheckResult result = SlotCache.checkContextHolder(new ContextHolder(context), 0);
            int expected = result.expected();
            if (result.actual() != expected) {
                new ArrayList<Object>().add(result.details());
                throw new InvalidStateException(code);
            }
        }
    }

    private static void verifyFiles(Context context, int count, String code) {
        FileCheckResult result = SlotCache.checkFiles(context, count);
        int expected = result.expected();
        if (result.actual() != expected) {
            List<String> details = new ArrayList<String>();
            // The missing and extra names are each joined in parentheses, for example "(a, b)" and
            // "()".
            details.add("(" + joinNames(result.missing()) + ")");
            details.add("(" + joinNames(result.extra()) + ")");
            throw new InvalidStateException(code);
        }
    }

    private static void verifyValue(int value, String code) {
        ValueCheckResult result = SlotCache.checkValue(value);
        int expected = result.expected();
        if (result.actual() != expected) {
            new ArrayList<Object>().add(result.details());
            throw new InvalidStateException(code);
        }
    }

    /**
     * Joins the names with ", " between them: ["a", "b"] gives "a, b", and null or an empty list
     * gives "".
     */
    private static String joinNames(List<String> names) {
        String joined = "";
        if (names != null) {
            Iterator<String> iterator = names.iterator();
            while (iterator.hasNext()) {
                joined = joined + iterator.next();
                if (iterator.hasNext()) {
                    joined = joined + ", ";
                }
            }
        }
        return joined;
    }

    /**
     * Static so that OkButtonListener can call it. It forwards the view and the label to the
     * helper's write(View, String).
     */
    static void applyViewLabel(View view, String label) {
        invokeHidden(5, 47, "write", new Class<?>[]{View.class, String.class}, new Object[]{view, label});
    }

    // Calls a static method of a class resolved at runtime and rethrows the underlying failure
    static Object invokeHidden(int first, int second, String methodName, Class<?>[] parameterTypes, Object[] args) {
        try {
            // The class comes from ClassDecoder using the two ints. The target is a static method,
            // so the receiver passed to invoke is null.
            return ((Class<?>) ClassDecoder.decode(first, second, (char) 0))
                    .getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing the cause surfaces the original exception, and failures with no cause are
            // rethrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    private static Object readHiddenField(int first, int second, String fieldName) {
        try {
            // Reads a public static field, so get is called with null. Any failure is rethrown
            // unchanged.
            return ((Class<?>) ClassDecoder.decode(first, second, (char) 0)).getField(fieldName).get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast lets a checked exception escape without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(e), although the method
     * never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
