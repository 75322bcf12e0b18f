/*
 * Builds a Reward from one reward JSON object. Like the order parser, it first calls two static
 * methods found through ClassRegistry.lookup and uses the second result as the platform.
 * OPENDINING input supplies a small set of snake_case keys. Any other platform supplies lowercase
 * keys covering availability, dates, references and text. Any Throwable leaves unchecked through
 * sneakyThrow.
 */
package app.ui;

import android.media.AudioTrack;
import android.view.Gravity;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class RewardParser {
    public RewardParser() {
    }

    /**
     * The delegate is only checked for null and is not stored.
     */
    public RewardParser(Delegate delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
    }

    public static Reward parse(JSONObject jSONObject) {
        try {
            Reward reward = new Reward();
            // the active platform is resolved reflectively
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassRegistry.lookup(6 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1),
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 16,
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                // Rethrows the callee's own exception from the reflective wrapper when there is
                // one.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object platform;
            try {
                int i = Gravity.getAbsoluteGravity(0, 0) + 5;
                int i1 = (ViewConfiguration.getPressedStateDuration() >> 16) + 17;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                platform = ((Class) ClassRegistry.lookup(i, i1,
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                        .getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The branch is chosen by reference comparison with the enum constant.
            if (platform == OrderType.Platform.OPENDINING) {
                reward.rewardId = jSONObject.optLong("id");
                // "amount" is read twice, as a long here and as a double below, so 2.75 gives
                // value 2 and amount 2.75.
                reward.value = jSONObject.optLong("amount");
                reward.quantityApplied = jSONObject.optLong("quantity_discounted");
                // Unlike quantityApplied, this count is kept as a string.
                reward.quantityRedeemed = jSONObject.optString("quantity_redeemed");
                reward.label = jSONObject.optString("name");
                reward.key = jSONObject.optString("key");
                reward.amount = jSONObject.optDouble("amount");
            } else {
                reward.applied = jSONObject.optBoolean("applied");
                reward.availableOffline = jSONObject.optBoolean("availableoffline");
                reward.availableOnline = jSONObject.optBoolean("availableonline");
                reward.categories = jSONObject.optString("categories");
                reward.description = jSONObject.optString("description");
                reward.expirationDate = jSONObject.optString("expirationdate");
                reward.externalReference = jSONObject.optString("externalreference");
                reward.finePrint = jSONObject.optString("fineprint");
                reward.imageUrl = jSONObject.optString("imageurl");
                reward.items = jSONObject.optString("items");
                reward.label = jSONObject.optString("label");
                reward.membershipId = jSONObject.optLong("membershipid");
                reward.quantityApplied = jSONObject.optLong("quantityapplied");
                // NaN when "quantityavailable" is missing, since no fallback is given.
                reward.quantityAvailable = jSONObject.optDouble("quantityavailable");
                reward.reference = jSONObject.optLong("reference");
                reward.rewardId = jSONObject.optLong("rewardid");
                reward.type = jSONObject.optString("type");
                reward.validMinutes = jSONObject.optString("validminutes");
                reward.value = jSONObject.optLong("value");
                reward.vendorRefs = jSONObject.optString("vendorrefs");
            }
            return reward;
        } catch (Throwable th) {
            // Checked exceptions reach the caller undeclared and unwrapped.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
