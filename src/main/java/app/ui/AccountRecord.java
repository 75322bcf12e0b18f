/*
 * Serializable record of one account's user id, session id, username, password, email and token,
 * each exposed through a plain getter and setter that store or return the value unchanged with no
 * checks, so nulls pass straight through.
 */
package app.ui;

import java.io.Serializable;

public class AccountRecord implements Serializable {

    /**
     * A fixed serial version id keeps serialized records readable across compatible class changes;
     * altering it makes previously serialized records fail to deserialize.
     */
    private static final long serialVersionUID = -6020896268104289759L;

    private Long userId;
    private String sessionId;
    private String username;
    private String password;
    private String email;
    private String token;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    // Intentionally does nothing.
    public void touch(String detail) {
    }
}
