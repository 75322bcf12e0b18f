/*
 * Shows a feedback screen with a list of categories, a free-text message box and a submit button,
 * and sizes its margins, paddings and icons as fractions of screen dimensions read from
 * preferences. onViewCreated runs four steps in a fixed order: find views and register clicks,
 * fill the category adapter, resize views, then apply fonts. Clicks either ask the host
 * FeedbackActivity to show HappyFeedbackFragment, or check connectivity, a selected category and a
 * non-empty message before passing them to the host's submitFeedback with 0 as the first argument.
 * The click listener is cleared again in onDestroyView and onDestroy.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows feedback categories to provide feedback.
 */
public class SadFeedbackFragment extends Fragment implements View.OnClickListener {

    /**
     * Simple class name, available as an identifier for this fragment in the same way
     * HappyFeedbackFragment.TAG is passed to showFragment in onClick.
     */
    public static final String TAG = SadFeedbackFragment.class.getSimpleName();

    private LinearLayout containerLayout;

    private ScrollView containerScroll;
    private ListView optionList;
    private TextView greatLabel, rightLabel, changeAnswerLabel;
    private EditText messageEdit;
    private View divider;
    private ImageView icon, changeAnswerIcon;
    private Button submitButton;
    private LinearLayout changeAnswerLayout;
    private TextView sorryLabel;

    /**
     * Filled once in configureOptionList; the adapter is given this same list instance.
     */
    private List<String> categories;
    private FeedbackOptionAdapter adapter;

    private PreferenceStore preferenceStore;
    /**
     * Read from preferences with a default of 0, so if the keys are absent every size and margin
     * derived from them in configureLayoutParams becomes 0.
     */
    private int screenHeight, screenWidth;

    /**
     * @return SadFeedbackFragment object.
     */
    public static SadFeedbackFragment newInstance() {
        return new SadFeedbackFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_feedback_sad, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The helper order matters: initialiseViewItems sets the view fields and screen sizes that
        // the other three helpers read, so it must run first.
        super.onViewCreated(view, savedInstanceState);

        /** initialise views and variables. **/
        initialiseViewItems(view);

        /** configure list view. **/
        configureOptionList();

        /** configure linear layout params. **/
        configureLayoutParams();

        /** apply detail on views. **/
        applyDetails();
    }

    @Override
    public void onDestroyView() {
        // Clears the click listener while the view is torn down.
        super.onDestroyView();

        /** deregister listener. **/
        deRegisterListener();
    }

    @Override
    public void onDestroy() {
        // Calls deRegisterListener again after onDestroyView has already run; setting a null
        // listener twice has no further effect.
        super.onDestroy();

        /** deregister listener. **/
        deRegisterListener();
    }

    @Override
    public void onClick(View view) {
        // Both registered views route here; a click on any other id falls through the switch and
        // does nothing.
        switch (view.getId()) {
            // The cast requires the host activity to be a FeedbackActivity, otherwise it throws
            // ClassCastException.
            case R.id.sadFeedbackChangeAnswerLinearLayout:
                ((FeedbackActivity) getActivity()).showFragment(HappyFeedbackFragment.newInstance(), HappyFeedbackFragment.TAG);
                break;
            case R.id.sadFeedbackSubmitButton:
                // Connectivity is checked before the form, so an offline user sees the dialog even
                // when no category is chosen or no message is typed.
                if (Utils.isInternetAvailable(getActivity())) {
                    // TextUtils.isEmpty treats null as empty, so both a null and an empty
                    // selection count as "none chosen".
                    final String selectedOption = adapter.getSelectedItem();
                    // Trimming makes a whitespace-only entry such as "   " become "" and trigger
                    // the "enter your feedback" prompt.
                    final String msg = messageEdit.getText().toString().trim();
                    // The category is checked before the message, so with both missing only the
                    // category prompt is shown.
                    if (!TextUtils.isEmpty(selectedOption)) {
                        if (!TextUtils.isEmpty(msg)) {
                            ((FeedbackActivity) getActivity()).submitFeedback(0, selectedOption, msg);
                        } else {
                            Utils.showSnackBar(getActivity(), " Please enter your feedback ");
                        }
                    } else {
                        Utils.showSnackBar(getActivity(), " Please select any one category ");
                    }
                } else {
                    Utils.showNoInternetConnectionDialog(getActivity());
                }
                break;
        }
    }

    /**
     * Initialise view items and variables.
     */
    private void initialiseViewItems(View view) {
        /** Initialise variables. **/
        preferenceStore = new PreferenceStore(getActivity());
        // A default of 0 applies when the key is missing.
        screenWidth = preferenceStore.preferences.getInt("ScreenWidth", 0);
        screenHeight = preferenceStore.preferences.getInt("ScreenHeight", 0);
        categories = new ArrayList<>();

        /** initialise views. **/
        containerScroll = (ScrollView) view.findViewById(R.id.sadFeedbackContainerNestedScrollView);
        optionList = (ListView) view.findViewById(R.id.sadFeedbackOptionRecyclerView);
        greatLabel = (TextView) view.findViewById(R.id.sadFeedbackGreatLabelTextView);
        rightLabel = (TextView) view.findViewById(R.id.sadFeedbackRightLabelTextView);
        changeAnswerLabel = (TextView) view.findViewById(R.id.sadFeedbackChangeAnswerLabelTextView);
        messageEdit = (EditText) view.findViewById(R.id.sadFeedbackMessageEditText);
        divider = view.findViewById(R.id.sadFeedbackDividerView);
        icon = (ImageView) view.findViewById(R.id.sadFeedbackIconImageView);
        changeAnswerIcon = (ImageView) view.findViewById(R.id.sadFeedbackChangeAnswerIconImageView);
        submitButton = (Button) view.findViewById(R.id.sadFeedbackSubmitButton);
        containerLayout = (LinearLayout) view.findViewById(R.id.sadFeedbackContainerLinearLayout);
        changeAnswerLayout = (LinearLayout) view.findViewById(R.id.sadFeedbackChangeAnswerLinearLayout);
        sorryLabel = (TextView) view.findViewById(R.id.sadFeedbackSorryLabelTextView);

        /** register listener. **/
        changeAnswerLayout.setOnClickListener(this);
        // Both listeners point to this fragment's onClick, which tells the two views apart by id.
        submitButton.setOnClickListener(this);
    }

    /**
     * Configure feedback categories list view.
     */
    private void configureOptionList() {

        /** Load categories of feedback. **/
        categories.addAll(Arrays.asList(getResources().getStringArray(R.array.feedback_category_list)));

        /** set adapter on list view. **/
        adapter = new FeedbackOptionAdapter(getActivity(), screenWidth, screenHeight, categories);
        // The adapter receives the screen sizes together with the list.
        optionList.setAdapter(adapter);
        FeedbackActivity.prepareListView(optionList);

        /** set divider on list view. **/
        optionList.setDivider(ContextCompat.getDrawable(getActivity(), R.drawable.basket_dotted_line_divider));
    }

    /**
     * Configure layout parameters.
     */
    private void configureLayoutParams() {

        /** configure container layout params. **/
        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) containerLayout.getLayoutParams();
        // Each cast must match the parent's layout type: containerScroll and submitButton sit in a
        // RelativeLayout, the rest in a LinearLayout. The side margins are 3.7% of width, e.g.
        // 1080 * 0.0370 = 39.96, which the int cast truncates to 39 px.
        containerParams.setMargins((int) (screenWidth * 0.0370), 0, (int) (screenWidth * 0.0370), 0);
        containerLayout.setLayoutParams(containerParams);

        /** configure container scroll layout params. **/
        RelativeLayout.LayoutParams scrollParams = (RelativeLayout.LayoutParams) containerScroll.getLayoutParams();
        // 1.23% of height, e.g. 1920 * 0.0123 = 23.616, truncated to 23 px.
        scrollParams.setMargins(0, (int) (screenHeight * 0.0123), 0, 0);
        containerScroll.setLayoutParams(scrollParams);

        /** configure message input field layout params. **/
        LinearLayout.LayoutParams messageParams = (LinearLayout.LayoutParams) messageEdit.getLayoutParams();
        messageParams.setMargins((int) (screenWidth * 0.0370), (int) (screenHeight * 0.0223), (int) (screenWidth * 0.0370), 0);
        // The horizontal padding is 2.46% of width and the vertical padding 1.49% of height, e.g.
        // 1080 gives 26 px and 1920 gives 28 px.
        messageEdit.setPadding((int) (screenWidth * 0.0246), (int) (screenHeight * 0.0149), (int) (screenWidth * 0.0246), (int) (screenHeight * 0.0149));
        messageEdit.setLayoutParams(messageParams);

        /** configure divider layout params. **/
        LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) divider.getLayoutParams();
        dividerParams.setMargins(0, (int) (screenHeight * 0.0223), 0, 0);
        divider.setLayoutParams(dividerParams);

        /** configure change answer container layout params. **/
        LinearLayout.LayoutParams changeAnswerParams = (LinearLayout.LayoutParams) changeAnswerLayout.getLayoutParams();
        // Truncation happens before doubling: 1920 * 0.0149 = 28.608 becomes 28, then 56, rather
        // than 57.
        changeAnswerParams.setMargins(0, (int) (screenHeight * 0.0149) * 2, 0, 0);
        changeAnswerLayout.setLayoutParams(changeAnswerParams);

        /** configure icon layout params. **/
        LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) icon.getLayoutParams();
        // Both sides use the width, so the icon stays square, e.g. 1080 * 0.1492 = 161.136, giving
        // 161 x 161 px.
        iconParams.width = (int) (screenWidth * 0.1492);
        iconParams.height = (int) (screenWidth * 0.1492);
        iconParams.setMargins(0, 0, 0, (int) (screenHeight * 0.0123));
        icon.setLayoutParams(iconParams);

        /** configure change answer icon layout params. **/
        LinearLayout.LayoutParams changeAnswerIconParams = (LinearLayout.LayoutParams) changeAnswerIcon.getLayoutParams();
        // Also square and based on the width, e.g. 1080 * 0.0617 gives 66 px.
        changeAnswerIconParams.width = (int) (screenWidth * 0.0617);
        changeAnswerIconParams.height = (int) (screenWidth * 0.0617);
        changeAnswerIconParams.setMargins((int) (screenWidth * 0.0149), 0, 0, 0);
        changeAnswerIcon.setLayoutParams(changeAnswerIconParams);

        /** configure right label layout params. **/
        LinearLayout.LayoutParams rightLabelParams = (LinearLayout.LayoutParams) rightLabel.getLayoutParams();
        rightLabelParams.setMargins(0, (int) (screenHeight * 0.0149), 0, 0);
        rightLabel.setLayoutParams(rightLabelParams);

        /** configure submit button layout params. **/
        RelativeLayout.LayoutParams submitButtonParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        // The button height is 8.21% of the screen height, e.g. 1920 gives 157 px.
        submitButtonParams.height = (int) (screenHeight * 0.0821);
        submitButtonParams.setMargins(0, (int) (screenHeight * 0.0223), 0, 0);
        submitButton.setLayoutParams(submitButtonParams);
    }

    /**
     * Apply details on views.
     */
    private void applyDetails() {
        /** change fonts of labels, input field and button. **/
        Utils.changeFonts(getActivity(), Utils.LABEL_FONT, changeAnswerLabel, messageEdit, greatLabel, rightLabel);
        // Only the sorry label gets the bold font.
        Utils.changeFonts(getActivity(), Utils.BOLD, sorryLabel);
        Utils.changeFonts(getActivity(), Utils.BUTTON_FONT, submitButton);
    }

    /**
     * DeRegister listener.
     */
    private void deRegisterListener() {
        // The null check covers the case where onViewCreated never ran, so the field was never
        // assigned.
        if (changeAnswerLayout != null) {
            changeAnswerLayout.setOnClickListener(null);
        }
    }
}
