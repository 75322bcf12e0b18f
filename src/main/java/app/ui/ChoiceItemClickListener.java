/*
 * Handles a tap on one row of the choice dialog: it closes the form's choiceDialog, puts the
 * chosen string in the field's TextView and saves the row position in the FormActivity index that
 * matches fieldName, compared without regard to case. Choosing a State can also start a
 * FavoriteStoreTask for that state, or clear the store list.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

final class ChoiceItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    private FormActivity form;
    private List items;
    private TextView textView;
    private String fieldName;

    ChoiceItemClickListener(FormActivity form, List items, TextView textView, String fieldName) {
        this.form = form;
        this.items = items;
        this.textView = textView;
        this.fieldName = fieldName;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
        form.choiceDialog.dismiss();
        // items must hold Strings in the same order as the dialog rows, or this cast or lookup
        // fails.
        String choice = (String)items.get(position);
        textView.setText(choice);
        textView.setTextColor(form.getResources().getColor(R.color.secondary_color));
        if(fieldName.equalsIgnoreCase("Salutation"))
            form.salutationIndex = position;
        if(fieldName.equalsIgnoreCase("isBirthMonth"))
            form.birthMonthIndex = position;
        if(fieldName.equalsIgnoreCase("State"))
        {
            form.stateIndex = position;
            if(form.getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled))
            {
                // A null or empty state clears storeList and redraws the store field instead of
                // starting a lookup. The running task is kept in itemTask.
                if(choice != null && !choice.equals(""))
                {
                    form.itemTask = form.new FavoriteStoreTask(choice).execute(new Void[0]);
                } else
                {
                    form.storeList = null;
                    form.refreshStoreField();
                }
            }
        }
        if(fieldName.equalsIgnoreCase("Country"))
            form.countryIndex = position;
        if(fieldName.equalsIgnoreCase("favoriteStore"))
            form.favoriteStoreIndex = position;
        if(fieldName.equalsIgnoreCase("hintQuestion"))
            form.hintQuestionIndex = position;
        if(fieldName.equalsIgnoreCase("customQuestions"))
            form.customQuestionsIndex = position;
    }
}
