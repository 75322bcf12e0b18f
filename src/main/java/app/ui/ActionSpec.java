package app.ui;

/**
 * A platform dialog action of the Facebook share layer: the intent action it requests and the
 * protocol version it needs (ShareStoryAction is one).
 */
public interface ActionSpec {
    String getAction();

    int getVersion();
}
