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
    public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        form.choiceDialog.dismiss();
        String s = (String)items.get(i);
        textView.setText(s);
        textView.setTextColor(form.getResources().getColor(R.color.secondary_color));
        if(fieldName.equalsIgnoreCase("Salutation"))
            form.salutationIndex = i;
        if(fieldName.equalsIgnoreCase("isBirthMonth"))
            form.birthMonthIndex = i;
        if(fieldName.equalsIgnoreCase("State"))
        {
            form.stateIndex = i;
            if(form.getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled))
            {
                if(s != null && !s.equals(""))
                {
                    form.itemTask = form.new FavoriteStoreTask(s).execute(new Void[0]);
                } else
                {
                    form.storeList = null;
                    form.refreshStoreField();
                }
            }
        }
        if(fieldName.equalsIgnoreCase("Country"))
            form.countryIndex = i;
        if(fieldName.equalsIgnoreCase("favoriteStore"))
            form.favoriteStoreIndex = i;
        if(fieldName.equalsIgnoreCase("hintQuestion"))
            form.hintQuestionIndex = i;
        if(fieldName.equalsIgnoreCase("customQuestions"))
            form.customQuestionsIndex = i;
    }
}
