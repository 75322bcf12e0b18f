package common;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The scheduler for stream work on the main (UI) thread: RxJava posting to the main looper.
 */
public final class MainThreadScheduler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Scheduler SCHEDULER = Schedulers.from(HANDLER::post);

    private MainThreadScheduler() {
    }

    public static Scheduler get() {
        return SCHEDULER;
    }
}
