/*
 * Serializable record with public mutable fields for an id, contact, name, description, active
 * flag, status, and creation and update times as boxed Longs that can be null.
 */
package app.ui;

import java.io.Serializable;

public final class PersistedRecord implements Serializable {

    /**
     * A fixed id keeps previously serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 3590314245343153519L;

    public String id;
    public ContactInfo contact;
    public String name;
    public String description;
    public Boolean active;
    public String status;
    public Long createdAt;
    public Long updatedAt;

}
