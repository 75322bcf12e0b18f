/*
 * Declares a handler that opens result-reporting sessions, stores property values and sends
 * actions with a Bundle, each keyed by an action tag.
 */
package app.ui;

import android.os.Bundle;

public interface ActionHandler
{
    Session startSession(String actionTag, ResultCallback resultCallback);

    void store(String actionTag, String propertyName, Object newValue);

    void send(String actionTag, String actionId, Bundle actionArgs);

    public static interface Session
    {
    }

    public abstract interface ResultCallback
    {
        void onResult(Bundle results);
    }
}
