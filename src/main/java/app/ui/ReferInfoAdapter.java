/*
 * Binds a list of media items to RecyclerView rows, each showing the item's title above an icon.
 * The constructor derives all pixel sizes once from the screen dimensions passed in. Each
 * ViewHolder then applies those sizes to its icon and text and tries to load a font.
 * onBindViewHolder fills in the text and icon and sets left and right margins by position. The
 * icon resource id and further container setup come from static methods reached by reflection on
 * classes supplied by ClassResolver.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;


public final class ReferInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;

    private List<ReferFriendActivity.MediaItem> items;

    /**
     * Each size below is a fraction of the screen size. For example, a 1080-pixel-wide screen
     * gives itemWidth (int)(0.07 * 1080) = 75.
     */
    private int padding;
    private int itemWidth;
    private int itemHeight;
    private int horizontalMargin;
    private int verticalMargin;
    private int spacing;

    private int screenWidth;
    private int screenHeight;

    /**
     * Every ViewHolder that loads the font writes this shared field, so it holds the typeface from
     * the most recent successful load.
     */
    Typeface typeface;

    ReferInfoAdapter(Activity activity, List<ReferFriendActivity.MediaItem> items,
                     int screenWidth,
                     int screenHeight) {
        this.activity = activity;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.items = items;
        activity.getLayoutInflater();

        // Padding is used as the name text's top margin. For example, a 1920-pixel-high screen
        // gives (int)(0.005 * 1920) = 9.
        padding = (int) (0.005 * this.screenHeight);

        itemWidth = (int) (0.07 * this.screenWidth);
        // The icon is square.
        itemHeight = itemWidth;

        horizontalMargin = (int) (0.0185 * this.screenWidth);
        verticalMargin = (int) (0.0112 * this.screenHeight);

        // For example, 0.029 * 1080 = 31.32, which truncates to 31.
        spacing = (int) (0.029 * this.screenWidth);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.refer_button_info_action, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ViewHolder viewHolder = (ViewHolder) holder;

            ReferFriendActivity.MediaItem item = items.get(position);

            final String applicationName = item.title;
            // The id stays 0 unless the reflective call returns an Integer. It is computed from
            // the activity and item.value and then used as a drawable resource id.
            int appIconId = 0;
            try {
                appIconId = (Integer) ((Class<?>) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 5, 47 - ExpandableListView.getPackedPositionGroup(0L), (char) TextUtils.getCapsMode("", 0, 0))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class).invoke(null, activity, item.value);
            } catch (Throwable th) {
                // Method.invoke wraps what the target throws in an exception. Rethrowing the cause
                // surfaces the target's own error, and the reflection failure itself is thrown
                // only when there is no cause.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            viewHolder.nameText.setText(applicationName);
            viewHolder.icon.setImageDrawable(activity.getResources().getDrawable(appIconId));

            // Passes the container, the title, the literal "button" and false to a static method
            // and ignores any return value.
            try {
                ((Class<?>) ClassResolver.resolve(5 - View.combineMeasuredStates(0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 47, (char) (TextUtils.indexOf("", '0') + 1))).getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class).invoke(null, viewHolder.container, applicationName, "button", false);
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw th2;
            }

            // The cast requires the container's layout params to be RecyclerView.LayoutParams;
            // otherwise the ClassCastException leaves through the outer catch.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.container.getLayoutParams();
            int left = spacing, top = 0, right = spacing, bottom = 0;
            // The first item gets 0 left and spacing right, the last gets spacing left and 0
            // right, and middle items get double spacing on both sides. With spacing 31, a middle
            // item gets 62 and 62. A single-item list takes the first branch.
            if (position == 0) {
                left = 0;
                right = spacing;
            } else if (position == items.size() - 1) {
                left = spacing;
                right = 0;
            } else {
                left = spacing << 1;
                right = spacing << 1;
            }

            params.setMargins(left, top, right, bottom);
            viewHolder.container.setLayoutParams(params);
        } catch (Throwable undeclared) {
            // Lets any throwable, checked ones included, leave this method, which declares none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of generic erasure the cast is unchecked and the original throwable is thrown
        // unchanged. The RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These static fields are shared by every ViewHolder of every adapter.
         */
        private static int counter = 1;
        private static int seed = 0;

        private TextView nameText;
        private ImageView icon;

        private LinearLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                // The casts assume the layout's view types; a mismatch reaches the outer catch.
                container = (LinearLayout) itemView.findViewById(R.id.referInfoActionLinearLayout);
                icon = (ImageView) itemView.findViewById(R.id.referInfoIconImageView);
                nameText = (TextView) itemView.findViewById(R.id.referInfoNameTextView);

                FrameLayout.LayoutParams iconParams = (FrameLayout.LayoutParams) icon.getLayoutParams();
                // Overrides the icon's layout margins and size with the screen-derived values each
                // time a holder is created.
                iconParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                iconParams.width = itemWidth;
                iconParams.height = itemHeight;
                icon.setLayoutParams(iconParams);

                LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) nameText.getLayoutParams();
                textParams.setMargins(0, padding, 0, 0);
                nameText.setLayoutParams(textParams);

                String fontName = activity.getResources().getString(R.string.primary_font);
                AssetManager assetManager = activity.getResources().getAssets();
                // An empty primary_font string skips font loading entirely.
                if (!TextUtils.isEmpty(fontName)) {
                    boolean fontApplied = false;
                    try {
                        try {
                            ((Class<?>) ClassResolver.resolve(Color.rgb(0, 0, 0) + 16777220, android.text.AndroidCharacter.getMirror('0') - 48, (char) TextUtils.indexOf("", ""))).getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class).invoke(null, assetManager, fontName);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Loads the font from the asset path named by the string resource. An
                        // Exception here or in the call above is printed and leaves fontApplied
                        // false. Non-Exception throwables go to the outer catch.
                        typeface = Typeface.createFromAsset(activity.getAssets(), fontName);
                        nameText.setTypeface(typeface);
                        fontApplied = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (fontApplied) {
                        // seed never changes, so the null dereference below is not reached
                        int next = seed + 41;
                        counter = next % 128;
                        if (next % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                        // Returning early skips the counter update that follows the font block.
                        return;
                    }
                }
                // seed never changes, so the null dereference below is not reached
                int next = seed + 19;
                // Reached only when the font name is empty or loading it failed.
                counter = next % 128;
                if (next % 2 == 0) {
                    ((ViewHolder) null).hashCode();
                }
            } catch (Throwable undeclared) {
                // Passes any failure during holder setup to the caller unwrapped.
                throw rethrow(undeclared);
            }
        }
    }

}
