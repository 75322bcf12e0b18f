package app.ui;

/**
 * Single abstract method, so a lambda or method reference can implement it.
 */
public interface Measurer {
    int measure(JsonReader3 jsonReader3);

    /** Reads the next name and gives its field number. */
    default int measure(JsonReader reader) {
        return measure(JsonReader3.of(reader));
    }

    /** Reads the next name and gives its field number. */
    default int RemoteActionCompatParcelizer(JsonReader reader) {
        return measure(JsonReader3.of(reader));
    }

    /** Reads the next name and gives its field number. */
    default int nextFieldId(JsonReader reader) {
        return measure(JsonReader3.of(reader));
    }

    /** Reads the next name and gives its field number. */
    default int readFieldId(JsonReader reader) {
        return measure(JsonReader3.of(reader));
    }
    /** Reads the next name and gives its field number. */
    default int readFieldIndex(JsonReader reader) {
        return measure(JsonReader3.of(reader));
    }

    /** Reads the next name and gives its field number. */
    default int fieldIndex(JsonReader reader) {
        return measure(JsonReader3.of(reader));
    }

    /** Reads the next name and gives its field number. */
    default int nextNameIndex(JsonReader reader) {
        return measure(JsonReader3.of(reader));
    }

    /** Reads the next name and gives its field number. */
    default int readId(JsonReader reader) {
        return measure(JsonReader3.of(reader));
    }

    /** Reads the next name and gives its field number. */
    default int readKey(JsonReader reader) {
        return measure(JsonReader3.of(reader));
    }

    /** Reads the next name and gives its field number. */
    default int readNameIndex(JsonReader reader) {
        return measure(JsonReader3.of(reader));
    }
}
