/*
 * Turns an ARGB int and a 0–100 alpha percentage into a hex color string, and forwards each event
 * call to the EventBackend passed to its constructor.
 */
package app.ui;

import android.os.Bundle;

public final class ColorDelegate implements EventSink {

    // color hex code
    public static String toColorHex(int color, int alpha) {
        String hexCode = "000000";

        try {
            // An opaque color gives eight hex digits, so dropping the first two leaves RRGGBB; a
            // hex string shorter than two characters throws and keeps the "000000" default.
            hexCode = Integer.toHexString(color).toUpperCase().substring(2);
        } catch (Exception e) {

        }
        // A two-digit hex such as 0xAB leaves an empty string here and, like any alpha of 100 or
        // more, yields "#000000".
        if (hexCode.isEmpty() || alpha >= 100)
            return "#" + Integer.toHexString(android.graphics.Color.BLACK).toUpperCase().substring(2);

        // Only a six-digit result gets the "#"; a color whose top byte is zero has fewer digits
        // and comes back without it.
        return hexCode.trim().length() == 6 ? ("#" + toAlphaHex(alpha) + hexCode) : (toAlphaHex(alpha) + hexCode);
    }

    // alpha hex code
    private static String toAlphaHex(int alpha) {
        // Integer division truncates before round runs: alpha 50 gives 12750 / 100 = 127, hex
        // "7f".
        String hexCode = Integer.toHexString(java.lang.Math.round(alpha * 255 / 100));
        return (hexCode.length() < 2 ? "0" : "") + hexCode;
    }

    /**
     * Stays null after the no-argument constructor, so every forwarding method then throws
     * NullPointerException.
     */
    private EventBackend target;

    public ColorDelegate(EventBackend callback) {
        this.target = callback;
    }

    public ColorDelegate() {
        // No-op
    }

    @Override
    public final void setProperty(java.lang.String s, java.lang.String s2, java.lang.Object o) {
        target.setProperty(s, s2, o);
    }

    @Override
    public final void logEvent(java.lang.String s, java.lang.String s2, Bundle bundle) {
        target.logEvent(s, s2, bundle);
    }

    @Override
    public final void setEnabled(boolean z) {
        target.setEnabled(z);
    }

    @Override
    public final void addObserver(EventObserver observer) {
        target.addObserver(observer);
    }

}
