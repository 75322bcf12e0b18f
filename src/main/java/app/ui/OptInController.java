/*
 * Binds an opt-in checkbox in the given activity, records whether the user has toggled it, and
 * tries to apply a font asset named by a string resource. The constructor attaches the listener
 * first and then does the font lookup. Any Exception during the font step is printed and ignored,
 * so construction still completes with the default typeface. A static parser also builds a Wallet,
 * including its list of expirations, from JSON.
 */
package app.ui;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OptInController implements CompoundButton.OnCheckedChangeListener {
    public Activity activity;
    /**
     * Set to true on the first toggle and only ever set to true in this class, so it means the box
     * was toggled at least once, not that its state differs from the start.
     */
    public boolean changed;
    private CheckBox checkBox;
    public int optInId;

    public OptInController() {
    }

    /**
     * Null gives null, and walletCode defaults to 0 when absent. getJSONObject throws
     * JSONException for an expirations entry that is not an object, which ends the whole parse.
     */
    public static Wallet parseBalance(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            return null;
        }
        Wallet wallet = new Wallet();
        wallet.walletCode = jSONObject.optLong("walletCode");
        wallet.name = JsonUtils.getString(jSONObject, "name");
        wallet.balance = JsonUtils.getDecimal(jSONObject, "balance");
        wallet.longName = JsonUtils.getString(jSONObject, "longName");
        wallet.imageCode = JsonUtils.getString(jSONObject, "imageCode");
        JsonUtils.getString(jSONObject, "shortName");
        JSONArray optJSONArray = jSONObject.optJSONArray("expirations");
        if (optJSONArray != null) {
            // expirations is assigned as soon as the array exists, so an empty array gives an
            // empty list, not null.
            List list = wallet.expirations = new ArrayList<>();
            for (int i = 0; i < optJSONArray.length(); i++) {
                JSONObject item = optJSONArray.getJSONObject(i);
                Expiration expiration;
                if (item == null) {
                    expiration = null;
                } else {
                    expiration = new Expiration();
                    expiration.amount = JsonUtils.getDecimal(item, "amount");
                    expiration.expirationDate = JsonUtils.getDate(item, "expirationDate");
                }
                list.add(expiration);
            }
        }
        return wallet;
    }

    public OptInController(Activity activity) {
        this.activity = activity;
        this.optInId = R.id.optIn;
        // The activity's current layout must contain R.id.optIn as a CheckBox; otherwise the cast
        // fails or setOnCheckedChangeListener is called on null.
        CheckBox checkBox = (CheckBox) activity.findViewById(R.id.optIn);
        this.checkBox = checkBox;
        checkBox.setOnCheckedChangeListener(this);
        String string = this.activity.getString(R.string.primary_font);
        AssetManager assets = this.activity.getAssets();
        // An empty or missing font name skips the font step entirely.
        if (!TextUtils.isEmpty(string)) {
            try {
                Object result;
                try {
                    // The class and its static method are resolved reflectively at run time; the
                    // call's result only decides whether the typeface is applied.
                    Class<?> cls = (Class<?>) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4,
                            KeyEvent.getDeadChar(0, 0), (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                    result = cls.getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class).invoke(null, assets, string);
                } catch (Throwable th) {
                    // Report the underlying failure rather than the reflective wrapper
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // A null result leaves the checkbox font unchanged.
                if (result != null) {
                    // The string resource is used as the font's asset path, resolved against the
                    // app's assets.
                    this.checkBox.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), string));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable th) {
                // Throwables that are not Exceptions, such as Errors, propagate unchanged.
                throw rethrow(th);
            }
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The new checked state is ignored; only the fact of a change is kept.
        this.changed = true;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
