package app.ui;

/**
 * Writes the name of a numbered field. Single abstract method, so a lambda or method reference can
 * implement it.
 */
public interface FieldNameWriter {
    void write(JsonWriter jsonWriter, int fieldId);

    /** Writes the name of the numbered field. */
    default void writeField(JsonWriter jsonWriter, int fieldId) {
        write(jsonWriter, fieldId);
    }
    /** Writes the name of the numbered field. */
    default void writeName(JsonWriter jsonWriter, int fieldId) {
        write(jsonWriter, fieldId);
    }

    /** Writes the name of the numbered field. */
    default void writeFieldName(JsonWriter jsonWriter, int fieldId) {
        write(jsonWriter, fieldId);
    }

    /** Writes the name of the numbered field. */
    default void writeKey(JsonWriter jsonWriter, int fieldId) {
        write(jsonWriter, fieldId);
    }

    /** Writes the name of the numbered field. */
    default void writeFieldId(JsonWriter jsonWriter, int fieldId) {
        write(jsonWriter, fieldId);
    }

    /** Writes the name of the numbered field. */
    default void RemoteActionCompatParcelizer(JsonWriter jsonWriter, int fieldId) {
        write(jsonWriter, fieldId);
    }
}
