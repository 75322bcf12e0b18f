/*
 * Captures a key, scope and fallback so a host read can run later as a Callable; each call
 * prepares the host before asking its reader.
 */
package app.ui;

import java.util.concurrent.Callable;

final class ReadCallable implements Callable {
    private final Owner owner;
    private final java.lang.String key;
    private final java.lang.String scope;
    private final java.lang.String fallback;

    ReadCallable(Owner owner, java.lang.String key, java.lang.String scope, java.lang.String fallback) {
        this.owner = owner;
        this.key = key;
        this.scope = scope;
        this.fallback = fallback;
    }

    @Override
    public final java.lang.Object call() {
        this.owner.host.prepare();
        // Returns whatever the reader returns, with no conversion or caching.
        return this.owner.host.getReader().read(this.key, this.scope, this.fallback);
    }
}
