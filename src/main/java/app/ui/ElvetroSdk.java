package app.ui;

/**
 * Process state of the arrival-tracking (Elvetro) SDK: set up once before tracking starts.
 */
public final class ElvetroSdk {

    static volatile boolean initialized;

    private ElvetroSdk() {
    }

    public static void initialize() {
        initialized = true;
    }
}
