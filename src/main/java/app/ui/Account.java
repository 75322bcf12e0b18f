package app.ui;

import java.io.Serializable;

/**
 * A saved favorite as AccountParser reads it: its id and name, and the store (vendor) it orders
 * from. A missing id or vendor id is -1.
 */
public class Account implements Serializable {
    public long id;
    public String name;
    public long vendorId;
    public String vendorName;
}
