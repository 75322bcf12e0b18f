/*
 * Spinner listener that parses the selected item's text as an int and passes it to the activity's
 * setAmountInput. An item that is not a plain integer makes parseInt throw NumberFormatException
 * out of the callback.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

final class AmountActivity$15 implements AdapterView.OnItemSelectedListener {
   private AmountActivity activity;

   AmountActivity$15(AmountActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
      String mints = parent.getItemAtPosition(pos).toString();
      AmountActivity.setAmountInput(this.activity, Integer.parseInt(mints));
   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }
}
