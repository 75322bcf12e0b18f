/*
 * Resolves site and tracking ids, preferring the in-memory fields and falling back to
 * SharedPreferences, and handles request commands read from the "cscmd" parameter. Command "99" is
 * acknowledged with no action, while command "1" needs both ids to resolve to non-empty values
 * before it cancels the AdReceiver alarm and sends the broadcast directly. prefs and context must
 * be set before a fallback lookup or command "1" runs.
 */
package app.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.Calendar;

public final class AdStatusChecker extends BaseComponent {
    SharedPreferences prefs;
    boolean alarmSet;
    private String siteId;
    private String trackingId;
    private Context context;
    String customerId;
    ApkInfo.Writer writer;
    public int status;

    /**
     * Example: with siteId null and prefs holding "site_id" = "", both checks fail and null is
     * returned; an empty field with no stored value returns that empty string.
     */
    public final String getSiteId() {
        String str = this.siteId;
        if (str != null && !str.isEmpty()) {
            return this.siteId;
        }
        String string = prefs.getString("site_id", null);
        if (string != null && !string.isEmpty()) {
            return string;
        }
        return this.siteId;
    }

    public final boolean handleRequest(RequestData requestData) {
        // Returns true only when a command was handled; null request data, null params, an
        // unrecognised command or a missing id give false.
        if (requestData != null && requestData.getParams() != null) {
            String str = (String) requestData.getParams().get("cscmd");
            if ("99".equals(str)) {
                return true;
            }
            // Command "1": cancel any pending ad fetch alarm and broadcast the fetch right away
            if ("1".equals(str) && getTrackingId() != null && !getTrackingId().isEmpty() && getSiteId() != null && !getSiteId().isEmpty()) {
                AlarmManager alarmManager = (AlarmManager) this.context.getSystemService("alarm");
                Calendar instance = Calendar.getInstance();
                Intent intent = new Intent(this.context, AdReceiver.class);
                intent.putExtra("fetch_customer_AD", 150);
                // Request code 150 and the AdReceiver target identify this PendingIntent; Android
                // ignores extras when matching PendingIntents, so cancel reaches an alarm
                // registered with the same pair.
                PendingIntent broadcast = PendingIntent.getBroadcast(this.context, 150, intent, 0);
                instance.add(Calendar.SECOND, 15);
                alarmManager.cancel(broadcast);
                this.alarmSet = false;
                this.alarmSet = true;
                Intent intent2 = new Intent(this.context, AdReceiver.class);
                intent2.putExtra("fetch_customer_AD", 150);
                // The broadcast goes through the owner's context rather than this.context.
                Context context2 = owner == null ? null : owner.context;
                context2.sendBroadcast(intent2);
                return true;
            }
        }
        return false;
    }

    /**
     * Same fallback order as getSiteId, but the preference key comes from a string resource, so
     * context is needed whenever the field is empty.
     */
    public final String getTrackingId() {
        String str = this.trackingId;
        if (str != null && !str.isEmpty()) {
            return this.trackingId;
        }
        String string = prefs.getString(context.getString(R.string.KEY_TRACKING_ID), null);
        if (string != null && !string.isEmpty()) {
            return string;
        }
        return this.trackingId;
    }
}
