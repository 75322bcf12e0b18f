/*
 * Builds a DiscountItem from JSON within a ParseContext, throwing JSONException.
 */
package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public interface DiscountParser {
    DiscountItem parse(ParseContext context, JSONObject json) throws JSONException;
}
