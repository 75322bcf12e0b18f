/*
 * Keeps FlyBuy order ids and their date-time strings in the private "FLYBUY_ORDERS" preferences
 * file, restarts the background FlyBuyWorker, and maps a JSON response to a PXResponse. saveOrder
 * and removeOrder write synchronously with commit and report success as a boolean, turning any
 * exception into false. refreshTracking cancels queued work before it may enqueue a new worker.
 * parseResponse picks an enforcer type from the response's action string.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.jalvivio.client.android.app.andysfrozencustard.R;
import com.jalvivio.client.android.app.util.FlyBuyWorker;
import com.evreren.msdk.PXResponse;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public final class FlyBuyOrderStore {
    public Context context;

    public FlyBuyOrderStore(Context context) {
        this.context = context;
    }

    /**
     * Leaves context null, so the preference methods catch the resulting exception and return
     * false.
     */
    FlyBuyOrderStore() {
    }

    public final boolean saveOrder(String orderId, String dateTime) {
        try {
            SharedPreferences sharedPreferences = this.context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString(orderId, dateTime);
                return edit.commit();
            }
        } catch (Exception e) {
        }
        return false;
    }

    public final boolean removeOrder(String orderId) {
        try {
            SharedPreferences sharedPreferences = this.context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.remove(orderId);
                return edit.commit();
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Invalid JSON yields a NoOpResponse. "block" maps to BlockEnforcer, both "challenge" and
     * "captcha" map to CaptchaEnforcer, and any other action maps to NoOpResponse.
     */
    static PXResponse parseResponse(String json) {
        byte b = (byte) -1;
        TrackingData parse;
        try {
            parse = TrackingData.parse(new JSONObject(json));
        } catch (JSONException e) {
            return new NoOpResponse();
        }
        // The hash switch only narrows the candidates and equals confirms the exact string, so
        // another action with a colliding hash still falls to the default.
        switch (parse.action.hashCode()) {
            case 93832333:
                if (parse.action.equals("block")) {
                    b = (byte) 0;
                    break;
                }
                break;
            case 552567418:
                if (parse.action.equals("captcha")) {
                    b = (byte) 2;
                    break;
                }
                break;
            case 1402633315:
                if (parse.action.equals("challenge")) {
                    b = (byte) 1;
                    break;
                }
                break;
        }
        switch (b) {
            case (byte) 0:
                return new BlockEnforcer(parse);
            case (byte) 1:
            case (byte) 2:
                return new CaptchaEnforcer(parse);
            default:
                return new NoOpResponse();
        }
    }

    public final void refreshTracking() {
        // Cancelling first keeps an earlier worker from running alongside the new one. This
        // cancels every WorkManager request of the app, not only FlyBuy ones.
        WorkManager.getInstance(this.context).cancelAllWork();
        if (this.context.getResources().getBoolean(R.bool.olo_flybuy_elvetro_tracking_enable)) {
            WorkManager.getInstance(this.context).enqueue(Collections.singletonList((OneTimeWorkRequest) new OneTimeWorkRequest.Builder(FlyBuyWorker.class).build()));
        }
    }
}
