package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

/**
 * Stores the profile reply: email and id go through reflective calls, the other fields go on the
 * activity, then a SaveUserTask saves the built record.
 */
final class UserInfoCallback implements GraphRequest.GraphJSONObjectCallback {
    private FacebookLoginCallback owner;

    UserInfoCallback(FacebookLoginCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompleted(JSONObject result, GraphResponse response) {
        if (result == null) {
            return;
        }
        try {
            // store the returned profile fields
            String userEmail = result.optString("email");
            Context applicationContext = owner.activity.getApplicationContext();
            // Order must match the (Context, String, String) lookup: context, key, value.
            try {
                Object[] args = new Object[3];
                args[2] = userEmail;
                args[1] = "user_Email";
                args[0] = applicationContext;
                int first = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) ClassRegistry.lookup(first,
                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 47,
                        (char) Color.alpha(0)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // The target's own exception is rethrown in place of the reflective wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Assigned before its reflective call, which reads the id back from the activity.
            owner.activity.userId = result.optString("id");
            LoginActivity2 activity = owner.activity;
            String userId = owner.activity.userId;
            try {
                Object[] args = new Object[3];
                args[2] = userId;
                args[1] = "user_ID";
                // This call passes the activity itself as the Context, while the email call uses
                // the application context.
                args[0] = activity;
                float length = PointF.length(0.0F, 0.0F);
                int first = 5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                int second = -16777169 - Color.rgb(0, 0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassRegistry.lookup(first, second,
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            owner.activity.userBirthday = result.optString("birthday");
            owner.activity.userHometown = result.optString("hometown");
            owner.activity.userAddress = result.optString("address");
            // Built only after every field is set, so the record holds all values read above.
            UserRecord userRecord = LoginActivity2.buildUserRecord(owner.activity);
            // SaveUserTask is an inner class and holds a reference to the activity.
            owner.activity.new SaveUserTask(userRecord).execute();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the reflective calls unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
