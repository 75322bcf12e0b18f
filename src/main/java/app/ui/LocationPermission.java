/*
 * Three permission states; constant names are lowercase snake_case, as name() returns them.
 */
package app.ui;

public enum LocationPermission {
    authorized_always,
    authorized_when_in_use,
    denied
}
