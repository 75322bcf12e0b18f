/*
 * Turns a JSON response holding a "restaurants" array into Restaurant objects, in array order. For
 * each element it repeats a reflective call and a platform lookup through ClassResolver. It then
 * passes the platform's string form and the element to RestaurantParser.parse. Because the lookup
 * repeats, each restaurant is parsed with the platform current at that moment. Any error,
 * reflective ones included, leaves through rethrow, so a partial list is never returned.
 */
package app.ui;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RestaurantListParser {
    public IObjectWrapper read;

    public static List<Restaurant> parse(JSONObject json) {
        try {
            List<Restaurant> restaurants = new ArrayList<>();
            JSONArray restaurantsArray = json.optJSONArray("restaurants");
            // The loop needs the restaurants key to hold an array; each element is parsed on its
            // own turn.
            for (int i = 0; i < restaurantsArray.length(); i++) {
                try {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((java.lang.Class) ClassResolver.write(4
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17, (char) View.getDefaultSize(0, 0)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                } catch (Throwable th) {
                    // The cause is thrown when present so the error from the invoked method
                    // surfaces instead of the reflective wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The active order platform is looked up by reflection
                java.lang.Object orderType;
                try {
                    orderType = ((java.lang.Class) ClassResolver.write(View.combineMeasuredStates(0, 0) + 5,
                            17 - View.resolveSizeAndState(0, 0, 0), (char) View.resolveSizeAndState(0, 0, 0)))
                            .getMethod("write", null).invoke(null, null);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                // RestaurantParser receives the platform as text through toString, not the
                // platform object itself.
                restaurants.add(RestaurantParser.parse(orderType.toString(), restaurantsArray.optJSONObject(i)));
            }
            return restaurants;
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    /**
     * A null wrapper is rejected at construction.
     */
    public RestaurantListParser(IObjectWrapper parserContext) {
        if (parserContext != null) {
            this.read = parserContext;
            return;
        }
        throw new NullPointerException("null reference");
    }

    public RestaurantListParser() {
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
