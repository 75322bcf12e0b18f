/*
 * Handles clicks on the survey error screen's close button by showing the button as selected,
 * recolouring its text, then finishing that screen.
 */
package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Highlights the close button and finishes the survey error screen.
 */
final class CloseListener implements View.OnClickListener {

	private SurveyErrorActivity activity=null;

	CloseListener(SurveyErrorActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		// closeButton is read from the activity, so onCreate must assign it before this listener
		// is attached.
		this.activity.closeButton.setBackgroundResource(R.drawable.button_bg_selected);
		this.activity.closeButton.setTextColor(this.activity.getResources().getColor(R.color.titlebar_background_color1));
		this.activity.finish();
	}
}
