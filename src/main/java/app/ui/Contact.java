package app.ui;

import java.io.Serializable;

/**
 * Plain name and email holder. Any field may be null.
 */
public final class Contact implements Serializable {
    public String firstName;
    public String lastName;
    public String email;
}
