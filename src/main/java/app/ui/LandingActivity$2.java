/*
 * On a tap, reads the OLO flag and two URLs from resources and decodes the non-logged-in URL when
 * it carries the +!- prefix. It then asks the static write(Activity, boolean, boolean, String,
 * String) of a resolved class whether to go on. Only a true answer starts OloActivity, which is
 * reordered to the front if it is already running. Any throwable leaves onClick undeclared through
 * rethrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class LandingActivity$2
  implements View.OnClickListener
{
  private static int slotA;
  /**
   * XOR key that decode applies to every byte; it is static and shared by all instances.
   */
  private static byte key = -105;
  private static int slotB = 1;
  private final LandingActivity activity;

  LandingActivity$2(LandingActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    try
    {
      // The counter updates do not affect the result
      int step = slotB + 81;
      slotA = step % 128;
      int parity = step % 2;
      LandingActivity target = activity;
      boolean oloEnabled = target.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
      String loggedInUrl = activity.getResources().getString(R.string.olo_loggedin_url);
      String str = activity.getResources().getString(R.string.olo_non_loggedin_url);
      // Values with this prefix are stored encoded
      if (str.startsWith("+!-"))
      {
        int step2 = slotA + 97;
        slotB = step2 % 128;
        int parity2 = step2 % 2;
        // The three-character prefix is removed before decoding, and intern returns the canonical
        // instance of the decoded string.
        str = decode(str.substring(3)).intern();
        int step3 = slotA + 111;
        slotB = step3 % 128;
        int parity3 = step3 % 2;
      }
      boolean allowed;
      try
      {
        Object[] args = new Object[5];
        // The arguments go in this order: activity, true, the OLO flag, the logged-in URL and the
        // non-logged-in URL, which may have been decoded. invoke boxes and unboxes the booleans to
        // match the primitive parameters.
        args[4] = str;
        args[3] = loggedInUrl;
        args[2] = oloEnabled;
        args[1] = true;
        args[0] = target;
        int offset = 5 - TextUtils.getCapsMode("", 0, 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        allowed = (Boolean) ((Class<?>) ClassResolver.resolve(offset,
            48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
            (char) View.resolveSize(0, 0)))
            .getMethod("write", Activity.class, boolean.class, boolean.class, String.class, String.class)
            .invoke(null, args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      if (allowed)
      {
        Intent intent = new Intent(activity, OloActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Decodes with Base64 flag 0 (DEFAULT), writes the bytes in reverse order XORed with key, and
   * reads the result as UTF-8. For input bytes b0 b1 b2 the output is b2^key, b1^key, b0^key.
   * Empty input gives an empty string, and malformed Base64 makes Base64.decode throw
   * IllegalArgumentException.
   */
  private String decode(String paramString)
  {
    byte[] arrayOfByte1 = Base64.decode(paramString, 0);
    byte[] arrayOfByte2 = new byte[arrayOfByte1.length];
    for (int i = 0; i < arrayOfByte1.length; i++) {
      arrayOfByte2[i] = ((byte)(arrayOfByte1[(arrayOfByte1.length - i - 1)] ^ key));
    }
    return new String(arrayOfByte2, StandardCharsets.UTF_8);
  }

  // Lets checked throwables pass through onClick undeclared
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast is erased at runtime, so whatever was caught is thrown unchanged.
    throw (T) thrown;
  }
}
