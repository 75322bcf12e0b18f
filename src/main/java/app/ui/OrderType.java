package app.ui;

/**
 * Order kinds the screens hand to the ordering settings: the ordering platform in use (Kind and
 * Platform) and the way a location's order is taken (Mode).
 */
public final class OrderType {

    private OrderType() {
    }

    /** The ordering platform the current order goes through. */
    public enum Kind {
        OlO,
        MM,
        OPENDINING
    }

    /** The ordering platform, as the menu and membership parsers compare it. */
    public enum Platform {
        OlO,
        MM,
        OPENDINING
    }

    /** How an order is handed over, or the platform that takes it. */
    public enum Mode {
        PICKUP,
        DELIVERY,
        OlO,
        OPENDINING
    }
}
