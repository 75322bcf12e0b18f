package app.ui;

/**
 * The name table of the generated adapters: writes the JSON name of a numbered field. The names are
 * hidden strings of the build and are not decoded here, so every lookup stops with
 * HiddenNameException.
 */
public final class EncodedStringTable implements FieldNameWriter {

    @Override
    public void write(JsonWriter jsonWriter, int fieldId) {
        throw new HiddenNameException("field name " + fieldId);
    }
}
