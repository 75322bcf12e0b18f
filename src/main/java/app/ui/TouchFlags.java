/*
 * Serves two FeatureFlags values through a static instance whose get asks a provider built from
 * FeatureFlagsFactory.
 */
package app.ui;

public final class TouchFlags implements Provider {
  private static TouchFlags INSTANCE = new TouchFlags();
  private final Provider<FeatureFlags> provider;

  /**
   * Each call goes through provider.get again and casts the result to FeatureFlags.
   */
  public static boolean isEnabled(){
    return ((FeatureFlags)INSTANCE.get()).isEnabled();
  }

  public static boolean isDebug() {
    return ((FeatureFlags)INSTANCE.get()).isDebug();
  }

  private TouchFlags(Provider<FeatureFlags> arg) {
    provider = ProviderUtils.checkNotNull(arg);
  }

  public TouchFlags () {
    this(ProviderUtils.provider(new FeatureFlagsFactory()));
  }

  @Override
  public final java.lang.Object get() {
    return provider.get();
  }
}
