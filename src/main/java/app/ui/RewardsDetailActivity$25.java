/*
 * Handles a tap in the State or Country picker: it closes pickerDialog, shows the tapped label in
 * selectedView in the secondary color, and stores the label's code and tapped position on the
 * activity for the field named by fieldName, compared case-insensitively.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

final class RewardsDetailActivity$25
  implements AdapterView.OnItemClickListener
{
  private RewardsDetailActivity activity;
  private List items;
  private List labels;
  private List codes;
  private TextView selectedView;
  private String fieldName;

  RewardsDetailActivity$25(RewardsDetailActivity activity, List items, List labels, List codes, TextView selectedView, String fieldName)
  {
    this.activity = activity;
    this.items = items;
    this.labels = labels;
    this.codes = codes;
    this.selectedView = selectedView;
    this.fieldName = fieldName;
  }
  
  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    RewardsDetailActivity.pickerDialog(activity).dismiss();
    String label = (String)items.get(position);
    // position indexes items, but codes runs parallel to labels, so the label's index in labels
    // picks the code; a label absent from labels gives -1 and codes.get throws.
    int i = labels.indexOf(label);
    String code = (String)codes.get(i);
    selectedView.setText(label);
    selectedView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
    if (fieldName.equalsIgnoreCase("State"))
    {
      activity.state = code;
      activity.stateIndex = position;
      activity.stateCleared = false;
    }
    if (fieldName.equalsIgnoreCase("Country"))
    {
      activity.country = code;
      activity.countryIndex = position;
      activity.countryCleared = false;
    }
  }
}
