/*
 * Holds a decoded barcode result (its text, raw bytes, points and format) with an optional map of
 * extra values keyed by ResponseKey. It also builds an AccountRecord from an OAuth-style token
 * JSON object.
 */
package app.ui;

import java.util.EnumMap;
import java.util.Map;

import org.json.JSONObject;

public final class SessionData
{

    public SessionData()
    {
    }

    public final void put(ResponseKey responsekey, Object value)
    {
        // extras is created on the first put, so it stays null until a value is added; putting an
        // existing key replaces its value.
        if (extras == null)
        {
            extras = new EnumMap<>(ResponseKey.class);
        }
        extras.put(responsekey, value);
    }

    @Override
    public final String toString()
    {
        // Returns name as it is, which is null for an object made by the no-argument constructor.
        return name;
    }

    public static AccountRecord fromJson(JSONObject jsonobject)
    {
        // A null object gives null instead of an empty record.
        if (jsonobject == null)
            return null;
        AccountRecord accountrecord = new AccountRecord();
        accountrecord.setAccessToken(JsonUtils.getString(jsonobject, "access_token"));
        accountrecord.setTokenType(JsonUtils.getString(jsonobject, "token_type"));
        accountrecord.setExpiresIn(JsonUtils.getLong(jsonobject, "expires_in"));
        accountrecord.setRefreshToken(JsonUtils.getString(jsonobject, "refresh_token"));
        accountrecord.setScope(JsonUtils.getString(jsonobject, "scope"));
        accountrecord.setUsername(JsonUtils.getString(jsonobject, "username"));
        accountrecord.setPrintedCardNumber(JsonUtils.getString(jsonobject, "printedCardNumber"));
        return accountrecord;
    }

    private SessionData(String s, byte bytes[], ResultPoint resultpoints[], QrBarcodeType barcodetype)
    {
        // Chains to the byte constructor; the 0 argument only selects that overload.
        this(s, bytes, resultpoints, barcodetype, (byte)0);
    }

    public SessionData(String s, byte bytes[], ResultPoint resultpoints[], QrBarcodeType barcodetype, char c)
    {
        // The char c is ignored; this constructor only routes through the private one.
        this(s, bytes, resultpoints, barcodetype);
    }

    public SessionData(String s, byte bytes[], ResultPoint resultpoints[], QrBarcodeType barcodetype, byte b)
    {
        name = s;
        data = bytes;
        points = resultpoints;
        format = barcodetype;
        extras = null;
    }

    public String name;
    public byte data[];
    public ResultPoint points[];
    public QrBarcodeType format;
    public Map<ResponseKey, Object> extras;
}
