/*
 * Single-field holder for one hash string, null until it is assigned.
 */
package app.ui;

public final class Fingerprint {
    public java.lang.String hash;
}
