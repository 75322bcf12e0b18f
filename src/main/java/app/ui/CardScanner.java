/*
 * Abstract fluent builder contract for a CardScanner: each setter returns the builder so calls
 * chain, and build produces the configured scanner.
 */
package app.ui;

import java.util.List;

public abstract class CardScanner {
    public static abstract class Builder {
        public abstract Builder setDatabase(AppDatabase appDatabase);

        public abstract Builder setDelay(long delay);

        public abstract Builder setItems(List<ScanItem> list);

        public abstract Builder setListener(ScanListener listener);

        public abstract Builder setName(java.lang.String name);

        public abstract Builder setRetries(int retries);

        public abstract Builder setTimeout(long timeout);

        /**
         * Which settings are required or defaulted is left to the concrete builder.
         */
        public abstract CardScanner build();
    }
}
