/*
 * Converts an AddressComponent to and from a JSON object with long and short name strings and a
 * list of type strings. write names each field through parcelWriter and sends the list to the
 * adapter that TypeResolver returns for StringListType. read gets an id for each key from
 * measurer, reads the strings directly, and reads the list through gson's adapter for
 * StringListType.
 */
package app.ui;

import java.util.List;

public final class PayloadTypeAdapter extends JsonAdapter implements TypeAdapterFactory {
    private Gson gson;
    private Measurer measurer;
    private FieldNameWriter parcelWriter;

    public PayloadTypeAdapter(Gson gson, Measurer measurer, FieldNameWriter parcelWriter) {
        this.gson = gson;
        this.measurer = measurer;
        this.parcelWriter = parcelWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) {
        try {
            if (obj == null) {
                writer.nullValue();
                return;
            }
            AddressComponent addressComponent = (AddressComponent) obj;
            Gson gson = this.gson;
            FieldNameWriter parcelWriter = this.parcelWriter;
            writer.writeDeferredName();
            writer.beforeValue();
            writer.push(3);
            writer.out.write("{");
            // Each string field that passes the reference check is written. A null field becomes
            // an explicit JSON null rather than being dropped.
            if ((Object) addressComponent != addressComponent.longName) {
                parcelWriter.writeFieldId(writer, 375);
                String longName = addressComponent.longName;
                if (longName == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(longName);
                }
            }
            if ((Object) addressComponent != addressComponent.shortName) {
                parcelWriter.writeFieldId(writer, 95);
                String shortName = addressComponent.shortName;
                if (shortName == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(shortName);
                }
            }
            if ((Object) addressComponent != addressComponent.types) {
                parcelWriter.writeFieldId(writer, 343);
                // A new StringListType is built on every write and every read and is passed as the
                // type argument for the List<String> value.
                StringListType stringListType = new StringListType();
                List<String> list = addressComponent.types;
                TypeResolver.resolve(gson, stringListType, list).write(writer, list);
            }
            // This closes the object opened by push(3) and the raw brace, and must stay paired
            // with them.
            writer.close(3, 5, "}");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        AddressComponent addressComponent = new AddressComponent();
        Gson gson = this.gson;
        Measurer measurer = this.measurer;
        reader.beginObject();
        while (reader.hasNext()) {
            int readFieldId = measurer.readFieldId(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            // The read ids differ from the write ids: 370 is types, 406 is longName and 514 is
            // shortName. For example, a key that measurer maps to 95 is not matched here, so its
            // value is skipped.
            if (readFieldId != 370) {
                if (readFieldId != 406) {
                    if (readFieldId != 514) {
                        reader.skipValue();
                    } else if (hasValue) {
                        // A JSON true or false is stored as the string "true" or "false". Numbers
                        // and strings go through nextString.
                        addressComponent.shortName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        addressComponent.shortName = null;
                        reader.nextNull();
                    }
                } else if (hasValue) {
                    addressComponent.longName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    addressComponent.longName = null;
                    reader.nextNull();
                }
            } else if (hasValue) {
                // Converting each element of the list is left to the adapter that gson returns for
                // StringListType.
                addressComponent.types = (List) gson.getAdapter(new StringListType()).read(reader);
            } else {
                // An explicit null clears types. A missing key leaves the value set by new
                // AddressComponent().
                addressComponent.types = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return addressComponent;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
