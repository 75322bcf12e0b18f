package app.ui;

/**
 * Where a location report comes from.
 */
final class SourceInfo {

    private SourceInfo() {
    }

    /**
     * The device that sends a report and the tracking status at the time it was taken.
     */
    static final class Source {
        final String info;
        final StateEvent status;

        Source(String info, StateEvent status) {
            this.info = info;
            this.status = status;
        }

        /** Manufacturer, model and Android version, e.g. "Google Pixel 7 Android 14". */
        String getInfo() {
            return info;
        }
    }
}
