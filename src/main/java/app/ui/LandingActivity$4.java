/*
 * On a tap, turns the resource bottom_bar_third_party_sso_index_position into a provider index
 * through the static MediaMetadataCompat(String) of a resolved class, then picks that SsoProvider
 * from ClientRegistry. With no provider it returns quietly. Otherwise it passes the SSO flag and
 * the provider's label and url to write(Activity, boolean, boolean, String, String). It launches
 * OloActivity with the index as an extra only when write returns true and the provider has a
 * package name. Any throwable leaves onClick undeclared.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class LandingActivity$4
  implements View.OnClickListener
{
  private final LandingActivity activity;

  LandingActivity$4(LandingActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    try
    {
      String position = activity.getResources().getString(R.string.bottom_bar_third_party_sso_index_position);
      int providerIndex;
      try
      {
        Object[] args = {position};
        int offset = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        float maxVolume = AudioTrack.getMaxVolume();
        // The Integer returned by invoke is unboxed into providerIndex.
        providerIndex = (Integer) ((Class<?>) ClassResolver.resolve(offset,
            48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) Drawable.resolveOpacity(0, 0)))
            .getMethod("MediaMetadataCompat", String.class).invoke(null, args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      ClientRegistry registry = ClientRegistry.getInstance();
      SsoProvider provider;
      // An index of -1, or one at or past the list size, gives no provider. With 3 providers,
      // index 3 returns below, while index 2 selects the last one.
      if (providerIndex != -1 && providerIndex < registry.providers.size()) {
        provider = registry.providers.get(providerIndex);
      } else {
        provider = null;
      }
      if (provider == null) {
        return;
      }
      LandingActivity target = activity;
      boolean ssoEnabled = target.getResources().getBoolean(R.bool.is_third_party_sso_enabled);
      String label = provider.label;
      String url = provider.url;
      boolean allowed;
      try
      {
        Object[] args = new Object[5];
        args[4] = url;
        args[3] = label;
        args[2] = ssoEnabled;
        args[1] = true;
        // The argument order matches the write signature: activity, true, SSO flag, label, url.
        args[0] = target;
        float complexToFloat = TypedValue.complexToFloat(0);
        allowed = (Boolean) ((Class<?>) ClassResolver.resolve(5
            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
            47 - TextUtils.indexOf("", "", 0, 0), (char) View.combineMeasuredStates(0, 0)))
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
      // TextUtils.isEmpty treats a null package name and an empty one alike, and either blocks the
      // launch.
      if ((allowed) && (!TextUtils.isEmpty(provider.packageName)))
      {
        Intent intent = new Intent(activity, OloActivity.class);
        // NEW_TASK starts the activity in a new task, and NO_HISTORY keeps it off the back stack
        // once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // The extra carries the same index used for the lookup above, and its key must match the
        // one the receiving activity reads.
        intent.putExtra("MultiThiredParySsoApiPositionArg", providerIndex);
        activity.startActivity(intent);
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  // Lets checked throwables pass through onClick undeclared
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // Because the cast is erased, the caught throwable is rethrown unchanged.
    throw (T) thrown;
  }
}
