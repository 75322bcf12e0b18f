package app.ui;

import java.io.Serializable;

/**
 * Serializable value holder; nothing here checks its fields for null.
 */
public class Item implements Serializable {

    public String name;
    public String code;
    public String description;
    public boolean active;
    public boolean required;
}
