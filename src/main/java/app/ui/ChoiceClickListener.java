/*
 * Handles taps on the continue button of the rewards choice screen. It reads the checked option
 * from the activity's radio group; a label equal to "Yes" in any letter case opens the iframe
 * screen tagged as coming from rewards, and any other label returns home with two clearing flags.
 * Either way the choice screen then finishes.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

final class ChoiceClickListener implements View.OnClickListener {
    private RewardsChoiceActivity activity;

    ChoiceClickListener(RewardsChoiceActivity rewardsChoiceActivity) {
        this.activity = rewardsChoiceActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        int checkedRadioButtonId = this.activity.optionsRadioGroup.getCheckedRadioButtonId();
        // The value -1 means no option is checked, so a tap before any choice does nothing.
        if (checkedRadioButtonId != -1) {
            this.activity.selectedRadioButton = (RadioButton) this.activity.findViewById(checkedRadioButtonId);
            if ("Yes".equalsIgnoreCase(this.activity.selectedRadioButton.getText().toString())) {
                intent = new Intent(this.activity.getPackageName() + ".ZiplineiFrameActivity");
                intent.putExtra("iFrame", "fromRewards");
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            }
            // Reached for every checked option whose label is not "Yes", not only for the "No"
            // button.
            intent = new Intent(this.activity.getPackageName() + ".HomeActivity");
            intent.putExtra("IsNeedToClearAdapterObject", true);
            intent.putExtra("clearStoreInfoCountDown", true);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }
}
