/*
 * Tracks whether any of the app's activities is on screen and tells listeners when that flips. A
 * pause schedules this object on the handler 500 ms later, and a resume cancels it. Moving between
 * activities, for example a pause at 0 ms and the next resume at 200 ms, therefore fires no event.
 * Only run reports background, and only a resume after background reports foreground.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ForegroundWatcher implements Application.ActivityLifecycleCallbacks, Runnable {

	public static ForegroundWatcher instance;
	public boolean foreground = false, paused = true;
	/**
	 * The handler is bound to the Looper of the thread that constructs the watcher, which is where
	 * run executes.
	 */
	private Handler handler = new Handler();
	public List<Listener> listeners = new CopyOnWriteArrayList<Listener>();
	private Runnable pendingRunnable;

	public interface Listener {
		void onBecameForeground();
		void onBecameBackground();
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
		paused = true;
		if (pendingRunnable != null) {
			handler.removeCallbacks(pendingRunnable);
		}
		handler.postDelayed(pendingRunnable = this, 500);
	}

	@Override
	public void onActivityResumed(Activity activity) {
		paused = false;
		boolean wasForeground = foreground;
		foreground = true;

		if (pendingRunnable != null) {
			handler.removeCallbacks(pendingRunnable);
		}

		if (!wasForeground) {
			for (Listener l : listeners) {
				// A throwing listener is skipped, so the remaining listeners are still notified.
				try {
					l.onBecameForeground();
				} catch (Exception e) {
				}
			}
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	// Runs 500 ms after a pause; if no activity was resumed in between, the app went to the background.
	@Override
	public void run() {
		if (foreground && paused) {
			foreground = false;
			for (Listener l : listeners) {
				try {
					l.onBecameBackground();
				} catch (Exception e) {
				}
			}
		}
	}
}
