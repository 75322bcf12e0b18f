/*
 * Binds the list of AddressEntryDialog entries to order-action rows in a RecyclerView, each
 * showing the entry's title and an icon looked up by name. Row sizes come from the width and
 * height passed to the constructor: a square icon about 7.4% of the width and vertical margins of
 * 0.7% of the height. Each bound row stores its position as a tag and gets an
 * OrderActionClickListener. That listener calls the static showEmail, dismissAddress and
 * repeatOrder helpers, which act only when the activity is an AddressEntryDialog. Throwables,
 * checked or not, are rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * *
 * Helper class that binds the order actions data to item view used in RecyclerView list
 **/

public final class OrderActionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-visible so OrderActionClickListener can start intents from it and cast it to
     * AddressEntryDialog.
     */
    Activity activity;
    /**
     * Reassigned on every holder creation and every bind, so these three fields only refer to the
     * most recently touched row.
     */
    private TextView titleView;
    private LinearLayout actionLayout;
    private ImageView actionImage;
    /**
     * Held by reference and shared with the click listener, which indexes it with the tapped row's
     * position.
     */
    List<AddressEntryDialog.Entry> items;
    private int width = 0;
    private int height = 0;

    /**
     * Computed once in the constructor and applied by ActionHolder when each row view is created.
     */
    int imageWidth;
    int imageHeight;
    int margin;
    int leftMargin;
    boolean openDiningEnabled = false;

    public OrderActionsAdapter(final Activity activity, final List<AddressEntryDialog.Entry> items, final int width, final int height) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.items = items;
        new BottomSheetDialog(new ContextThemeWrapper(this.activity, R.style.AlertDialogTheme));
        this.activity.getLayoutInflater();
        // For a height of 2000, margin is (int) 14.0 = 14 pixels; the cast truncates toward zero.
        margin = (int) (height * 0.007);

        // For a width of 1080, imageWidth is (int) 80.028 = 80 and leftMargin is (int) 39.96 = 39;
        // the height copies the width so the icon stays square.
        imageWidth = (int) (width * 0.0741);
        imageHeight = imageWidth;
        leftMargin = (int) (width * 0.037);

        // Read once here; the click listener uses it to choose between the two feedback screens.
        openDiningEnabled = this.activity.getResources().getBoolean(R.bool.is_open_dining_enabled);
    }

    @Override
    public final int getItemCount() {
        // Reads the list directly, so the items passed to the constructor must not be null.
        return items.size();
    }


    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        try {
            int iconID;
            final String text = items.get(position).title;

            final String icon = items.get(position).iconName;
            // the drawable id for the icon name comes from a reflectively resolved helper
            try {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                iconID = (Integer) ((Class<?>) ClassResolver.resolve(4 - TextUtils.indexOf("", '0', 0),
                        42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 38683)))
                        .getMethod("read", Context.class, String.class).invoke(null, new Object[]{this.activity, icon});
            } catch (Throwable e) {
                // Unwraps the InvocationTargetException so the helper's own exception propagates;
                // lookup failures have no cause and are thrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // onCreateViewHolder only ever creates ActionHolder instances, so this cast holds for
            // views this adapter creates.
            ActionHolder holder = (ActionHolder) viewHolder;
            titleView = holder.rowTitleView;
            actionImage = holder.rowActionImage;
            actionLayout = holder.rowActionLayout;
            titleView.setText(text);
            // Resources.getDrawable throws if iconID does not name a drawable resource, and the
            // bind then fails through sneakyThrow.
            actionImage.setImageDrawable(activity.getResources().getDrawable(iconID));

            // The position tag is what OrderActionClickListener reads back, so it must be set
            // before the listener can act.
            actionLayout.setTag(position);
            actionLayout.setOnClickListener(new OrderActionClickListener(this));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reveals the email container and pre-fills it from the saved emailaddress preference, falling
     * back to an empty default; any other activity type is ignored.
     */
    static void showEmail(OrderActionsAdapter adapter) {
        if (adapter.activity instanceof AddressEntryDialog) {
            AddressEntryDialog addressEntryDialog = (AddressEntryDialog) adapter.activity;
            addressEntryDialog.emailContainer.setVisibility(View.VISIBLE);
            String emailAddress = addressEntryDialog.appState.preferences.getString("emailaddress", "");
            addressEntryDialog.emailView.setText(emailAddress);
        }
    }

    /**
     * Hands dismissal to the dialog's dismissEntry; does nothing for other activity types.
     */
    static void dismissAddress(OrderActionsAdapter adapter) {
        if (adapter.activity instanceof AddressEntryDialog) {
            AddressEntryDialog addressEntryDialog = (AddressEntryDialog) adapter.activity;
            addressEntryDialog.dismissEntry();
        }
    }

    /**
     * First checks the application context and aborts with CheckFailedException on a mismatch. If
     * the static developmentInProgress flag is set, it shows a message through a reflectively
     * resolved helper and returns. Otherwise it clears the message text and shows the progress
     * view.
     */
    static void repeatOrder(OrderActionsAdapter adapter) {
        try {
            if (adapter.activity instanceof AddressEntryDialog) {
                AddressEntryDialog addressEntryDialog = (AddressEntryDialog) adapter.activity;
                Context baseContext = addressEntryDialog.getBaseContext();
                Context applicationContext;
                // A null base context leaves applicationContext null, which skips the check below
                // instead of failing.
                if (baseContext != null) {
                    applicationContext = baseContext.getApplicationContext();
                } else {
                    applicationContext = null;
                }
                // fails when the check on the application context reports a mismatch
                if (applicationContext != null) {
                    CheckResult checkResult = IntegrityCheck.run(new CheckContext(applicationContext), 0);
                    int expected = checkResult.expected();
                    if (checkResult.actual() != expected) {
                        new ArrayList<>().add(checkResult.details());
                        throw new CheckFailedException("-652324927");
                    }
                }
                if (AddressEntryDialog.developmentInProgress) {
                    try {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getScrollBarSize() >> 8),
                                42 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 38684)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, new Object[]{addressEntryDialog, "Development in Progress"});
                        // Returning here skips the message reset and the progress view while
                        // development is flagged.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Clears any earlier message before the progress indicator is made visible.
                addressEntryDialog.messageView.setText("");
                addressEntryDialog.progressView.setVisibility(View.VISIBLE);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        // attachToRoot is false so RecyclerView attaches the row itself; the view-type argument is
        // ignored and every row uses the same layout.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_actions_list, viewGroup, false);
        return new ActionHolder(v);

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Looks up the row's views once and applies the adapter's precomputed sizes. It also writes
     * each view into the adapter's shared fields of the same name.
     */
    public final class ActionHolder extends RecyclerView.ViewHolder {
        private LinearLayout rowActionLayout;
        private ImageView rowActionImage;
        private TextView rowTitleView;

        public ActionHolder(final View view) {
            super(view);
            try {
                rowActionLayout = actionLayout = (LinearLayout) view.findViewById(R.id.actionLayout);
                rowActionImage = actionImage = (ImageView) view.findViewById(R.id.actionImageView);
                rowTitleView = titleView = (TextView) view.findViewById(R.id.actionTextView);
                // Assumes the image and the title sit inside a LinearLayout; any other parent type
                // makes these layout-parameter casts throw.
                LinearLayout.LayoutParams ivlp = (LinearLayout.LayoutParams) actionImage.getLayoutParams();
                ivlp.setMargins(0, margin, 0, margin);
                ivlp.width = imageWidth;
                ivlp.height = imageHeight;
                actionImage.setLayoutParams(ivlp);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                // Moves the title right of the icon by leftMargin and gives it the same top and
                // bottom margin as the icon.
                lp.setMargins(leftMargin, margin, 0, margin);
                titleView.setLayoutParams(lp);
                // hands the title view to a reflectively resolved helper
                Object fieldValue = ((Class<?>) ClassResolver.resolve(5 - View.getDefaultSize(0, 0), Color.alpha(0) + 42,
                        (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 38684)))
                        .getField("IconCompatParcelizer").get(null);
                // The helper receives the views as an array, together with the activity and the
                // value read from the static field just above.
                View[] views = {titleView};
                try {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Class<?>) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 41,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 38683)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, View[].class)
                            .invoke(null, new Object[]{activity, fieldValue, views});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // Rethrows any failure from view lookup or the reflective calls unchanged, so a
                // broken row layout surfaces when the holder is created.
                throw sneakyThrow(t);
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
