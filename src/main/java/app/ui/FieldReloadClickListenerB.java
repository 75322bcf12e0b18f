/*
 * On click, sets the form's consuming touch listener on the TextView, refreshes the form and opens
 * the customQuestions choices from items, anchored on that same TextView.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import java.util.List;

final class FieldReloadClickListenerB implements android.view.View.OnClickListener {
    private FormActivity form;
    private TextView textView;
    private List items;

    FieldReloadClickListenerB(FormActivity formactivity, TextView textview, List list) {
        form = formactivity;
        textView = textview;
        items = list;
    }

    @Override
    public final void onClick(View view) {
        textView.setOnTouchListener(form.consumeTouchListener);
        form.refresh();
        form.showChoices(textView, textView, "customQuestions", items);
    }
}
