/*
 * Animates a progress bar toward a target value. run moves the screen's shared progress field one
 * step at a time, up or down, until it equals targetProgress. It sleeps 30 ms after each step, so
 * it blocks whichever thread runs it. Each new value is posted through the screen's handler, so
 * the bar is updated on that handler's thread.
 */
package app.ui;

import android.widget.ProgressBar;

final class CheckInScreen$1 implements Runnable {
    final CheckInScreen screen;
    final ProgressBar progressBar;

    CheckInScreen$1(CheckInScreen checkInScreen, ProgressBar progressBar) {
        this.screen = checkInScreen;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        // Counts up only while below the target. If progress starts above it, this loop is skipped
        // and the next loop counts down instead. For example, progress 3 and target 5 gives two
        // steps, 4 then 5.
        while (screen.progress < screen.targetProgress) {
            screen.progress++;
            CheckInScreen.getHandler(screen).post(new Runnable() {
                @Override
                public final void run() {
                    // Reads progress when the post runs, not when it was queued, so a post that
                    // runs late shows whatever value the loop has reached by then.
                    progressBar.setProgress(screen.progress);
                }
            });
            try {
                java.lang.Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        while (screen.progress > screen.targetProgress) {
            screen.progress--;
            CheckInScreen.getHandler(screen).post(new Runnable() {
                @Override
                public final void run() {
                    progressBar.setProgress(screen.progress);
                }
            });
            try {
                java.lang.Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
