/*
 * Binds a list of string maps to location rows in a RecyclerView, filling a name text and an
 * optional distance text for each row. Each bind re-reads two boolean distance settings through a
 * reflectively loaded helper. It then walks the from keys and to view ids in parallel: index 0
 * feeds the name and index 1 the distance. The distance shows when the first setting is on, or
 * when the second is on, fine location permission is granted and distance was enabled at
 * construction. Row clicks go to one static listener shared by all adapter instances.
 */
package app.ui;

import com.jalvivio.client.android.app.andysfrozencustard.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;


public final class LocationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Set once in the constructor. Together with the second setting and location permission, it
     * decides whether the distance shows.
     */
    boolean distanceEnabled;
    /**
     * Parallel to fromKeys: toIds[i] is the view that receives the value stored under fromKeys[i].
     * The bind loop runs over the length of toIds, so fromKeys must be at least as long.
     */
    private int[] toIds;
    private java.lang.String[] fromKeys;
    private List<Map<String, String>> items;
    /**
     * Overwritten on every bind from the showdistance setting, so it holds the value read for the
     * row bound most recently.
     */
    boolean showDistance;
    private boolean showDistanceState;
    /**
     * Static, so setting it replaces the listener for every LocationListAdapter at once.
     */
    private static OnLocationClickListener clickListener;

    public LocationListAdapter(Context context, List<Map<String, String>> data, String[] from, int[] to, boolean distanceEnabled) {
        this.context = context;
        this.items = data;
        this.fromKeys = from;
        this.toIds = to;
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.distanceEnabled = distanceEnabled;
    }

    public static void setClickListener(OnLocationClickListener listener) {
        clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a recycled holder only
        // comes back for the same position. onCreateViewHolder ignores viewType and always
        // inflates the same layout.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_item, parent, false);
        return new LocationHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any Throwable, including checked ones from the reflective calls below, is rethrown
        // unchanged through sneakyThrow.
        try {
            LocationHolder locationHolder = (LocationHolder) holder;
            Map<String, String> dataItem = this.items.get(position);
            if (dataItem != null) {
                String[] fields = this.fromKeys;
                int[] viewIds = this.toIds;
                int totalFields = viewIds.length;
                // Distance display flags, read reflectively by preference key
                try {
                    Object[] args = new Object[2];
                    args[1] = "showdistance";
                    args[0] = this.context;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // The loaded class's static write method (invoked with a null receiver) takes
                    // the context and the key, and its result is unboxed as Boolean.
                    this.showDistance = (Boolean) ((Class) ReflectionLoader.loadClass(4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("write", Context.class, String.class).invoke((Object) null, args);
                } catch (Throwable e) {
                    // Reflection wraps the helper's own exception in an InvocationTargetException.
                    // Rethrowing the cause surfaces the original error, and a lookup failure with
                    // no cause is thrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw e;
                }

                try {
                    Object[] args = new Object[2];
                    args[1] = "showdistancestate";
                    args[0] = this.context;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // Same lookup as above, this time for the showdistancestate key.
                    this.showDistanceState = (Boolean) ((Class) ReflectionLoader.loadClass(5 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (android.os.Process.myTid() >> 22) + 47, (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))).getMethod("write", Context.class, String.class).invoke((Object) null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw e;
                }


                // Only indices 0 and 1 have any effect. Further pairs are looked up and then
                // ignored.
                for (int i = 0; i < totalFields; ++i) {
                    View itemView = locationHolder.itemView.findViewById(viewIds[i]);
                    // A view id that is not in the row layout skips that field.
                    if (itemView != null) {
                        Object dataValue = dataItem.get(fields[i]);
                        String itemValue = "";
                        if (i == 0) {
                            // The map must hold a value for the name key, because toString is
                            // called on it with no null check.
                            itemValue = dataValue.toString();
                            locationHolder.nameView.setText(itemValue);
                        }

                        if (i == 1) {
                            // An absent or empty distance hides the view whatever the settings
                            // are.
                            if (dataValue == null || dataValue.toString().length() <= 0) {
                                locationHolder.distanceView.setVisibility(View.GONE);
                            } else {
                                itemValue = dataValue.toString();
                                if (this.showDistance) {
                                    locationHolder.distanceView.setVisibility(View.VISIBLE);
                                    locationHolder.distanceView.setText(itemValue);
                                } else if (this.showDistanceState && ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && this.distanceEnabled) {
                                    locationHolder.distanceView.setVisibility(View.VISIBLE);
                                    locationHolder.distanceView.setText(itemValue);
                                } else {
                                    locationHolder.distanceView.setText("");
                                    locationHolder.distanceView.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows the original Throwable without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    static OnLocationClickListener getClickListener() {
        return clickListener;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives the layout position of the clicked row.
     */
    public interface OnLocationClickListener {
        void onLocationClick(int position);
    }

    /**
     * Clicks report the row's layout position.
     */
    public final class LocationHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public TextView distanceView;

        public LocationHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.location_name);
            this.distanceView = itemView.findViewById(R.id.location_distance);
            // The holder itself handles clicks on the whole row.
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            LocationListAdapter.OnLocationClickListener listener = LocationListAdapter.getClickListener();
            // getLayoutPosition reflects the latest layout pass and can differ from the adapter
            // position while updates are pending.
            int position = this.getLayoutPosition();

            // setClickListener must have been called first, because the listener is used with no
            // null check.
            listener.onLocationClick(position);
        }
    }
}
