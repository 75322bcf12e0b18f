package app.ui;

import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * List listener for a bottom sheet: item 0 opens ThemeSettingsActivity, item 1 opens FormActivity
 * with the bottom bar hidden, and every tap, at any position, then dismisses the dialog. bindText
 * colours each row's whole text with poptextcolor before showing it.
 */
final class LandingActivity$9
  implements ListBottomSheet.ItemListener
{
  private final LandingActivity activity;
  private final BottomSheetDialog dialog;

  LandingActivity$9(LandingActivity paramLandingActivity, BottomSheetDialog paramOptionsDialog)
  {
    activity = paramLandingActivity;
    dialog = paramOptionsDialog;
  }
  
  @Override
  public final void onItemClick(int position)
  {
    if (position == 0)
    {
      activity.startActivity(new Intent(activity, ThemeSettingsActivity.class));
    }
    else if (position == 1)
    {
      Intent intent = new Intent(activity, FormActivity.class);
      intent.putExtra(ExtraKeys.SHOW_BOTTOM_BAR, false);
      activity.startActivity(intent);
    }
    dialog.dismiss();
  }
  
  @Override
  public final void bindText(TextView textView, int position, SpannableString text)
  {
    // The span runs from 0 to the text length with flags 0, so every character takes the colour.
    // The SpannableString passed in is changed in place.
    text.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.poptextcolor)), 0, text.length(), 0);
    textView.setText(text);
  }
}
