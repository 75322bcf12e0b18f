/*
 * Builds a new DetectionInfo on every read from the current Context and Integer of two injected
 * ValueSources; nothing is cached, so each read queries both sources again.
 */
package app.ui;

import android.content.Context;

public final class DetectionInfoProvider
        implements Supplier<DetectionInfo> {

    private final ValueSource<Context> contextSource;

    private final ValueSource<Integer> intSource;

    public DetectionInfoProvider(ValueSource<Context> contextSource, ValueSource<Integer> intSource) {
        this.contextSource = contextSource;
        this.intSource = intSource;
    }

    @Override
    public DetectionInfo read() {
        // The context source is read before the int source, since Java evaluates arguments left to
        // right.
        return new DetectionInfo(contextSource.read(), intSource.read());
    }

}
