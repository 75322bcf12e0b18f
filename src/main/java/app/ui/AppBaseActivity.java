/*
 * Runs three integrity checks in onCreate that throw IntegrityException whenever an
 * IntegrityChecker result reports different expected and actual values, then hides the title bar,
 * reads the side-menu flag and records the screen size in preferences. Between onResume and
 * onPause a listener on the title view moves the title left of the action icons when it is
 * ellipsized or long. Touches that end outside a focused EditText hide the soft keyboard. A
 * PendingAction is kept in preferences as Base64 text of Java serialization, and several methods
 * run another check before their work, with createRestaurant and sendConfig calling reflectively
 * resolved static methods.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppBaseActivity extends BaseActivity {

    /**
     * Created in onCreate; its sharedPreferences stores the screen size and the
     * SelectedStoreObject string, so the methods that use it must run after onCreate.
     */
    private PreferencesHolder preferences;
    /**
     * Written once in onCreate and read only through getScreenHeight, which runs a state check
     * first.
     */
    private int screenHeight;
    public int screenWidth;
    private EllipsizingTextView titleView;
    /**
     * Kept in a field so that onPause removes the same listener instance that onResume added.
     */
    private EllipsizingTextView.EllipsisListener ellipsisListener;
    public boolean sideMenuLocationEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Integrity checks; each throws when the two reported values differ.
        Context context = getBaseContext();
        // When no base context is attached, the application context stays null and this check is
        // skipped rather than failing.
        Context applicationContext = null;
        if (context != null) {
            applicationContext = context.getApplicationContext();
        }
        if (applicationContext != null) {
            // The activity's hashCode is the value handed to the checker, so the result depends on
            // this instance.
            IntegrityResult integrityResult = IntegrityChecker.checkInstance(applicationContext, this.hashCode());
            int expected = integrityResult.expectedValue();
            int actual = integrityResult.actualValue();
            if (actual != expected) {
                new ErrorInfo(actual, expected, 128);
                throw new IntegrityException("-1537716450");
            }
        }

        Context context2 = getBaseContext();
        Context applicationContext2 = null;
        if (context2 != null) {
            applicationContext2 = context2.getApplicationContext();
        }
        if (applicationContext2 != null) {
            IntegrityResult integrityResult = IntegrityChecker.checkApplication(applicationContext2, 0);
            int expected = integrityResult.expectedValue();
            int actual = integrityResult.actualValue();
            if (actual != expected) {
                new ErrorInfo(actual, expected, 4);
                throw new IntegrityException("-1537716450");
            }
        }

        Context context3 = getBaseContext();
        Context applicationContext3 = null;
        if (context3 != null) {
            applicationContext3 = context3.getApplicationContext();
        }
        if (applicationContext3 != null) {
            // The argument is the count of files in the app's private files directory, as listed
            // by fileList().
            CheckResult integrityReport = IntegrityChecker.checkFiles(applicationContext3, applicationContext3.fileList().length);
            int expected = integrityReport.expectedValue();
            if (integrityReport.actualValue() != expected) {
                // On mismatch the expected and actual entries are each joined with ", " inside
                // parentheses, for example entries a and b give "(a, b)" and a null list gives
                // "()", before the exception is thrown.
                List<String> arrayList = new ArrayList<>();
                String list = "";
                if (integrityReport.expectedEntries() != null) {
                    String str = list;
                    Iterator<String> it = integrityReport.expectedEntries().iterator();
                    while (it.hasNext()) {
                        str = str + it.next();
                        if (it.hasNext()) {
                            str = str + ", ";
                        }
                    }
                    list = str;
                }
                arrayList.add("(" + list + ")");
                list = "";
                if (integrityReport.actualEntries() != null) {
                    String str2 = list;
                    Iterator<String> it2 = integrityReport.actualEntries().iterator();
                    while (it2.hasNext()) {
                        str2 = str2 + it2.next();
                        if (it2.hasNext()) {
                            str2 = str2 + ", ";
                        }
                    }
                    list = str2;
                }
                arrayList.add("(" + list + ")");
                throw new IntegrityException("-1537716450");
            }
        }

        // The feature must be requested before any content view is set, or the platform throws,
        // so it comes before BaseActivity.onCreate sets its frame.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        // Must exist before the screen size is written below and before any store is saved or
        // loaded.
        preferences = new PreferencesHolder(this);

        sideMenuLocationEnabled = getResources().getBoolean(R.bool.olo_side_drawer_menu_location_action_feature_enabled);

        Point windowSize = getScreenSize(getWindowManager().getDefaultDisplay());
        screenWidth = windowSize.x;
        screenHeight = windowSize.y;
        // Each value is written in its own edit and committed synchronously on the calling thread;
        // the boolean result of commit is ignored.
        preferences.sharedPreferences.edit().putInt("ScreenWidth", screenWidth).commit();
        preferences.sharedPreferences.edit().putInt("ScreenHeight", screenHeight).commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The layout set by the superclass must contain this view, or the listeners.add call below
        // throws NullPointerException.
        titleView = (EllipsizingTextView) findViewById(R.id.slideMenuTitleTextView);
        findViewById(R.id.slideMenuActionIconContainerLinearLayout);
        ellipsisListener = new EllipsizingTextView.EllipsisListener() {
            @Override
            public final void onEllipsized(boolean view) {
                // Long or ellipsized titles are laid out to the left of the action icons.
                if (view || AppBaseActivity.this.titleView.getText().length() > 20) {
                    RelativeLayout.LayoutParams layoutParams;
                    layoutParams = (RelativeLayout.LayoutParams) AppBaseActivity.this.titleView.getLayoutParams();
                    // Rule 0 is RelativeLayout.LEFT_OF, so the title's right edge stops at the
                    // icon container; a 25-character title gets it even when not ellipsized, since
                    // 25 > 20.
                    layoutParams.addRule(0, R.id.slideMenuActionIconContainerLinearLayout);
                    AppBaseActivity.this.titleView.setLayoutParams(layoutParams);
                    return;
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) AppBaseActivity.this.titleView.getLayoutParams();
                // A subject id of 0 clears the LEFT_OF rule, letting the title lay out without the
                // icon container as a bound.
                layoutParams.addRule(0, 0);
                AppBaseActivity.this.titleView.setLayoutParams(layoutParams);
            }
        };
        // A fresh listener is added on every resume; onPause removes it, so listeners do not pile
        // up across resume cycles.
        titleView.listeners.add(ellipsisListener);
    }

    private Point getScreenSize(Display display) {
        Context context = getBaseContext();
        Context applicationContext = null;
        if (context != null) {
            applicationContext = context.getApplicationContext();
        }
        if (applicationContext != null) {
            // Same environment check as in loadSelectedStore and sendConfig, but with its own
            // exception code.
            EnvironmentCheckResult checkResult = IntegrityChecker.checkEnvironment(new IntegrityContext(applicationContext), 0);
            int expected = checkResult.expectedValue();
            if (checkResult.actualValue() != expected) {
                new ArrayList<>().add(checkResult.details());
                throw new IntegrityException("-845995678");
            }
        }

        Point screenSize = new Point();
        // Display.getSize exists only from API 13; on older platforms the call raises
        // NoSuchMethodError and the deprecated getWidth and getHeight supply the size.
        try {
            display.getSize(screenSize);
        } catch (NoSuchMethodError e) {
            screenSize.x = display.getWidth();
            screenSize.y = display.getHeight();
        }
        return screenSize;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Focus is read before dispatch so the field that was focused when the touch arrived is
        // the one tested, even if dispatch moves focus.
        View v = getCurrentFocus();

        boolean ret = super.dispatchTouchEvent(event);

        if (v instanceof EditText) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Raw screen coordinates minus the view's screen position give view-local coordinates,
            // and adding left or top puts them in the parent's space; for a view at screen x 100
            // with left 20, raw x 150 gives 150 + 20 − 100 = 70.
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];

            // Hide the keyboard when a touch ends outside the focused text field.
            if (event.getAction() == MotionEvent.ACTION_UP
                    && (x < v.getLeft() || x >= v.getRight()
                    || y < v.getTop() || y > v.getBottom())) {
                InputMethodManager inputMethodManager = (InputMethodManager) AppBaseActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                Window window =  getWindow();
                if (window != null && window.getCurrentFocus() != null)
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        // The superclass result is returned unchanged, so keyboard hiding never consumes or blocks
        // the event.
        return ret;
    }

    public final int getScreenHeight() {
        RuntimeCheckResult checkResult = IntegrityChecker.checkState(0);
        int expected = checkResult.expectedValue();
        if (checkResult.actualValue() != expected) {
            new ArrayList<>().add(checkResult.details());
            throw new IntegrityException("-367102221");
        }
        return screenHeight;
    }

    /**
     * Stored under SelectedStoreObject for loadSelectedStore to read back; PendingAction and
     * everything it references must be Serializable, and a NotSerializableException, being an
     * IOException, is logged and nothing is saved.
     */
    public final void saveSelectedStore(PendingAction pendingAction) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);

            objectOutputStream.writeObject(pendingAction);
            byte[] pendingActionBuffer = byteArrayOutputStream.toByteArray();
            objectOutputStream.close();
            byteArrayOutputStream.close();

            byteArrayOutputStream = new ByteArrayOutputStream();
            // Flags 0 is Base64.DEFAULT, which wraps output lines; Base64InputStream with the same
            // flag reads that format back.
            Base64OutputStream b64os = new Base64OutputStream(byteArrayOutputStream, 0);
            b64os.write(pendingActionBuffer);
            // Closing the Base64 stream writes the final partial group and padding, so the bytes
            // are taken after close; closing a ByteArrayOutputStream has no effect, so toByteArray
            // still works.
            b64os.close();
            byteArrayOutputStream.close();
            preferences.sharedPreferences.edit()
                    .putString("SelectedStoreObject", new String(byteArrayOutputStream.toByteArray())).commit();
        } catch (IOException ioEx) {
            ioEx.printStackTrace();
        }
    }

    /**
     * Returns null when nothing is stored or when decoding or deserialization fails with an
     * IOException or ClassNotFoundException.
     */
    public final PendingAction loadSelectedStore() {
        Context context = getBaseContext();
        Context applicationContext = null;
        if (context != null) {
            applicationContext = context.getApplicationContext();
        }
        if (applicationContext != null) {
            EnvironmentCheckResult checkResult = IntegrityChecker.checkEnvironment(new IntegrityContext(applicationContext), 0);
            int expected = checkResult.expectedValue();
            if (checkResult.actualValue() != expected) {
                new ArrayList<>().add(checkResult.details());
                throw new IntegrityException("2015347363");
            }
        }

        // The empty default means a missing key is treated like an empty value and yields null.
        if (TextUtils.isEmpty(preferences.sharedPreferences.getString("SelectedStoreObject", "")))
            return null;

        byte[] pendingActionBuffer = preferences.sharedPreferences.getString("SelectedStoreObject", "").getBytes();

        if (pendingActionBuffer.length == 0)
            return null;

        ByteArrayInputStream bais = new ByteArrayInputStream(pendingActionBuffer);
        Base64InputStream b64is = new Base64InputStream(bais, 0);
        try {
            ObjectInputStream objStream = new ObjectInputStream(b64is);
            // A stored object of another class makes this cast throw ClassCastException, which is
            // not caught here.
            return (PendingAction) objStream.readObject();
        } catch (IOException ioEx) {
            ioEx.printStackTrace();
        } catch (ClassNotFoundException cE) {
            cE.printStackTrace();
        }
        return null;
    }

    /**
     * Makes three reflective calls in turn: the first returns a Boolean that gates the rest, the
     * second returns JSON text and the third returns an object whose toString is passed to
     * RestaurantParser with the chosen JSON object.
     */
    public static Restaurant createRestaurant() {

        try {
            // The following calls are resolved and invoked reflectively.
            boolean enabled;
            try {
                enabled = (Boolean) ((Class<?>) ClassResolver.resolve(Color.alpha(0) + 5,
                        TextUtils.indexOf("", '0', 0) + 43,
                        (char) (38684 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                        .getMethod("setChecked", (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch (Throwable th) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so the
                // cause is rethrown to surface the target's own exception; lookup failures without
                // a cause are rethrown as they are.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (!enabled) {
                return null;
            }
            String jsonText;
            try {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                jsonText = (String) ((Class<?>) ClassResolver.resolve((elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 4, 90 - AndroidCharacter.getMirror('0'),
                        (char) (38683 - TextUtils.indexOf("", '0'))))
                        .getMethod("ParcelableVolumeInfo", (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch (Throwable th1) {
                Throwable cause1 = th1.getCause();
                if (cause1 != null) {
                    throw cause1;
                }
                throw th1;
            }
            try {
                JSONObject jsonObject = new JSONObject(jsonText);
                JSONArray restaurants = jsonObject.optJSONArray("restaurants");
                Object restaurantKey;
                try {
                    restaurantKey = ((Class<?>) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5,
                            16 - TextUtils.lastIndexOf("", '0', 0), (char) View.resolveSize(0, 0)))
                            .getMethod("write", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                // With {"restaurants":[A,B]} object A is parsed; with no array or an empty one the
                // whole object is parsed; optJSONObject(0) gives null when element 0 is not an
                // object.
                return RestaurantParser.parse(restaurantKey.toString(), (restaurants == null || restaurants.length() <= 0) ? jsonObject : restaurants.optJSONObject(0));
            } catch (JSONException jsonEx) {
                jsonEx.printStackTrace();
                return null;
            }
        } catch (Throwable th3) {
            // Any other throwable, including checked ones from the reflective targets, leaves the
            // method unwrapped without being declared.
            throw rethrow(th3);
        }
    }

    /**
     * After the environment check, the configuration is passed as a string to a reflectively
     * invoked static method, with null passed when configData is null.
     */
    public final void sendConfig(JSONObject configData) {
        try {
            Context context = getBaseContext();
            Context applicationContext = null;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            }
            if (applicationContext != null) {
                EnvironmentCheckResult checkResult = IntegrityChecker.checkEnvironment(new IntegrityContext(applicationContext), 0);
                int expected = checkResult.expectedValue();
                if (checkResult.actualValue() != expected) {
                    new ArrayList<>().add(checkResult.details());
                    throw new IntegrityException("1226635031");
                }
            }

            String obj = null;
            if (configData != null) {
                obj = configData.toString();
            }

            try {
                Object[] args = {obj};
                ((Class<?>) ClassResolver.resolve(View.MeasureSpec.getMode(0) + 5, TextUtils.indexOf("", "", 0) + 42,
                        (char) (38684 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                        .getMethod("MediaSessionCompat$Token", String.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th1) {
            throw rethrow(th1);
        }
    }

    /**
     * The checker receives the phone number's length, or 0 for null, as its argument; on mismatch
     * the entry lists are joined as in onCreate and the exception is thrown.
     */
    public final void callPhone(Context context, String phoneNumber) {
        Context applicationContext = null;
        if (context != null) {
            applicationContext = context.getApplicationContext();
        }
        if (applicationContext != null) {
            CheckResult integrityReport = IntegrityChecker.checkFiles(applicationContext, phoneNumber != null ? phoneNumber.length() : 0);
            int expected = integrityReport.expectedValue();
            if (integrityReport.actualValue() != expected) {
                List<String> arrayList = new ArrayList<>();
                String list = "";
                if (integrityReport.expectedEntries() != null) {
                    String str2 = list;
                    Iterator<String> it = integrityReport.expectedEntries().iterator();
                    while (it.hasNext()) {
                        str2 = str2 + it.next();
                        if (it.hasNext()) {
                            str2 = str2 + ", ";
                        }
                    }
                    list = str2;
                }
                arrayList.add("(" + list + ")");
                list = "";
                if (integrityReport.actualEntries() != null) {
                    String str3 = list;
                    Iterator<String> it2 = integrityReport.actualEntries().iterator();
                    while (it2.hasNext()) {
                        str3 = str3 + it2.next();
                        if (it2.hasNext()) {
                            str3 = str3 + ", ";
                        }
                    }
                    list = str3;
                }
                arrayList.add("(" + list + ")");
                throw new IntegrityException("-628019819");
            }
        }

        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() > 0) {
            // ACTION_VIEW with a tel: URI opens the dialer with the number filled in instead of
            // placing the call, so no call permission is involved.
            Intent callIntent = new Intent(Intent.ACTION_VIEW);
            // The number is appended as is; Uri.parse does no encoding or validation.
            callIntent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(callIntent);
        }
    }

    /**
     * These overrides only delegate to the superclass.
     */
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
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
        // titleView is assigned in onResume, which the lifecycle always runs before onPause.
        titleView.listeners.remove(ellipsisListener);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // At call sites T is inferred as RuntimeException and the cast is erased, so the original
        // throwable is thrown unchanged; the RuntimeException return type lets callers write
        // "throw rethrow(...)" so the compiler sees the path end.
        throw (T) th;
    }
}
