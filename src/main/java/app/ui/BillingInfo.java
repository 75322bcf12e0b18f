/*
 * Holds a barcode bit matrix with its result points, and separately converts a JSON response into
 * a PageHolder whose session record carries the profile values found under "fields". parse reads
 * each named field through JsonUtils and keeps the two boolean flags null when their keys are
 * absent.
 */
package app.ui;

import com.google.zxing.common.BitMatrix;
import org.json.JSONObject;

public class BillingInfo
{

    public BillingInfo()
    {
    }

    /**
     * Stores the given matrix and points arrays by reference.
     */
    public BillingInfo(BitMatrix bitmatrix, ResultPoint resultpoints[])
    {
        matrix = bitmatrix;
        points = resultpoints;
    }

    /**
     * Returns null for a null object; otherwise it always returns a PageHolder, whose session is
     * null when there is no "fields" object.
     */
    public static PageHolder parse(JSONObject jsonobject)
    {
        SessionRecord sessionrecord = null;
        if (jsonobject != null) {

            PageHolder pageholder = new PageHolder();
            JSONObject jsonobject1 = jsonobject.optJSONObject("fields");
            if (jsonobject1 != null)
            {
                sessionrecord = new SessionRecord();
                Boolean optIn;
                // org.json's opt returns null for a missing key, so optIn stays null instead of
                // defaulting to false, which keeps "not sent" apart from "false".
                if (jsonobject1 == null || jsonobject1.opt("optIn") == null)
                {
                    optIn = null;
                } else
                {
                    optIn = Boolean.valueOf(jsonobject1.optBoolean("optIn"));
                }
                sessionrecord.optIn = optIn;
                sessionrecord.salutation = JsonUtils.getString(jsonobject1, "salutation");
                sessionrecord.firstName = JsonUtils.getString(jsonobject1, "firstName");
                sessionrecord.lastName = JsonUtils.getString(jsonobject1, "lastName");
                sessionrecord.companyName = JsonUtils.getString(jsonobject1, "companyName");
                sessionrecord.email = JsonUtils.getString(jsonobject1, "email");
                sessionrecord.address1 = JsonUtils.getString(jsonobject1, "address1");
                sessionrecord.address2 = JsonUtils.getString(jsonobject1, "address2");
                sessionrecord.city = JsonUtils.getString(jsonobject1, "city");
                sessionrecord.stateProvince = JsonUtils.getString(jsonobject1, "stateProvince");
                sessionrecord.postalCode = JsonUtils.getString(jsonobject1, "postalCode");
                sessionrecord.phone = JsonUtils.getString(jsonobject1, "phone");
                sessionrecord.fax = JsonUtils.getString(jsonobject1, "fax");
                sessionrecord.mobilePhone = JsonUtils.getString(jsonobject1, "mobilePhone");
                // The two date fields go through JsonUtils.getDate; every other profile field is
                // read with JsonUtils.getString under the same key name as the record field.
                sessionrecord.dateOfBirth = JsonUtils.getDate(jsonobject1, "dateOfBirth");
                sessionrecord.anniversaryDate = JsonUtils.getDate(jsonobject1, "anniversaryDate");
                sessionrecord.country = JsonUtils.getString(jsonobject1, "country");
                sessionrecord.passwordHintQuestion = JsonUtils.getString(jsonobject1, "passwordHintQuestion");
                sessionrecord.passwordHintAnswer = JsonUtils.getString(jsonobject1, "passwordHintAnswer");
                sessionrecord.custom1 = JsonUtils.getString(jsonobject1, "custom1");
                sessionrecord.custom2 = JsonUtils.getString(jsonobject1, "custom2");
                sessionrecord.custom3 = JsonUtils.getString(jsonobject1, "custom3");
                sessionrecord.custom4 = JsonUtils.getString(jsonobject1, "custom4");
                sessionrecord.custom5 = JsonUtils.getString(jsonobject1, "custom5");
                sessionrecord.custom6 = JsonUtils.getString(jsonobject1, "custom6");
                sessionrecord.username = JsonUtils.getString(jsonobject1, "username");
                sessionrecord.password = JsonUtils.getString(jsonobject1, "password");
                Boolean emailVerified;
                // emailVerified follows the same three-state rule as optIn.
                if (jsonobject1 == null || jsonobject1.opt("emailVerified") == null)
                {
                    emailVerified = null;
                } else
                {
                    emailVerified = Boolean.valueOf(jsonobject1.optBoolean("emailVerified"));
                }
                sessionrecord.emailVerified = emailVerified;
            }
            // Assigned outside the fields check, so a response without "fields" still yields a
            // holder with a null session.
            pageholder.session = sessionrecord;
            JSONObject jsonobject2 = jsonobject.optJSONObject("primaryCardNumber");
            if (jsonobject2 != null)
            {
                JsonUtils.getString(jsonobject2, "printedCardNumber");
                JsonUtils.getString(jsonobject2, "maskedCardNumber");
            }
            return pageholder;
        } else
        {
            return null;
        }

    }

    /**
     * Set only by the two-argument constructor; the no-argument one leaves both fields null.
     */
    public BitMatrix matrix;
    public ResultPoint points[];
}
