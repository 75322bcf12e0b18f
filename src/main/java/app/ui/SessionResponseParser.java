package app.ui;

import org.json.JSONObject;

/**
 * Builds a SessionResponse from the in-store and fuel sign-in answer.
 */
public final class SessionResponseParser {
    private SessionResponseParser() {
    }

    /**
     * Keeps SessionID, Token, the Error pair and the DisplayCard token. The loyalty card number,
     * merchant ID, barcode format and card number are read and dropped.
     */
    public static SessionResponse parse(JSONObject object) {
        SessionResponse session = new SessionResponse();
        JsonValues.INSTANCE.getString(object, "LoyaltyCardNumber");
        JsonValues.INSTANCE.getString(object, "MerchantID");
        session.sessionId = JsonValues.INSTANCE.getLong(object, "SessionID").longValue();
        session.token = JsonValues.INSTANCE.getString(object, "Token");
        // Error and DisplayCard are nested objects, read with optJSONObject.
        JSONObject error = object.optJSONObject("Error");
        int errorId = JsonValues.INSTANCE.getInt(error, "ID");
        String errorMessage = JsonValues.INSTANCE.getString(error, "Message");
        session.error = new ErrorInfo(errorId, errorMessage);
        JSONObject displayCard = object.optJSONObject("DisplayCard");
        JsonValues.INSTANCE.getInt(displayCard, "BarCodeFormat");
        JsonValues.INSTANCE.getString(displayCard, "CardNumber");
        String cardToken = JsonValues.INSTANCE.getString(displayCard, "Token");
        session.displayCard = new DisplayCard(cardToken);
        return session;
    }
}
