/*
 * Opens the state list when the state row is clicked: it inflates a popup holding a ListView
 * backed by StateSpinnerAdapter, scrolls to the last chosen position and attaches
 * StateItemClickListener with the name and code lists built in onCreateView. The popup drops down
 * under the state row, and any visible state error label is hidden.
 */
package app.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;

final class StatePickerClickListener implements View.OnClickListener {

    private ArrayList names;
    private ArrayList codes;
    private AddressEditDialog dialog;

    StatePickerClickListener(AddressEditDialog dialog, ArrayList names, ArrayList codes) {
        this.dialog = dialog;
        this.names = names;
        this.codes = codes;
    }

    @Override
    public void onClick(View view) {
        RelativeLayout stateLayout = this.dialog.stateLayout;
        TextView stateTextView = this.dialog.stateTextView;
        ArrayList options = this.names;
        ArrayList mOptionValues = this.codes;


        LayoutInflater layoutInflater = LayoutInflater.from(AddressEditDialog.activity);
        View customView = layoutInflater.inflate(R.layout.spinner_popup_screen, null);
        // The popup has a fixed size of 600 by 400 pixels, whatever the screen density.
        PopupWindow OptionsPopUpWindow = new PopupWindow(customView, 600, 400);
        ListView optionListView;
        optionListView = (ListView) customView.findViewById(R.id.listItemListView);
        StateSpinnerAdapter adapter = new StateSpinnerAdapter(dialog, AddressEditDialog.activity,
                options, "State");
        optionListView.setAdapter(adapter);

        optionListView.setSelection(dialog.selectedStateIndex);

        // The names list is passed twice, as display list and as lookup list, so a picked row maps
        // to the code at the same index.
        optionListView.setOnItemClickListener(new StateItemClickListener(dialog, OptionsPopUpWindow, options,
                options, mOptionValues, stateTextView, "State"));

        OptionsPopUpWindow.setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.WHITE));
        OptionsPopUpWindow.setOutsideTouchable(true);
        OptionsPopUpWindow.showAsDropDown(stateLayout);
        if (dialog.stateErrorView.getVisibility() == View.VISIBLE) {
            dialog.stateErrorView.setVisibility(View.GONE);
        }

    }
}
