/*
 * Spinner selection listener that stores the chosen state or province name on the activity.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class AmountActivity$20 implements AdapterView.OnItemSelectedListener
{
   private AmountActivity activity;

   AmountActivity$20( AmountActivity activity )
   {
      this.activity = activity;
   }

   @Override
   public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
      // The position indexes the stateProvince_array resource, so the spinner entries must be in
      // the same order as that array; selecting nothing leaves state unchanged.
      activity.state = activity.getResources().getStringArray(R.array.stateProvince_array)[position];
   }

   @Override
   public final void onNothingSelected(AdapterView<?> adapterView) {
   }
}
