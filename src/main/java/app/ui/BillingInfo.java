package app.ui;

import org.json.JSONObject;

public class BillingInfo
{

    public BillingInfo()
    {
    }

    public BillingInfo(BitMatrix bitmatrix, ResultPoint resultpoints[])
    {
        matrix = bitmatrix;
        points = resultpoints;
    }

    /**
     * Null input gives null. Otherwise a PageHolder is always returned, and its session is null
     * when "fields" is absent or not an object.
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
                // A missing optIn stays null, so "not given" differs from false. A present value
                // goes through optBoolean, which yields false for anything but a boolean or a
                // "true"/"false" string, JSON null included.
                if (jsonobject1 == null || jsonobject1.opt("optIn") == null)
                {
                    optIn = null;
                } else
                {
                    optIn = Boolean.valueOf(jsonobject1.optBoolean("optIn"));
                }
                sessionrecord.optIn = optIn;
                sessionrecord.salutation = JsonFieldReader2.getString(jsonobject1, "salutation");
                sessionrecord.firstName = JsonFieldReader2.getString(jsonobject1, "firstName");
                sessionrecord.lastName = JsonFieldReader2.getString(jsonobject1, "lastName");
                sessionrecord.companyName = JsonFieldReader2.getString(jsonobject1, "companyName");
                sessionrecord.email = JsonFieldReader2.getString(jsonobject1, "email");
                sessionrecord.address1 = JsonFieldReader2.getString(jsonobject1, "address1");
                sessionrecord.address2 = JsonFieldReader2.getString(jsonobject1, "address2");
                sessionrecord.city = JsonFieldReader2.getString(jsonobject1, "city");
                sessionrecord.stateProvince = JsonFieldReader2.getString(jsonobject1, "stateProvince");
                sessionrecord.postalCode = JsonFieldReader2.getString(jsonobject1, "postalCode");
                sessionrecord.phone = JsonFieldReader2.getString(jsonobject1, "phone");
                sessionrecord.fax = JsonFieldReader2.getString(jsonobject1, "fax");
                sessionrecord.mobilePhone = JsonFieldReader2.getString(jsonobject1, "mobilePhone");
                sessionrecord.dateOfBirth = JsonFieldReader2.getDate(jsonobject1, "dateOfBirth");
                sessionrecord.anniversaryDate = JsonFieldReader2.getDate(jsonobject1, "anniversaryDate");
                sessionrecord.country = JsonFieldReader2.getString(jsonobject1, "country");
                sessionrecord.passwordHintQuestion = JsonFieldReader2.getString(jsonobject1, "passwordHintQuestion");
                sessionrecord.passwordHintAnswer = JsonFieldReader2.getString(jsonobject1, "passwordHintAnswer");
                sessionrecord.custom1 = JsonFieldReader2.getString(jsonobject1, "custom1");
                sessionrecord.custom2 = JsonFieldReader2.getString(jsonobject1, "custom2");
                sessionrecord.custom3 = JsonFieldReader2.getString(jsonobject1, "custom3");
                sessionrecord.custom4 = JsonFieldReader2.getString(jsonobject1, "custom4");
                sessionrecord.custom5 = JsonFieldReader2.getString(jsonobject1, "custom5");
                sessionrecord.custom6 = JsonFieldReader2.getString(jsonobject1, "custom6");
                sessionrecord.username = JsonFieldReader2.getString(jsonobject1, "username");
                sessionrecord.password = JsonFieldReader2.getString(jsonobject1, "password");
                Boolean emailVerified;
                // emailVerified follows the same rule: absent gives null, and a present value goes
                // through optBoolean.
                if (jsonobject1 == null || jsonobject1.opt("emailVerified") == null)
                {
                    emailVerified = null;
                } else
                {
                    emailVerified = Boolean.valueOf(jsonobject1.optBoolean("emailVerified"));
                }
                sessionrecord.emailVerified = emailVerified;
            }
            pageholder.session = sessionrecord;
            // primaryCardNumber is read, but nothing from it is stored in the result.
            JSONObject jsonobject2 = jsonobject.optJSONObject("primaryCardNumber");
            if (jsonobject2 != null)
            {
                JsonFieldReader2.getString(jsonobject2, "printedCardNumber");
                JsonFieldReader2.getString(jsonobject2, "maskedCardNumber");
            }
            return pageholder;
        } else
        {
            return null;
        }

    }

    public BitMatrix matrix;
    public ResultPoint points[];
}
