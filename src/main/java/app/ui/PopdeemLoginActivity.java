package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * The app-review prompt, shown as a dialog over this screen: five ratings, each a selected and an
 * unselected image with a label, a submit button and a dismiss button. Picking a rating selects
 * it and enables submit; the submit button's text then moves the prompt on (a low rating asks for
 * a feedback mail, a high one for a store rating). The rating, submit and dismiss handlers are the
 * click listeners named after this screen.
 */
public class PopdeemLoginActivity extends Activity {

    /** The prompt; the submit and dismiss handlers close it. */
    Dialog dialog;
    /** The row of five ratings, hidden once a rating was submitted. */
    View ratingPrompt;
    /** Title and icon appear after submit; the message changes with it. */
    TextView titleView;
    TextView messageView;
    View iconView;
    /** The dismiss button, hidden after submit. */
    View feedbackButton;
    /** Disabled until a rating is picked; its text tells the submit handler which step it is at. */
    TextView submitButton;

    /** The selected images of ratings one to five. */
    ImageView ratingOne, ratingTwo, ratingThree, ratingFour, ratingFive;
    /** The unselected images of ratings one to five. */
    ImageView unselectedOne, unselectedTwo, unselectedThree, unselectedFour, unselectedFive;
    TextView ratingLabelOne, ratingLabelTwo, ratingLabelThree, ratingLabelFour, ratingLabelFive;
    /** Text size (sp) of the picked rating's label; the others keep the layout's size. */
    float selectedTextSize;
    /** Face for the labels; null keeps the layout's font. */
    Typeface typeface;

    /** The account menu list and the positions of its recharge and rewards groups; -1 when absent. */
    android.widget.ExpandableListView expandableList;
    int rechargeGroupIndex = -1;
    int rewardsGroupIndex = -1;

    static int getRewardsGroupIndex(PopdeemLoginActivity activity) {
        return activity.rewardsGroupIndex;
    }

    /** Would start a card recharge; the request that recharges is in no file, so nothing is sent. */
    final class RechargeTask extends android.os.AsyncTask<Void, Void, Void> {
        RechargeTask(byte unused) {
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }
    }

    /**
     * Would confirm the user's unverified email before a recharge; the request that confirms it is
     * in no file, so nothing is sent.
     */
    final class ConfirmTask extends android.os.AsyncTask<Void, Void, Void> {
        ConfirmTask(byte unused) {
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }
    }

    static Typeface loadTypeface(PopdeemLoginActivity activity) {
        return activity.typeface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.rating_prompt_dialog);
        dialog.setCancelable(false);

        ratingPrompt = dialog.findViewById(R.id.ratingPromptRatingsLayout);
        titleView = dialog.findViewById(R.id.ratingPromptTitleTextView);
        messageView = dialog.findViewById(R.id.ratingPromptMessageTextView);
        iconView = dialog.findViewById(R.id.ratingPromptIconImageView);
        submitButton = dialog.findViewById(R.id.ratingPromptSubmitButton);
        feedbackButton = dialog.findViewById(R.id.ratingPromptDismissButton);

        ratingOne = dialog.findViewById(R.id.ratingPromptSelectedOneImageView);
        ratingTwo = dialog.findViewById(R.id.ratingPromptSelectedTwoImageView);
        ratingThree = dialog.findViewById(R.id.ratingPromptSelectedThreeImageView);
        ratingFour = dialog.findViewById(R.id.ratingPromptSelectedFourImageView);
        ratingFive = dialog.findViewById(R.id.ratingPromptSelectedFiveImageView);
        unselectedOne = dialog.findViewById(R.id.ratingPromptUnselectedOneImageView);
        unselectedTwo = dialog.findViewById(R.id.ratingPromptUnselectedTwoImageView);
        unselectedThree = dialog.findViewById(R.id.ratingPromptUnselectedThreeImageView);
        unselectedFour = dialog.findViewById(R.id.ratingPromptUnselectedFourImageView);
        unselectedFive = dialog.findViewById(R.id.ratingPromptUnselectedFiveImageView);
        ratingLabelOne = dialog.findViewById(R.id.ratingPromptLabelOneTextView);
        ratingLabelTwo = dialog.findViewById(R.id.ratingPromptLabelTwoTextView);
        ratingLabelThree = dialog.findViewById(R.id.ratingPromptLabelThreeTextView);
        ratingLabelFour = dialog.findViewById(R.id.ratingPromptLabelFourTextView);
        ratingLabelFive = dialog.findViewById(R.id.ratingPromptLabelFiveTextView);

        // The handlers take sizes in sp, as TextView.setTextSize(float) does.
        float labelTextSize = ratingLabelOne.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
        selectedTextSize = labelTextSize;

        // Both images of a rating take its handler, since a pick shows the selected images and
        // hides the unselected ones.
        View.OnClickListener[] handlers = {
                new ShowRatingClickListener(this, labelTextSize),
                new RatingClickListener(this, labelTextSize),
                new PopdeemLoginActivity$2(this, labelTextSize),
                new PopdeemLoginActivity$4(this, labelTextSize),
                new PopdeemLoginActivity$1(this, labelTextSize)};
        ImageView[] selected = {ratingOne, ratingTwo, ratingThree, ratingFour, ratingFive};
        ImageView[] unselected = {unselectedOne, unselectedTwo, unselectedThree, unselectedFour, unselectedFive};
        for (int i = 0; i < handlers.length; i++) {
            selected[i].setOnClickListener(handlers[i]);
            unselected[i].setOnClickListener(handlers[i]);
        }
        submitButton.setOnClickListener(new PopdeemFeedbackClickListener(this));
        feedbackButton.setOnClickListener(new PopdeemDismissClickListener(this));

        dialog.show();
    }

    @Override
    protected void onDestroy() {
        dialog.dismiss();
        super.onDestroy();
    }
}
