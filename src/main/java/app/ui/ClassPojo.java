package app.ui;

import java.io.Serializable;

/**
 * No serialVersionUID is set, so adding fields changes the computed id.
 */
public class ClassPojo implements Serializable {
    public String value;

    public String fieldId;

    @Override
    public String toString() {
        return "ClassPojo [fieldid = " + fieldId + ", value = " + value + "]";
    }
}
