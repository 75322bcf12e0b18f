package app.ui;

import android.os.Bundle;

import app.ui.setTokenizer;

public abstract class Request<T> {
    /** Identifier of the request. */
    public final int id;

    /** Code of the requested operation. */
    public final int what;

    /** Arguments for the request */
    public final Bundle data;

    /** Task used to set the result of the request. */
    public final setTokenizer<T> results = new setTokenizer<>();

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    Request(int id, int what, Bundle data) {
        this.what = what;
        this.id = id;
        this.data = data;
    }

    @Override
    public String toString() {
        // 55 is only a starting capacity; the builder grows for longer output.
        return new StringBuilder(55)
                .append("Request { what=")
                .append(what)
                .append(" id=")
                .append(id)
                .append(" oneWay=")
                .append(isOneWay())
                .append("}")
                .toString();
    }

    public abstract void handle(Bundle extras);

    public abstract boolean isOneWay();
}
