/*
 * Lets one thread block until another delivers a Bundle. onResult stores it, sets resultReady and
 * wakes one waiter, all under the resultRef lock.
 */
package app.ui;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiter extends BundleReceiver {
  private final AtomicReference<Bundle> resultRef = new AtomicReference<>();
  private boolean resultReady;

  @Override
  public final void onResult(Bundle bundle) {
    synchronized (resultRef) {
      try {
        resultRef.set(bundle);
        resultReady = true;
      } finally {
        resultRef.notify();
      }
    }
  }

  public final Bundle awaitResult(long timeoutMs) {
    synchronized (resultRef) {
      long start = System.nanoTime();
      long remaining = timeoutMs;
      // The loop copes with spurious wakeups. A timeoutMs of 0 waits with no limit, because
      // wait(0) never times out and remaining is never recomputed; resultReady is never cleared,
      // so later calls return the stored Bundle at once.
      while (!resultReady) {
        try {
          resultRef.wait(remaining);
        } catch (InterruptedException exception) {
          return null;
        }
        if (timeoutMs != 0 && !resultReady) {
          // For example, with timeoutMs 500 and a wakeup at 200 ms with no result, the next wait
          // is 300 ms.
          remaining = timeoutMs - (System.nanoTime() - start) / 1_000_000L;
          if (remaining <= 0) {
            return null;
          }
        }
      }
      return resultRef.get();
    }
  }
}
