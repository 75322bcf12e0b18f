/*
 * Click handler that asks the user to confirm before a SubmitTask runs. When the
 * is_Signin_refresh_enabled resource is true, it shows the app's own YES/NO confirmation fragment.
 * When the resource is false, it shows a plain AlertDialog with the same title and label
 * resources. The listeners in $19$1, $19$2 and $19$3 carry out the choice.
 */
package app.ui;

import android.app.AlertDialog;
import android.util.Base64;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;

final class AmountActivity$19 implements View.OnClickListener {
   private static int flowSeed = 1;
   private static byte xorKey = -105;
   private static int flowState;
   /**
    * Kept final and package-visible because the nested dialog listeners reach the activity through
    * this field.
    */
   final AmountActivity activity;

   AmountActivity$19(AmountActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // flowSeed starts at 1 and is only ever set to (even + 83) % 128, which is odd, so seed is
      // always even, as in 1 + 63 = 64. The first branch below is therefore skipped and the
      // else-if is the one evaluated.
      int seed = flowSeed + 63;
      flowState = seed % 128;
      confirm: {
         if((seed % 2 != 0 ? 0 : 1) != 1) {
            boolean refreshEnabled = this.activity.getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
            int choice;
            try {
               int length = ((Object[]) null).length;
               choice = refreshEnabled ? 44 : 21;
            } catch (Throwable e) {
               throw e;
            }
            if(choice != 44) {
               break confirm;
            }
         } else if(!this.activity.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
            // Leaving the labelled block falls through to the plain AlertDialog built after it.
            break confirm;
         }

         String title = this.activity.getString(R.string.delete_confirm_title);
         String message = this.activity.getString(R.string.delete_confirm_label);
         // Only the message is checked for the marker; the title is used exactly as loaded.
         if(message.startsWith("+!-")) {
            message = decode(message.substring(3)).intern();
            int next = flowState + 83;
            // Example: with flowState at 64, next is 147 and flowSeed becomes 19, which is still
            // odd.
            flowSeed = next % 128;
            int parity = next % 2;
         }

         AlertDialogFragment.showWithActions(this.activity, title, message, "YES", "NO", AlertDialogFragment.ModelType.ALERTCONFIRMATION, new AmountActivity$19$3(this));
         // Returning here skips the plain AlertDialog, so only one confirmation dialog appears.
         return;
      }

      AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
      // This path passes resource ids straight to the builder, so the message text is not run
      // through decode.
      builder.setTitle(R.string.delete_confirm_title);
      builder.setMessage(R.string.delete_confirm_label);
      builder.setPositiveButton("YES", new AmountActivity$19$1(this));
      builder.setNegativeButton("NO", new AmountActivity$19$2());
      builder.show();
   }

   // Base64-decodes the text, reverses the bytes and XORs each with the key
   private String decode(String encoded) {
      byte[] bytes = Base64.decode(encoded, 0);
      byte[] decoded = new byte[bytes.length];
      for(int i = 0; i < bytes.length; i++) {
         decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ xorKey);
      }
      return new String(decoded, StandardCharsets.UTF_8);
   }
}
