package app.ui;

import android.content.Context;

/**
 * A parser of the app's JSON text, bound to the context whose resources it reads.
 */
public class JsonParser {

    final Context context;

    public JsonParser(Context context) {
        this.context = context.getApplicationContext();
    }
}
