/*
 * Holds a type name, a compressed flag and a JSONArray of items. The three-argument constructor
 * leaves storeId null.
 */
package app.ui;

import org.json.JSONArray;

public final class JsonPayload {
    public java.lang.String type;
    public boolean compressed;
    public JSONArray items;
    /** The store whose order lines items holds. */
    public java.lang.String storeId;

    public JsonPayload() {

    }

    public JsonPayload(java.lang.String type, boolean compressed, JSONArray items) {
        this.type = type;
        this.compressed = compressed;
        this.items = items;
    }

}
