/*
 * Enables a button only while the watched text has non-whitespace content, so "  " disables it and
 * " a" enables it; the check runs on every edit, and the before and after callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

final class EmailTextWatcher implements TextWatcher {
  private Button button;

  EmailTextWatcher(Button button) {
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
