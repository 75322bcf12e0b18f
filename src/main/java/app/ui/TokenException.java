/*
 * Checked exception that holds a token string in a public field. It sets no message, so getMessage
 * returns null.
 */
package app.ui;

public final class TokenException extends Exception {

    private static final long serialVersionUID = 3405841212935112525L;

    public String token;

    public TokenException(String token) {
        this.token = token;
    }

}
