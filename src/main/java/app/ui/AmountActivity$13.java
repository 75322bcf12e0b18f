/*
 * Spinner listener that stores the selected position plus one in the activity's selectedPosition,
 * so the first item gives 1. Clearing the selection leaves the last value in place.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

final class AmountActivity$13 implements AdapterView.OnItemSelectedListener {
   private AmountActivity activity;

   AmountActivity$13(AmountActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
      this.activity.selectedPosition = pos + 1;
   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }
}
