package app.ui;

import java.io.Serializable;

/**
 * label has no getter, and all fields stay null until assigned.
 */
public class NamedPair implements Serializable {
    // Fields that the generated JSON adapters read and write.
    public String third;

    public String second;
    public String label;
    public String first;

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
