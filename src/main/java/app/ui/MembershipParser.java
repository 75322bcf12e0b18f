/*
 * Parses a membership JSON object according to the active ordering platform. Before reading any
 * fields it makes one reflective call on a class obtained from ClassResolver.write. It then asks
 * another resolved class for the current platform value. The OPENDINING platform reads reward
 * fields and any other platform reads the label and membership fields. Errors from the reflective
 * calls are unwrapped to their cause and leave through rethrow as unchecked throwables.
 */
package app.ui;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class MembershipParser {
    public MembershipSource source;

    /**
     * Returns the NoOpSerializable created at the start on every path that does not throw,
     * whichever platform branch ran.
     */
    public static NoOpSerializable read(JSONObject json) {
        try {
            NoOpSerializable noOpSerializable = new NoOpSerializable();
            try {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((java.lang.Class) ClassResolver.write(6
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (byte) KeyEvent.getModifierMetaStateMask() + 18, (char) (TextUtils.indexOf("", '0', 0) + 1)))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable th) {
                // Method.invoke wraps errors thrown by the called method, so the cause is thrown
                // when present to surface the original error instead of the wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The active order platform is looked up by reflection
            java.lang.Object orderType;
            try {
                orderType = ((java.lang.Class) ClassResolver.write(4 - ExpandableListView.getPackedPositionChild(0L),
                        16 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (ViewConfiguration.getTouchSlop() >> 8)))
                        .getMethod("write", null).invoke(null, null);
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw th2;
            }
            // Reference comparison is enough here because the value is checked against a single
            // constant of OrderType.Platform.
            if (orderType == OrderType.Platform.OPENDINING) {
                Reward reward = new Reward();
                reward.rewardId = json.optLong("id");
                reward.amount = json.optLong("amount");
                // The count is read as an int, 0 when absent, and stored as decimal text, so a
                // quantity_redeemed of 3 becomes "3".
                reward.quantityRedeemed = String.valueOf(json.optInt("quantity_redeemed"));
                reward.label = json.optString("name");
            } else {
                json.optBoolean("cancheckbalance");
                json.optLong("id");
                json.optString("label");
                // When the membership key is missing or not an object, optJSONObject passes null
                // to MembershipReader.parse.
                MembershipReader.parse(json.optJSONObject("membership"));
            }
            return noOpSerializable;
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    public MembershipParser(MembershipSource membershipSource) {
        this.source = membershipSource;
    }

    public MembershipParser() {
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
