/*
 * Spinner listener that stores, as selectedCountry, the country_array entry at the selected
 * position. This relies on the spinner listing its items in the same order as that array; a
 * position past the array's end throws ArrayIndexOutOfBoundsException.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class AmountActivity$17 implements AdapterView.OnItemSelectedListener {
   private AmountActivity activity;

   AmountActivity$17(AmountActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
      this.activity.selectedCountry = this.activity.getResources().getStringArray(R.array.country_array)[pos];
   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }
}
