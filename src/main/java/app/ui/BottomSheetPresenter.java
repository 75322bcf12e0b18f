/*
 * Shows a list of strings in a Material bottom sheet that back presses and outside touches cannot
 * cancel, and reports taps to a listener. show() inflates the sheet and sizes its close icon, list
 * margins and peek height from a width and height it gets through reflective helper calls, then
 * installs ItemAdapter. Each ItemHolder reads the margin, size and type fields that show() has
 * just set, so show() must run before any holder is created. Each bound row goes through
 * receiver.onBindText, a tap reaches receiver.onItemSelected through ItemClickListener, and the
 * close icon dismisses the sheet through CloseClickListener.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * This class uses a {@link android.app.Dialog}  object to show options in a bottom sheet.
 */
public final class BottomSheetPresenter {
    /**
     * Row texts, held by reference; the adapter reads the size and the entries from this list on
     * every count and bind.
     */
    ArrayList<java.lang.String> items;
    /**
     * Spacing unit set by show(); rows use three times it as their side margins and as the arrow's
     * right margin.
     */
    int margin;
    /**
     * Size of the square close icon and height of each row arrow, set by show() as 8% of the
     * width.
     */
    int sizeLarge;
    /**
     * Width of each row arrow, set by show() as 4% of the width, which is half of sizeLarge before
     * rounding.
     */
    int sizeSmall;
    /**
     * Font stream from the most recent ItemHolder; all holders share this field and close it in
     * their finally blocks.
     */
    InputStream inputStream;
    /**
     * Sheet type from show(); holders compare it with "long" when they are created, so it must be
     * set before the adapter binds.
     */
    java.lang.String type;
    /**
     * Callback for row text and taps; it must be assigned before the list binds, because
     * onBindViewHolder and ItemClickListener call it without a null check.
     */
    public BottomSheetPresenter.ItemListener receiver;
    Activity activity;

    /**
     * Construct the presenter for the given activity and items
     *
     * @param activity The current activity on which the dialog is to be displayed
     * @param items All items available for this dialog
     */
    public BottomSheetPresenter(Activity activity, ArrayList<java.lang.String> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Create the bottom sheet dialog and initialise its related UI component
     *
     * @param type type of dialog; "long" gives a taller sheet and hides the item arrows
     * @return An instance of the dialog that is created
     */
    public final BottomSheetDialog show(java.lang.String type) {
        // A new dialog is built on each call, but the size and type fields are shared, so a later
        // show() overwrites the values that earlier sheets' holders read.
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        this.type = type;
        View view = View.inflate(activity, R.layout.activity_list_bottomsheet_design1, null);
        RecyclerView recyclerView;
        recyclerView = view.findViewById(R.id.recyclerView);
        final ImageView close;
        close = view.findViewById(R.id.img_cross);
        // The close button is passed to a helper method that is looked up by reflection
        try {
            // Each helper lookup passes three computed arguments to ClassResolver.resolve, then
            // calls a static method on the returned class with null as the receiver.
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            ((java.lang.Class<?>) ClassResolver.resolve(4
                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                    47 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    (char) ExpandableListView.getPackedPositionGroup(0L)))
                    .getMethod("IconCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class,
                            boolean.class)
                    .invoke(null, close, "Close", "button", false);
        } catch (Throwable e) {
            // invoke wraps any exception the helper throws in an InvocationTargetException, so its
            // cause is rethrown when there is one; otherwise the reflection failure itself is
            // rethrown.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }


        // Width and height come from a helper method that is looked up by reflection
        int width;
        try {
            width = (Integer) ((java.lang.Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getTapTimeout() >> 16),
                    47 - TextUtils.getTrimmedLength(""), (char) (android.os.Process.myTid() >> 22)))
                    .getMethod("read", Context.class, java.lang.String.class)
                    .invoke(null, activity, "width");
        } catch (Throwable e) {
            // The throw in front of sneakyThrow tells the compiler that this catch never falls
            // through, so width is definitely assigned afterwards; the same holds for height.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        int height;
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long threadTimeMillis = SystemClock.currentThreadTimeMillis();
            float minVolume = AudioTrack.getMinVolume();
            height = (Integer) ((java.lang.Class<?>) ClassResolver.resolve((elapsedRealtime < 0L ? -1
                    : elapsedRealtime == 0L ? 0 : 1) + 4,
                    48 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1),
                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                    .getMethod("read", Context.class, java.lang.String.class)
                    .invoke(null, activity, "height");
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // Sizes scale with the width and height the helper returns. For example, width 1080 gives
        // margin 16, sizeLarge 86 and sizeSmall 43, and height 1920 gives heightUnit 17.
        margin = (int) (width * 0.0153);
        int heightUnit = (int) (height * 0.0089);
        sizeLarge = (int) (width * 0.08);
        sizeSmall = (int) (width * 0.04);
        RelativeLayout.LayoutParams paramsimgClose;
        // These casts need the close icon to sit in a RelativeLayout and the list in a
        // LinearLayout in the inflated layout; any other parent type throws ClassCastException.
        paramsimgClose = (RelativeLayout.LayoutParams) close.getLayoutParams();
        paramsimgClose.width = sizeLarge;
        paramsimgClose.height = sizeLarge;
        // With heightUnit at 17, the close icon gets a 34 pixel bottom margin.
        paramsimgClose.setMargins(0, 0, margin, heightUnit * 2);
        close.setLayoutParams(paramsimgClose);


        LinearLayout.LayoutParams recyclerViewParaMeter;
        recyclerViewParaMeter = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // With heightUnit at 17, this is a 51 pixel gap below the list.
        recyclerViewParaMeter.setMargins(0, 0, 0, heightUnit * 3);
        recyclerView.setLayoutParams(recyclerViewParaMeter);

        // A fixed size lets RecyclerView skip measuring itself again when the adapter contents
        // change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ItemAdapter adapter;
        // The adapter is created only after margin, the sizes and type are set, because its
        // holders read those fields when they are inflated.
        adapter = new ItemAdapter();
        recyclerView.setAdapter(adapter);

        // setContentView must come first: it puts view inside the sheet container, and
        // BottomSheetBehavior.from finds the behavior through view.getParent().
        dialog.setContentView(view);
        if (type.equals("long")) {
            BottomSheetBehavior behavior;
            behavior = BottomSheetBehavior.from((View) view.getParent());
            // With heightUnit at 17, this passes 2380 for "long" sheets and 1360 otherwise.
            behavior.setPeekHeight(heightUnit * 140);
        } else {
            BottomSheetBehavior behavior;
            behavior = BottomSheetBehavior.from((View) view.getParent());
            behavior.setPeekHeight(heightUnit * 80);
        }
        // Back presses and outside touches are ignored, so the close icon is the only dismiss path
        // set up here; choosing an item leaves the sheet open.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        close.setOnClickListener(new CloseClickListener(dialog));

        return dialog;
    }

    /**
     * Implemented by the caller and assigned to receiver before the sheet is shown.
     */
    public interface ItemListener {
        /**
         * Receives the adapter position that was captured when the row was bound.
         */
        void onItemSelected(int position);

        /**
         * Called on every bind after the helper call, with the row's text view and a
         * SpannableString of its item, so the implementation can set styled text.
         */
        void onBindText(TextView textView, SpannableString spannableString);

    }

    /**
     * Adapts items to rows; the presenter field lets ItemClickListener reach receiver and items
     * from outside this class.
     */
    public final class ItemAdapter extends RecyclerView.Adapter {
        final BottomSheetPresenter presenter;

        ItemAdapter() {
            presenter = BottomSheetPresenter.this;
        }

        @Override
        public final int getItemCount() {
            // The list is read each time, so the row count follows whatever items holds at that
            // moment.
            return items.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.refer_friend_bottomsheet_list_item, parent, false);
            return new ItemHolder(v);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // A new SpannableString is made on each bind, so spans added to it stay with this bind
            // of this row.
            SpannableString spannableString = new SpannableString(items.get(position));
            // The item text is passed to a helper method that is looked up by reflection
            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                ((java.lang.Class<?>) ClassResolver.resolve(6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        TextUtils.lastIndexOf("", '0', 0) + 48, (char) (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class)
                        .invoke(null, ((ItemHolder) holder).textView, items.get(position), "button", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            receiver.onBindText(((ItemHolder) holder).textView, spannableString);
            ((ItemHolder) holder).itemView.setOnClickListener(new ItemClickListener(this, position));

        }

        /**
         * Sizes each row's arrow and container from the presenter's fields, and applies
         * primary_font when that resource is not empty.
         */
        public final class ItemHolder extends RecyclerView.ViewHolder {

            private RelativeLayout container;
            View itemView;
            TextView textView;
            private ImageView arrow;
            private static int branchState = 1;
            private static int branchSeed;

            public ItemHolder(View view) {
                super(view);
                itemView = view;
                textView = view.findViewById(R.id.item);
                arrow = view.findViewById(R.id.rightarrow);
                view.findViewById(R.id.constraintlayout);
                container = view.findViewById(R.id.rlrelative);

                RelativeLayout.LayoutParams paramsRightArrow;
                paramsRightArrow = (RelativeLayout.LayoutParams) arrow.getLayoutParams();
                paramsRightArrow.width = sizeSmall;
                paramsRightArrow.height = sizeLarge;
                // With margin 16, the arrow is 43 wide and 86 tall and sits 48 pixels in from the
                // right edge.
                paramsRightArrow.setMargins(0, 0, margin * 3, 0);
                arrow.setLayoutParams(paramsRightArrow);

                ViewGroup.MarginLayoutParams containerParamters;
                containerParamters = (RelativeLayout.LayoutParams) container.getLayoutParams();
                // With margin 16, the row container gets the same 48 pixel inset on both sides.
                containerParamters.setMargins(margin * 3, 0, margin * 3, 0);
                container.setLayoutParams(containerParamters);


                // Long sheets hide the arrow, but the sizes set above still apply to it.
                if (type.equals("long")) {
                    arrow.setVisibility(View.GONE);
                }
                // An empty primary_font string skips font loading, and the row keeps the typeface
                // from its layout.
                java.lang.String primaryFont = activity.getResources().getString(R.string.primary_font);
                AssetManager assets = activity.getResources().getAssets();
                if (!TextUtils.isEmpty(primaryFont)) {
                    int next = branchSeed + 75;
                    branchState = next % 128;
                    int i2 = next % 2 == 0 ? 73 : 46;
                    // branchSeed never changes, so only the first branch runs
                    if (i2 != 73) {
                        try {
                            try {
                                // The helper receives the asset manager and the font path and
                                // returns a stream, which is kept in the shared inputStream field
                                // so the finally block can close it.
                                inputStream = (InputStream) ((java.lang.Class<?>) ClassResolver.resolve(4 - Color.green(0),
                                        ViewConfiguration.getKeyRepeatDelay() >> 16,
                                        (char) (TextUtils.lastIndexOf("", '0') + 1)))
                                        .getMethod("RemoteActionCompatParcelizer", AssetManager.class,
                                                java.lang.String.class)
                                        .invoke(null, assets, primaryFont);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                throw sneakyThrow(cause != null ? cause : e);
                            }
                            // The typeface is built from the asset path itself and does not use
                            // the stream above.
                            Typeface Font = Typeface.createFromAsset(activity.getAssets(), primaryFont);
                            textView.setTypeface(Font);
                        } catch (Exception e) {
                            // A failure while loading the font is printed, and the row keeps its
                            // default typeface; the holder is still created.
                            e.printStackTrace();
                        } finally {
                            try {
                                // The null check covers a helper that returned null.
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        boolean failed = false;
                        try {
                            try {
                                inputStream = (InputStream) ((java.lang.Class<?>) ClassResolver.resolve(
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 4,
                                        ExpandableListView.getPackedPositionGroup(0L),
                                        (char) TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("RemoteActionCompatParcelizer", AssetManager.class,
                                                java.lang.String.class)
                                        .invoke(null, assets, primaryFont);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                throw sneakyThrow(cause != null ? cause : e);
                            }
                            Typeface Font = Typeface.createFromAsset(activity.getAssets(), primaryFont);
                            textView.setTypeface(Font);
                        } catch (Exception e) {
                            e.printStackTrace();
                            failed = true;
                        } finally {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                                failed = true;
                            }
                        }
                        if (!failed) {
                            ((ItemHolder) null).superHashCode();
                        }
                    }
                } else {
                    // With branchSeed at 0, next is 99, which is odd, so the comparison with 92
                    // fails and nothing more runs.
                    int next = branchSeed + 99;
                    branchState = next % 128;
                    if ((next % 2 == 0 ? 92 : 31) == 92) {
                        ((ItemHolder) null).superHashCode();
                    }
                }
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable, checked or not,
        // propagates unchanged; no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
