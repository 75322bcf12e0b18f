/*
 * Handles a pick in the state popup: it closes the popup and shows the picked name in high
 * contrast. When the label is "State", it stores the matching code, the row position and a cleared
 * stateNotChosen in the dialog, where onClick and the popup adapter read them.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

final class StateItemClickListener implements AdapterView.OnItemClickListener {

    private List codes;
    private AddressEditDialog dialog;
    private PopupWindow popupWindow;
    private List names;
    private List lookupNames;
    private TextView stateText;
    private String label;

    StateItemClickListener(AddressEditDialog dialog, PopupWindow popupWindow,
                           List names, List lookupNames, List codes, TextView stateText, String label) {
        this.dialog = dialog;
        this.popupWindow = popupWindow;
        this.names = names;
        this.lookupNames = lookupNames;
        this.codes = codes;
        this.stateText = stateText;
        this.label = label;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        popupWindow.dismiss();
        String selectedValue = (String) names.get(position);
        // The code is found by the name's index in lookupNames; StatePickerClickListener passes
        // the same list as names, so this equals position unless a name repeats, in which case
        // indexOf picks the first match.
        String selectedCode = (String) codes.get(lookupNames.indexOf(selectedValue));

        stateText.setText(selectedValue);
        stateText.setTextColor(dialog.getResources().getColor(R.color.high_contrast_color));

        if (label.equalsIgnoreCase("State")) {
            dialog.selectedState = selectedCode;
            dialog.selectedStateIndex = position;
            dialog.stateNotChosen = false;


        }
    }
}
