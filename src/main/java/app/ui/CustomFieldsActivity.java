/*
 * Shows a checkout screen of custom questions and, on submit, saves the answered ones as JSON and
 * opens a basket or vehicle screen. onCreate runs several SlotCache comparisons, inflates the
 * layout, sizes the submit button and calls showTitle. showTitle loads the CachedConfig, keeps the
 * menu profiles whose order type fits its mode, and binds them to a CustomQuestionAdapter. onClick
 * relies on the fields, basketId, store and cachedConfig set up there; it writes "field_"-prefixed
 * key-value pairs to the "FieldPreference" file and routes on whether every required field has an
 * answer.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.internal.Primitives;
import com.google.gson.internal.bind.JsonTreeReader;
import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Listens for its own submit button; onCreate, showTitle and onClick each wrap their whole body so
 * that any Throwable, checked or not, leaves through rethrow unchanged.
 */
public class CustomFieldsActivity extends BaseStoreActivity implements View.OnClickListener {
    /**
     * Static, so these sets are shared by every instance of the activity and live as long as the
     * process, not the screen.
     */
    public static Set<Label> textAnswers = new HashSet<>();
    public static Set<SingleField> textAreaAnswers = new HashSet<>();
    public static Set<Fingerprint> selectAnswers = new HashSet<>();

    private PreferencesHolder preferencesHolder;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private CachedConfig cachedConfig;
    private ImageView slideMenuImage;
    private TextView titleText;
    private CustomQuestionAdapter adapter;
    private RecyclerView recyclerView;
    private Button submitButton;
    private Store store;
    /**
     * Starts empty and is replaced in showTitle by the stored "BasketID" preference, which also
     * defaults to empty; it is then handed to whichever screen onClick opens.
     */
    private String basketId = "";
    private int screenHeight;
    /**
     * Created in onCreate before showTitle fills it, so onClick meets an empty list rather than
     * null when the menu settings have no profiles.
     */
    private ArrayList<ProfileSettings> fields;

    @Override
    public void onCreate(Bundle bundle) {
        // A failed comparison throws IntegrityException from inside this try, and the outer catch
        // passes it on through rethrow as is.
        try {
            // Integrity checks: abort when the expected and actual values differ.
            Context baseContext = getBaseContext();
            // getBaseContext can be null before a base context is attached; each comparison is
            // then skipped rather than treated as a mismatch.
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // These first four comparisons run before super.onCreate, so a mismatch stops the
                // activity before any layout is set.
                SlotCheck check = SlotCache.verifyVersion(appContext, hashCode());
                int expected = check.getExpected();
                int actual = check.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 128);
                    throw new IntegrityException("1364538449");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                SlotCheck check = SlotCache.verifyAt(appContext, 0, 0);
                int expected = check.getExpected();
                int actual = check.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 2);
                    throw new IntegrityException("1364538449");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                SlotCheck check = SlotCache.verifySlot(appContext, 1364538449);
                int expected = check.getExpected();
                int actual = check.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 512);
                    throw new IntegrityException("1364538449");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            String foundList = "";
            if (appContext != null) {
                // Passes the number of files in the app's private files directory; on a mismatch
                // the expected and found names are joined with ", ", so files a and b give "(a,
                // b)", before the exception is thrown.
                FileScan scan = SlotCache.scanFiles(appContext, appContext.fileList().length);
                int expected = scan.getExpected();
                if (scan.getActual() != expected) {
                    List<String> details = new ArrayList<>();
                    String expectedList;
                    if (scan.getExpectedFiles() != null) {
                        Iterator<String> iterator = scan.getExpectedFiles().iterator();
                        expectedList = "";
                        while (iterator.hasNext()) {
                            expectedList = expectedList + iterator.next();
                            if (iterator.hasNext()) {
                                expectedList = expectedList + ", ";
                            }
                        }
                    } else {
                        expectedList = "";
                    }
                    details.add("(" + expectedList + ")");
                    if (scan.getFoundFiles() != null) {
                        Iterator<String> iterator = scan.getFoundFiles().iterator();
                        while (iterator.hasNext()) {
                            foundList = foundList + iterator.next();
                            if (iterator.hasNext()) {
                                foundList = foundList + ", ";
                            }
                        }
                    }
                    details.add("(" + foundList + ")");
                    throw new IntegrityException("1364538449");
                }
            }
            // Reached only once every earlier comparison has matched or been skipped.
            super.onCreate(bundle);
            setContentView(R.layout.activity_custom_checkout_fields);
            this.preferencesHolder = new PreferencesHolder(this);
            // onClick reads "fieldform" back under the same
            // file name, so both names must match.
            this.prefs = getSharedPreferences("FieldPreference", Context.MODE_PRIVATE);
            // The editor is kept in a field so onClick can write "fieldform" and commit it without
            // opening the file again.
            SharedPreferences.Editor edit = prefs.edit();
            this.prefsEditor = edit;
            this.recyclerView = (RecyclerView) findViewById(R.id.recyclerViewCustomFields);
            this.submitButton = (Button) findViewById(R.id.btnSubmit);
            this.titleText = (TextView) findViewById(R.id.slideMenuTitleTextView);
            this.slideMenuImage = (ImageView) findViewById(R.id.slideMenuImageView);
            new ProfileSettings();
            this.fields = new ArrayList<>();
            int screenHeight2 = getScreenHeight();
            this.screenHeight = screenHeight2;
            // The button gets 8.5% of the screen height, truncated to whole pixels; a 2000 px
            // screen gives 2000 * 0.085 = 170 px.
            int buttonHeight = (int) (((double) screenHeight2) * 0.085d);
            // The cast needs the submit button's parent in the layout to be a RelativeLayout; any
            // other parent throws ClassCastException here.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.submitButton.getLayoutParams();
            layoutParams.height = buttonHeight;
            this.submitButton.setLayoutParams(layoutParams);
            this.submitButton.setOnClickListener(this);
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // Runs after the views are found and the button sized, but before the calls made
                // by name below.
                SlotCheck check = SlotCache.verifyState(appContext, 0);
                int expected = check.getExpected();
                int actual = check.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 4);
                    throw new IntegrityException("-1363213885");
                }
            }
            // Classes and members below are resolved at runtime and looked up by name.
            Object configValue = ((Class) ClassTable.lookup(5 - KeyEvent.keyCodeFromString(""),
                    42 - (KeyEvent.getMaxKeyCode() >> 16), (char) (38684 - TextUtils.indexOf("", "", 0, 0))))
                    .getField("RemoteActionCompatParcelizer").get(null);
            // The title and submit button go, together with this activity and configValue, to a
            // static method whose parameters are Context, String and View[], so configValue must
            // be a String at runtime or invoke throws IllegalArgumentException.
            View[] views = {this.titleText, this.submitButton};
            try {
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = configValue;
                args[0] = this;
                ((Class) ClassTable.lookup(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        ExpandableListView.getPackedPositionType(0L) + 42, (char) (Color.green(0) + 38684)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException; throwing its cause gives callers the target's own
                // exception, while lookup failures with no cause are thrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Must follow the findViewById calls, since showTitle writes to titleText and
            // submitButton and builds the adapter around the button.
            showTitle();
            this.slideMenuImage.setVisibility(View.GONE);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void showTitle() {
        try {
            // The title text is set here directly and is then passed again, with an empty string
            // and true, to a method looked up by name that takes a View, two Strings and a
            // boolean.
            this.titleText.setText(getResources().getString(R.string.need_some_thing_title));
            TextView titleView = this.titleText;
            String title = getResources().getString(R.string.need_some_thing_title);
            // Stays true unless the loop below runs; the loop only runs when the menu settings
            // hold at least one profile.
            boolean anyRequired = true;
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = title;
                args[0] = titleView;
                Method method = ((Class) ClassTable.lookup(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (android.os.Process.myTid() >> 22) + 47, (char) (android.os.Process.myPid() >> 22)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class);
                method.invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Uses the PreferencesHolder created in onCreate, so this method must not run before
            // it.
            this.basketId = this.preferencesHolder.preferences.getString("BasketID", "");
            this.store = getStore();
            CachedConfig config;
            try {
                int first = Color.blue(0) + 5;
                int second = 42 - Color.red(0);
                float complexToFloat = TypedValue.complexToFloat(0);
                // Calls a static no-argument method and casts its result; the CachedConfig it
                // returns supplies the mode used to filter profiles and is passed on to the next
                // screen.
                config = (CachedConfig) ((Class) ClassTable.lookup(first, second,
                        (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 38684)))
                        .getMethod("AppCompatViewInflater", (Class[]) null).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.cachedConfig = config;
            MenuSettings menuSettings = getMenuSettings();
            if (menuSettings != null && menuSettings.profiles != null && menuSettings.profiles.size() > 0) {
                for (int i = 0; i < menuSettings.profiles.size(); i++) {
                    // Keeps a profile when its orderType equals the cached mode ignoring case, or
                    // is "both"; with mode "X", profiles typed "x" and "both" are kept and one
                    // typed "Y" is dropped.
                    if (this.cachedConfig.mode.equalsIgnoreCase(menuSettings.profiles.get(i).orderType) || menuSettings.profiles.get(i).orderType.equalsIgnoreCase("both")) {
                        this.fields.add(menuSettings.profiles.get(i));
                    }
                }
                ArrayList<ProfileSettings> list = this.fields;
                Context context = null;
                Context baseContext = getBaseContext();
                if (baseContext != null) {
                    context = baseContext.getApplicationContext();
                }
                if (context != null) {
                    // One more comparison before the adapter is bound; a mismatch leaves the list
                    // unbound.
                    SlotCheck check = SlotCache.verifyState(context, 0);
                    int expected = check.getExpected();
                    int actual = check.getActual();
                    if (actual != expected) {
                        new CheckFailure(actual, expected, 4);
                        throw new IntegrityException("-1033337438");
                    }
                }
                // The loop leaves anyRequired true if at least one kept field is required, and false
                // otherwise. This chooses between the submit label and the skip label.
                Iterator<ProfileSettings> it = list.iterator();
                // For fields [optional, required] the second next() is required, so the loop
                // breaks with anyRequired still true; for an empty list hasNext fails at once and
                // it becomes false, giving the skip label.
                while (true) {
                    if (!it.hasNext()) {
                        anyRequired = false;
                        break;
                    } else if (it.next().required) {
                        break;
                    }
                }
                if (anyRequired) {
                    this.submitButton.setText(getResources().getString(R.string.submit_button_text));
                } else {
                    this.submitButton.setText(getResources().getString(R.string.skip_button_text));
                }
                // The adapter receives the submit button as well as the field list it shows.
                this.adapter = new CustomQuestionAdapter(this, this.fields, this.submitButton);
                this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                this.recyclerView.setAdapter(this.adapter);
                this.adapter.notifyDataSetChanged();
                // The listener is set to a callback with an empty body, so selection changes
                // trigger nothing in this activity.
                this.adapter.selectListener = new CustomQuestionAdapter.SelectListener() {
                    public void onChanged() {
                    }
                };
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns false at the first required field whose answer is null or empty; optional fields are
     * ignored, and an empty list gives true.
     */
    private static boolean areRequiredFilled(ArrayList<ProfileSettings> arrayList) {
        Iterator<ProfileSettings> it = arrayList.iterator();
        while (it.hasNext()) {
            ProfileSettings next = it.next();
            if (next.required) {
                if (TextUtils.isEmpty(next.answer)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Walks the fields in order and shows a toast only for the first required field that has no
     * answer, then stops.
     */
    private void showValidationError(ArrayList<ProfileSettings> arrayList) {
        Iterator<ProfileSettings> it = arrayList.iterator();
        while (it.hasNext()) {
            ProfileSettings next = it.next();
            String string;
            // For "select" fields the message argument is the current answer when it is non-null,
            // else defaultOption; every other type always uses defaultOption.
            if (next.type.equalsIgnoreCase("select")) {
                if (next.answer != null) {
                    string = getResources().getString(R.string.error_msg_required_alert, new Object[]{next.answer});
                } else {
                    string = getResources().getString(R.string.error_msg_required_alert, new Object[]{next.defaultOption});
                }
            } else {
                string = getResources().getString(R.string.error_msg_required_alert, new Object[]{next.defaultOption});
            }
            // The message is built for each field visited, but shown only when this field is both
            // required and unanswered; the return keeps it to a single toast.
            if (next.required && TextUtils.isEmpty(next.answer)) {
                Toast.makeText(getApplicationContext(), string, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    @Override
    public void onClick(View view) {
        try {
            boolean vehicleFlow = false;
            // Only the submit button is handled; a click from any other view id does nothing.
            if (view.getId() == R.id.btnSubmit) {
                ArrayList arrayList = new ArrayList();
                ArrayList<ProfileSettings> arrayList2 = this.fields;
                if (arrayList2 != null && arrayList2.size() > 0) {
                    Iterator<ProfileSettings> it = this.fields.iterator();
                    while (it.hasNext()) {
                        ProfileSettings next = it.next();
                        // Null entries and fields without an answer are skipped, so the JSON holds
                        // only answered fields; name "size" with answer "L" becomes key
                        // "field_size" with value "L", and an empty name gives key "field_".
                        if (!(next == null || TextUtils.isEmpty(next.answer))) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("field_");
                            sb.append(TextUtils.isEmpty(next.name) ? "" : next.name);
                            arrayList.add(new KeyValuePair(sb.toString(), TextUtils.isEmpty(next.answer) ? "" : next.answer));
                        }
                    }
                }
                // An empty list serializes to "[]", which is still stored and parsed back below.
                String json = new Gson().toJson(arrayList, arrayList.getClass());
                // Unlike the other comparisons this one takes no Context, so it runs even when no
                // base context is attached.
                StatusCheck status = SlotCache.checkStatus(0);
                int expected = status.getExpected();
                if (status.getActual() != expected) {
                    new ArrayList<>().add(status.getDetail());
                    throw new IntegrityException("977415448");
                }
                // commit writes synchronously, so the read of "fieldform" below sees the JSON just
                // built.
                this.prefsEditor.putString("fieldform", json);
                this.prefsEditor.commit();
                new Gson();
                new ArrayList<>();
                // The stored value is read back through the application context, parsed as a JSON
                // array and converted to an ArrayList; a value that is not a JSON array makes
                // getAsJsonArray throw.
                String string = getApplicationContext().getSharedPreferences("FieldPreference", Context.MODE_PRIVATE).getString("fieldform", "");
                JsonArray jsonArray = JsonParser.parseReader(new StringReader(string)).getAsJsonArray();
                Object parsed = new Gson().fromJson(new JsonTreeReader(jsonArray), ArrayList.class);
                Primitives.wrap(ArrayList.class).cast(parsed);
                // Navigation only happens when every required field has an answer; otherwise
                // control falls through to showValidationError.
                if (areRequiredFilled(this.fields)) {
                    // When a web service URL is set and non-empty, the flow goes to
                    // BasketActivity2 unless the elvetro check below chooses
                    // VehicleInfoActivity2.
                    if (((StringHolder2) ((Class) ClassTable.lookup((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
                            (android.os.Process.myTid() >> 22) + 47, (char) (ViewConfiguration.getTouchSlop() >> 8)))
                            .getField("setMenu").get(null)).getValue() != null
                            && !TextUtils.isEmpty(((StringHolder2) ((Class) ClassTable.lookup(5
                            - (ViewConfiguration.getLongPressTimeout() >> 16),
                            47 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) (AndroidCharacter.getMirror('0') - 48))).getField("setMenu").get(null)).getValue())) {
                        // The vehicle screen is considered only when menu settings exist and their
                        // flags object is enabled.
                        if (getMenuSettings() != null && getMenuSettings().flags != null && getMenuSettings().flags.enabled) {
                            // Creates the shared PreferencesHolder on first use, so later reads of
                            // PreferencesHolder.instance find it.
                            if (PreferencesHolder.instance == null) {
                                PreferencesHolder.instance = new PreferencesHolder(this);
                            }
                            SharedPreferences sessionPreferences = PreferencesHolder.instance.preferences;
                            // The elvetro flag defaults to false when absent or when no
                            // preferences exist. Both it and the open-dining resource must be true
                            // to go to the vehicle screen.
                            if ((sessionPreferences != null ? sessionPreferences.getBoolean("isElvetroFlow", false) : false)
                                    && getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                                vehicleFlow = true;
                            }
                            if (vehicleFlow) {
                                VehicleInfoActivity2.start(this, this.basketId, false, this.cachedConfig, this.store);
                                return;
                            }
                        }
                        // Reached when the flags are disabled or the vehicle conditions fail, so
                        // with the value set the flow always ends in BasketActivity2.
                        BasketActivity2.start(this, this.basketId, false, this.cachedConfig, this.store);
                        return;
                    } else if (getMenuSettings() != null && getMenuSettings().flags != null && getMenuSettings().flags.enabled) {
                        if (PreferencesHolder.instance == null) {
                            PreferencesHolder.instance = new PreferencesHolder(this);
                        }
                        SharedPreferences sessionPreferences = PreferencesHolder.instance.preferences;
                        if ((sessionPreferences != null ? sessionPreferences.getBoolean("isElvetroFlow", false) : false)
                                && getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                            vehicleFlow = true;
                        }
                        if (vehicleFlow) {
                            VehicleInfoActivity2.start(this, this.basketId, false, this.cachedConfig, this.store);
                            return;
                        }
                    }
                    // Fallback when neither BasketActivity2 nor VehicleInfoActivity2 was started;
                    // the "basket" extra carries the CachedConfig, and the coupon layout is turned
                    // off.
                    Intent intent = new Intent(this, BasketActivity.class);
                    intent.putExtra("BasketID", this.basketId);
                    intent.putExtra("showCouponLayout", false);
                    intent.putExtra("Store", this.store);
                    intent.putExtra("basket", this.cachedConfig);
                    startActivity(intent);
                    return;
                }
                // Shows a toast for the first unanswered required field and keeps the user on this
                // screen.
                showValidationError(this.fields);
            }
        } catch (Throwable t) {
            throw rethrow(t);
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

    @Override
    public Resources getResources() {
        // Runs a comparison on every resource lookup, including each getString in showTitle,
        // showValidationError and onClick, so a mismatch can surface from any of them.
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            SlotCheck check = SlotCache.verifySlot(appContext, 1688003644);
            int expected = check.getExpected();
            int actual = check.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 512);
                throw new IntegrityException("1688003644");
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write "throw rethrow(t)" so the compiler treats the method as ending there; T is
        // inferred as RuntimeException at those calls, which lets a checked Throwable pass without
        // a throws clause.
        throw (T) thrown;
    }
}
