/*
 * Contract for an object that can carry out an action and serialize itself to a JSONObject.
 */
package app.ui;

import org.json.JSONObject;

public interface JsonActionSource {
    void performAction();

    JSONObject toJson();
}
