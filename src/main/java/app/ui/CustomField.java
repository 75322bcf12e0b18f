package app.ui;

import java.io.Serializable;

/**
 * A checkout field the store asks for (read from "customfields"): its id and field id, label,
 * scope, whether it is required, the regular expression a value must match and the value given.
 */
public class CustomField implements Serializable {
    public long id;
    public String fieldId;
    public String label;
    public String scope;
    public boolean required;
    public String validationRegex;
    public String value;
}
