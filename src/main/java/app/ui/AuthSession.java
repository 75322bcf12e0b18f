/*
 * Serializable holder for one login session: user identity, tokens, device, client and request
 * details, all in public mutable fields. Six of the string fields can also be set by number
 * through setField; every other field is assigned directly.
 */
package app.ui;

import java.io.Serializable;
import java.sql.Date;

public final class AuthSession implements Serializable {

    /**
     * Kept fixed so that serialized sessions stay readable while the field layout remains
     * compatible.
     */
    private static final long serialVersionUID = -3756789285972482467L;

    public String userId;
    public String sessionToken;
    public Boolean active;
    public String deviceId;
    public String clientId;
    public String scope;
    public Date createdAt;
    public String accessToken;
    public String refreshToken;
    public String email;
    public Date expiresAt;
    public String ipAddress;
    public String phone;
    public String name;
    public String locale;
    public Boolean verified;
    public String issuer;
    public String subject;
    public String audience;
    public String nonce;
    public String address;
    public String userAgent;
    public String region;
    public String deviceType;
    public String origin;
    public String referrer;
    public String platform;
    public String version;

    /**
     * Maps the selector to one field: 1 email, 2 refreshToken, 3 phone, 4 accessToken, 5 name, 6
     * address. Any other number, such as 0 or 7, matches no case and leaves the object unchanged.
     * A null value clears the selected field.
     */
    public void setField(String value, int field) {
        switch(field) {
            case 1:
                this.email = value;
                break;
            case 2:
                this.refreshToken = value;
                break;
            case 3:
                this.phone = value;
                break;
            case 4:
                this.accessToken = value;
                break;
            case 5:
                this.name = value;
                break;
            case 6:
                this.address = value;
                break;
        }
    }

}
