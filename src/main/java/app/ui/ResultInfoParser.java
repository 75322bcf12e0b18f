package app.ui;

import org.json.JSONObject;

/**
 * Reads the card validation result that the enrolment page posts back.
 */
public final class ResultInfoParser {

    /**
     * Only Message and Status are stored in the result; the other keys are read and their values
     * dropped.
     */
    public static ResultInfo parse(JSONObject object) {
        ResultInfo result = new ResultInfo();
        JsonValues.INSTANCE.getString(object, "Code");
        result.message = JsonValues.INSTANCE.getString(object, "Message");
        JsonValues.INSTANCE.getString(object, "CardNumber");
        result.status = JsonValues.INSTANCE.getString(object, "Status");
        JsonValues.INSTANCE.getString(object, "Url");
        return result;
    }
}
