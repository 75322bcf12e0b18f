/*
 * Empty marker type whose public constructor delegates to a private one that takes an unused byte.
 */
package app.ui;

public final class ConstructorMarker {
    public ConstructorMarker() {
        this((byte) 0);
    }

    private ConstructorMarker(byte marker) {}
}
