/*
 * Click handler for the survey's close button: it restyles the button, opens MessagesActivity with
 * FLAG_ACTIVITY_CLEAR_TOP, and then finishes the survey screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class SurveyHomeActivity$1 implements View.OnClickListener {
	SurveyHomeActivity$1(
			SurveyHomeActivity  surveyHomeActivity) {
		this.activity =  surveyHomeActivity;
	}

	public final void onClick(View view) {
		activity.closeButton
				.setBackgroundResource(R.drawable.activity_survey_curve_button);
		activity.closeButton.setTextColor(activity.getResources().getColor(
				R.color.high_contrast_color));

		Intent intent = new Intent(activity,
				MessagesActivity.class);
		// If MessagesActivity is already in the task, CLEAR_TOP removes the activities above it
		// instead of stacking a new copy.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.finish();

	}
	private SurveyHomeActivity activity;
}
