/*
 * Enables or disables an app component, named by its class, through PackageManager. Any exception
 * from the lookup or the change is caught and not rethrown, so callers get no signal of failure.
 * The results of the Logger.get and getName calls are discarded.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class ComponentEnabler {
  static {
    Logger.tag("PackageManagerHelper");
  }

  public static void setEnabled(Context context, Class<?> clazz, boolean enabled) {
    try {
      PackageManager pm = context.getPackageManager();
      ComponentName componentName = new ComponentName(context, clazz.getName());
      // DISABLED is set explicitly rather than DEFAULT, so the manifest's own enabled value is
      // overridden in both directions.
      int newState = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
      // DONT_KILL_APP applies the change without stopping the app's running process.
      pm.setComponentEnabledSetting(componentName, newState, PackageManager.DONT_KILL_APP);
      Logger.get();
      clazz.getName();
    } catch(Exception e) {
      Logger.get();
      clazz.getName();
      (new Throwable[1])[0] = e;
    }
  }
}
