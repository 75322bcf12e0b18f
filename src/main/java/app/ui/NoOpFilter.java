package app.ui;

import com.google.gson.JsonNull;

/**
 * The JSON null element, as the Gson layer writes it ("null").
 */
final class NoOpFilter {
    static final JsonNull INSTANCE = JsonNull.INSTANCE;
    static final JsonNull NULL_ELEMENT = JsonNull.INSTANCE;

    private NoOpFilter() {
    }
}
