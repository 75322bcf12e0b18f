package app.ui;

/**
 * Reads the next name of a JSON object and gives its field number (-1 for a name it does not know).
 */
public interface FieldIdReader extends Measurer {

    int getValue(JsonReader reader);

    @Override
    default int measure(JsonReader3 jsonReader3) {
        return getValue(jsonReader3);
    }
}
