package app.ui;

import java.io.Serializable;

/**
 * Plain name and email holder. Any field may be null.
 */
public final class Contact implements Serializable {
    public String firstName;
    public String lastName;
    public String email;
    /** Catering basket items kept as contacts: order guide id, item count as text (parsed as an int) and order type (item name). */
    public String orderGuideId;
    public String number;
    public String orderTypeId;
}
