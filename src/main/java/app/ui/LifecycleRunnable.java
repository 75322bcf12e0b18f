/*
 * Brings a helper up to the lifecycle level recorded in SavedState by calling its callbacks in
 * order, from create through stop, and stops at the recorded level.
 */
package app.ui;

final class LifecycleRunnable implements Runnable {
    private final SavedState state;
    private final FragmentHelper helper;
    private final String key;

    LifecycleRunnable(SavedState state, FragmentHelper helper, String key) {
        this.state = state;
        this.helper = helper;
        this.key = key;
    }

    // replays every lifecycle step the host has already reached
    @Override
    public final void run() {
        // For example, level 3 calls onCreate, onStart and onResume; level 5 also calls onPause
        // and onStop.
        if (state.level > 0) {
            // Passes the helper's own sub-bundle stored under key, or null when there is no saved
            // bundle.
            helper.onCreate(SavedState.getSavedBundle(state) != null ? SavedState.getSavedBundle(state).getBundle(key) : null);
        }

        if (state.level >= 2) {
            helper.onStart();
        }

        if (state.level >= 3) {
            helper.onResume();
        }

        if (state.level >= 4) {
            helper.onPause();
        }

        if (state.level >= 5) {
            helper.onStop();
        }

    }
}
