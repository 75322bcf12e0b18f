/*
 * Lifecycle whose every overridden method throws UnsupportedOperationException carrying the
 * message given at construction. This covers the lifecycle callbacks, the queries, listener
 * registration and dump.
 */
package app.ui;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class UnsupportedLifecycle extends LifecycleBase {
  private final java.lang.String message;

  /**
   * The message is the only state and is reused for every thrown exception.
   */
  public UnsupportedLifecycle(java.lang.String message) {
    this.message = message;
  }

  @Override
  public void onCreate() {
    throw new UnsupportedOperationException(message);
  }

  @Override
  public void onDestroy() {
    throw new UnsupportedOperationException(message);
  }

  @Override
  public boolean isEnabled() {
    throw new UnsupportedOperationException(message);
  }

  @Override
  public boolean isCancelled() {
    throw new UnsupportedOperationException(message);
  }

  @Override
  public void register(Callback listener) {
    throw new UnsupportedOperationException(message);
  }

  @Override
  public void unregister(Listener listener) {
    throw new UnsupportedOperationException(message);
  }

  @Override
  public void addListener(Listener listener) {
    throw new UnsupportedOperationException(message);
  }

  /**
   * Even dump throws, so dumping this object fails as well.
   */
  @Override
  public void dump(java.lang.String arg0, FileDescriptor arg1, PrintWriter arg2, java.lang.String[] arg3) {
    throw new UnsupportedOperationException(message);
  }
}
