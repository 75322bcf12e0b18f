/*
 * Shows a form for adding a loyalty card, and optionally signing in with username and password,
 * then hands the entered fields to a background task that calls ApiEndpoints. Before building the
 * form, onCreate runs three integrity checks through IntegrityChecker and throws
 * IntegrityException on any mismatch; onCreateDialog and onPause repeat similar checks. The single
 * ApiEndpoints instance lives in the static field setMenu of the class returned by
 * ReflectionLoader.write(5, 47, '\0'); onCreate, the task constructors, the tasks and
 * onSaveInstanceState all read or fill it. SignInTask may go on to start ConfigTask (which starts
 * LoginTask), SsoLoginTask and ClientCredentialsTask, and currentTask holds the most recent one so
 * back presses can cancel it and saved state can restart it. Checked exceptions from reflection
 * escape the lifecycle methods unchecked through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * contentLayout, titleView and selectedPosition are not declared here and come from BaseActivity.
 * Almost every call into the rest of the app goes through static methods and the field setMenu,
 * looked up by name on the class that ReflectionLoader.write(5, 47, '\0') returns.
 */
public class ThemeSettingsActivity extends BaseActivity
{
    /**
     * Clears the username, password and printed card number fields; it is made visible only when
     * an ApiEndpoints session exists.
     */
    private Button resetButton;
    /**
     * True when the shared ApiEndpoints reports hasSession(), false when setMenu is still null.
     * onCreate sets it twice: the first value decides the section title and which fields show, the
     * second decides the bottom navigation bar.
     */
    Boolean hasExistingCards;
    /**
     * The task most recently started from this screen. Tasks set it back to null when they finish
     * or are cancelled; onSaveInstanceState saves it only if it is a SignInTask or an
     * SsoLoginTask.
     */
    AsyncTask<?,?,?> currentTask;
    /**
     * Read with design1Flag in SignInTask.onPostExecute to pick the screen that follows an
     * unauthenticated result.
     */
    private boolean signinRefreshEnabled;
    /**
     * Holds the same resource value as design1Enabled; onBackPressed and SignInTask.onPostExecute
     * read this copy.
     */
    private boolean design1Flag;
    EditText usernameField;
    EditText passwordField;
    /**
     * Shared by ConfigTask, LoginTask and ClientCredentialsTask, which create it only when it is
     * null and set it back to null after dismissing it. SignInTask and SsoLoginTask declare their
     * own field of the same name, which hides this one inside them.
     */
    ProgressDialog progressDialog;
    /**
     * When design1Enabled and this flag are both true, the tasks show and dismiss reflectedDialog
     * instead of a progress dialog.
     */
    boolean reflectedFlag;
    /**
     * Built once in onCreate and shared by all tasks; shown and dismissed repeatedly rather than
     * rebuilt.
     */
    Dialog reflectedDialog;
    /**
     * onCreateDialog hands out these two pickers for the matching view ids.
     */
    private DatePickerField dateOfBirthField;
    /**
     * Read from R.bool.is_design1_enabled, the same resource as design1Flag; the tasks read this
     * copy.
     */
    boolean design1Enabled;
    private DatePickerField anniversaryDateField;
    /**
     * The reset button clears this field together with the username and password fields.
     */
    EditText printedCardNumberField;
    /**
     * setupWebView sets this to false and its client sets it to true once the first page load
     * finishes.
     */
    boolean webViewReady = false;
    /**
     * Replaced in SignInTask.onPostExecute and in setupWebView; ConfigTask and LoginTask load
     * pages into whichever instance is here when their onPostExecute runs.
     */
    WebView webView;
    /**
     * Set from the "sign_in" extra: the screen signs in with username and password as well as
     * adding the card.
     */
    boolean signInMode;
    /** Set when the screen was opened from the side menu; back then opens the support screen. */
    boolean startedFromMenu;
    /** Set when the sign-in goes on to a sign-up form marked "Add card". */
    boolean addCardFlow;
    /** The title bar's back button and the bottom navigation bar of the form. */
    View backButton;
    View navigationBar;
    /**
     * Every update sets one of these two counters to the other plus an odd constant, mod 128, so
     * switchSeed stays odd and switchIndex stays even; each parity test on them therefore takes
     * the same branch every time.
     */
    private static int switchSeed = 1;
    private static int switchIndex = 0;
    /**
     * Byte key for strings stored with the "+!-" prefix: the text after the prefix is
     * Base64-decoded, the bytes are reversed and each is XORed with this key.
     */
    private static byte xorKey = (byte) 151;


    /**
     * The three integrity checks all run before super.onCreate, so a mismatch stops the activity
     * before the base class sets anything up. After that the add_card layout is inflated, fields
     * and buttons are wired, the title and bars are set, any task recorded in saved state is
     * restarted, and setMenu is filled if it is still null. findViewById calls only find the form
     * views after the inflated layout has been added to contentLayout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            Context baseContext = getBaseContext();
            Context appContext = baseContext == null ? null : baseContext.getApplicationContext();
            if (appContext != null) {
                // The check is keyed by this activity's hashCode; when expected and actual differ,
                // IntegrityException is thrown before any view exists.
                IntegrityResult result = IntegrityChecker.write(appContext, hashCode());
                int expected = result.getExpected();
                int actual = result.getActual();
                if (actual != expected) {
                    new ErrorInfo(actual, expected, 128);
                    throw new IntegrityException("248906097");
                }
            }
            // The base context is fetched again for each check; when it is null that check is
            // skipped rather than failed.
            appContext = getBaseContext() == null ? null : getBaseContext().getApplicationContext();
            if (appContext != null) {
                // Second check, against the application context with a fixed key.
                IntegrityResult result = IntegrityChecker.checkApplication(appContext, 248906097);
                int expected = result.getExpected();
                int actual = result.getActual();
                if (actual != expected) {
                    new ErrorInfo(actual, expected, 512);
                    throw new IntegrityException("248906097");
                }
            }
            appContext = getBaseContext() == null ? null : getBaseContext().getApplicationContext();
            String extraData = "";
            if (!(appContext == null)) {
                switchIndex = (switchSeed + 111) % 128;
                // The number of private files the app holds is the input to the file scan.
                int fileCount = appContext.fileList().length;
                FileScanResult fileScan = IntegrityChecker.read(appContext, fileCount);
                int expected = fileScan.getExpected();
                if (switchIndex % 2 != 0) {
                    int actual = fileScan.getActual();
                    // Throws deliberately on this branch.
                    int trap = 9 / 0;
                }
                // On a mismatch the scan's item list and its write() list are each joined with ",
                // " and wrapped in parentheses before IntegrityException is thrown. For example
                // items ["a", "b"] give "(a, b)", and a null list gives "()".
                if (fileScan.getActual() != expected) {
                    Object raw = fileScan;
                    List<String> extras = new ArrayList<String>();
                    String collected = "";
                    // The 65/82 comparison only tests whether getItems() is non-null.
                    if ((((FileScanResult) raw).getItems() != null ? 65 : 82) == 65) {
                        Iterator<String> iterator = fileScan.getItems().iterator();
                        while (iterator.hasNext()) {
                            collected = new StringBuilder().append(collected).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                collected = new StringBuilder().append(collected).append(", ").toString();
                            }
                        }
                    }
                    extras.add(new StringBuilder().append("(").append(collected).append(")").toString());
                    if (fileScan.write() != null) {
                        switchSeed = (switchIndex + 111) % 128;
                        int flag = switchSeed % 2;
                        Iterator<String> iterator = fileScan.write().iterator();
                        while (iterator.hasNext()) {
                            extraData = new StringBuilder().append(extraData).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                extraData = new StringBuilder().append(extraData).append(", ").toString();
                            }
                        }
                    }
                    extras.add(new StringBuilder().append("(").append(extraData).append(")").toString());
                    throw new IntegrityException("248906097");
                }
            }
            // Reached only when all three checks have passed.
            super.onCreate(savedInstanceState);
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent and then inserted at index 0 of contentLayout, so the form
            // comes before any views already in that container.
            View setContentLayout = inflater.inflate(R.layout.add_card, null, false);
            contentLayout.addView(setContentLayout, 0);
            usernameField = (EditText) findViewById(R.id.username);
            passwordField = (EditText) findViewById(R.id.password);
            backButton = findViewById(R.id.back_button);
            navigationBar = findViewById(R.id.bottombar);

            // With email-as-username enabled, the username field shows the email address hint;
            // both parity branches set the same hint.
            boolean emailAsUsername = getResources().getBoolean(R.bool.is_email_as_username_enabled);
            if (emailAsUsername) {
                switchIndex = (switchSeed + 27) % 128;
                if (switchIndex % 2 != 0) {
                    usernameField.setHint(getResources().getString(R.string.email_address_label));
                } else {
                    usernameField.setHint(getResources().getString(R.string.email_address_label));
                }
                if (switchIndex % 2 != 0) {
                    int mod = 53 / 0;
                }
            }

            try {
                // The static method IconCompatParcelizer(Activity) is looked up by name and its
                // Boolean result unboxed; a null return would throw NullPointerException, which
                // the catch below rethrows as it is.
                reflectedFlag = ((Boolean) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0))
                        .getMethod("IconCompatParcelizer", Activity.class)
                        .invoke(null, ThemeSettingsActivity.this)
                ).booleanValue();
            } catch (Throwable e) {
                // Method.invoke wraps whatever the target method throws in
                // InvocationTargetException, so rethrowing getCause() surfaces that original
                // exception. Reflection errors such as NoSuchMethodException have no cause and are
                // rethrown unchanged. The same pattern follows every reflective call in this
                // class.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Read before any task can run, since every task's onPreExecute and onCancelled branch
            // on it.
            design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
            try {
                // The returned Dialog is kept in reflectedDialog and reused by every task rather
                // than created per task.
                reflectedDialog = (Dialog) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0))
                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class)
                        .invoke(null, ThemeSettingsActivity.this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            TextView sectionTitle = (TextView) findViewById(R.id.add_card_section_title);
            // A null setMenu means no ApiEndpoints exists yet, so there can be no session and
            // hasExistingCards is false.
            if (((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getField("setMenu").get(null) != null) {
                switchSeed = (switchIndex + 119) % 128;
                // switchSeed is always odd here, so hasExistingCards always comes from the else
                // branch's hasSession() call.
                if (switchSeed % 2 == 0) {
                    boolean existing = ((ApiEndpoints) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getField("setMenu").get(null)).hasSession();
                    // Throws deliberately on this branch.
                    int trap = ((Object[]) null).length;
                    hasExistingCards = existing;
                } else {
                    hasExistingCards = ((ApiEndpoints) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getField("setMenu").get(null)).hasSession();
                }
            } else {
                hasExistingCards = false;
            }

            // Combined with design1Flag in SignInTask.onPostExecute to choose between the login
            // and form screens.
            signinRefreshEnabled = getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
            design1Flag = getResources().getBoolean(R.bool.is_design1_enabled);

            // RemoteActionCompatParcelizer is called four times with (activity, view id, label
            // string, string array) for the salutation, state or province, password hint question
            // and country fields.
            try {
                ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer",
                                Activity.class, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        .invoke(null, ThemeSettingsActivity.this, Integer.valueOf(R.id.salutation),
                                Integer.valueOf(R.string.salutation_label), Integer.valueOf(R.array.salutation_array));
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer",
                                Activity.class, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        .invoke(null, ThemeSettingsActivity.this, Integer.valueOf(R.id.stateProvince),
                                Integer.valueOf(R.string.stateProvince_label), Integer.valueOf(R.array.stateProvince_array));
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer",
                                Activity.class, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        .invoke(null, ThemeSettingsActivity.this, Integer.valueOf(R.id.password_hint_question),
                                Integer.valueOf(R.string.passwordHintQuestion_label), Integer.valueOf(R.array.passwordHintQuestion_array));
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer",
                                Activity.class, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        .invoke(null, ThemeSettingsActivity.this, Integer.valueOf(R.id.country),
                                Integer.valueOf(R.string.country_label), Integer.valueOf(R.array.country_array));
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Each picker is bound to its EditText id; onCreateDialog returns the picker's dialog
            // for that id.
            dateOfBirthField = new DatePickerField(ThemeSettingsActivity.this, R.id.date_of_birth_edittext);
            anniversaryDateField = new DatePickerField(ThemeSettingsActivity.this, R.id.anniversaryDate);
            new OptInController(ThemeSettingsActivity.this);

            // IconCompatParcelizer(Activity, int, boolean) is given the add_card_default_fields
            // string id and false.
            try {
                ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0))
                        .getMethod("IconCompatParcelizer",
                                Activity.class, Integer.TYPE, boolean.class)
                        .invoke(null,ThemeSettingsActivity.this, Integer.valueOf(R.string.add_card_default_fields), false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            ((EditText) findViewById(R.id.phone)).addTextChangedListener(new PhoneNumberFormattingTextWatcher());
            ((EditText) findViewById(R.id.fax)).addTextChangedListener(new PhoneNumberFormattingTextWatcher());
            ((EditText) findViewById(R.id.mobile_phone)).addTextChangedListener(new PhoneNumberFormattingTextWatcher());
            printedCardNumberField = (EditText) findViewById(R.id.printedCardNumber);
            resetButton = (Button) findViewById(R.id.reset_btn);

            // The Boolean is unboxed here; every path above assigns it, so it is never null at
            // this point. With a session, the section title switches to its alternate text and the
            // username, password and reset views are shown.
            if (hasExistingCards) {
                switchIndex = (switchSeed + 99) % 128;
                int flag = switchIndex % 2;
                String displayTitle = sectionTitle.getContext().getString(R.string.add_card_section_title_initial_switch);
                // Strings starting with "+!-" are stored encoded; any other string is shown as it
                // is.
                if (displayTitle.startsWith("+!-")) {
                    switchIndex = (switchSeed + 15) % 128;
                    flag = switchIndex % 2;
                    byte[] decoded = Base64.decode(displayTitle.substring(3), 0);
                    byte[] xored = new byte[decoded.length];
                    // Byte i of the output is decoded byte (length - 1 - i) XORed with xorKey, so
                    // decoded bytes [x, y, z] become [z ^ k, y ^ k, x ^ k] before being read as
                    // UTF-8.
                    for (int i = 0; i < decoded.length; i++) xored[i] = (byte)(decoded[decoded.length - 1 - i] ^ xorKey);
                    displayTitle = new String(xored, StandardCharsets.UTF_8).intern();
                }
                sectionTitle.setText(displayTitle);
                usernameField.setVisibility(View.VISIBLE);
                passwordField.setVisibility(View.VISIBLE);
                resetButton.setVisibility(View.VISIBLE);
            }

            // Without a session, the bottom bar entry is handled by read(Activity, "2",
            // R.id.add_card) when is_bottombar_button_enabled is set; switchIndex is even here, so
            // the flag is read in the else branch.
            if (!hasExistingCards.booleanValue()) {
                switchIndex = (switchSeed + 23) % 128;
                boolean bottombarEnabled;
                if (switchIndex % 2 != 0) {
                    bottombarEnabled = getResources().getBoolean(R.bool.is_bottombar_button_enabled);
                    // Throws deliberately on this branch.
                    int trap = ((ThemeSettingsActivity) null).superHashCode();
                } else {
                    bottombarEnabled = getResources().getBoolean(R.bool.is_bottombar_button_enabled);
                }
                // The method name read and the literal "2" are passed exactly as they stand.
                if (bottombarEnabled) {
                    try {
                        ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0))
                                .getMethod("read", Activity.class, String.class, int.class)
                                .invoke(null, ThemeSettingsActivity.this, "2", R.id.add_card);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Going through onBackPressed means the title bar's back button also cancels any
            // running task and may open the support screen.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            // AppHolder.backButtonEnabled is a static flag read once here; changing it later does
            // not affect an open screen.
            if (AppHolder.backButtonEnabled) {
                backButton.setVisibility(View.VISIBLE);
            } else {
                backButton.setVisibility(View.GONE);
            }

            // The shared ApiEndpoints is reached through setMenu inside SignInTask, so the button
            // only needs the form fields.
            Button mSignInButton = (Button) findViewById(R.id.signin_btn);
            mSignInButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // collectRecordData runs on the UI thread at click time, so the task works on
                    // a snapshot of the fields; later edits do not reach it.
                    currentTask = new ThemeSettingsActivity.SignInTask(collectRecordData(ThemeSettingsActivity.this)).execute(new Void[0]);
                }
            });

            // Only username, password and printed card number are cleared; the other form fields
            // keep their text.
            resetButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    usernameField.setText("");
                    passwordField.setText("");
                    printedCardNumberField.setText("");
                    // hideSoftInputFromWindow needs a window token, so the keyboard is only hidden
                    // when some view has focus.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (getCurrentFocus() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                }
            });

            // Both date buttons call showDialog with the EditText's id; Activity calls
            // onCreateDialog only the first time an id is shown and reuses that dialog afterwards.
            Button mDateofbirth = (Button) findViewById(R.id.date_of_birth_btn);
            mDateofbirth.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The EditText id, not the button id, is passed so onCreateDialog maps it to
                    // dateOfBirthField.
                    showDialog(R.id.date_of_birth_edittext);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (getCurrentFocus() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                }
            });

            Button mAnviersaryDate = (Button) findViewById(R.id.anniversay_date_btn);
            mAnviersaryDate.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    showDialog(R.id.anniversaryDate);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (getCurrentFocus() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                }
            });

            // The password field is looked up again by id and masked with
            // PasswordTransformationMethod after its typeface is set to Typeface.DEFAULT.
            EditText passwordEditText = (EditText) findViewById(R.id.password);
            passwordEditText.setTypeface(Typeface.DEFAULT);
            passwordEditText.setTransformationMethod(new PasswordTransformationMethod());

            // Replaces both button backgrounds only if the generic_button_image drawable exists.
            applyButtonBackgrounds();


            // Without the "sign_in" extra, signInMode is false and the screen works as a plain
            // add-card form.
            Intent getSignIn = getIntent();
            boolean getSignInButton =  getSignIn.getBooleanExtra("sign_in", false);
            signInMode = getSignInButton;

            // In sign-in mode the title is the signin_button string, decoded the same way as the
            // section title when it carries the "+!-" prefix; otherwise it is add_card_title.
            if (getSignInButton) {
                String buttonLabel = titleView.getContext().getString(R.string.signin_button);
                if (buttonLabel.startsWith("+!-")) {
                    byte[] decoded = Base64.decode(buttonLabel.substring(3), 0);
                    byte[] xored = new byte[decoded.length];
                    for (int i = 0; i < decoded.length; i++) xored[i] = (byte)(decoded[decoded.length - 1 - i] ^ xorKey);
                    buttonLabel = new String(xored, StandardCharsets.UTF_8).intern();
                }
                titleView.setText(buttonLabel);
            } else {
                String addCardTitle = getResources().getString(R.string.add_card_title);
                titleView.setText(addCardTitle);
            }

            // hasExistingCards is recomputed below from setMenu, and this second value is the one
            // that decides the bottom bar.
            boolean orderTakeoutEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
            if (((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getField("setMenu").get(null) != null) {
                switchSeed = (switchIndex + 9) % 128;
                int flag = switchSeed % 2;
                hasExistingCards = ((ApiEndpoints) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getField("setMenu").get(null)).hasSession();
            } else {
                hasExistingCards = false;
            }
            // The bar is hidden only when takeout navigation is enabled and there is no session.
            // Example: orderTakeoutEnabled true and no session gives GONE plus a transparent
            // action bar; any other combination gives VISIBLE.
            if(!orderTakeoutEnabled || hasExistingCards){
                navigationBar.setVisibility(View.VISIBLE);
            }else {
                navigationBar.setVisibility(View.GONE);
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
            }

            // Restores what onSaveInstanceState wrote: the task's name under "task", its
            // RecordData under "fields" and the ApiEndpoints under BundleKeys.API_ENDPOINTS.
            if (savedInstanceState != null && savedInstanceState.containsKey("task")) {
                switchSeed = (switchIndex + 83) % 128;
                int flag = switchSeed % 2;
                String task = savedInstanceState.getString("task");
                RecordData recordData = (RecordData) savedInstanceState.getSerializable("fields");
                // The saved ApiEndpoints is put back into setMenu before any task is restarted, so
                // the new task works with the same instance as the old one.
                ApiEndpoints apiEndpoints = (ApiEndpoints) savedInstanceState.getSerializable(BundleKeys.API_ENDPOINTS);
                ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0))
                        .getField("setMenu").set(null, apiEndpoints);
                // Only "SignInTask" and "SSOLoginTask" are restarted; any other saved name starts
                // nothing. The SignInTask restart uses the two-argument constructor, which writes
                // setMenu again.
                if (task.equals("SignInTask")) {
                    currentTask = new ThemeSettingsActivity.SignInTask(apiEndpoints, recordData).execute(new Void[0]);
                    switchSeed = (switchIndex + 31) % 128;
                    flag = switchSeed % 2;
                } else if (task.equals("SSOLoginTask")) {
                    currentTask = new ThemeSettingsActivity.SsoLoginTask(recordData).execute(new Void[0]);
                }
            }

            // If setMenu is still null after the restore step, an ApiEndpoints is created by the
            // reflected factory method with this activity as context and stored, so the click
            // handlers and tasks find one.
            if (((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0))
                    .getField("setMenu").get(null) == null) {
                Object apiEndpoints;
                try {
                    apiEndpoints = ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Context.class)
                            .invoke(null,ThemeSettingsActivity.this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getField("setMenu").set(null, apiEndpoints);
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions from reflection leave onCreate even though the
            // override declares none.
            throw sneakyThrow(undeclared);
        }
    }



    /**
     * selectedPosition, inherited from BaseActivity, is reset to -1 before the base class resumes.
     */
    @Override
    public void onResume() {
        selectedPosition = -1;
        super.onResume();
    }

    /**
     * Looks the drawable up by name at run time rather than through R, so a build without
     * generic_button_image still works.
     */
    private void applyButtonBackgrounds() {
        Button buttonSubmit = (Button) findViewById(R.id.signin_btn);
        Button buttonReset = (Button) findViewById(R.id.reset_btn);
        Resources res = getResources();
        Drawable submitImage = null;
        Drawable resetImage = null;
        Boolean flag = true;
        try {
            // getIdentifier returns 0 for an unknown name, and getDrawable(0) throws
            // NotFoundException, which leaves both buttons with their layout backgrounds.
            int resId = res.getIdentifier("generic_button_image", "drawable", getPackageName());
            submitImage = res.getDrawable(resId);
            int resId2 = res.getIdentifier("generic_button_image", "drawable", getPackageName());
            resetImage = res.getDrawable(resId2);
        } catch (Resources.NotFoundException e) {
            flag = false;
        }
        if (flag) {
            buttonSubmit.setBackgroundDrawable(submitImage);
            buttonReset.setBackgroundDrawable(resetImage);
        }
    }

    /**
     * The dialog id is used as the input of a file scan; a mismatch joins the scan lists the same
     * way onCreate does and throws IntegrityException, and a configuration check follows before
     * any dialog is built.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Context appContext = getBaseContext() == null ? null : getBaseContext().getApplicationContext();
        if (appContext != null) {
            // Unlike onCreate, this scan is keyed by the dialog id rather than the file count.
            FileScanResult fileScan = IntegrityChecker.read(appContext, id);
            int expected = fileScan.getExpected();
            if (fileScan.getActual() != expected) {
                List<String> extras = new ArrayList<String>();
                List<String> items = fileScan.getItems();
                String actualCollected = "";
                String collected;
                if (items != null) {
                    Iterator<String> iterator = fileScan.getItems().iterator();
                    collected = "";
                    while (iterator.hasNext()) {
                        collected = new StringBuilder().append(collected).append(iterator.next()).toString();
                        if (iterator.hasNext()) {
                            collected = new StringBuilder().append(collected).append(", ").toString();
                        }
                    }
                } else {
                    collected = "";
                }
                extras.add(new StringBuilder().append("(").append(collected).append(")").toString());
                if (fileScan.write() != null) {
                    Iterator<String> iterator = fileScan.write().iterator();
                    while (iterator.hasNext()) {
                        actualCollected = new StringBuilder().append(actualCollected).append(iterator.next()).toString();
                        if (iterator.hasNext()) {
                            actualCollected = new StringBuilder().append(actualCollected).append(", ").toString();
                        }
                    }
                }
                extras.add(new StringBuilder().append("(").append(actualCollected).append(")").toString());
                throw new IntegrityException("1081135425");
            }
        }
        // checkConfig(0) must report equal expected and actual values, or no dialog is created.
        ConfigStatus configStatus = IntegrityChecker.checkConfig(0);
        int expected = configStatus.getExpected();
        int actual = configStatus.getActual();
        if (actual != expected) {
            new ArrayList().add(configStatus.write());
            throw new IntegrityException("1081135425");
        }
        // Mapping: date_of_birth_edittext or date_of_birth_btn gives dateOfBirthField with
        // isAnniversary false; anniversaryDate gives anniversaryDateField with true; any other id
        // returns null and no dialog is shown.
        Boolean isAnniversary = true;
        DatePickerField target = null;
        // Both the EditText id and the button id map to the birth date picker, though the buttons
        // in this class only pass the EditText id.
        if (id == R.id.date_of_birth_edittext || id == R.id.date_of_birth_btn) {
            isAnniversary = false;
            target = dateOfBirthField;
        }
        if (id == R.id.anniversaryDate) {
            target = anniversaryDateField;
        }
        if (target != null) {
            return target.createDialog(ThemeSettingsActivity.this, isAnniversary);
        }
        return null;
    }

    /**
     * Saves enough to restart a running SignInTask or SsoLoginTask after recreation: the task name
     * onCreate compares against, its RecordData and the current ApiEndpoints. ConfigTask,
     * LoginTask and ClientCredentialsTask are not saved, so they are not restarted.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            if (currentTask != null) {
                // These strings must match exactly the names onCreate checks when restoring.
                if (currentTask instanceof ThemeSettingsActivity.SignInTask) {
                    outState.putString("task", "SignInTask");
                    outState.putSerializable("fields", ((ThemeSettingsActivity.SignInTask) currentTask).recordData);
                    Serializable apiEndpoints = (Serializable) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0))
                            .getField("setMenu").get(null);
                    // The value in setMenu is cast to Serializable, so it must be Serializable for
                    // the bundle to accept it; a different type throws ClassCastException.
                    outState.putSerializable(BundleKeys.API_ENDPOINTS, apiEndpoints);
                } else if (currentTask instanceof ThemeSettingsActivity.SsoLoginTask) {
                    outState.putString("task", "SSOLoginTask");
                    outState.putSerializable("fields", ((ThemeSettingsActivity.SsoLoginTask) currentTask).recordData);
                    Serializable apiEndpoints = (Serializable) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getField("setMenu").get(null);
                    outState.putSerializable(BundleKeys.API_ENDPOINTS, apiEndpoints);
                }
            }
            super.onSaveInstanceState(outState);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * After any configuration change delivered to this activity, the orientation is forced back to
     * portrait.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * checkConfig(0) must match before the base class pauses; a mismatch throws IntegrityException
     * from onPause.
     */
    @Override
    public void onPause() {
        ConfigStatus configStatus = IntegrityChecker.checkConfig(0);
        int expected = configStatus.getExpected();
        int actual = configStatus.getActual();
        if (actual != expected) {
            new ArrayList().add(configStatus.write());
            throw new IntegrityException("-1403336965");
        }
        super.onPause();
    }

    /**
     * Order: the support screen is started first, then the running task is cancelled, then the
     * base class handles back, which finishes this activity.
     */
    @Override
    public void onBackPressed() {

        // The support screen opens only when the screen was started from the menu and design1 is
        // off.
        if (startedFromMenu) {
            if (!design1Flag)
                startActivity(new Intent(ThemeSettingsActivity.this, SupportActivity.class));
        }
        // AsyncTask.cancel(true) makes the task run onCancelled instead of onPostExecute, which
        // dismisses its dialog; currentTask is also cleared here straight away.
        if (currentTask != null) {
            currentTask.cancel(true);
            currentTask = null;
        }
        super.onBackPressed();
    }

    // Reads the sign-in and card fields of the form into a RecordData.
    static RecordData collectRecordData(ThemeSettingsActivity activity) {
        // Each value is read by the reflected
        // MediaBrowserCompat$CustomActionResultReceiver(Activity, int) with a view id. Username
        // and password are read only when the username field has non-blank text; for example "  "
        // trims to length 0, so both stay as RecordData leaves them.
        try {
            RecordData recordData = new RecordData();
            // The password is read only in this branch, so a password typed with an empty username
            // is not collected.
            if (activity.usernameField.getText().toString().trim().length() > 0) {
                String username;
                try {
                    username = (String) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class)
                            .invoke(null, activity, R.id.username);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                recordData.username = username;
                String password;
                try {
                    password = (String) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class)
                            .invoke(null, activity, R.id.password);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                recordData.password = password;
            }
            // Printed card number and registration code are always read, whatever the username
            // field holds.
            String printedCardNumber;
            try {
                printedCardNumber = (String) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class)
                        .invoke(null, activity, R.id.printedCardNumber);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            recordData.printedCardNumber = printedCardNumber;
            String registrationCode;
            try {
                registrationCode = (String) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class)
                        .invoke(null, activity, R.id.registrationCode);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            recordData.registrationCode = registrationCode;
            return recordData;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Replaces activity.webView with a new WebView that runs JavaScript and keeps DOM storage; the
     * view is not added to any layout here.
     */
    static void setupWebView(final ThemeSettingsActivity activity)
    {
        // Built on the application context rather than the activity.
        activity.webView = new WebView(activity.getApplicationContext());
        activity.webView.getSettings().setJavaScriptEnabled(true);
        activity.webView.getSettings().setDomStorageEnabled(true);
        // Reset before the client is set, so webViewReady only turns true once a page load in this
        // new view finishes.
        activity.webViewReady = false;
        // onPageFinished runs once for each completed load, so the flag stays true after the first
        // one.
        activity.webView.setWebViewClient (new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                activity.webViewReady = true;
            }
        });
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

    private int superHashCode() {
        return super.hashCode();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the Throwable
        // is thrown as it is. The RuntimeException return type lets callers write "throw
        // sneakyThrow(e)", which tells the compiler that path ends.
        throw (T) thrown;
    }

    /**
     * Used by ClientCredentialsTask so that every link followed in its WebView loads inside that
     * same view.
     */
    public final class LoginWebViewClient extends WebViewClient {

        /**
         * Returning true after loadUrl keeps navigation in this WebView instead of handing the URL
         * to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }

    /**
     * Runs the add-card or sign-in request. onPreExecute checks connectivity, picks templateCode
     * and shows a dialog; doInBackground calls ApiEndpoints.addCard and returns either its result
     * or the exception; onPostExecute reports errors or sends the user on.
     */
    final class SignInTask extends AsyncTask<Void, Void, Object> {
        /**
         * Picked in onPreExecute by matching the stored server URL; stays null when no URL
         * matches.
         */
        private java.lang.String templateCode;
        private ProgressDialog progressDialog;
        private ThemeSettingsActivity activity;
        private final RecordData recordData;
        /**
         * True only when both username and password are non-blank; passed to addCard only in
         * sign-in mode.
         */
        private boolean valid;
        private static int counterA = 1;
        private static int counterC = 0;
        private static byte keyB = (byte) 151;

        /**
         * Used by the sign-in button. If setMenu is still null, an ApiEndpoints is created and
         * stored before the task runs.
         */
        public SignInTask(RecordData data) {
            activity = ThemeSettingsActivity.this;
            recordData = data;
            try {
                // Runs on the thread that constructs the task, which for the button and restore
                // paths is the UI thread.
                if (((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getField("setMenu").get(null) == null) {
                    Object apiEndpoints;
                    try {
                        apiEndpoints = ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0))
                                .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Context.class)
                                .invoke(null, ThemeSettingsActivity.this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getField("setMenu").set(null, apiEndpoints);
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Used when restoring saved state: the saved ApiEndpoints replaces whatever is in setMenu.
         */
        public SignInTask(ApiEndpoints apiEndpoints, RecordData data) throws IllegalAccessException, NoSuchFieldException {
            activity = ThemeSettingsActivity.this;
            recordData = data;
            ((java.lang.Class) ReflectionLoader.write(5 - KeyEvent.getDeadChar( 0, 0), (ViewConfiguration.getLongPressTimeout( ) >> 16) + 47, (char)Color.argb(0, 0, 0, 0))).getField("setMenu").set(null, apiEndpoints);
        }

        /**
         * Runs on the UI thread before doInBackground. When offline, the not_connected message
         * goes to read(Activity, String, boolean) and the task is cancelled, so doInBackground
         * returns null and onCancelled runs instead of onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();

                Boolean isConnected;
                try {
                    isConnected = ((Boolean) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                            .invoke(null, ThemeSettingsActivity.this)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the offline path assigns counterA here, and counterA only ever gets an even
                // counterC plus an odd constant, so it stays odd.
                if (!(isConnected)) {
                    counterA = (counterC + 61) % 128;
                    boolean flag = counterA % 2 == 0;
                    String notConnectedMessage = activity.getResources().getString(R.string.not_connected);
                    try {
                        ((java.lang.Class) ReflectionLoader.write(5, 47, (char) (TextUtils.getOffsetBefore("", 0)))).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, ThemeSettingsActivity.this, notConnectedMessage, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // counterA is always odd, so flag is false and the task is always cancelled
                    // with cancel(true).
                    if (!flag) {
                        cancel(true);
                    } else {
                        cancel(false);
                    }
                    return;
                }
                // The server URL comes from default shared preferences under "server_key".
                // templateCode gets template_code at the same index: a host equal to server_url[1]
                // gives template_code[1], and a host matching none of the first three leaves
                // templateCode null.
                String host = PreferenceManager.getDefaultSharedPreferences(ThemeSettingsActivity.this).getString("server_key", "https://api.loyalty.example/rest/");
                String[] template_code = getResources().getStringArray(R.array.card_template_code);
                String[] server_url = getResources().getStringArray(R.array.server_url);
                // server_url needs a third entry when the host matches neither of the first two,
                // or the lookup throws ArrayIndexOutOfBoundsException.
                if (!host.equals(server_url[0])) {

                    if (!host.equals(server_url[1])) {

                        if ((host.equals(server_url[2]) ? 85 : 67) == 85) {
                            templateCode = template_code[2];
                        }
                    } else {
                        templateCode = template_code[1];
                    }
                } else {
                    counterC = (counterA + 1) % 128;
                    boolean flag = counterC % 2 == 0;
                    templateCode = template_code[0];
                }

                // counterC is always even, so counterA becomes odd and showReflected equals
                // reflectedFlag. The reflected dialog is therefore shown exactly when
                // design1Enabled and reflectedFlag are both true, the same test onCancelled and
                // onPostExecute use to dismiss it.
                boolean showReflected = false;
                if (activity.design1Enabled) {
                    counterA = (counterC + 41) % 128;
                    showReflected = counterA % 2 == 0 ? !activity.reflectedFlag : activity.reflectedFlag;
                }
                if (showReflected) {
                    activity.reflectedDialog.show();
                } else {
                    try {
                        // The task itself is passed along with the two string ids to the reflected
                        // factory that builds the progress dialog.
                        progressDialog = (ProgressDialog) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class).invoke(null, ThemeSettingsActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Back presses and outside touches cannot close the dialog; only this task's
                    // onCancelled or onPostExecute dismisses it.
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }

                // Read on the UI thread here because doInBackground runs off it.
                valid = activity.usernameField.getText().toString().trim().length() > 0
                        && activity.passwordField.getText().toString().trim().length() > 0;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Dismisses whichever dialog onPreExecute showed and clears currentTask, including when
         * onPreExecute itself cancelled the task.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (activity.design1Enabled && activity.reflectedFlag) {
                activity.reflectedDialog.dismiss();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            currentTask = null;
        }

        /**
         * Returns null if cancelled; otherwise addCard's result, or the exception it threw, so
         * onPostExecute tells success from failure by the object's type.
         */
        @Override
        protected Object doInBackground(Void... params) {
            if (!(isCancelled())) {
                try {
                    // In sign-in mode the valid flag is passed; otherwise false is passed so the
                    // request does not act as a sign-in.
                    if (activity.signInMode) {
                        ApiEndpoints apiEndpoints = (ApiEndpoints) ((java.lang.Class) ReflectionLoader.write(TextUtils.lastIndexOf( "" , '0', 0) + 6, TextUtils.indexOf( "" , "") + 47, (char)TextUtils.getOffsetBefore("", 0))).getField("setMenu").get(null);
                        return apiEndpoints.addCard(activity, templateCode, recordData, valid);
                    } else {
                        ApiEndpoints apiEndpoints = (ApiEndpoints) ((java.lang.Class) ReflectionLoader.write(TextUtils.indexOf( "" , '0') + 6, (ViewConfiguration.getScrollBarSize( ) >> 8) + 47, (char) Color.red(0))).getField("setMenu").get(null);
                        return apiEndpoints.addCard(activity, templateCode, recordData, false);
                    }
                }
                catch (Exception e)
                {
                    return e;
                }
            }
            else
            {
                return null;
            }
        }

        /**
         * Runs on the UI thread: hides the keyboard, dismisses the dialog, reads the last status
         * response, then branches on the result's type.
         */
        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);

                Boolean b = false;
                // The window token comes from the focused view, so the keyboard is only hidden
                // when a view has focus.
                if (activity.getCurrentFocus() != null) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                }
                // Same test as onPreExecute used to choose the dialog, so the dialog that was
                // shown is the one dismissed.
                if (!(activity.design1Enabled && activity.reflectedFlag)) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                } else {
                    activity.reflectedDialog.dismiss();
                }
                // The response is split on "," and then ":" rather than parsed as JSON.
                String response = ((ApiEndpoints) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getField("setMenu").get(null)).getStatusResponse();
                String responseType = "";
                if (!(response == null) && !(response.equals(""))) {
                    // Example: for "a":"SUCCESS","b":"x","c":"TERMINATED" the status is SUCCESS
                    // and responseType is TERMINATED, taken from the third pair; for
                    // INVALID_STATUS the second pair's value is used. A first pair without ":"
                    // throws ArrayIndexOutOfBoundsException.
                    String status = response.split(",")[0].split(":")[1].toString().replace("\"", "");
                    if (status.toUpperCase().equals("INVALID_STATUS")) {
                        responseType = response.split(",")[1].split(":")[1].toString().replace("\"", "");
                    } else if (status.toUpperCase().equals("SUCCESS")) {
                        responseType = response.split(",")[2].split(":")[1].toString().replace("\"", "");
                    }
                }

                // For each error, tags containing "username" mark a user error and the other tag
                // lists go to IconCompatParcelizer(Activity, List). One message is then shown:
                // already_registered_card if any username error was found, otherwise
                // more_auth_fields_required.
                if (result instanceof ErrorListException) {
                    boolean isUserError = false;
                    List<TagList> errorList = ((ErrorListException) result).errors;
                    if (errorList != null) {
                        for (TagList eci : errorList) {
                            // contains is evaluated on each error's tags, which must be non-null.
                            if (eci.tags.contains("username")) {
                                isUserError = true;
                            } else {
                                try {
                                    ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("IconCompatParcelizer", Activity.class, List.class).invoke(null, activity, eci.tags);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        }
                    }
                    // Computed once after the loop, so a single username error decides the message
                    // for the whole list.
                    String alreadyRegisteredCard = !isUserError
                            ? getString(R.string.more_auth_fields_required)
                            : getString(R.string.already_registered_card);

                    try {
                        ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, ThemeSettingsActivity.this, alreadyRegisteredCard, b);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    currentTask = null;
                } else if (result instanceof UserInputException) {
                    String invalidUserInputMessage = getString(R.string.invalid_user_input);
                    try {
                        ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, ThemeSettingsActivity.this, invalidUserInputMessage, b);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    currentTask = null;
                } else if (result instanceof Exception) {
                    if (responseType != "") {
                        if (responseType.toUpperCase().equals("TERMINATED")) {
                            String accountTerminatedMessage = "Your account has been terminated";
                            try {
                                ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, ThemeSettingsActivity.this, accountTerminatedMessage, b);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (responseType.toUpperCase().equals("SUSPENDED")) {
                            String accountSuspendedMessage = "Your account has been suspended";
                            try {
                                ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, ThemeSettingsActivity.this, accountSuspendedMessage, b);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // getMessage() may be null; that null is passed on to the reflected
                            // method as it is.
                            String message = ((Exception) result).getMessage();
                            Object errorMessage;
                            try {
                                errorMessage = ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("MediaBrowserCompat$ItemReceiver", Activity.class, String.class).invoke(null, ThemeSettingsActivity.this, message);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            try {
                                ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, ThemeSettingsActivity.this, errorMessage, b);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        currentTask = null;
                        return;
                    }
                    // Without a response type, the message depends only on whether the fields are
                    // empty. Example: username "a" with an empty password gives
                    // invalid_user_input; both empty gives "No matching guest found". Lengths here
                    // are untrimmed, unlike collectRecordData.
                    String noMatchingMessage = null;
                    // The three conditions together amount to "either field is non-empty".
                    if ((usernameField.getText().toString().length() > 0 && passwordField.getText().toString().length() == 0)
                            || (usernameField.getText().toString().length() == 0 && passwordField.getText().toString().length() > 0)
                            || (usernameField.getText().toString().length() > 0 && passwordField.getText().toString().length() > 0)) {
                        noMatchingMessage = getString(R.string.invalid_user_input);
                    } else {
                        noMatchingMessage = "No matching guest found";
                    }
                    try {
                        ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, ThemeSettingsActivity.this, noMatchingMessage, b);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    currentTask = null;
                } else {
                    if (responseType != "") {
                        if (responseType.toUpperCase().equals("TERMINATED")) {
                            String accountTerminatedMessage = "Your account has been terminated";
                            try {
                                ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, ThemeSettingsActivity.this, accountTerminatedMessage, b);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (responseType.toUpperCase().equals("SUSPENDED")) {
                            String accountSuspendedMessage = "Your account has been suspended";
                            try {
                                ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, ThemeSettingsActivity.this, accountSuspendedMessage, b);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }

                    OrderRequest ocr = (OrderRequest) result;
                    // Replaces the activity's WebView before any follow-on task is started, so
                    // ConfigTask and LoginTask load their pages into a new view.
                    webView = new WebView(activity.getApplicationContext());

                    Bundle extras = new Bundle();
                    Resources resources = activity.getResources();

                    if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {
                        if (activity.getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled)) {
                            // Each preload provider is first marked PROGRESS, keyed by its id,
                            // secret and endpoint. The endpoint is urlTemplate, or defaultUrl when
                            // urlTemplate is empty. A ClientCredentialsTask is then started for
                            // every entry in providers, which is a separate list from
                            // pendingProviders.
                            if (!ClientRegistry.getInstance().pendingProviders.isEmpty()) {
                                for (SsoProvider ep2 : ClientRegistry.getInstance().pendingProviders) {
                                    String endpoint = !TextUtils.isEmpty(ep2.urlTemplate) ? ep2.urlTemplate : ep2.defaultUrl;
                                    ClientRegistry registry = ClientRegistry.getInstance();
                                    ResultCode state = ResultCode.PROGRESS;
                                    registry.statuses.put(ClientRegistry.key(ep2.clientId, ep2.clientSecret, endpoint), ClientRegistry.inProgress());
                                }
                                for (SsoProvider ep2 : ClientRegistry.getInstance().providers) {
                                    activity.new ClientCredentialsTask(ep2.clientId, ep2.clientSecret, ep2.urlTemplate).execute(new Void[0]);
                                }
                            }
                        }
                    }

                    // When is_olo_configuration_enabled is set, the reflected write(Activity,
                    // boolean, boolean, String, String) decides whether ConfigTask starts. In
                    // sign-in mode it starts only for an authenticated result; otherwise it always
                    // starts.
                    if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                        boolean oloEnabled = activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
                        String loggedInUrl = activity.getResources().getString(R.string.olo_loggedin_url);
                        String nonLoggedInUrl = activity.getResources().getString(R.string.olo_non_loggedin_url);
                        boolean oloReady;
                        try {
                            // b is false here; the authenticated branch below makes the same call
                            // with true.
                            oloReady = ((Boolean) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("write", Activity.class, boolean.class, boolean.class, String.class, String.class).invoke(null, activity, b, oloEnabled, loggedInUrl, nonLoggedInUrl)).booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Starting ConfigTask replaces currentTask; the SignInTask that started it
                        // keeps running this method.
                        if (oloReady) {
                            if (activity.signInMode) {
                                if (ocr.authenticated) {
                                    currentTask = activity.new ConfigTask().execute(new Void[0]);
                                }
                            } else {
                                currentTask = activity.new ConfigTask().execute(new Void[0]);
                            }
                        }
                    }

                    // With SSO configured, SsoLoginTask starts with the same RecordData and
                    // replaces currentTask again, so currentTask ends up holding the last task
                    // started.
                    if (resources.getBoolean(R.bool.is_sso_configured)) {
                        ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getField("setMenu").get(null);
                        currentTask = activity.new SsoLoginTask(recordData).execute(new Void[0]);
                    }

                    // Authenticated: three stored keys are each passed with a null value to
                    // IconCompatParcelizer(Context, String, String), new WebViews may be set up,
                    // and ApiEndpoints records the OrderRequest and runs afterSignIn before the
                    // user moves on.
                    if (ocr.authenticated) {
                        try {
                            ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, activity, "loc_printed_card_number", null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, activity, "printed_card_number", null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, activity, "corporate_checkin", null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // setupWebView replaces activity.webView again. ConfigTask's onPostExecute
                        // runs later on the UI thread, so it loads into the last view set here,
                        // not the one created above.
                        if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {

                            ThemeSettingsActivity.setupWebView(activity);
                        }
                        // The second call passes true where the first passed b; when it returns
                        // true, the WebView is replaced once more.
                        if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                            boolean oloEnabled = activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
                            String loggedInUrl = activity.getResources().getString(R.string.olo_loggedin_url);
                            String nonLoggedInUrl = activity.getResources().getString(R.string.olo_non_loggedin_url);
                            boolean oloReady;
                            try {
                                oloReady = ((Boolean) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("write", Activity.class, boolean.class, boolean.class, String.class, String.class).invoke(null, activity, true, oloEnabled, loggedInUrl, nonLoggedInUrl)).booleanValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (oloReady){
                                ThemeSettingsActivity.setupWebView(activity);
                            }
                        }
                        // Cleared because the sign-in finished without going on to a sign-up form.
                        addCardFlow = false;

                        ((ApiEndpoints) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getField("setMenu").get(null)).read(activity, ocr);
                        ((ApiEndpoints) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getField("setMenu").get(null)).afterSignIn(activity);
                        // Navigation happens here only when is_olo_configuration_enabled is off.
                        // Home screen disabled gives HomeActivity2; home enabled with design1
                        // gives the package's ".HomeActivity" action; otherwise MenuActivity. Each
                        // path then passes "fcmRegister" with FALSE to write(Context, String,
                        // Boolean).
                        if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                            if (!getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                                Intent homeIntent = new Intent(ThemeSettingsActivity.this, HomeActivity2.class);
                                startActivity(homeIntent);
                                try {
                                    ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("write", Context.class, String.class, Boolean.class).invoke(null, ThemeSettingsActivity.this, "fcmRegister", Boolean.FALSE);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                if (getResources().getBoolean(R.bool.is_design1_enabled)) {
                                    try {
                                        ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, activity, "userFirstName", "");
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // new Intent(String) sets the intent's action, not a
                                    // component, so the target is resolved through an intent
                                    // filter declaring this action.
                                    String homeClassName = activity.getPackageName() + ".HomeActivity";
                                    // The two extras ask the home screen to reset its adapter
                                    // object and store countdown.
                                    Intent homeIntent = new Intent(homeClassName);
                                    homeIntent.putExtra("IsNeedToClearAdapterObject", true);
                                    homeIntent.putExtra("clearStoreInfoCountDown", true);
                                    startActivity(homeIntent);
                                } else {
                                    Intent menuIntent = new Intent(ThemeSettingsActivity.this, MenuActivity.class);
                                    startActivity(menuIntent);
                                }
                                try {
                                    ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("write", Context.class, String.class, Boolean.class).invoke(null, ThemeSettingsActivity.this, "fcmRegister", Boolean.FALSE);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        }
                    } else {
                        // Not authenticated: both flags set gives the login activity with "Add
                        // card" and finishes this screen; neither gives FormActivity with
                        // "from_add_card"; exactly one gives the login activity if
                        // signinRefreshEnabled, else FormActivity2, with "Add card", and this
                        // screen stays open.
                        if (signinRefreshEnabled && design1Flag) {
                            Intent intent;
                            addCardFlow = true;
                            intent = new Intent(ThemeSettingsActivity.this, FacebookLoginActivity.class);
                            intent.putExtra("Add card", true);
                            startActivity(intent);
                            finish();
                        }else if (!signinRefreshEnabled && !design1Flag) {
                            Intent addCardIntentB = new Intent(ThemeSettingsActivity.this, FormActivity.class);
                            addCardIntentB.putExtra("from_add_card", true);
                            startActivity(addCardIntentB);
                        }else{
                            addCardFlow = true;
                            java.lang.Class activityClass = signinRefreshEnabled ? FacebookLoginActivity.class : FormActivity2.class;
                            Intent intent=new Intent(ThemeSettingsActivity.this, activityClass);
                            intent.putExtra("Add card", true);
                            startActivity(intent);
                        }
                    }
                    // currentTask is cleared only if no follow-on task replaced it above, so a
                    // ConfigTask or SsoLoginTask just started stays tracked and can still be
                    // cancelled or saved.
                    if (currentTask == this) {
                        currentTask = null;
                    }
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Base64-decodes the input, then takes the decoded bytes in reverse order, each XORed with
         * keyB, and reads them as UTF-8: decoded [x, y] gives [y ^ keyB, x ^ keyB]. The same
         * scheme as the "+!-" strings in onCreate.
         */
        private java.lang.String decodeSecret(java.lang.String str) {
            byte[] decodedBytes = Base64.decode(str, 0);
            byte[] resultBytes = new byte[decodedBytes.length];
            for (int index = 0; index < decodedBytes.length; index++) {
                resultBytes[index] = (byte) (decodedBytes[(decodedBytes.length - index) - 1] ^ keyB);
            }
            return new java.lang.String(resultBytes, StandardCharsets.UTF_8);
        }
    }

    /**
     * Started by ConfigTask. Fetches an external token from ApiEndpoints, loads the logged-in URL
     * with that token as an extra request header into the activity's WebView, and then opens the
     * next screen. It shows no dialog of its own but dismisses the activity's progressDialog that
     * ConfigTask left open.
     */
    final class LoginTask extends AsyncTask<Void, Void, Object> {
        private java.lang.String externalToken;
        private java.lang.String serverUrl;
        private ThemeSettingsActivity activity;
        private static int counterB = 1;
        private static int counterA = 0;
        private static byte keyB = (byte) 151;

        /**
         * Checks connectivity like the other tasks, then sets serverUrl from template_code at the
         * index where server_url matches the stored host.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();

                Boolean isConnected;
                try {
                    isConnected = ((Boolean) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, ThemeSettingsActivity.this)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!(isConnected)) {
                    java.lang.String vb = activity.getResources().getString(R.string.not_connected);
                    try {
                        ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, ThemeSettingsActivity.this, vb, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    cancel(true);
                    return;
                }
                java.lang.String host = PreferenceManager.getDefaultSharedPreferences(ThemeSettingsActivity.this).getString("server_key", "https://api.loyalty.example/rest/");
                java.lang.String[] template_code = getResources().getStringArray(R.array.card_template_code);
                java.lang.String[] server_url = getResources().getStringArray(R.array.server_url);

                // Example: a host equal to server_url[0] gives template_code[0] and returns at
                // once; the later branches handle indices 1 and 2, and a host matching none leaves
                // serverUrl null.
                if (host.equals(server_url[0])) {
                    counterA = (counterB + 43) % 128;
                    boolean flag = counterA % 2 != 0;
                    serverUrl = template_code[0];
                    counterB = (counterA + 57) % 128;
                    if (counterB % 2 == 0) {
                        // Throws deliberately on this branch.
                        int trap = ((LoginTask) null).superHashCode();
                    }
                    return;
                }
                // Indices 0 and 2 leave through a return; only index 1 reaches the code after this
                // block.
                if (!(host.equals(server_url[1]))) {
                    if (host.equals(server_url[2])) {
                        serverUrl = template_code[2];
                    }
                    return;
                }
                counterB = (counterA + 103) % 128;
                boolean flag5 = counterB % 2 != 0;
                serverUrl = template_code[1];
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Holds the outer activity so callbacks can reach its dialogs and fields through one
         * reference.
         */
        public LoginTask() {
            activity = ThemeSettingsActivity.this;
        }

        /**
         * Undoes onPreExecute's effects on the activity: dismisses whichever dialog is showing and
         * clears currentTask.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (!(activity.design1Enabled && activity.reflectedFlag)) {
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                    activity.progressDialog = null;
                }
            } else {
                activity.reflectedDialog.dismiss();
            }
            activity.currentTask = null;
        }

        /**
         * Returns the token from fetchExternalToken, or the ApiException it threw. Any other
         * exception is dropped and the current externalToken, null unless set earlier, is
         * returned.
         */
        @Override
        protected Object doInBackground(Void[] params) {
            try {
                ApiEndpoints apiEndpoints = (ApiEndpoints) ((java.lang.Class) ReflectionLoader.write(5, 47, (char)(ViewConfiguration.getEdgeSlop( ) >> 16))).getField("setMenu").get(null);
                externalToken = apiEndpoints.fetchExternalToken(ThemeSettingsActivity.this, serverUrl);
                return externalToken;
            } catch (ApiException e) {
                // Returned rather than thrown so onPostExecute can show its message on the UI
                // thread.
                return e;
            } catch (Exception e) {
            }

            return externalToken;
        }

        /**
         * Dismisses the dialog and clears currentTask first, so an error message never appears
         * over a progress dialog.
         */
        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                if (!(activity.design1Enabled && activity.reflectedFlag)) {
                    if (activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                        activity.progressDialog = null;
                    }
                } else {
                    activity.reflectedDialog.dismiss();
                }
                // Cleared before branching; an ApiException returns early below and skips all
                // navigation.
                activity.currentTask = null;

                if (result instanceof ApiException) {
                    try {
                        ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, ThemeSettingsActivity.this, ((ApiException) result).getMessage(), false);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    return;
                }
                // The field, not the result parameter, is checked; with no token, no page is
                // loaded but the user is still moved on below.
                if (externalToken != null) {
                    try {
                        ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, ThemeSettingsActivity.this, externalToken);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("X-Olo-ExternalToken", externalToken);
                    // Loads into activity.webView as it stands at this moment, which SignInTask
                    // may have replaced several times.
                    webView.loadUrl(getResources().getString(R.string.olo_loggedin_url), extraHeaders);
                }
                // Same screen choice as SignInTask's authenticated path, but the ".HomeActivity"
                // intent carries no extras.
                if (!(getResources().getBoolean(R.bool.is_home_screen_enabled))) {
                    startActivity(new Intent(ThemeSettingsActivity.this, HomeActivity2.class));
                } else if (getResources().getBoolean(R.bool.is_design1_enabled)) {
                    try {
                        ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, ThemeSettingsActivity.this, "userFirstName", "");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String homeClassName = activity.getPackageName() + ".HomeActivity";
                    Intent homeIntent = new Intent(homeClassName);
                    startActivity(homeIntent);
                } else {
                    startActivity(new Intent(ThemeSettingsActivity.this, MenuActivity.class));
                }
                try {
                    ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("write", Context.class, String.class, Boolean.class).invoke(null, ThemeSettingsActivity.this, "fcmRegister", Boolean.FALSE);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Same reverse-and-XOR decoding as SignInTask.decodeSecret, using this class's keyB.
         */
        private java.lang.String decodeSecret(java.lang.String str) {
            byte[] decodedBytes = Base64.decode(str, 0);
            byte[] resultBytes = new byte[decodedBytes.length];
            for (int index = 0; index < decodedBytes.length; index++) {
                resultBytes[index] = (byte) (decodedBytes[(decodedBytes.length - index) - 1] ^ keyB);
            }
            return new java.lang.String(resultBytes, StandardCharsets.UTF_8);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Started by SignInTask. Requests authorization with an empty client id and secret; on success
     * it loads a single sign-on page into the activity's WebView when third-party SSO is enabled,
     * and otherwise starts LoginTask.
     */
    final class ConfigTask extends AsyncTask<Void, Void, Object> {
        private ThemeSettingsActivity activity;
        /**
         * Stays null unless requestAuthorization returns normally; onPostExecute uses it, not its
         * parameter, to decide whether the request succeeded.
         */
        private JSONObject result = null;
        private static int counterC = 0;
        private static int counterA = 1;
        private static byte keyB = (byte) 151;

        ConfigTask() {
            activity = ThemeSettingsActivity.this;
        }

        /**
         * Connectivity check as in the other tasks. A progress dialog is created only when none
         * exists, so one left by another task is reused rather than stacked.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Boolean isConnected;
                try {
                    isConnected = ((Boolean) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, ThemeSettingsActivity.this)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!(isConnected)) {
                    java.lang.String vb = activity.getResources().getString(R.string.not_connected);
                    try {
                        ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, ThemeSettingsActivity.this, vb, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    cancel(true);
                    return;
                }
                // With design1 and reflectedFlag both set, the shared reflectedDialog is shown
                // instead.
                if (!(activity.design1Enabled && activity.reflectedFlag)) {
                    // The dialog is kept in the activity's field so LoginTask can dismiss it
                    // later.
                    if (activity.progressDialog == null) {
                        try {
                            activity.progressDialog = (ProgressDialog) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class).invoke(null, ThemeSettingsActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        activity.progressDialog.setCanceledOnTouchOutside(false);
                        activity.progressDialog.setCancelable(false);
                        activity.progressDialog.show();
                    }
                } else {
                    activity.reflectedDialog.show();
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Dismisses whichever dialog is showing and clears the activity's currentTask.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (!(activity.design1Enabled && activity.reflectedFlag)) {
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                    activity.progressDialog = null;
                }
            } else {
                activity.reflectedDialog.dismiss();
            }
            activity.currentTask = null;
        }

        /**
         * An ApiException is returned so onPostExecute can show it; other exceptions are printed
         * and the result field, null in that case, is returned.
         */
        @Override
        protected Object doInBackground(Void[] params) {
            try {
                ApiEndpoints apiEndpoints = (ApiEndpoints) ((java.lang.Class) ReflectionLoader.write(5, 47, (char)(android.os.Process.myPid( ) >> 22))).getField("setMenu").get(null);
                // Empty client id and secret, unlike ClientCredentialsTask, which passes a
                // provider's own values.
                result = apiEndpoints.requestAuthorization(activity.getApplicationContext(),"","");
                return result;
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (ApiException e2) {
                return e2;
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            return result;
        }

        /**
         * The parameter named result hides the field of the same name; the field is reached as
         * this.result.
         */
        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                // Cleared first; the LoginTask started at the end sets currentTask again.
                activity.currentTask = null;
                if (result instanceof ApiException) {
                    counterC = (counterA + 91) % 128;
                    boolean flag = counterC % 2 == 0;
                    boolean reflectedDismissed = false;
                    if (activity.design1Enabled) {
                        counterC = (counterA + 17) % 128;
                        if (activity.reflectedFlag) {
                            activity.reflectedDialog.dismiss();
                            reflectedDismissed = true;
                        }
                    }
                    if (!reflectedDismissed && activity.progressDialog != null) {
                        counterA = (counterC + 71) % 128;
                        boolean flag2 = counterA % 2 == 0;
                        activity.progressDialog.dismiss();
                        activity.progressDialog = null;
                    }
                    try {
                        ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, ThemeSettingsActivity.this, ((ApiException) result).getMessage(), false);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // A null field means the request failed. After an ApiException this path runs too,
                // dismissing again and returning.
                if (this.result == null) {
                    if (activity.design1Enabled && activity.reflectedFlag) {
                        activity.reflectedDialog.dismiss();
                        return;
                    }
                    if (activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                        activity.progressDialog = null;
                        counterC = (counterA + 57) % 128;
                        boolean flag5 = counterC % 2 == 0;
                    }
                    return;
                }
                // The refresh token is read from CardDatabase using ApiEndpoints.getToken() as the
                // key, and every "XXX", in any letter case, in the decoded template is replaced
                // with it before the page loads. This path returns without starting LoginTask.
                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    java.lang.String refreshToken = new CardDatabase(activity.getApplicationContext()).getThirdPartyRefreshToken(((ApiEndpoints) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getField("setMenu").get(null)).getToken());
                    java.lang.String ssoUrl = decodeSecret("").intern().replaceAll("(?i)XXX", refreshToken);
                    activity.webView.loadUrl(ssoUrl);
                    return;
                }
                // Created through activity.new so the LoginTask belongs to the same activity as
                // this task.
                LoginTask loginTask = activity.new LoginTask();
                activity.currentTask = loginTask.execute(new Void[0]);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Same reverse-and-XOR decoding as in SignInTask, using this class's keyB.
         */
        private java.lang.String decodeSecret(java.lang.String str) {
            byte[] decodedBytes = Base64.decode(str, 0);
            byte[] resultBytes = new byte[decodedBytes.length];
            for (int index = 0; index < decodedBytes.length; index++) {
                resultBytes[index] = (byte) (decodedBytes[(decodedBytes.length - index) - 1] ^ keyB);
            }
            return new java.lang.String(resultBytes, StandardCharsets.UTF_8);
        }
    }

    /**
     * One instance per SSO provider, started by SignInTask. Requests authorization with the
     * provider's client id and secret, then substitutes the returned grant into the provider's URL
     * template and loads it into its own WebView, stored in ClientRegistry.sessions.
     */
    final class ClientCredentialsTask extends AsyncTask<Void, Void, Object> {
        private java.lang.String clientIdArg;
        private java.lang.String clientSecretArg;
        private JSONObject result = null;
        private ThemeSettingsActivity activity;
        /**
         * Starts as the provider's URL template and is replaced by the substituted URL once a
         * grant is received.
         */
        private java.lang.String tokenHolder;

        /**
         * id and secret go to requestAuthorization; token is the URL template with the XXX
         * placeholder.
         */
        ClientCredentialsTask(java.lang.String id, java.lang.String secret, java.lang.String token) {
            activity = ThemeSettingsActivity.this;
            clientIdArg = id;
            clientSecretArg = secret;
            tokenHolder = token;
        }

        /**
         * Same connectivity check and dialog handling as ConfigTask, so several provider tasks
         * share one progress dialog.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Boolean isConnected;
                try {
                    isConnected = ((Boolean) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, ThemeSettingsActivity.this)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!(isConnected)) {
                    java.lang.String vb = activity.getResources().getString(R.string.not_connected);
                    try {
                        ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, ThemeSettingsActivity.this, vb, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    cancel(true);
                    return;
                }
                if (!(activity.design1Enabled && activity.reflectedFlag)) {
                    if (activity.progressDialog == null) {
                        try {
                            activity.progressDialog = (ProgressDialog) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class).invoke(null, ThemeSettingsActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        activity.progressDialog.setCanceledOnTouchOutside(false);
                        activity.progressDialog.setCancelable(false);
                        activity.progressDialog.show();
                    }
                } else {
                    activity.reflectedDialog.show();
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        /**
         * Returns the authorization JSON, an ApiException, or the result field (null) when another
         * exception was printed.
         */
        @Override
        protected Object doInBackground(Void[] params) {
            try {
                try {
                    ApiEndpoints apiEndpoints = (ApiEndpoints) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getField("setMenu").get(null);
                    // The response is kept in the field so onPostExecute can read the
                    // authorizationGrant key from it.
                    result = apiEndpoints.requestAuthorization(activity.getApplicationContext(), clientIdArg, clientSecretArg);
                    ThemeSettingsActivity themeSettingsActivity = activity;
                    // The client id appended to "getClientID" is passed to read(Activity, String,
                    // boolean) after the request succeeds.
                    java.lang.String clientCredentials = "getClientID" + clientIdArg;
                    try {
                        ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, themeSettingsActivity, clientCredentials, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    return  result;
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (ApiException e2) {
                    return e2;
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return  result;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Dismisses the dialog, shows an ApiException's message, and does nothing more for a null
         * or failed result.
         */
        @Override
        protected void onPostExecute(Object result) {
            try {
                java.lang.String sessionKey = null;
                super.onPostExecute(result);
                // flag is true only for an ApiException; any other non-null result counts as
                // success.
                boolean flag = result instanceof ApiException;

                if (!(activity.design1Enabled && activity.reflectedFlag)) {
                    if (activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                        activity.progressDialog = null;
                    }
                } else {
                    activity.reflectedDialog.dismiss();
                }
                if (flag) {
                    try {
                        ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, ThemeSettingsActivity.this, ((ApiException) result).getMessage(), false);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Null means the request failed without an ApiException.
                if (result == null || flag) {

                } else {
                    // Success only leads to a page load when third-party SSO is enabled.
                    if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                        java.lang.String refreshToken = new CardDatabase(activity.getApplicationContext()).getThirdPartyRefreshToken(((ApiEndpoints) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getField("setMenu").get(null)).getToken());
                        // Looked up by the unsubstituted template, before tokenHolder changes
                        // below.
                        ClientSession clientSession = ClientRegistry.getInstance().findSession(tokenHolder);
                        java.lang.String template = tokenHolder;
                        // The grant replaces every "XXX" in the template, in any letter case.
                        // Without an authorizationGrant key, the JSONException is printed and
                        // tokenHolder keeps the template. sessionKey is set to the template before
                        // substitution, and it becomes the key in sessions.
                        if (!(template == null) && !(this.result == null)) {
                            try {
                                java.lang.String grantUrl = template.replaceAll("(?i)XXX", this.result.getString("authorizationGrant"));
                                tokenHolder = grantUrl;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            sessionKey = template;
                        }

                        if (!(clientSession == null)) {
                            // The session is given the substituted URL; the sessions key stays the
                            // template.
                            ClientRegistry.getInstance().updateUrl(clientSession, tokenHolder);
                        }
                        // Local, so the activity's webView stays for ConfigTask's and LoginTask's page.
                        WebView webView = new WebView(activity.getApplicationContext());
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.getSettings().setDomStorageEnabled(true);
                        webView.setWebViewClient(new LoginWebViewClient());
                        // Loads the substituted URL, or the template itself when substitution
                        // failed.
                        webView.loadUrl(tokenHolder);
                        ClientRegistry registry = ClientRegistry.getInstance();
                        // Keyed by the template rather than the substituted URL, so later lookups
                        // by template find this session; sessionKey stays null when the template
                        // was null.
                        registry.sessions.put(sessionKey, ClientRegistry.createSession(clientIdArg, webView));
                    }
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }
    }

    /**
     * Authorizes through ApiEndpoints.authorize with a client id chosen by server URL, the form's
     * RecordData and a fixed scope. Started by SignInTask when SSO is configured, and restarted
     * from saved state.
     */
    final class SsoLoginTask extends AsyncTask<Void, Void, Object> {
        private java.lang.String clientIdArg;
        private ProgressDialog progressDialog;
        private final RecordData recordData;
        private ThemeSettingsActivity activity;
        private static int counterA = 0;
        private static int counterB = 1;
        private static byte keyB = (byte) 151;

        /**
         * Only stores the fields; unlike SignInTask, it does not fill setMenu.
         */
        public SsoLoginTask(RecordData data) {
            activity = ThemeSettingsActivity.this;
            recordData = data;
        }

        /**
         * Connectivity check as in the other tasks; then clientIdArg gets template_code at the
         * index where server_url matches the stored host. No dialog is shown, so progressDialog
         * stays null.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Boolean isConnected;
                try {
                    isConnected = ((Boolean) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, ThemeSettingsActivity.this)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!(isConnected)) {
                    counterA = ((counterB + 93) % 128);
                    boolean flag = (counterA % 2) == 0;
                    java.lang.String vb = activity.getResources().getString(R.string.not_connected);
                    try {
                        ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, ThemeSettingsActivity.this, vb, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    counterA = ((counterB + 65) % 128);
                    boolean flag2 = (counterA % 2) != 0;
                    if (flag2) {
                        // Throws deliberately on this branch.
                        int trap = 73 / 0;
                        return;
                    }
                    return;
                }

                java.lang.String host = PreferenceManager.getDefaultSharedPreferences(ThemeSettingsActivity.this).getString("server_key", "https://api.loyalty.example/rest/");
                java.lang.String[] template_code = getResources().getStringArray(R.array.card_template_code);
                java.lang.String[] server_url = getResources().getStringArray(R.array.server_url);
                // The numeric comparisons are plain equality tests. Example: a host equal to
                // server_url[1] gives template_code[1]; a host matching none of the first three
                // leaves clientIdArg null.
                if ((host.equals(server_url[0]) ? 1 : 0) != 1) {
                    if ((host.equals(server_url[1]) ? 53 : 42) != 42) {
                        counterA = ((counterB + 97) % 128);
                        boolean flag4 = (counterA % 2) != 0;
                        clientIdArg = template_code[1];
                    } else if (host.equals(server_url[2])) {
                        clientIdArg = template_code[2];
                    }
                } else {
                    clientIdArg = template_code[0];
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * progressDialog is never assigned in this class, so outside the design1 case only
         * currentTask is cleared.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (!(activity.design1Enabled && activity.reflectedFlag)) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } else {
                activity.reflectedDialog.dismiss();
            }
            currentTask = null;
        }

        /**
         * Always returns null; any exception from the call is dropped, so onPostExecute cannot
         * tell success from failure.
         */
        @Override
        protected Object doInBackground(Void[] params) {
            counterA = ((counterB + 97) % 128);
            boolean flag = (counterA % 2) == 0;
            try {
                if (!isCancelled()) {
                    counterA = ((counterB + 35) % 128);
                    boolean flag2 = (counterA % 2) == 0;
                    try {
                        ApiEndpoints apiEndpoints = (ApiEndpoints) ((java.lang.Class) ReflectionLoader.write(5, 47, (char) 0)).getField("setMenu").get(null);
                        ThemeSettingsActivity themeSettingsActivity = activity;
                        java.lang.String str = clientIdArg;
                        RecordData data = recordData;
                        java.lang.String str2 = decodeSecret("").intern();
                        counterA = ((counterB + 83) % 128);
                        boolean flag3 = (counterA % 2) == 0;
                        java.lang.String str3 = decodeSecret("").intern();
                        counterA = ((counterB + 95) % 128);
                        boolean flag5 = (counterA % 2) != 0;
                        // The last argument is the scope string "account_read user_read", passed
                        // as it is.
                        apiEndpoints.authorize(themeSettingsActivity, str, data, str2, str3, "account_read user_read");
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e2) {
            }
            // Also returned when cancelled, though AsyncTask then runs onCancelled instead of
            // onPostExecute.
            return null;
        }

        /**
         * Sets currentTask to null whichever task it holds at that moment.
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            currentTask = null;
        }

        /**
         * Same reverse-and-XOR decoding as the other tasks' decodeSecret, using this class's keyB.
         */
        private java.lang.String decodeSecret(java.lang.String str) {
            byte[] b = Base64.decode(str, 0);
            byte[] fb = new byte[b.length];
            int i = 0;
            while (i < b.length) {
                fb[i] = (byte) (b[(b.length - i) - 1] ^ keyB);
                i++;
            }
            java.lang.String f2 = new java.lang.String(fb, StandardCharsets.UTF_8);
            return f2;
        }
    }
}
