/*
 * Shows a feedback screen with a header prompt and a list of options, each with an icon, a name
 * and an arrow. Their sizes and margins are scaled from screen dimensions stored in preferences.
 * onViewCreated reads those dimensions before it creates OptionsAdapter, because the adapter's
 * constructor computes its sizes from them. It then attaches a divider decoration and a
 * GestureTouchHandler wrapping a FeedbackClickListener bound to this fragment. The header and each
 * option's name view are also passed to a static method resolved by reflection, and any failure is
 * rethrown unchecked.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedbackFragment extends Fragment {

    public static final java.lang.String TAG = FeedbackFragment.class.getSimpleName();

    /**
     * Icons are looked up by row position; with two entries, rows from the third on get no icon
     * from here.
     */
    private static final Integer[] OPTION_ICONS = {R.drawable.feedback_happy_background_icon, R.drawable.feedback_sad_background_icon};

    private TextView howDoYouFeelTextView;

    private OptionsAdapter optionsAdapter;

    private RecyclerView optionsRecyclerView;

    /**
     * Holds the option names and sets the row count through getItemCount.
     */
    private List<java.lang.String> feedbackTypes;

    private PreferenceStore preferenceStore;

    /**
     * Read in onViewCreated with 0 as the fallback; if either is missing, every size derived from
     * it becomes 0.
     */
    int screenWidth, screenHeight;

    boolean clicked = false;

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            preferenceStore = new PreferenceStore(getActivity());
            screenWidth = preferenceStore.preferences.getInt("ScreenWidth", 0);
            screenHeight = preferenceStore.preferences.getInt("ScreenHeight", 0);
            feedbackTypes = new ArrayList<>();
            // Must come after the dimensions are read, since the constructor computes every size
            // from them; built earlier, all sizes would be 0.
            optionsAdapter = new OptionsAdapter();

            howDoYouFeelTextView = (TextView) view.findViewById(R.id.howDoYouFeelNowTextView);
            optionsRecyclerView = (RecyclerView) view.findViewById(R.id.feelOptionsRecyclerView);
            optionsRecyclerView.setAdapter(optionsAdapter);
            optionsRecyclerView.addItemDecoration(new DrawableDividerDecoration(getActivity()));
            optionsRecyclerView.addOnItemTouchListener(new GestureTouchHandler(getActivity(), optionsRecyclerView, new FeedbackClickListener(this)));

            // The margins are 3.7% of each screen dimension, truncated; a width of 1080 gives 39
            // pixels.
            int horizontalMargins = (int) (screenWidth * 0.037);
            int verticalMargins = (int) (screenHeight * 0.037);
            // The cast requires the list's parent to be a LinearLayout; any other parent throws
            // ClassCastException, which the outer catch rethrows.
            ViewGroup.MarginLayoutParams recyclerLayoutParams = (LinearLayout.LayoutParams) optionsRecyclerView.getLayoutParams();
            recyclerLayoutParams.setMargins(horizontalMargins, 0, horizontalMargins, 0);
            optionsRecyclerView.setLayoutParams(recyclerLayoutParams);

            ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) howDoYouFeelTextView.getLayoutParams();
            layoutParams.setMargins(horizontalMargins, verticalMargins, horizontalMargins, verticalMargins);
            howDoYouFeelTextView.setLayoutParams(layoutParams);

            // The adapter reads this same list in getItemCount, so the names loaded here become
            // the rows.
            feedbackTypes.addAll(Arrays.asList(getResources().getStringArray(R.array.feedback_type_list)));

            // Passes the activity, a value read from a dynamically loaded class and the header view to a dynamically resolved helper
            java.lang.Object activity = getActivity();
            // Loads a class through ReflectionLoader.load with three arguments computed from
            // framework calls, then reads a public static field from it by passing null as the
            // receiver.
            java.lang.Object argument = ((java.lang.Class) ReflectionLoader.load(5 - View.MeasureSpec.makeMeasureSpec(0, 0), 42 - View.getDefaultSize(0, 0), (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 38684))).getField("IconCompatParcelizer").get(null);
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[0] = activity;
                args[1] = argument;
                args[2] = new View[]{howDoYouFeelTextView};
                ((java.lang.Class) ReflectionLoader.load(5 - View.MeasureSpec.getMode(0), 42 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (38684 - (ViewConfiguration.getEdgeSlop() >> 16)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, java.lang.String.class, View[].class).invoke(null, args);
            } catch (Throwable th) {
                // Method.invoke wraps the target's own exception in InvocationTargetException, so
                // the cause is unwrapped first. Failures with no cause, such as a missing method,
                // are rethrown as they are.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th) {
            // Every failure, checked or not, leaves unchanged, so onViewCreated needs no throws
            // clause.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is unchecked and erased, so a checked throwable escapes undeclared. The
        // method never returns; its return type only lets callers write throw.
        throw ((T) th);
    }

    /**
     * Creates one row per entry in feedbackTypes, using sizes fixed at construction from the
     * fragment's screen dimensions.
     */
    final class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int iconWidth;
        private int iconHeight;
        private int verticalMargin;
        private int horizontalMargin;
        private int arrowWidth;
        private int arrowHeight;

        private OptionsAdapter() {
            // With a 1080 by 1920 screen, the arrow is 66, the icon 159, the name margin 53 and
            // the row margin 28 pixels.
            arrowWidth = (int) (screenWidth * 0.0617);
            arrowHeight = arrowWidth;
            iconWidth = (int) (screenWidth * 0.1481);
            iconHeight = iconWidth;
            verticalMargin = (int) (screenHeight * 0.0149);
            horizontalMargin = (int) (screenWidth * 0.0493);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating without a parent leaves the inflated root with no layout params, so the
            // holder null-checks the params it edits.
            return new OptionViewHolder(LayoutInflater.from(FeedbackFragment.this.getActivity()).inflate(R.layout.feedback_options_screen, null));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            OptionViewHolder optionViewHolder = (OptionViewHolder) holder;
            try {
                // Positions past the array's end throw ArrayIndexOutOfBoundsException, a subclass
                // of the caught type. It is logged, the image is left as it was, and the name is
                // still set.
                optionViewHolder.iconImageView.setImageResource(OPTION_ICONS[position]);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            optionViewHolder.nameTextView.setText(feedbackTypes.get(position));
        }

        @Override
        public final int getItemCount() {
            return feedbackTypes.size();
        }

        public final class OptionViewHolder extends RecyclerView.ViewHolder {

            private ImageView iconImageView;
            private TextView nameTextView;
            private ImageView arrowImageView;
            private RelativeLayout containerLayout;

            /**
             * The sizes are applied once per holder, so recycled rows keep them.
             */
            public OptionViewHolder(View itemView) {
                super(itemView);
                try {
                    iconImageView = (ImageView) itemView.findViewById(R.id.feedbackOptionIconImageView);
                    nameTextView = (TextView) itemView.findViewById(R.id.feedbackOptionNameTextView);
                    arrowImageView = (ImageView) itemView.findViewById(R.id.feedbackOptionRightArrowIcon);
                    containerLayout = (RelativeLayout) itemView.findViewById(R.id.feedbackContainerRelativeLayout);

                    // The arrow and icon params are cast and used without null checks, so the
                    // casts require the parent types they name.
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) arrowImageView.getLayoutParams();
                    layoutParams1.width = arrowWidth;
                    layoutParams1.height = arrowHeight;
                    arrowImageView.setLayoutParams(layoutParams1);

                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) iconImageView.getLayoutParams();
                    layoutParams2.width = iconWidth;
                    layoutParams2.height = iconHeight;
                    iconImageView.setLayoutParams(layoutParams2);

                    RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) containerLayout.getLayoutParams();
                    // Only the container and name params are null-checked.
                    if (layoutParams3 != null) {
                        layoutParams3.setMargins(0, verticalMargin, 0, verticalMargin);
                        containerLayout.setLayoutParams(layoutParams3);
                    }

                    LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) nameTextView.getLayoutParams();
                    if (layoutParams4 != null) {
                        layoutParams4.setMargins(horizontalMargin, 0, 0, 0);
                        nameTextView.setLayoutParams(layoutParams4);
                    }

                    // Passes the activity, a value read from a dynamically loaded class and the name view to a dynamically resolved helper
                    java.lang.Object activity = FeedbackFragment.this.getActivity();
                    // These framework values only feed the arguments of the ReflectionLoader.load
                    // call below.
                    float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Reads the same named static field as onViewCreated does, from a class loaded
                    // with differently computed arguments.
                    java.lang.Object argument = ((java.lang.Class) ReflectionLoader.load(5 - KeyEvent.keyCodeFromString(""), (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 42, (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 38683))).getField("IconCompatParcelizer").get(null);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[0] = activity;
                        args[1] = argument;
                        args[2] = new View[]{nameTextView};

                        float maxVolume = AudioTrack.getMaxVolume();
                        // Loads the class that declares the static method invoked below.
                        java.lang.Class cls = (java.lang.Class) ReflectionLoader.load(5 - (ViewConfiguration.getFadingEdgeLength() >> 16), 42 + (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) ((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 38683));

                        // The method is static, so invoke gets a null receiver, with arguments of
                        // types Context, String and View[].
                        cls.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, java.lang.String.class, View[].class).invoke(null, args);
                    } catch (Throwable th) {
                        // This unwraps the cause the same way onViewCreated does: the target's
                        // exception if there is one, otherwise the reflection failure itself.
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                } catch (Throwable th) {
                    // This lets a failure inside the constructor escape unchecked, so
                    // onCreateViewHolder fails with the original exception.
                    throw rethrowUnchecked(th);
                }
            }

            /**
             * This is the same undeclared-rethrow helper as the fragment's own, kept in the inner
             * class.
             */
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
                throw ((T) th);
            }
        }
    }
}
