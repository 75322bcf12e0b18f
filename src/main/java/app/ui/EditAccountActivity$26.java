/*
 * Item-click handler for the dropdown lists. It closes dropdownPopup, shows the chosen string in
 * the target TextView in the secondary color, and stores the row position in the activity field
 * for key. Keys are compared ignoring case, and the literals all differ, so at most one index is
 * set per click. For the State key, when favourite stores depend on state, it also refreshes the
 * state store list.
 */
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

    EditAccountActivity$26(EditAccountActivity activity, List values, TextView textView, String key) {
        this.activity = activity;
        this.values = values;
        this.textView = textView;
        this.key = key;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.dropdownPopup.dismiss();
        // position indexes values directly, so values must line up with the adapter's rows; a
        // shorter list throws IndexOutOfBoundsException.
        String value = (String) this.values.get(position);
        this.textView.setText(value);
        this.textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
        if (this.key.equalsIgnoreCase("Salutation")) {
            this.activity.selectedSalutationIndex = position;
        }
        if (this.key.equalsIgnoreCase("isBirthMonth")) {
            this.activity.selectedBirthMonthIndex = position;
        }
        if (this.key.equalsIgnoreCase("State")) {
            this.activity.selectedStateIndex = position;
            if (this.activity.getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                // Null and empty both count as no state, so stateStores is cleared and the
                // favourite store reset. Any other value starts a StateStoresTask kept in
                // stateStoresTask.
                if (value == null || value.equals("")) {
                    this.activity.stateStores = null;
                    EditAccountActivity.resetFavoriteStore(this.activity);
                } else {
                    EditAccountActivity editAccountActivity = this.activity;
                    editAccountActivity.stateStoresTask = editAccountActivity.new StateStoresTask(value).execute(new Void[0]);
                }
            }
        }
        if (this.key.equalsIgnoreCase("Country")) {
            this.activity.selectedCountryIndex = position;
        }
        if (this.key.equalsIgnoreCase("favoriteStore")) {
            this.activity.selectedStoreIndex = position;
        }
        if (this.key.equalsIgnoreCase("hintQuestion")) {
            this.activity.selectedHintQuestionIndex = position;
        }
        if (this.key.equalsIgnoreCase("customQuestions")) {
            this.activity.selectedCustomQuestionIndex = position;
        }
    }
}
