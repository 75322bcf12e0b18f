package app.ui;

import java.util.concurrent.Callable;

/** Runs a piece of store work while no other such piece runs, and gives back its result. */
public interface ResultSink {
    Object accept(Callable<?> task);
}
