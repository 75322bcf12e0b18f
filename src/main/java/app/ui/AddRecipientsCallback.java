/*
 * Handles taps on a two-row list bottom sheet and colors its rows. Row 0 records a "pressed" flag
 * through a reflectively loaded helper and then runs the activity's permission check. Row 1 builds
 * a dialog for typing one email address, stores its field in activity.emailInput, and wires a text
 * watcher plus save and cancel listeners. Those listeners receive this callback so they can reach
 * the activity. Every tap, whatever its index, ends by dismissing the activity's
 * addRecipientSheet.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class AddRecipientsCallback implements ListBottomSheet.ItemListener {
  /**
   * Shared with SaveRecipientListener and CancelRecipientListener, which reach the activity
   * through this field.
   */
  final ReferralActivity activity;

  AddRecipientsCallback(ReferralActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int index) {
    if (index == 0) {
      try {
        ((Class<?>) ReflectionLoader.loadClass(
                5 + (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                47 - View.MeasureSpec.getMode(0),
                (char) (1 - (ViewConfiguration.getZoomControlsTimeout() >= 0 ? ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1 : -1))))
            .getMethod("write", Context.class, String.class, Boolean.class)
            .invoke(
                null,
                activity.getApplicationContext(),
                "pressed",
                false);
      } catch (Throwable t) {
        // A reflective invoke wraps an exception thrown by the helper in
        // InvocationTargetException, so its cause is rethrown to surface the real error; any other
        // failure is rethrown unchanged.
        Throwable cause = t.getCause();
        if (cause != null) {
          throw sneakyThrow(cause);
        }
        throw sneakyThrow(t);
      }
      ReferralActivity.checkPermissionFor(activity, activity);
    } else if (index == 1) {
      LayoutInflater inflater = LayoutInflater.from(activity);
      final View mView =
          inflater.inflate(R.layout.mail_add_recipients, null);
      AlertDialog.Builder alertDialogBuilder =
          new AlertDialog.Builder(new ContextThemeWrapper(activity, android.R.style.Theme_DeviceDefault));
      alertDialogBuilder.setView(mView);
      // Back presses and outside taps can't close the dialog, so only its two buttons end it.
      alertDialogBuilder.setCancelable(false);
      final AlertDialog alertDialog = alertDialogBuilder.create();
      alertDialog.show();
      // Stored on the activity so the save listener can later read the typed address from it.
      activity.emailInput = (EditText) mView.findViewById(R.id.add_emails);
      final Button saveButton = (Button) mView.findViewById(R.id.btn_yes);
      // Starts disabled; the watcher enables it once the field holds non-whitespace text.
      saveButton.setEnabled(false);
      Button cancelButton = (Button) mView.findViewById(R.id.btn_no);
      activity.emailInput.addTextChangedListener(new EmailTextWatcher(saveButton));
      saveButton.setOnClickListener(new SaveRecipientListener(this, alertDialog));
      cancelButton.setOnClickListener(new CancelRecipientListener(this, alertDialog));
    }
    // Runs for any index, including values other than 0 and 1.
    activity.addRecipientSheet.dismiss();
  }

  @Override
  public void bindText(TextView action, int position, SpannableString item) {
    // Colors the whole label, from index 0 to its length, with poptextcolor before it is set on
    // the row.
    item.setSpan(
        new ForegroundColorSpan(activity.getResources().getColor(R.color.poptextcolor)),
        0,
        item.length(),
        0);
    action.setText(item);
  }

  // Rethrows a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
