package app.ui;

/**
 * A single-result callback carrying whether the query succeeded.
 */
public interface BooleanCallback {

    void onResult(boolean querySuccess);
}
