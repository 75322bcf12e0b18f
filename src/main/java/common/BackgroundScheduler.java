package common;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The scheduler for stream work in the background: RxJava's I/O scheduler.
 */
public final class BackgroundScheduler {

    private BackgroundScheduler() {
    }

    public static Scheduler get() {
        return Schedulers.io();
    }
}
