/*
 * Binds each CheckInController.ActionItem to a row with an icon and a title, sizing icons, margins
 * and text offsets from the width and height passed in. The icon's drawable id and extra styling
 * of the title come from static methods on classes resolved through ClassResolver and called by
 * reflection. Rows whose title contains "CHECK" are hidden when the homescreen_button_feature
 * string names a QR code or barcode. Horizontal margins depend on whether a row is first, last or
 * in between.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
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


public final class StoreInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CheckInController.ActionItem> items;
    private Activity activity = null;
    private int width = 0, height = 0;
    int verticalMargin, sideMargin, topMargin;
    int iconWidth, iconHeight;
    private int itemMargin;


    public StoreInfoAdapter(Activity activity, List<CheckInController.ActionItem> objects, int width, int height) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        // The list is held by reference, so getItemCount and binding see later changes the caller
        // makes to it.
        this.items = objects;
        activity.getLayoutInflater();
        // Every size is a fraction of the given dimensions, truncated. For width 1080 and height
        // 1920: topMargin 9, iconWidth and iconHeight 106, sideMargin 19, verticalMargin 21,
        // itemMargin 31.
        topMargin = (int) (0.005 * this.height);
        iconWidth = iconHeight = (int) (0.0988 * this.width);
        sideMargin = (int) (0.0185 * this.width);
        verticalMargin = (int) (0.0112 * this.height);
        itemMargin = (int) (0.029 * this.width);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.store_info_action_screen, viewGroup, false);
        return new StoreInfoViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            StoreInfoViewHolder holder = (StoreInfoViewHolder) viewHolder;
            CheckInController.ActionItem item = items.get(position);
            final String icon = item.iconName;
            final String title = item.title;
            // contains is case-sensitive, so a title like "Check in" is not matched and is always
            // shown.
            if (title.contains("CHECK")) {
                String resultqr = activity.getString(R.string.homescreen_button_feature);
                boolean qrCodeFeature = false;
                if (!TextUtils.isEmpty(resultqr)) {
                    // For example, with the feature string "QRCode" a "CHECK IN" row is hidden.
                    // With an empty or any other string it is shown.
                    if (resultqr.equalsIgnoreCase("qrcode") || resultqr.equalsIgnoreCase("barcode")) {
                        qrCodeFeature = true;
                    }
                }
                // Rows whose title contains "CHECK" follow the feature string; all others are shown.
                holder.actionLayout.setVisibility(qrCodeFeature ? View.GONE : View.VISIBLE);
            } else {
                holder.actionLayout.setVisibility(View.VISIBLE);
            }

            // Resolves the icon's drawable resource id through a helper class looked up at run time.
            final int resourceId;
            try {
                Object[] args = {activity, icon};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // The helper maps the icon name to an Integer resource id. It is unboxed here and
                // used only after the title is set, in setImageDrawable.
                resourceId = (Integer) ((Class<?>) ClassResolver.resolve((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 4,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 41,
                        (char) (ExpandableListView.getPackedPositionType(0L) + 38684)))
                        .getMethod("read", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException so the helper's own exception propagates; a
                // throwable with no cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            holder.nameView.setText(title);
            try {
                // The name view, the title, the string "button" and false go to a public static
                // helper; its return value is ignored.
                Object[] args = {holder.nameView, title, "button", false};
                int classArg = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                float minVolume = AudioTrack.getMinVolume();
                ((Class<?>) ClassResolver.resolve(classArg, 47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (android.os.Process.myPid() >> 22)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class,
                                boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            holder.iconView.setImageDrawable(activity.getResources().getDrawable(resourceId));

            // Color ints are compared exactly. The theme color is used unless it equals the
            // platform transparent color (#00000000); for example, #00FFFFFF differs and is still
            // applied.
            if (ContextCompat.getColor(activity, R.color.theme_one_store_detail_button_textcolor) != ContextCompat.getColor(activity, android.R.color.transparent)) {
                holder.nameView.setTextColor(activity.getResources().getColor(R.color.theme_one_store_detail_button_textcolor));
            } else {
                holder.nameView.setTextColor(activity.getResources().getColor(R.color.primary_color));
            }

            // The cast succeeds only while actionLayout's params are RecyclerView.LayoutParams;
            // otherwise the ClassCastException is rethrown below.
            ViewGroup.MarginLayoutParams param = (RecyclerView.LayoutParams) holder.actionLayout.getLayoutParams();
            // The first row gets only a right margin, the last only a left margin, and the others
            // both, so neighbours sit 2 × itemMargin apart. A single row takes the first branch.
            if (position == 0) {
                param.setMargins(0, 0, itemMargin, 0);
            } else if (position == (items.size() - 1)) {
                param.setMargins(itemMargin, 0, 0, 0);
            } else {
                param.setMargins(itemMargin, 0, itemMargin, 0);
            }
            holder.actionLayout.setLayoutParams(param);
        } catch (Throwable throwable) {
            // Any failure during binding, checked or not, leaves this method through rethrow
            // without a declared throws clause.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable propagates unchanged. The return type lets callers
        // write throw rethrow(...) to end the branch.
        throw (T) thrown;
    }

    public final class StoreInfoViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout actionLayout;
        private ImageView iconView;
        private TextView nameView;

        public StoreInfoViewHolder(View itemView) {
            super(itemView);
            try {
                actionLayout = (LinearLayout) itemView.findViewById(R.id.storeInfoActionLinearLayout);
                iconView = (ImageView) itemView.findViewById(R.id.storeInfoIconImageView);
                nameView = (TextView) itemView.findViewById(R.id.storeInfoNameTextView);

                // These casts require the icon's parent to supply FrameLayout.LayoutParams and the
                // name's parent LinearLayout.LayoutParams. The sizes come from the adapter
                // constructor, which runs before any holder exists.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) iconView.getLayoutParams();
                params.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin);
                params.width = iconWidth;
                params.height = iconHeight;
                iconView.setLayoutParams(params);

                ViewGroup.MarginLayoutParams textparams = (LinearLayout.LayoutParams) nameView.getLayoutParams();
                textparams.setMargins(0, topMargin, 0, 0);
                nameView.setLayoutParams(textparams);

                // Resolves helper classes at run time and passes a static field value and the name view to a static method.
                Object fieldValue = ((Class<?>) ClassResolver.resolve(4 - ExpandableListView.getPackedPositionChild(0L),
                        TextUtils.indexOf("", '0', 0) + 43, (char) (View.getDefaultSize(0, 0) + 38684)))
                        .getField("IconCompatParcelizer").get(null);
                View[] views = {nameView};
                try {
                    Object[] args = {activity, fieldValue, views};
                    // The invoked method must be public and static and take a Context, a String
                    // and a View array; its return value is ignored.
                    int classArg = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                    int lengthArg = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 42;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class<?>) ClassResolver.resolve(classArg, lengthArg,
                            (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 38685)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable throwable) {
                // A failure here propagates out of this constructor and therefore out of
                // onCreateViewHolder.
                throw rethrow(throwable);
            }
        }

        // Rethrows a checked throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The erased cast rethrows the original throwable unchanged, checked exceptions
            // included.
            throw (T) thrown;
        }
    }
}
