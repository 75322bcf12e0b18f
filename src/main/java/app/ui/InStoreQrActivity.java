/*
 * Shows a QR code for a token kept in preferences, with the token as text, and on the continue tap
 * sends a request with the saved session id and token, then shows the reply as a confirmation
 * bottom sheet or an error alert. onCreate runs checks before any view exists, then sizes the
 * header and home icon from the stored screen size and builds a service manager by reflection,
 * handing it this activity as Context and as ValueSetter. onClick creates and shows the shared
 * progressDialog and calls the manager; onSuccess and onError are where that dialog is dismissed.
 * The ApiService lives in a static field of a reflectively loaded class, written to the Bundle in
 * onSaveInstanceState and read back in onCreate. Each lifecycle and callback body passes every
 * throwable through rethrow, so checked exceptions leave unchanged.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InStoreQrActivity extends BaseStoreActivity implements View.OnClickListener, ValueSetter {

    /**
     * Created in onCreate and read for the screen size, "qrtoken", "sessionid" and "token"; every
     * later method assumes onCreate has set it.
     */
    private PreferenceStore preferenceStore;
    /**
     * Null until the first continue tap with a network; that is why each dismiss site checks for
     * null before isShowing.
     */
    private Dialog progressDialog;
    /**
     * Read from preferences with a default of 0, so if the keys were never stored every size
     * derived from them in onCreate and onSuccess is 0.
     */
    private int screenWidth, screenHeight;
    /**
     * Held as Object because its class is reached only through ReflectionLoader; onClick invokes a
     * method on this instance with the request body.
     */
    private java.lang.Object apiServiceManager;
    /**
     * Set in onCreate and reused in onSuccess for the confirm title margins, so onSuccess relies
     * on onCreate having run.
     */
    private int topMargin, sideMargin;

    private RelativeLayout slideMenuLayout;
    private ImageView slideMenuImage;
    private TextView titleTextView;
    private ImageView homeImage;
    private ImageView qrImageView;
    private TextView debitText;
    private TextView codeDescriptionText;
    private TextView continueText;
    private TextView getReceiptText;
    private TextView cardNumberText;
    /**
     * Replaced on each receipt reply; null when the reply has no TransactionReceipt object.
     */
    private PaymentReceipt paymentReceipt;

    /**
     * Re-bound from the newly inflated sheet each time a confirmation is shown.
     */
    private TextView confirmTitleText, thanksText, amountText, saleText;
    private Button doneButton;

    /**
     * A new sheet is built for every successful receipt reply; only the done button's listener is
     * given a way to act on it.
     */
    BottomSheetDialog confirmDialog;

    /**
     * Always equal: both come from the same dimension, or both from the fallback based on the
     * display.
     */
    private int qrWidth,qrHeight;

    /**
     * Four checks guard start-up: three before super.onCreate and one after the views are set up.
     * Each check runs only when an application context is available, and with none it is skipped
     * rather than failed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // integrity checks, any mismatch aborts start-up
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // The activity's own hashCode is passed in; a mismatch throws
                // CheckFailedException, which leaves through rethrow before any content view is
                // set.
                CheckResult appCheck = IntegrityCheck.verifyApp(appContext, hashCode());
                int expected = appCheck.expected();
                int actual = appCheck.actual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 128);
                    throw new CheckFailedException("2078918758");
                }
            }
            Context baseContext1 = getBaseContext();
            Context appContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
            if (appContext1 != null) {
                CheckResult contextCheck = IntegrityCheck.verifyContext(appContext1, 0);
                int expected = contextCheck.expected();
                int actual = contextCheck.actual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 4);
                    throw new CheckFailedException("2078918758");
                }
            }
            Context baseContext2 = getBaseContext();
            Context appContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
            if (appContext2 != null) {
                // The argument is the count of files in the app's private files directory at this
                // moment.
                FileCheckResult fileCheck = IntegrityCheck.verifyFiles(appContext2, appContext2.fileList().length);
                int expected = fileCheck.expected();
                if (fileCheck.actual() != expected) {
                    List<java.lang.String> details = new ArrayList<>();
                    java.lang.String expectedFiles = fileCheck.expectedFiles() != null
                            ? TextUtils.join(", ", fileCheck.expectedFiles()) : "";
                    details.add("(" + expectedFiles + ")");
                    java.lang.String actualFiles = fileCheck.actualFiles() != null
                            ? TextUtils.join(", ", fileCheck.actualFiles()) : "";
                    details.add("(" + actualFiles + ")");
                    throw new CheckFailedException("2078918758");
                }
            }

            // The theme is applied before super.onCreate and setContentView so the window and
            // inflated views take it.
            setTheme(R.style.AppCompatTheme);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_qr_zipline_layout);

            preferenceStore = new PreferenceStore(this);

            // Restores, after recreation, the ApiService that onSaveInstanceState wrote under
            // SERVICE_KEY; set(null, ...) writes a static field, so the value is shared beyond
            // this instance.
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey(ApiConstants.SERVICE_KEY)) {
                    ApiService apiService = (ApiService) savedInstanceState.getSerializable(ApiConstants.SERVICE_KEY);
                    ((java.lang.Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0)).getField("setMenu").set(null, apiService);
                }
            }

            screenWidth = preferenceStore.preferences.getInt("ScreenWidth", 0);

            screenHeight = preferenceStore.preferences.getInt("ScreenHeight", 0);

            // The simple class name is the third constructor argument, next to this activity
            // passed as both Context and ValueSetter.
            java.lang.String simpleName = getClass().getSimpleName();
            try {
                apiServiceManager = ((java.lang.Class<?>) ReflectionLoader.loadClass(5, 37, (char) 17906))
                        .getDeclaredConstructor(Context.class, ValueSetter.class, java.lang.String.class)
                        .newInstance(this, this, simpleName);
            } catch (Throwable e) {
                // Method.invoke and newInstance wrap an exception thrown by the target in another
                // throwable; rethrowing the cause makes the target's own exception surface, and
                // anything without a cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            /** xml reference */
            slideMenuLayout = findViewById(R.id.slideMenuLayout);
            slideMenuImage = findViewById(R.id.slideMenuImageView);
            titleTextView = findViewById(R.id.slideMenuTitleTextView);
            homeImage = findViewById(R.id.slideMenuHomeImageView);

            findViewById(R.id.rightLayout);
            qrImageView = findViewById(R.id.imgqrcode);
            findViewById(R.id.cardNumberRelativeLayout);
            cardNumberText = findViewById(R.id.tvcardnmobinumber);
            debitText = findViewById(R.id.inStorePayDebitTV);
            codeDescriptionText = findViewById(R.id.ziplineCodeDescriptionTextView);
            continueText = findViewById(R.id.ziplineInStoreContinueTextView);
            getReceiptText = findViewById(R.id.getReceiptTV);
            /** xml reference */

            homeImage.setOnClickListener(this);
            continueText.setOnClickListener(this);

            // Sizes are fractions of the stored screen size, truncated to int. For a 1080 x 1920
            // screen: homeIconMargin = 39, homeIconSize = 93, sideMargin = 16, topMargin = 17, and
            // the header height below is 172.
            int homeIconMargin = (int) (screenWidth * 0.037);
            int homeIconSize = (int) (screenWidth * 0.0864);

            sideMargin = (int) (screenWidth * 0.0153);
            topMargin = (int) (screenHeight * 0.0089);

            //////////////////////////layout height is set by below line/////////////////
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
            // Header height is a fraction of the stored screen height; the margins and icon sizes
            // above follow the same scheme.
            params.height = (int) (0.0899 * screenHeight);
            slideMenuLayout.setLayoutParams(params);

            // The home icon is a square with sides of homeIconSize, with homeIconMargin on its left
            // and right.
            LinearLayout.LayoutParams paramshomeImage = (LinearLayout.LayoutParams) homeImage.getLayoutParams();
            paramshomeImage.setMargins(homeIconMargin, 0, homeIconMargin, 0);
            paramshomeImage.width = homeIconSize;
            paramshomeImage.height = homeIconSize;
            homeImage.setLayoutParams(paramshomeImage);

            titleTextView.setText(getString(R.string.in_store_screen_title));

            slideMenuImage.setVisibility(View.GONE);
            homeImage.setVisibility(View.VISIBLE);

            //For Text spacing in Title
            boolean isLetterSpacing = this.getResources().getBoolean(R.bool.is_letter_spacing_applied);
            // A scale above 1 stretches the title glyphs horizontally by 20 percent.
            if (isLetterSpacing) {
                titleTextView.setTextScaleX(1.2f);
            }

            // The String in static field read is passed, with the title and continue views, to a
            // static method of the same class that takes Context, String and View[]; a null
            // receiver in invoke means the method is static.
            java.lang.Object typeface = ((java.lang.Class<?>) ReflectionLoader.loadClass(5, 42, (char) 38684)).getField("read").get(null);
            View[] buttonsArray = {titleTextView, continueText};
            try {
                ((java.lang.Class<?>) ReflectionLoader.loadClass(5, 42, (char) 38684))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, java.lang.String.class, View[].class)
                        .invoke(null, this, typeface, buttonsArray);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Same static method as above, with the String from field IconCompatParcelizer and the
            // four body text views.
            java.lang.Object typeface1 = ((java.lang.Class<?>) ReflectionLoader.loadClass(5, 42, (char) 38684)).getField("IconCompatParcelizer").get(null);
            View[] buttonsArray1 = {debitText, codeDescriptionText, getReceiptText, cardNumberText};
            try {
                ((java.lang.Class<?>) ReflectionLoader.loadClass(5, 42, (char) 38684))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, java.lang.String.class, View[].class)
                        .invoke(null, this, typeface1, buttonsArray1);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // This check runs after views exist and fails with its own code string, separate from
            // the earlier three.
            Context context = null;
            Context baseContext3 = getBaseContext();
            if (baseContext3 != null) {
                context = baseContext3.getApplicationContext();
            }
            if (context != null) {
                TargetCheckResult targetCheck = IntegrityCheck.verifyTarget(new CheckTarget(context), 0);
                int expected = targetCheck.expected();
                if (targetCheck.actual() != expected) {
                    new ArrayList<>().add(targetCheck.targetDetail());
                    throw new CheckFailedException("790980460");
                }
            }

            // If no token was stored, the empty string is both shown as text and passed to the
            // encoder.
            final java.lang.String token = preferenceStore.preferences.getString("qrtoken", "");
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;
            // The smaller display side is used only when the QR dimension resource is 0.
            int smallerDimension = width < height ? width : height;
            try {

                cardNumberText.setText(token);
                Map<QrHintType, java.lang.Object> hintMap = new EnumMap<QrHintType, java.lang.Object>(QrHintType.class);
                // Asks the encoder for a margin of 1 around the code.
                hintMap.put(QrHintType.MARGIN, 1);
                QrCodeEncoder qrCodeEncoder = new QrCodeEncoder();
                // getDimension is compared as a float only to test for zero; the pixel size is
                // then read once for both sides. Fallback example: a 1080 x 2280 display gives
                // 1080 * 3 / 4 = 810 pixels square.
                if (getResources().getDimension(R.dimen.in_store_qrcode_image_width) != 0) {
                    qrWidth = getResources().getDimensionPixelSize(R.dimen.in_store_qrcode_image_width);
                    qrHeight = getResources().getDimensionPixelSize(R.dimen.in_store_qrcode_image_width);
                } else {
                    qrHeight = qrWidth = smallerDimension * 3 / 4;

                }

                QrMatrix bitMatrix = qrCodeEncoder.encode(token, QrBarcodeType.QR_CODE, qrWidth, qrHeight, hintMap);
                // A null matrix leaves the image view in its layout state.
                if (bitMatrix != null) {
                    Bitmap bitmap = QrBitmaps.converter.toBitmap(bitMatrix);
                    qrImageView.setImageBitmap(bitmap);
                    qrImageView.setVisibility(View.VISIBLE);
                }

            } catch (QrWriterException e) {
                // Only encoder failures are caught here, so onCreate still completes with the
                // token text but no QR image.
                e.printStackTrace();
            }
        } catch (Throwable t) {
            // Anything else, including check failures, leaves onCreate unchanged through rethrow.
            throw rethrow(t);
        }

    }//END OF ONCREATE

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // The state check runs before the bundle is written; a mismatch aborts saving by
            // throwing.
            StateCheckResult stateCheck = IntegrityCheck.verifyState(0);
            int expected = stateCheck.expected();
            if (stateCheck.actual() != expected) {
                new ArrayList<>().add(stateCheck.stateDetail());
                throw new CheckFailedException("-1677348201");
            }
            super.onSaveInstanceState(outState);

            // Reads the static field that onCreate restores into; a value that is not Serializable
            // fails at this cast.
            outState.putSerializable(ApiConstants.SERVICE_KEY, (Serializable) ((java.lang.Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0)).getField("setMenu").get(null));
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    @Override
    public void onBackPressed() {
        try {
            // After the superclass handles back, the same static write(Activity) call used by the
            // home icon runs, so back and home share that step.
            super.onBackPressed();
            try {
                ((java.lang.Class<?>) ReflectionLoader.loadClass(5, 42, (char) 38684))
                        .getMethod("write", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        try {
            // This state check runs on every tap before the id is looked at.
            StateCheckResult stateCheck = IntegrityCheck.verifyState(0);
            int expected = stateCheck.expected();
            if (stateCheck.actual() != expected) {
                new ArrayList<>().add(stateCheck.stateDetail());
                throw new CheckFailedException("-847403928");
            }
            int id = v.getId();
            if (id == R.id.slideMenuHomeImageView) {
                try {
                    ((java.lang.Class<?>) ReflectionLoader.loadClass(5, 42, (char) 38684))
                            .getMethod("write", Activity.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.ziplineInStoreContinueTextView) {
                boolean isInternetAvailable;
                // The connectivity answer comes from a static method returning Boolean, unboxed
                // here.
                try {
                    isInternetAvailable = (Boolean) ((java.lang.Class<?>) ReflectionLoader.loadClass(5, 42, (char) 38684))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isInternetAvailable) {
                    try {
                        progressDialog = (Dialog) ((java.lang.Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                                .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // The dialog is shown only when the factory returned one and the activity is
                    // not destroyed, since showing a dialog on a destroyed activity fails.
                    if (null != progressDialog && !isDestroyed()) {
                        progressDialog.show();
                    }

                    // Body shape: {"Query":{"SessionID":...,"Token":...}}; missing preferences
                    // give empty strings. The "token" key is separate from "qrtoken" used for the
                    // QR code.
                    JSONObject object = new JSONObject();
                    JSONObject queryObject = new JSONObject();
                    try {
                        queryObject.put("SessionID", preferenceStore.preferences.getString("sessionid", ""));
                        queryObject.put("Token", preferenceStore.preferences.getString("token", ""));

                        object.put("Query", queryObject);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The progress dialog is left showing here; onSuccess and onError are where it
                    // is closed.
                    try {
                        ((java.lang.Class<?>) ReflectionLoader.loadClass(5, 37, (char) 17906))
                                .getMethod("IconCompatParcelizer", JSONObject.class).invoke(apiServiceManager, object);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                } else {
                    // With no network only a toast appears; no dialog is created and no request is
                    // made.
                    Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    /**
     * Only the tag GetTransactionReceipt_tag is handled; any other tag matches no case and does
     * nothing, not even dismissing the progress dialog.
     */
    @Override
    public final <T> void onSuccess(T response, java.lang.String tag) {
        try {
            switch (tag) {
                case "GetTransactionReceipt_tag":

                    // Any response type is accepted and read through toString.
                    java.lang.String responseData = response.toString();

                    if (!TextUtils.isEmpty(responseData)) {

                        JSONObject jObjResponse = null;
                        try {
                            jObjResponse = new JSONObject(responseData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showDefaultServiceError();
                        }
                        // If the body is not valid JSON, the default service error is shown; the
                        // progress dialog is dismissed after this branch.
                        if (null != jObjResponse) {

                            // optJSONObject gives null when the key is missing or not an object,
                            // so both lookups are null-safe.
                            JSONObject errorObject = jObjResponse.optJSONObject("Error");
                            JSONObject transactionObject = jObjResponse.optJSONObject("TransactionReceipt");

                            Gson jsonConverter = new Gson();
                            paymentReceipt = null != transactionObject
                                    ? jsonConverter.fromJson(transactionObject.toString(), PaymentReceipt.class) : null;
                            // Success needs an Error object whose ID reads as 0, plus a receipt
                            // string. optInt yields 0 when ID is absent or not numeric, so an
                            // Error object without ID also counts as success.
                            if (null != errorObject && errorObject.optInt("ID") == 0 && null != paymentReceipt && null != paymentReceipt.receipt) {

                                java.lang.String receiptString = paymentReceipt.receipt;
                                // The two-character breaks come first in the alternation so a CRLF
                                // pair becomes one tag, not two; "a\r\nb" becomes "a<br />b".
                                receiptString = receiptString.replaceAll("(\r\n|\n\r|\r|\n)", "<br />");

                                java.lang.System.out.println(" String********** " + receiptString);

                                int fuelSaleIndex = receiptString.indexOf("FUEL SALE");
                                // "FUEL SALE" is 9 characters, so the 11 characters after it are
                                // taken and trimmed. For "FUEL SALE     $25.00", five spaces plus
                                // "$25.00" make the 11, giving "$25.00"; with no "FUEL SALE" the
                                // amount is empty.
                                java.lang.String totalAmount = fuelSaleIndex < 0 ? "" : receiptString.substring(fuelSaleIndex + 9, fuelSaleIndex + 9 + 11).trim();
                                LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View popupView = inflater.inflate(R.layout.instore_purchase_confirmation_bottomsheet, null, false);
                                confirmDialog = new BottomSheetDialog(this);
                                confirmDialog.setContentView(popupView);
                                // The sheet's container is only reachable after setContentView;
                                // making it transparent lets the inflated layout's own background
                                // show.
                                View parent = (View) popupView.getParent();
                                parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));


                                popupView.findViewById(R.id.rlPurchaseConfirmed);
                                confirmTitleText = popupView.findViewById(R.id.tvConfirmTitle);
                                popupView.findViewById(R.id.confirmationImageView);
                                thanksText = popupView.findViewById(R.id.tvInStoreThanks);
                                amountText = popupView.findViewById(R.id.tvInStoreAmountValue);
                                saleText = popupView.findViewById(R.id.tvInStoreSale);
                                doneButton = popupView.findViewById(R.id.storeDoneButton);


                                int padding2 = screenHeight * 550 * 90;
                                BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(parent);
                                behavior.setPeekHeight(padding2);

                                amountText.setText(totalAmount);

                                RelativeLayout.LayoutParams dollarTitle = (RelativeLayout.LayoutParams) confirmTitleText.getLayoutParams();
                                // Margins scale from onCreate's values; with sideMargin 16 and
                                // topMargin 17 this gives 32 left and right and 51 on top.
                                dollarTitle.setMargins(sideMargin * 2, topMargin * 3, sideMargin * 2, 0);
                                confirmTitleText.setLayoutParams(dollarTitle);

                                doneButton.setOnClickListener(new DismissClickListener(InStoreQrActivity.this));

                                // The same static method as in onCreate styles the sheet's title,
                                // thanks, amount and done button, then its sale label with the
                                // other field's String.
                                java.lang.Object typeface5 = ((java.lang.Class<?>) ReflectionLoader.loadClass(5, 42, (char) 38684)).getField("read").get(null);
                                View[] buttonsArray = {confirmTitleText, thanksText, amountText, doneButton};
                                try {
                                    ((java.lang.Class<?>) ReflectionLoader.loadClass(5, 42, (char) 38684))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, java.lang.String.class, View[].class)
                                            .invoke(null, this, typeface5, buttonsArray);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }

                                java.lang.Object typeface6 = ((java.lang.Class<?>) ReflectionLoader.loadClass(5, 42, (char) 38684)).getField("IconCompatParcelizer").get(null);
                                View[] buttonsArray1 = {saleText};
                                try {
                                    ((java.lang.Class<?>) ReflectionLoader.loadClass(5, 42, (char) 38684))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, java.lang.String.class, View[].class)
                                            .invoke(null, this, typeface6, buttonsArray1);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // A non-cancelable dialog ignores back and outside touches, so the
                                // done button's DismissClickListener is the way out.
                                confirmDialog.setCancelable(false);
                                confirmDialog.show();

                            } else {
                                // In the failure branch the dialog is dismissed before the alert;
                                // the check after this branch then finds it already closed.
                                if (null != progressDialog) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }
                                // The server's Message is shown when an Error object exists;
                                // without one the default service error text is used.
                                if (null != errorObject) {
                                    java.lang.String errorMessage = errorObject.optString("Message");
                                    try {
                                        ((java.lang.Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                                                .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                                .invoke(null, this, errorMessage, true);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    showDefaultServiceError();
                                }
                            }
                        }

                    } else {
                        showDefaultServiceError();
                    }
                    // Runs for every outcome of this tag, including an empty body or invalid JSON,
                    // so the dialog never outlives the reply.
                    if (null != progressDialog) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                    break;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final void onError(java.lang.Object errorData, java.lang.String tag) {
        try {
            // The same state check as onClick runs before any error handling.
            StateCheckResult stateCheck = IntegrityCheck.verifyState(0);
            int expected = stateCheck.expected();
            if (stateCheck.actual() != expected) {
                new ArrayList<>().add(stateCheck.stateDetail());
                throw new CheckFailedException("992768486");
            }

            if (null != progressDialog) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
            // The error is shown as its toString text through the same static alert method used
            // for server messages.
            java.lang.String errorMessage = errorData.toString();
            try {
                ((java.lang.Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                        .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                        .invoke(null, this, errorMessage, true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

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
        // Every resource lookup, including those in onCreate and showDefaultServiceError, runs
        // this state check first and throws on mismatch.
        StateCheckResult stateCheck = IntegrityCheck.verifyState(0);
        int expected = stateCheck.expected();
        if (stateCheck.actual() != expected) {
            new ArrayList<>().add(stateCheck.stateDetail());
            throw new CheckFailedException("164361729");
        }
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Shows the default service error through the app's alert helper.
    private void showDefaultServiceError() throws Throwable {
        // Reading the string goes through the overridden getResources, so the state check also
        // runs here.
        java.lang.String defaultErrorMessage = getResources().getString(R.string.default_service_error_text);
        try {
            ((java.lang.Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                    .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                    .invoke(null, this, defaultErrorMessage, true);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    // Rethrows any throwable unchanged, without declaring or wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates; the RuntimeException return type lets callers write throw
        // rethrow(t) and end the path for the compiler.
        throw (T) thrown;
    }
}
