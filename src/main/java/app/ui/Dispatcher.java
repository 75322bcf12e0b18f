/*
 * Abstract handler for JsonReader input, reached through a mutable static instance field.
 */
package app.ui;

import app.ui.JsonReader;

public abstract class Dispatcher {
    public static Dispatcher instance;

    public abstract void dispatch(JsonReader reader);
}
