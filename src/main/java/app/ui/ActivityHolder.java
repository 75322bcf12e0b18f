/*
 * Wraps an activity reference so callers can test whether it is a CompatActivity or a plain
 * Activity before casting. It also offers a static parser that turns a JSON profile object into a
 * UserProfile. That parser first makes two reflective calls through ClassResolver: the first runs
 * only for its side effect, and the second returns the provider value that decides whether any
 * JSON fields are read. Any failure inside parse goes through rethrow, so callers see the original
 * exception type.
 */
package app.ui;

import android.app.Activity;
import android.media.AudioTrack;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActivityHolder {
    /**
     * Builds a UserProfile from JSON. The id, email, names and addresses are filled only when the
     * provider equals OPENDINING; otherwise the profile comes back empty. Checked exceptions from
     * the reflective calls leave through rethrow without being wrapped.
     */
    public static UserProfile parse(JSONObject profile) {
        // The outer try lets checked Throwables from the reflective steps leave a method that has
        // no throws clause.
        try {
            UserProfile user = new UserProfile();
            try {
                // Resolves a class from three arguments computed from platform values and calls
                // its static no-argument method by name. The result is discarded, and this call
                // runs before the provider is read.
                int classIndex = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassResolver.resolve(classIndex, 17 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) View.MeasureSpec.getSize(0))).getMethod("RemoteActionCompatParcelizer", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps an exception from the called method in
                // InvocationTargetException, so the cause is thrown when present to surface the
                // real error. Otherwise the reflective failure itself propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            java.lang.Object provider;
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // Second reflective call: its static no-argument method returns the provider
                // object that gates the parsing below.
                provider = ((java.lang.Class) ClassResolver.resolve(6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        16 - MotionEvent.axisFromString(""), (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Compares by reference: any other provider, including null, skips every field and
            // returns the empty UserProfile created above.
            if (provider == OnlineOrdering.Provider.OPENDINING) {
                // optString yields an empty string, not null, for a missing key, so each text
                // field is non-null after this branch.
                java.lang.String id = profile.optString("id");
                user.userId = id;
                java.lang.String email = profile.optString("email");
                user.email = email;
                java.lang.String name = profile.optString("name");
                user.name = name;
                java.lang.String firstName = profile.optString("first_name");
                user.firstName = firstName;
                java.lang.String lastName = profile.optString("last_name");
                user.lastName = lastName;
                // The list is always assigned in this branch, so a missing or non-array addresses
                // value gives an empty list rather than leaving addresses untouched.
                List<AddressInfo> addressInfoList = new ArrayList<>();
                JSONArray jsonArray = profile.optJSONArray("addresses");

                // The null check sits in the loop condition, so an absent array ends the loop
                // before any index is read.
                for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                    AddressInfo addressInfo = new AddressInfo();
                    JSONObject jsonObj = jsonArray.optJSONObject(i);

                    java.lang.String addressId = jsonObj.optString("id");
                    addressInfo.id = addressId;
                    java.lang.String address = jsonObj.optString("address");
                    addressInfo.address = address;
                    java.lang.String addressLine2 = jsonObj.optString("address_line_2");
                    addressInfo.addressLine2 = addressLine2;
                    java.lang.String specialInstructions = jsonObj.optString("special_instructions");
                    addressInfo.specialInstructions = specialInstructions;
                    java.lang.String zip = jsonObj.optString("zip");
                    addressInfo.zip = zip;
                    java.lang.String company = jsonObj.optString("company");
                    addressInfo.company = company;
                    java.lang.String label = jsonObj.optString("label");
                    addressInfo.label = label;

                    // Entries keep the JSON array order.
                    addressInfoList.add(addressInfo);
                }
                user.addresses = addressInfoList;

            }

            return user;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A value that may be an Activity instance.
     */
    private java.lang.Object activity;

    /**
     * Leaves activity null, so both isActivity and isCompatActivity return false for this holder.
     */
    public ActivityHolder() {
    }

    /**
     * Create a new holder of a value that holds an activity.
     *
     * @param activity the non-null activity.
     */
    public ActivityHolder(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("Activity must not be null");
        }
        this.activity = activity;
    }

    public final Activity getActivity() {
        // Unchecked cast: it throws ClassCastException when the held value is not an Activity, so
        // callers test isActivity first.
        return (Activity) activity;
    }

    public final CompatActivity getCompatActivity() {
        // Unchecked cast: it throws ClassCastException unless isCompatActivity is true.
        return (CompatActivity) activity;
    }

    public final boolean isCompatActivity() {
        // Returns false for a null value, because instanceof never matches null.
        return activity instanceof CompatActivity;
    }

    public final boolean isActivity() {
        return activity instanceof Activity;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original Throwable, checked or not,
        // is thrown unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
