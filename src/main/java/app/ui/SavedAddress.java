/*
 * Serializable record of a saved address with its contact name and phone; lastUsed is a long that
 * stays 0 until set.
 */
package app.ui;

import java.io.Serializable;

public final class SavedAddress implements Serializable {

    public String id;
    public String city;
    public String street;
    public String zipCode;
    public String name;
    public String phone;
    public long lastUsed;

}
