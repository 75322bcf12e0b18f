/*
 * Serves the pivot config's enabled flag through a static instance whose get delegates to a
 * provider built from PivotConfigFactory.
 */
package app.ui;

public final class PivotFlags implements Provider {
  private static PivotFlags INSTANCE = new PivotFlags();
  private final Provider<PivotConfig> provider;

  /**
   * Asks the provider again on every call.
   */
  public static boolean isEnabled(){
    return ((PivotConfig)INSTANCE.get()).isEnabled();
  }

  private PivotFlags(Provider<PivotConfig> arg) {
    provider = ProviderUtils.checkNotNull(arg);
  }

  public PivotFlags () {
    this(ProviderUtils.provider(new PivotConfigFactory()));
  }

  @Override
  public final java.lang.Object get() {
    return provider.get();
  }
}
