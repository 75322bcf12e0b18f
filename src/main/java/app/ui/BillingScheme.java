package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a basket's "billingschemes": its type ("giftcard", "creditcard"...), the saved
 * accounts of that type and the input fields (card number, pin) it asks for.
 */
public class BillingScheme implements Serializable {
    public String type;
    /** Null when the scheme has no "accounts". */
    public List<JsonResponse> accounts;
    public List<ProfileSettings> profileSettings = new ArrayList<>();
}
