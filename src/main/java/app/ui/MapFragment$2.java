/*
 * Dialog button callback that dismisses the dialog only for okButton and ignores every other id.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class MapFragment$2 implements DialogButtonCallback {

  @Override
  public final void onButtonClick(int buttonId, Dialog dialog) {
    if(buttonId == R.id.okButton)
      dialog.dismiss();
  }
}
