/*
 * Applies a pick from a single-choice dropdown. It closes the dialog, announces the choice on the
 * header view and shows the chosen text in the target field. It then stores the position in the
 * activity's index for the field key, which DropdownTextAdapter uses to highlight that row next
 * time. A "State" pick can also clear or refresh the source of favorite stores.
 */
package app.ui;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

final class SelectionItemClickListener implements AdapterView.OnItemClickListener {
    private String fieldName;
    private FormActivity2 formActivity;
    private List items;
    private TextView selectedView;

    SelectionItemClickListener(FormActivity2 formActivity, List items, TextView selectedView, String fieldName) {
        this.formActivity = formActivity;
        this.items = items;
        this.selectedView = selectedView;
        this.fieldName = fieldName;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View clickedView, int position, long id) {
        try {
            this.formActivity.dropdownDialog.dismiss();
            // The item at the clicked position must be a String, or this cast throws
            // ClassCastException.
            String selection = (String) this.items.get(position);
            // Passes the header view, the label prefix plus a space plus the selection, an empty
            // string and false to a static IconCompatParcelizer method. The method sits on a class
            // resolved by ReflectionLoader.
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ReflectionLoader.loadClass(5 + (ViewConfiguration.getWindowTouchSlop() >> 8), 47 + (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)))).getMethod("IconCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, this.formActivity.headerView, new StringBuilder().append(this.formActivity.labelPrefix).append(" ").append(selection).toString(), "", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.selectedView.setText(selection);
            this.selectedView.setTextColor(this.formActivity.getResources().getColor(R.color.secondary_color));
            // Keys are compared ignoring case, so "state" and "State" both update stateIndex.
            if (this.fieldName.equalsIgnoreCase("Salutation")) {
                this.formActivity.salutationIndex = position;
            }
            if (this.fieldName.equalsIgnoreCase("isBirthMonth")) {
                this.formActivity.birthMonthIndex = position;
            }
            if (this.fieldName.equalsIgnoreCase("State")) {
                this.formActivity.stateIndex = position;
                if (this.formActivity.getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                    // With the state-based store feature on, a null or empty state clears
                    // favoriteStoreId, which sends FavoriteStoreClickListener2 to its fallbacks.
                    // Any other state starts a StateLookupTask for that state, and the returned
                    // task is kept in stateLookupTask.
                    if (selection == null || selection.equals("")) {
                        this.formActivity.favoriteStoreId = null;
                        this.formActivity.clearStateSelection();
                    } else {
                        this.formActivity.stateLookupTask = this.formActivity.new StateLookupTask(selection).execute(new Void[0]);
                    }
                }
            }
            if (this.fieldName.equalsIgnoreCase("Country")) {
                this.formActivity.countryIndex = position;
            }
            if (this.fieldName.equalsIgnoreCase("favoriteStore")) {
                this.formActivity.favoriteStoreIndex = position;
            }
            if (this.fieldName.equalsIgnoreCase("hintQuestion")) {
                this.formActivity.hintQuestionIndex = position;
            }
            if (this.fieldName.equalsIgnoreCase("customQuestions")) {
                this.formActivity.customQuestionsIndex = position;
            }
        } catch (Throwable e) {
            // Throwables from the reflective call, checked ones included, are rethrown unchanged
            // through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
