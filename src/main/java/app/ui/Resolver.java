package app.ui;

/** Finds the backend registered under a name; null when none is. */
public interface Resolver {
    Sender resolve(String backendName);
}
