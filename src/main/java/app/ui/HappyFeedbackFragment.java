/*
 * Feedback screen where the user picks a category from a list and types a message before
 * submitting through the host FeedbackActivity. onViewCreated reads the screen width and height
 * from preferences and binds the views. It fills the list adapter from a string array, scales
 * margins and sizes from those two numbers, and hands three groups of views to a static method
 * found at runtime through ClassDecoder. onClick sends the change-answer row to
 * SadFeedbackFragment. The submit button passes a runtime-resolved boolean check and validation,
 * ending in submitFeedback or a prompt passed to another runtime-resolved method. Throwables are
 * rethrown unchecked through sneakyThrow.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fragment is its own click listener, so the change-answer row and the submit button both land
 * in onClick, which tells them apart by view id.
 */
public class HappyFeedbackFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Simple class name, usable as this fragment's tag in the same way onClick passes
     * SadFeedbackFragment.TAG.
     */
    public static final java.lang.String TAG = HappyFeedbackFragment.class.getSimpleName();
    /**
     * Created in onViewCreated; onClick reads the chosen category from it, so submitting relies on
     * the view having been set up.
     */
    private FeedbackOptionAdapter adapter;
    /**
     * Holds the entries of R.array.feedback_category_list; the adapter is given this same list
     * object.
     */
    private List<java.lang.String> categories;
    private Button submitButton;
    private ListView optionRecyclerView;
    private NestedScrollView containerScrollView;
    private EditText messageEditText;
    private LinearLayout containerLinearLayout;
    private LinearLayout changeAnswerLinearLayout;
    private TextView thatsLabelTextView;
    private TextView changeAnswerLabelTextView;
    private TextView greatLabelTextView;
    private TextView rightLabelTextView;

    private View dividerView;
    private ImageView changeAnswerIconImageView;
    private ImageView iconImageView;
    /**
     * Wraps the shared preferences that the screen dimensions are read from.
     */
    private PreferenceStore preferences;
    /**
     * Pixel sizes read on each view creation; every margin and size below is a fraction of them,
     * so a missing preference (default 0) turns each computed value into 0.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Creates the fragment with no argument bundle; all of its state is built when the view is
     * created.
     */
    public static HappyFeedbackFragment newInstance() {
        return new HappyFeedbackFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_feedback_happy, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // All setup runs in one try so checked exceptions from the reflective calls can leave
        // through sneakyThrow without a throws clause.
        try {
            super.onViewCreated(view, savedInstanceState);
            preferences = new PreferenceStore(getActivity());
            screenWidth = preferences.sharedPreferences.getInt("ScreenWidth", 0);
            screenHeight = preferences.sharedPreferences.getInt("ScreenHeight", 0);

            // A fresh list on each view creation keeps categories from piling up if the view is
            // rebuilt.
            categories = new ArrayList<>();

            containerScrollView = view.findViewById(R.id.happyFeedbackContainerNestedScrollView);
            optionRecyclerView = view.findViewById(R.id.happyFeedbackOptionRecyclerView);
            greatLabelTextView = view.findViewById(R.id.happyFeedbackGreatLabelTextView);
            rightLabelTextView = view.findViewById(R.id.happyFeedbackRightLabelTextView);
            changeAnswerLabelTextView = view.findViewById(R.id.happyFeedbackChangeAnswerLabelTextView);
            messageEditText = view.findViewById(R.id.happyFeedbackMessageEditText);
            dividerView = view.findViewById(R.id.happyFeedbackDividerView);
            iconImageView = view.findViewById(R.id.happyFeedbackIconImageView);
            changeAnswerIconImageView = view.findViewById(R.id.happyFeedbackChangeAnswerIconImageView);
            submitButton = view.findViewById(R.id.happyFeedbackSubmitButton);
            containerLinearLayout = view.findViewById(R.id.happyFeedbackContainerLinearLayout);
            changeAnswerLinearLayout = view.findViewById(R.id.happyFeedbackChangeAnswerLinearLayout);
            thatsLabelTextView = view.findViewById(R.id.happyFeedbackThatsLabelTextView);


            changeAnswerLinearLayout.setOnClickListener(this);
            submitButton.setOnClickListener(this);

            // Each value is a fraction of one screen side, truncated by the int cast; e.g. on 1080
            // x 1920, viewMargin = (int) 39.96 = 39, iconSize = (int) 161.136 = 161,
            // submitButtonHeight = (int) 157.632 = 157 and editTextVerticalMargin = (int) 28.608 =
            // 28.
            int viewMargin = (int) (0.037 * screenWidth);
            int scrollViewTopMargin = (int) (0.0123 * screenHeight);
            int editTextHorizontalMargin = (int) (0.0246 * screenWidth);
            int editTextVerticalMargin = (int) (0.0149 * screenHeight);
            int bottomTopMargin = (int) (0.0223 * screenHeight);
            int iconSize = (int) (0.1492 * screenWidth);
            int changeIconSize = (int) (0.0617 * screenWidth);
            int submitButtonHeight = (int) (0.0821 * screenHeight);
            int changeIconLeftMargin = (int) (0.0149 * screenWidth);

            java.lang.String[] feedbackCategories = getResources().getStringArray(R.array.feedback_category_list);
            // Arrays.asList wraps the resource array and addAll copies its entries into the
            // mutable list in resource order.
            categories.addAll(Arrays.asList(feedbackCategories));
            adapter = new FeedbackOptionAdapter(getActivity(), screenWidth, screenHeight, categories);
            optionRecyclerView.setAdapter(adapter);
            getActivity();
            FeedbackActivity.prepareListView(optionRecyclerView);
            // The drawable is resolved against the activity, so getActivity() must be non-null
            // here or ContextCompat.getDrawable fails.
            optionRecyclerView.setDivider(ContextCompat.getDrawable(getActivity(), R.drawable.basket_dotted_line_divider));

            // Each cast fixes the parent layout type: the scroll view and the submit button must
            // sit in RelativeLayouts and the other resized views in LinearLayouts, otherwise a
            // ClassCastException reaches sneakyThrow.
            LinearLayout.LayoutParams containerLinearLp = (LinearLayout.LayoutParams) containerLinearLayout.getLayoutParams();
            // Only left and right margins are set, so the container gets no top or bottom spacing.
            containerLinearLp.setMargins(viewMargin, 0, viewMargin, 0);
            containerLinearLayout.setLayoutParams(containerLinearLp);

            RelativeLayout.LayoutParams scrollViewLP = (RelativeLayout.LayoutParams) containerScrollView.getLayoutParams();
            scrollViewLP.setMargins(0, scrollViewTopMargin, 0, 0);
            containerScrollView.setLayoutParams(scrollViewLP);

            LinearLayout.LayoutParams editTextLP = (LinearLayout.LayoutParams) messageEditText.getLayoutParams();
            // The message box is indented by viewMargin on both sides, and its inner padding
            // reuses the edit-text spacing, e.g. 26 by 28 pixels on a 1080 x 1920 screen.
            editTextLP.setMargins(viewMargin, bottomTopMargin, viewMargin, 0);
            messageEditText.setPadding(editTextHorizontalMargin, editTextVerticalMargin, editTextHorizontalMargin, editTextVerticalMargin);
            messageEditText.setLayoutParams(editTextLP);


            LinearLayout.LayoutParams dividerLP = (LinearLayout.LayoutParams) dividerView.getLayoutParams();
            // The divider and, further down, the submit button share bottomTopMargin as their top
            // gap.
            dividerLP.setMargins(0, bottomTopMargin, 0, 0);
            dividerView.setLayoutParams(dividerLP);

            LinearLayout.LayoutParams iconImgLP = (LinearLayout.LayoutParams) iconImageView.getLayoutParams();
            // Width and height both take iconSize, keeping the icon square; its bottom margin
            // reuses the scroll view's top spacing.
            iconImgLP.width = iconSize;
            iconImgLP.height = iconSize;
            iconImgLP.setMargins(0, 0, 0, scrollViewTopMargin);
            iconImageView.setLayoutParams(iconImgLP);

            LinearLayout.LayoutParams changeIconLP = (LinearLayout.LayoutParams) changeAnswerIconImageView.getLayoutParams();
            // The change-answer icon is sized the same square way, e.g. 66 pixels with a 16 pixel
            // left margin on a 1080-wide screen.
            changeIconLP.width = changeIconSize;
            changeIconLP.height = changeIconSize;
            changeIconLP.setMargins(changeIconLeftMargin, 0, 0, 0);
            changeAnswerIconImageView.setLayoutParams(changeIconLP);

            LinearLayout.LayoutParams changeLayoutLP = (LinearLayout.LayoutParams) changeAnswerLinearLayout.getLayoutParams();
            // The row's top gap is twice editTextVerticalMargin, e.g. 2 x 28 = 56 on a 1920-high
            // screen.
            changeLayoutLP.setMargins(0, editTextVerticalMargin * 2, 0, 0);
            changeAnswerLinearLayout.setLayoutParams(changeLayoutLP);

            LinearLayout.LayoutParams tvRightLabelLP = (LinearLayout.LayoutParams) rightLabelTextView.getLayoutParams();
            tvRightLabelLP.setMargins(0, editTextVerticalMargin, 0, 0);
            rightLabelTextView.setLayoutParams(tvRightLabelLP);

            RelativeLayout.LayoutParams submitBtnLP = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
            // Setting the height in pixels here overrides whatever height the layout file
            // declared.
            submitBtnLP.height = submitButtonHeight;
            submitBtnLP.setMargins(0, bottomTopMargin, 0, 0);
            submitButton.setLayoutParams(submitBtnLP);

            // The values and the helper applied to the views are resolved at runtime and called reflectively
            Context labelsContext = getActivity();
            // The three decode arguments are built from platform calls combined with constants.
            // The result is used as a Class, and the named field is read with get(null), which
            // works only if that field is static.
            int labelsValueIndex = ImageFormat.getBitsPerPixel(0) + 6;
            float minVolume = AudioTrack.getMinVolume();
            java.lang.Object labelsValue = ((java.lang.Class) ClassDecoder.decode(labelsValueIndex,
                    42 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    (char) (38684 - TextUtils.getOffsetBefore("", 0)))).getField("IconCompatParcelizer").get(null);
            // The four views go into one View[] so a single call receives all of them.
            View[] labelViews = {thatsLabelTextView, changeAnswerLabelTextView, messageEditText, rightLabelTextView};
            try {
                // Slots must line up with the (Context, String, View[]) parameters requested from
                // getMethod, so the field value fills the String slot and must be a String or
                // null, or invoke throws IllegalArgumentException; invoke(null, ...) also needs
                // the method to be static.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = labelViews;
                args[1] = labelsValue;
                args[0] = labelsContext;
                float maxVolume = AudioTrack.getMaxVolume();
                int helperIndex = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int helperLength = ExpandableListView.getPackedPositionType(0L) + 42;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((java.lang.Class) ClassDecoder.decode(helperIndex, helperLength,
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 38683)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown inside the called method in
                // InvocationTargetException, so its cause is rethrown to surface the real failure;
                // a throwable without a cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Same pattern for the single greatLabelTextView, with its value read from a different
            // static field.
            Context greatLabelContext = getActivity();
            java.lang.Object greatLabelValue = ((java.lang.Class) ClassDecoder.decode(5 - TextUtils.indexOf("", "", 0),
                    TextUtils.indexOf("", '0') + 43, (char) (38684 - (ViewConfiguration.getDoubleTapTimeout() >> 16))))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] greatLabelViews = {greatLabelTextView};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = greatLabelViews;
                args[1] = greatLabelValue;
                args[0] = greatLabelContext;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class) ClassDecoder.decode(6
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        41 - MotionEvent.axisFromString(""), (char) (38684 - View.resolveSizeAndState(0, 0, 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // And again for the submit button with a third static field; all three calls use a
            // method of the same name and parameter list.
            Context submitButtonContext = getActivity();
            java.lang.Object submitButtonValue = ((java.lang.Class) ClassDecoder.decode(TextUtils.lastIndexOf("", '0', 0) + 6,
                    42 - KeyEvent.normalizeMetaState(0), (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 38684)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] submitButtonViews = {submitButton};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = submitButtonViews;
                args[1] = submitButtonValue;
                args[0] = submitButtonContext;
                int helperIndex = 5 - View.resolveSize(0, 0);
                int helperLength = 42 - View.MeasureSpec.getMode(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((java.lang.Class) ClassDecoder.decode(helperIndex, helperLength,
                        (char) (38685 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends,
            // and unchecked exceptions pass through unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Any other view id matches neither branch and does nothing.
            int id = v.getId();
            // The host activity must be a FeedbackActivity or the cast throws; it is asked to show
            // a new SadFeedbackFragment under SadFeedbackFragment.TAG.
            if (id == R.id.happyFeedbackChangeAnswerLinearLayout) {
                ((FeedbackActivity) getActivity()).showFragment(SadFeedbackFragment.newInstance(), SadFeedbackFragment.TAG);
            } else if (id == R.id.happyFeedbackSubmitButton) {
                Context context = getActivity();
                boolean canSubmit;
                try {
                    java.lang.Object[] args = {context};
                    // The gate method returns a boxed Boolean; a null result would throw
                    // NullPointerException when unboxed into canSubmit.
                    canSubmit = (Boolean) ((java.lang.Class) ClassDecoder.decode(4 - android.os.Process.getGidForName(""),
                            TextUtils.indexOf("", "") + 42, (char) (Gravity.getAbsoluteGravity(0, 0) + 38684)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When the gate passes, category is checked before message, so with neither filled
                // in only the category prompt is passed on. When it fails, neither input is read.
                if (canSubmit) {
                    java.lang.String category = adapter.getSelectedItem();
                    // trim makes a whitespace-only message count as empty, e.g. "   " becomes ""
                    // and leads to the feedback prompt.
                    java.lang.String message = messageEditText.getText().toString().trim();
                    // TextUtils.isEmpty treats a null selection as empty too, so having no chosen
                    // item leads to the category prompt.
                    if (!TextUtils.isEmpty(category)) {
                        // Submission goes ahead only with both a category and a non-empty message,
                        // tagged with the fixed value 1.
                        if (!TextUtils.isEmpty(message)) {
                            ((FeedbackActivity) getActivity()).submitFeedback(1, category, message);
                        } else {
                            Context messageContext = getActivity();
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = " Please enter your feedback ";
                                args[0] = messageContext;
                                int helperIndex = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int helperLength = (android.os.Process.myTid() >> 22) + 42;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                ((java.lang.Class) ClassDecoder.decode(helperIndex, helperLength,
                                        (char) (38685
                                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        Context messageContext = getActivity();
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = " Please select any one category ";
                            args[0] = messageContext;
                            int helperIndex = 5 - (android.os.Process.myTid() >> 22);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((java.lang.Class) ClassDecoder.decode(helperIndex,
                                    42 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 38684)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                            java.lang.String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // Gate failed: only the context is handed to a one-parameter method, and the
                    // typed message and selection are left untouched.
                    Context messageContext = getActivity();
                    try {
                        java.lang.Object[] args = {messageContext};
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((java.lang.Class) ClassDecoder.decode(5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                View.getDefaultSize(0, 0) + 42,
                                (char) (38684 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                                .getMethod("MediaMetadataCompat", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onDestroyView() {
        // After super, the listener is dropped so the change-answer row no longer holds a
        // reference to this fragment.
        super.onDestroyView();
        // The null check covers a view that was never created, since the field is set only in
        // onViewCreated.
        if (changeAnswerLinearLayout != null) {
            changeAnswerLinearLayout.setOnClickListener(null);
        }
    }

    @Override
    public void onDestroy() {
        // Repeats the clearing in case onDestroy runs; setting null again on an already cleared
        // view has no further effect.
        super.onDestroy();
        if (changeAnswerLinearLayout != null) {
            changeAnswerLinearLayout.setOnClickListener(null);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no runtime check happens and the compiler
        // accepts throwing any Throwable; the RuntimeException return type lets callers write
        // throw sneakyThrow(...) to end their branch.
        throw (T) thrown;
    }
}
