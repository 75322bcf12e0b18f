/*
 * Shows a list of strings as rows with a checkbox, with at most one row checked at a time. The
 * constructor derives sizes from the screen and marks every index unchecked. getView inflates or
 * reuses a row, and its ViewHolder applies those sizes and passes the name view to a static method
 * found by reflection. Tapping a row or its checkbox calls selectItem, which rebinds the list, so
 * getSelectedItem returns the one checked string or null.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.HashMap;
import java.util.List;

public final class FeedbackOptionAdapter extends ArrayAdapter<java.lang.String> {
    private List<java.lang.String> items;
    int marginHorizontal;
    int marginVertical;
    int itemHeight;
    int itemWidth;

    /**
     * Checked flag per list index, filled with false for each index of the list passed to the
     * constructor; getView and getSelectedItem unbox these values directly.
     */
    private HashMap<Integer, Boolean> checkedStates;

    Context context;

    /**
     * Created only when getView inflates a fresh row. It reads itemWidth, itemHeight and the
     * margins from the enclosing adapter, so the constructor must set those before any row is
     * built.
     */
    public final class ViewHolder {

        CheckBox checkBox;
        TextView nameView;
        LinearLayout container;

        public ViewHolder(View view) {
            try {
                checkBox = (CheckBox) view.findViewById(R.id.feedbackOptionCheckBox);
                nameView = (TextView) view.findViewById(R.id.feedbackOptionNameTextView);
                container = (LinearLayout) view.findViewById(R.id.feedbackOptionContainerLinearLyout);

                android.widget.LinearLayout.LayoutParams checkBoxLayoutParams = (android.widget.LinearLayout.LayoutParams) checkBox
                        .getLayoutParams();
                checkBoxLayoutParams.width = itemWidth;
                checkBoxLayoutParams.height = itemHeight;
                checkBox.setLayoutParams(checkBoxLayoutParams);

                android.widget.LinearLayout.LayoutParams containerLayoutParams = (android.widget.LinearLayout.LayoutParams) container
                        .getLayoutParams();
                containerLayoutParams.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
                container.setLayoutParams(containerLayoutParams);

                android.widget.LinearLayout.LayoutParams nameLayoutParams = (android.widget.LinearLayout.LayoutParams) nameView
                        .getLayoutParams();
                nameLayoutParams.setMargins(marginHorizontal, 0, 0, 0);
                nameView.setLayoutParams(nameLayoutParams);

                // looks up classes by reflection and hands a field value and the name view to a static method
                Context adapterContext = FeedbackOptionAdapter.this.context;
                // Reads the public static field IconCompatParcelizer from the Class returned by
                // WriteRunnable.loadClass; get(null) works only because the field is static.
                java.lang.Object fieldValue = ((java.lang.Class) WriteRunnable.loadClass(
                        TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                        42 - TextUtils.getTrimmedLength(""),
                        (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 38684)))
                        .getField("IconCompatParcelizer").get(null);
                View[] views = { nameView };
                try {
                    java.lang.Object[] arguments = new java.lang.Object[3];
                    arguments[2] = views;
                    arguments[1] = fieldValue;
                    arguments[0] = adapterContext;
                    ((java.lang.Class) WriteRunnable.loadClass(Color.rgb(0, 0, 0) + 16777221,
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 42,
                            (char) (38684 - View.getDefaultSize(0, 0))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    java.lang.String.class, View[].class)
                            .invoke(null, arguments);
                    return;
                } catch (Throwable e) {
                    // A failure inside the invoked method arrives wrapped, so its cause is
                    // rethrown to surface the original exception; a Throwable with no cause, such
                    // as a missing method, is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Passes any Throwable, checked or not, out of a constructor that declares none,
                // without wrapping it.
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * The cast to T is erased at run time, so the original Throwable is thrown as is; the
         * RuntimeException return type only lets callers write throw, and nothing is ever
         * returned.
         */
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public FeedbackOptionAdapter(Context context, int screenWidth, int screenHeight, List<java.lang.String> objects) {
        super(context, 0, objects);
        this.context = context;
        this.items = objects;

        // Sizes are screen fractions truncated by the int cast: for a 1080 by 1920 screen,
        // itemWidth and itemHeight are 93, marginVertical is 42 and marginHorizontal is 39.
        itemWidth = (int) (screenWidth * 0.0864);
        itemHeight = itemWidth;
        marginVertical = (int) (screenHeight * 0.0223);
        marginHorizontal = (int) (screenWidth * 0.037);

        checkedStates = new HashMap<Integer, Boolean>();
        for (int i = 0; i < objects.size(); i++) {
            checkedStates.put(i, false);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no row to reuse, a new one is inflated and its holder stored as the tag; a reused
        // row keeps the sizing applied when it was first built.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.feedback_option_selection_screen, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nameView.setText((CharSequence) items.get(position));
        holder.checkBox.setChecked((boolean) checkedStates.get(position));

        // Listeners are replaced on every bind so a recycled row acts on its current position, not
        // the one it was first built for.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(position);
            }
        });

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(position);
            }
        });
        return convertView;
    }

    /**
     * Clearing every index before checking one keeps at most one entry true, and
     * notifyDataSetChanged rebinds rows so the checkboxes match; selecting 2 after 0 leaves only
     * index 2 checked.
     */
    public void selectItem(int position) {
        for (int i = 0; i < items.size(); i++) {
            checkedStates.put(i, false);
        }
        checkedStates.put(position, true);
        notifyDataSetChanged();
    }

    /**
     * Scans in index order and returns the first checked string, or null when nothing has been
     * selected, as right after construction.
     */
    public java.lang.String getSelectedItem() {
        for (int i = 0; i < items.size(); i++) {
            if (checkedStates.get(i)) {
                return items.get(i);
            }
        }
        return null;
    }
}
