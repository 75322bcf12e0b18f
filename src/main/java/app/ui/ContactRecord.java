package app.ui;

import java.io.Serializable;

public final class ContactRecord implements Serializable {

    /**
     * A fixed ID keeps serialized records readable after compatible field changes.
     */
    private static final long serialVersionUID = -5273008303255369373L;

    public String email;
    public String name;
    public String address;
    public String notes;
    public String phone;
    /** Token and access token of a saved login. */
    public String token;
    public String accessToken;
    /** User name and id of the account whose login is kept for fingerprint sign-in. */
    public String userName;
    public String userId;
    /** Device id (ANDROID_ID) of the device the login was kept on. */
    public String value;

}
