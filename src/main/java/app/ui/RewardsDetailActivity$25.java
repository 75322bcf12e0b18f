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
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    RewardsDetailActivity.pickerDialog(activity).dismiss();
    String str1 = (String)items.get(paramInt);
    // The clicked text is looked up in labels, so items must hold the same strings, and codes must
    // run parallel to labels. A missing text gives -1 and codes.get throws.
    int i = labels.indexOf(str1);
    String str2 = (String)codes.get(i);
    selectedView.setText(str1);
    selectedView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
    // The code is stored rather than the label, along with the row index. The cleared flag is
    // reset so the adapter highlights the row again.
    if (fieldName.equalsIgnoreCase("State"))
    {
      activity.state = str2;
      activity.stateIndex = paramInt;
      activity.stateCleared = false;
    }
    if (fieldName.equalsIgnoreCase("Country"))
    {
      activity.country = str2;
      activity.countryIndex = paramInt;
      activity.countryCleared = false;
    }
  }
}
