package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

final class EditAccountActivity$26 implements AdapterView.OnItemClickListener {
    private EditAccountActivity activity;
    private List values;
    private TextView textView;
    private String key;

    EditAccountActivity$26(EditAccountActivity editAccountActivity, List list, TextView textView, String str) {
        this.activity = editAccountActivity;
        this.values = list;
        this.textView = textView;
        this.key = str;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.dropdownPopup.dismiss();
        String str = (String) this.values.get(i);
        this.textView.setText(str);
        this.textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
        if (this.key.equalsIgnoreCase("Salutation")) {
            this.activity.selectedSalutationIndex = i;
        }
        if (this.key.equalsIgnoreCase("isBirthMonth")) {
            this.activity.selectedBirthMonthIndex = i;
        }
        if (this.key.equalsIgnoreCase("State")) {
            this.activity.selectedStateIndex = i;
            if (this.activity.getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                if (str == null || str.equals("")) {
                    this.activity.stateStores = null;
                    EditAccountActivity.resetFavoriteStore(this.activity);
                } else {
                    EditAccountActivity editAccountActivity = this.activity;
                    editAccountActivity.stateStoresTask = editAccountActivity.new StateStoresTask(str).execute(new Void[0]);
                }
            }
        }
        if (this.key.equalsIgnoreCase("Country")) {
            this.activity.selectedCountryIndex = i;
        }
        if (this.key.equalsIgnoreCase("favoriteStore")) {
            this.activity.selectedStoreIndex = i;
        }
        if (this.key.equalsIgnoreCase("hintQuestion")) {
            this.activity.selectedHintQuestionIndex = i;
        }
        if (this.key.equalsIgnoreCase("customQuestions")) {
            this.activity.selectedCustomQuestionIndex = i;
        }
    }
}
