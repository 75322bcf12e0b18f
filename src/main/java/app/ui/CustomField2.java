package app.ui;

/**
 * A custom field: its id, version, name, title, description and whether it is on.
 */
public class CustomField2 {
    public long id;
    public long version;
    public String name;
    public String title;
    public String description;
    public Boolean enabled;
}
