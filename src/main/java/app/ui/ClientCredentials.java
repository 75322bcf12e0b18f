/*
 * Serializable holder for a client id and secret, both public.
 */
package app.ui;

import java.io.Serializable;

public final class ClientCredentials implements Serializable {
    private static final long serialVersionUID = 1L;
    public String clientSecret;
    public String clientId;
}
