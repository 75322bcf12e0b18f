/*
 * Three authorization states for location access: two granted kinds and one denial.
 */
package app.ui;

public enum LocationAuthStatus {
    AUTHORIZED_ALWAYS,
    AUTHORIZED_WHEN_IN_USE,
    DENIED;

}
