/*
 * Exposes four static boolean flags. Each reads the single onFinishTemporaryDetach value that the
 * shared INSTANCE's provider returns and calls a different method on it. The public constructor
 * builds the provider from a new dispatchNestedPrePerformAccessibilityAction. The private
 * constructor stores it after passing it through AndroidCharacter.write.
 */
package app.ui;

import app.ui.AndroidCharacter;
import app.ui.dispatchNestedPrePerformAccessibilityAction;
import app.ui.elapsedRealtime;
import app.ui.onFinishTemporaryDetach;

public final class FeatureFlags implements elapsedRealtime {
  /**
   * Created when the class loads; every isFeature method reads through this instance.
   */
  private static FeatureFlags INSTANCE = new FeatureFlags();

  private final elapsedRealtime<onFinishTemporaryDetach> provider;

  /**
   * Asks the provider for the value afresh on each call; a value of any other type fails the cast
   * with ClassCastException.
   */
  public static boolean isFeatureA() {
    return ((onFinishTemporaryDetach) INSTANCE.MediaBrowserCompat$CustomActionResultReceiver())
        .IconCompatParcelizer();
  }

  public static boolean isFeatureB() {
    return ((onFinishTemporaryDetach) INSTANCE.MediaBrowserCompat$CustomActionResultReceiver()).read();
  }

  public static boolean isFeatureC() {
    return ((onFinishTemporaryDetach) INSTANCE.MediaBrowserCompat$CustomActionResultReceiver()).write();
  }

  public static boolean isFeatureD() {
    return ((onFinishTemporaryDetach) INSTANCE.MediaBrowserCompat$CustomActionResultReceiver()).MediaBrowserCompat$CustomActionResultReceiver();
  }

  public FeatureFlags() {
    this(AndroidCharacter.RemoteActionCompatParcelizer(new dispatchNestedPrePerformAccessibilityAction()));
  }

  private FeatureFlags(elapsedRealtime<onFinishTemporaryDetach> provider) {
    this.provider = AndroidCharacter.write(provider);
  }

  /**
   * Delegates straight to the provider, so the flags see whatever it returns at the moment of the
   * call.
   */
  @Override
  public final Object MediaBrowserCompat$CustomActionResultReceiver() {
    return provider.MediaBrowserCompat$CustomActionResultReceiver();
  }
}
