/*
 * Keeps a button enabled only while the watched text, once trimmed, is non-empty, checking on each
 * change; clearing the field or typing only spaces disables it again.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

final class RecipientTextWatcher implements TextWatcher {
  private Button button;
  RecipientTextWatcher(Button button) {
    this.button = button;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (s.toString().trim().length() > 0) {
      button.setEnabled(true);
    } else {
      button.setEnabled(false);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void afterTextChanged(Editable editable) {}
}
