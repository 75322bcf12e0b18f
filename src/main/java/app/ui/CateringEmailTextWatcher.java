package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Keeps the email input's look in step with edits.
 */
final class CateringEmailTextWatcher implements TextWatcher {



    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start,  int before, int count) {


    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Runs on every edit, including one that clears the field.
        CateringDetailsActivity.emailInput.setBackgroundResource(R.drawable.register_input_field_bg_design1);

        // The warning is only hidden here. Emptying the field does not show it again.
        if (s.toString().length() > 0) {
            CateringDetailsActivity.emailWarning.setVisibility(View.GONE);
        }
    }
}
