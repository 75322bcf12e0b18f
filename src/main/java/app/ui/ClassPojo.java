package app.ui;

import java.io.Serializable;

/**
 * No serialVersionUID is set, so adding fields changes the computed id.
 */
public class ClassPojo implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public String description;
    public String title;
    public String value;

    public String fieldId;

    @Override
    public String toString() {
        return "ClassPojo [fieldid = " + fieldId + ", value = " + value + "]";
    }
}
