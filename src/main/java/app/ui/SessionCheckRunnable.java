package app.ui;

/**
 * Routes onward only when a stored session is read; otherwise nothing happens.
 */
final class SessionCheckRunnable implements Runnable {

    /* --------------------------------------- */
    @Override
    public final void run() {
        if (null != SessionStore.read())
            AppNavigator.getRouter().route();
    }
}
