/*
 * Serves two keyboard config flags through a static instance whose get asks a provider built from
 * KeyboardConfigFactory.
 */
package app.ui;

public final class KeyboardFlags implements Provider {
  private static KeyboardFlags INSTANCE = new KeyboardFlags();
  private final Provider<KeyboardConfig> provider;

  /**
   * Each call goes through provider.get again and casts the result to KeyboardConfig.
   */
  public static boolean isEnabled(){
    return ((KeyboardConfig)INSTANCE.get()).isEnabled();
  }

  public static boolean isForced() {
    return ((KeyboardConfig)INSTANCE.get()).isForced();
  }

  private KeyboardFlags(Provider<KeyboardConfig> arg) {
    provider = ProviderUtils.checkNotNull(arg);
  }

  public KeyboardFlags () {
    this(ProviderUtils.provider(new KeyboardConfigFactory()));
  }

  @Override
  public final java.lang.Object get() {
    return provider.get();
  }
}
