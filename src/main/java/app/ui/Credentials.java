/*
 * Login input: a username, a password and a remember flag that defaults to false.
 */
package app.ui;

public final class Credentials {
    public java.lang.String username;
    public java.lang.String password;
    public boolean remember;

}
