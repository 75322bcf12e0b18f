/*
 * Converts KeyValuePair2 objects to and from a JSON object with two string members, key and value.
 * write sends each member name through the FieldNameWriter by id and writes a null member as an
 * explicit JSON null. read maps the ids from the Measurer back onto the fields and turns booleans
 * and other scalars into strings. Unlike the other adapters it holds no Gson instance, because
 * neither member needs a nested adapter.
 */
package app.ui;

import java.io.Writer;

public final class StringPairTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private FieldNameWriter parcelWriter;
    private Measurer measurer;

    public StringPairTypeAdapter(Measurer measurer, FieldNameWriter parcelWriter) {
        this.measurer = measurer;
        this.parcelWriter = parcelWriter;
    }

    /**
     * Writes key before value as one JSON object, or a JSON null for a null pair; failures from
     * the underlying Writer leave unchanged through sneakyThrow.
     */
    @Override
    public final void write(JsonWriter jsonWriter, java.lang.Object obj) {
        try {
            if(obj == null) {
                jsonWriter.nullValue();
                return;
            }
            KeyValuePair2 stringpair1 = (KeyValuePair2)obj;
            FieldNameWriter parcelwriter = parcelWriter;
            // opens the object; 3 is the empty object scope
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue();
            jsonWriter.push(3);
            Writer writer = jsonWriter.out;
            java.lang.String openBrace = "{";
            writer.write(openBrace);
            // reference comparison of the object with its own field, always true for a non-null object
            if((java.lang.Object)stringpair1 != stringpair1.key) {
                int keyId = 418;
                // A null key still produces a key member, holding JSON null.
                parcelwriter.writeFieldName(jsonWriter, keyId);
                java.lang.String key = stringpair1.key;
                if(key == null) {
                    jsonWriter.nullValue();
                }
                else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(key);
                }
            }
            if((java.lang.Object)stringpair1 != stringpair1.value) {
                int valueId = 609;
                // The value member follows the same rule: its name is always written, then either
                // the string or JSON null.
                parcelwriter.writeFieldName(jsonWriter, valueId);
                java.lang.String value = stringpair1.value;
                if(value == null) {
                    jsonWriter.nullValue();
                }
                else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            // closes the object; 3 and 5 are the empty and non-empty object scopes
            int nonEmptyScope = 5;
            int emptyScope = 3;
            // Closes with a single brace after the two members.
            jsonWriter.close(emptyScope, nonEmptyScope, "}");
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final java.lang.Object read(JsonReader jsonReader) {
        if(jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        KeyValuePair2 stringpair = new KeyValuePair2();
        Measurer adaptertypeid = measurer;
        jsonReader.beginObject();
        while(jsonReader.hasNext()) {
            int fieldId = adaptertypeid.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Id 238 fills value and id 478 fills key; anything else is skipped whole, nested
            // objects included.
            if(fieldId != 238) {
                if(fieldId != 478) {
                    jsonReader.skipValue();
                    continue;
                }
                if(hasValue) {
                    JsonToken token = jsonReader.peek();
                    JsonToken booleanToken = JsonToken.BOOLEAN;
                    // true and false arrive as the strings true and false, and a number such as 42
                    // arrives as the text 42 through nextString.
                    java.lang.String key = token == booleanToken ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                    stringpair.key = key;
                    continue;
                }
                // A JSON null key is stored as null, and the null token itself is consumed by
                // nextNull below.
                stringpair.key = null;
            }
            else {
                if(hasValue) {
                    JsonToken token = jsonReader.peek();
                    JsonToken booleanToken = JsonToken.BOOLEAN;
                    java.lang.String value = token == booleanToken ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                    stringpair.value = value;
                    continue;
                }
                // Same for value: stored as null, then the token is consumed below.
                stringpair.value = null;
            }
            // Reached only for a null key or value; real values and unknown ids continue the loop
            // before this line.
            jsonReader.nextNull();
        }
        // Works only because every member value was read, nulled or skipped, leaving the reader at
        // the closing brace.
        jsonReader.endObject();
        return stringpair;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
