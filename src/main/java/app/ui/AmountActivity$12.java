/*
 * Click handler for the action button that validates the form. If the activity reports it is not
 * ready, it shows the missing-field error through a helper found by reflection and stops.
 * Otherwise it starts a ValidateTask, unless one is already held in pendingTask.
 */
package app.ui;

import android.app.Activity;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class AmountActivity$12 implements View.OnClickListener {
   private AmountActivity activity;

   AmountActivity$12(AmountActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      try {
         // The not-ready branch always returns or throws, so the task code below runs only when
         // isReady is true.
         if(!AmountActivity.isReady(this.activity)) {
            String message = this.activity.getResources().getString(R.string.recharge_missing_field_error);
            try {
               Object[] args = new Object[3];
               args[2] = true;
               args[1] = message;
               args[0] = this.activity;
               float maxVolume = AudioTrack.getMaxVolume();
               // With a positive maximum volume the sign term is 1, so the index is 6 - 1 = 5.
               int lookupIndex = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
               // Any long-press timeout below 65536 ms shifts right to 0, giving 47. The char
               // argument below is 1 - 1 = 0 for any positive elapsedRealtime.
               int lookupLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 47;
               long elapsedRealtime = SystemClock.elapsedRealtime();
               // Shows the error through a reflectively resolved helper
               ((Class<?>) ClassResolver.resolve(lookupIndex, lookupLength,
                     (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                     .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
               return;
            } catch (Throwable e) {
               // Reflective invoke wraps the helper's own failure, so the cause is rethrown when
               // there is one and the caller sees the real exception.
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
         }

         // While pendingTask is non-null, further taps start no new ValidateTask.
         if(this.activity.pendingTask == null) {
            this.activity.pendingTask = this.activity.new ValidateTask((byte) 0).execute(new Void[0]);
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * The cast to T is erased, so any Throwable, checked ones included, is rethrown unchanged
    * without being declared or wrapped.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
