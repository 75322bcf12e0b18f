package app.ui;

import com.google.android.datatransport.runtime.time.TimeModule;

/**
 * A {@link Supplier} implementation that provides the {@link Clock} from {@link TimeModule}.
 */
public final class ClockSupplier implements Supplier {

  /**
   * Shared instance; the supplier holds no state.
   */
  public static final ClockSupplier INSTANCE = new ClockSupplier();

  @Override
  public final Object get() {
    Clock clock = TimeModule.MediaBrowserCompat$CustomActionResultReceiver();
    // Rejects a null clock so callers of get never receive null.
    if (clock == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return clock;
  }
}
