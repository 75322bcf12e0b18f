/*
 * Click handler that checks the entered amount before starting a CheckTask. If there is no amount
 * text, it shows an error. Depending on a boolean resource, that error is either the app's own
 * alert fragment or a plain AlertDialog titled with the select-amount label. If there is text but
 * it fails isAmountValid, it shows the missing-field error through a reflectively found helper. If
 * there is text and it is valid, it starts a CheckTask when none is pending.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class AmountActivity$14 implements View.OnClickListener {
   private AmountActivity activity;

   AmountActivity$14(AmountActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      try {
         if(AmountActivity.getAmountText(this.activity) == "" || AmountActivity.getAmountText(this.activity) == null) {
            // The same is_Signin_refresh_enabled flag decides between the custom fragment dialog
            // and the platform AlertDialog.
            if(this.activity.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
               AlertDialogFragment.showContent(this.activity, "Error:Invalid zipcode or unrecognized postal code", "OK", AlertDialogFragment.ModelType.ALERT, new AmountActivity$14$5());
            } else {
               AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
               builder.setTitle(this.activity.getResources().getString(R.string.select_amount_dialog_label));
               builder.setPositiveButton("OK", new AmountActivity$14$3());
               builder.create().show();
            }
         }

         // The two conditions are complementary, so after the empty-text dialog above this block
         // is skipped and the click does nothing more.
         if(AmountActivity.getAmountText(this.activity) != null && AmountActivity.getAmountText(this.activity) != "") {
            if(!AmountActivity.isAmountValid(this.activity)) {
               String message = this.activity.getResources().getString(R.string.recharge_missing_field_error);
               try {
                  Object[] args = new Object[3];
                  args[2] = true;
                  args[1] = message;
                  args[0] = this.activity;
                  // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, giving
                  // an index of 5.
                  int lookupIndex = TextUtils.lastIndexOf("", '0', 0) + 6;
                  // '0' has no mirrored form, so getMirror returns '0' (48) and the length becomes
                  // 47. With a positive maximum volume the char argument is 1 - 1 = 0.
                  int lookupLength = AndroidCharacter.getMirror('0') - 1;
                  float maxVolume = AudioTrack.getMaxVolume();
                  // Shows the error through a reflectively resolved helper
                  ((Class<?>) ClassResolver.resolve(lookupIndex, lookupLength,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                        .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                  return;
               } catch (Throwable e) {
                  // The cause is unwrapped so the helper's own exception reaches the caller
                  // instead of the reflection wrapper.
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }

            // A non-null pendingTask blocks a second CheckTask, so repeated taps start at most one
            // while it is held.
            if(this.activity.pendingTask == null) {
               this.activity.pendingTask = this.activity.new CheckTask((byte) 0).execute(new Void[0]);
            }
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }

   }

   /**
    * Erasure makes the cast to T a no-op, so a checked Throwable passes through onClick, which
    * declares no exceptions.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
