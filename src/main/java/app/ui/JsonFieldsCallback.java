/*
 * Receives the JSON from the Graph "me" request that SigninFacebookCallback.onSuccess sends, and
 * reaches the activity through that callback's loginListener. It stores the email first, then the
 * id, then fills the profile fields. Only after all that does it build RecordData and start the
 * task, so the task sees every value set. A null JSON object ends the method before anything is
 * stored or started. Failures in the reflective calls are unwrapped and rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

/**
 * Handles the profile JSON. It stores email and id through reflective static calls, copies
 * birthday, hometown and address onto the activity, then starts a SigninLoginTask.
 */
final class JsonFieldsCallback implements GraphRequest.GraphJSONObjectCallback {

    /**
     * Path to the activity, through loginCallback.loginListener.activity.
     */
    private SigninFacebookCallback loginCallback;

    JsonFieldsCallback( SigninFacebookCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public final void onCompleted(JSONObject jsonObject, GraphResponse response) {
        try {
            // Without a JSON object there is nothing to store, so no login task starts.
            if (jsonObject == null) {
                return;
            }
            // optString returns an empty string rather than null for a missing key, so the stored
            // values are never null.
            String emailId = jsonObject.optString("email");
            // The email is stored with the application context, while the id call below passes the
            // activity itself.
            Context context = this.loginCallback.loginListener.activity.getApplicationContext();
            try {
                Object[] args = {context, "user_Email", emailId};
                ((Class<?>) ClassLocator.write(5 - KeyEvent.keyCodeFromString(""),
                        47 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Rethrows the target method's own exception instead of the reflective wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The id is set on the activity before the store call, so the userId read back just
            // below is the same value.
            this.loginCallback.loginListener.activity.userId = jsonObject.optString("id");
            Context context1 = this.loginCallback.loginListener.activity;
            String userId = this.loginCallback.loginListener.activity.userId;
            try {
                Object[] args = {context1, "user_ID", userId};
                ((Class<?>) ClassLocator.write(5 - Color.alpha(0),
                        47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // These fields go only onto the activity and are not stored through the reflective
            // method.
            this.loginCallback.loginListener.activity.userBirthday = jsonObject.optString("birthday");
            this.loginCallback.loginListener.activity.userLocation = jsonObject.optString("hometown");
            this.loginCallback.loginListener.activity.userAddress = jsonObject.optString("address");
            // SigninLoginTask is an inner class, hence the activity.new form. It starts only after
            // all fields above are assigned.
            RecordData recordData = SigninActivity.getRecordData(this.loginCallback.loginListener.activity);
            // An empty Void array starts the task with no parameters; the data travels in
            // recordData.
            this.loginCallback.loginListener.activity.new SigninLoginTask(recordData).execute(new Void[0]);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
