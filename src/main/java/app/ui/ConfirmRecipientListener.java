/*
 * Handles the confirm button of a recipient dialog reached through a MailActionListener. A valid,
 * trimmed address from the activity's emailInput is added to selectedEmails, the whole list is
 * written as the "emails" string set, the menu is shown and the dialog closed. An invalid address
 * leaves the dialog open and passes a validation message to a reflectively loaded helper.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

final class ConfirmRecipientListener implements View.OnClickListener {
  /**
   * XOR mask used by decode; -105 is 0x97 when read as an unsigned byte.
   */
  private static byte decodeKey = -105;
  private MailActionListener mailAction;
  private AlertDialog dialog;

  ConfirmRecipientListener(MailActionListener mailAction, AlertDialog dialog) {
    this.mailAction = mailAction;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    if ((ReferralActivity.isValidEmail(mailAction.activity.emailInput.getText().toString().trim()))) {
      String mailId = mailAction.activity.emailInput.getText().toString().trim();
      mailAction.activity.selectedEmails.add(mailId);
      SharedPreferences.Editor editor = ReferralActivity.prefs.edit();
      Set<String> val = new HashSet<>();
      val.addAll(mailAction.activity.selectedEmails);
      editor.putStringSet("emails", val);
      // commit writes synchronously and returns only once the write is done, unlike apply.
      editor.commit();
      if (!ReferralActivity.prefs.contains("emails")) {
        ReferralActivity.openAddRecipients(mailAction.activity);
      } else {
        mailAction.activity.showRecipientMenu();
      }
      ReferralActivity.prefs.getStringSet("emails", null);
      ReferralActivity.hideKeyboard(mailAction.activity);
      dialog.cancel();
    } else {
      String verificationMessage =
          mailAction.activity.getResources().getString(R.string.email_validation_text);
      // Only resource text carrying this three-character marker is decoded; any other text is
      // shown unchanged.
      if (verificationMessage.startsWith("+!-")) {
        verificationMessage = decode(verificationMessage.substring(3)).intern();
      }
      // Shows the validation message through a reflectively loaded helper.
      try {
        ((Class<?>) ReflectionLoader.loadClass(
            ImageFormat.getBitsPerPixel(0) + 6,
                47 - Drawable.resolveOpacity(0, 0),
                (char) (1 - (ViewConfiguration.getZoomControlsTimeout() >= 0 ? ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1 : -1))))
            .getMethod("read", Activity.class, String.class, boolean.class)
            .invoke(
                null,
                mailAction.activity,
                verificationMessage,
                false);
      } catch (Throwable t) {
        // Unwraps the InvocationTargetException from invoke so the helper's own exception
        // propagates instead.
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
      // Reads from the end: for encoded {0x01, 0x02} the result is {0x02^0x97, 0x01^0x97} = {0x95,
      // 0x96}.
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
