/*
 * Handles the save button of the dialog built by AddRecipientsCallback. A valid, trimmed address
 * from the activity's emailInput is appended to selectedEmails, and the full list is persisted as
 * the "emails" string set. The keyboard is then hidden and the dialog cancelled. An invalid
 * address keeps the dialog open and hands a validation message to a reflectively loaded helper.
 * The activity is shared with the other listeners through the callback given here.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

final class SaveRecipientListener implements View.OnClickListener {
  /**
   * Mask for decode; 0x97 when read as an unsigned byte.
   */
  private static byte decodeKey = -105;
  private AddRecipientsCallback callback;
  private AlertDialog dialog;

  SaveRecipientListener(AddRecipientsCallback callback, AlertDialog dialog) {
    this.callback = callback;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // Validation and the stored value both use the trimmed text, so surrounding spaces never reach
    // the list.
    if (ReferralActivity.isValidEmail(callback.activity.emailInput.getText().toString().trim())) {
      String mailId = callback.activity.emailInput.getText().toString().trim();
      callback.activity.selectedEmails.add(mailId);
      SharedPreferences.Editor editor = ReferralActivity.prefs.edit();
      // Copying into a HashSet drops duplicate addresses from the stored value, even if selectedEmails
      // holds one twice.
      Set<String> val = new HashSet<>();
      val.addAll(callback.activity.selectedEmails);
      editor.putStringSet("emails", val);
      editor.commit();
      if (!ReferralActivity.prefs.contains("emails")) {
        ReferralActivity.openAddRecipients(callback.activity);
      } else {
        callback.activity.showRecipientMenu();
      }
      ReferralActivity.prefs.getStringSet("emails", null);
      ReferralActivity.hideKeyboard(callback.activity);
      dialog.cancel();
    } else {
      String verificationMessage =
          callback.activity.getResources().getString(R.string.email_validation_text);
      // Resource text beginning with "+!-" is decoded after dropping those three characters; other
      // text is used as is.
      if (verificationMessage.startsWith("+!-")) {
        verificationMessage = decode(verificationMessage.substring(3)).intern();
      }
      // Shows the validation message through a reflectively loaded helper.
      try {
        ((Class<?>) ReflectionLoader.loadClass(
            6 + TextUtils.indexOf("", '0'),
                47 + (ViewConfiguration.getFadingEdgeLength() >> 16),
                (char) KeyEvent.keyCodeFromString("")))
            .getMethod("read", Activity.class, String.class, boolean.class)
            .invoke(
                null,
                callback.activity,
                verificationMessage,
                false);
      } catch (Throwable t) {
        // invoke reports the helper's own failure as the cause of an InvocationTargetException, so
        // that cause is rethrown instead of the wrapper.
        Throwable cause = t.getCause();
        if (cause != null) {
          throw sneakyThrow(cause);
        }
        throw sneakyThrow(t);
      }
    }
  }

  // Decodes a Base64 string whose bytes are stored reversed and XOR-masked.
  private String decode(String s) {
    byte[] encoded = Base64.decode(s, 0);
    byte[] decoded = new byte[encoded.length];
    for (int i = 0; i < encoded.length; i++) {
      // Byte i comes from the mirrored index: with 3 bytes, decoded[0] takes encoded[2] and
      // decoded[2] takes encoded[0], each XORed with the mask.
      decoded[i] = (byte) (encoded[encoded.length - i - 1] ^ decodeKey);
    }
    return new String(decoded, StandardCharsets.UTF_8);
  }

  // Rethrows a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
