package app.ui;

import org.json.JSONObject;

/**
 * Reads the card validation result that the enrolment page posts back.
 */
public final class ResultInfoParser {

    /** Only Message and Status are kept; the page's other keys (Code, CardNumber, Url) are not read. */
    public static ResultInfo parse(JSONObject object) {
        ResultInfo result = new ResultInfo();
        result.message = JsonValues.INSTANCE.getString(object, "Message");
        result.status = JsonValues.INSTANCE.getString(object, "Status");
        return result;
    }
}
