/*
 * Converts an Attachment to and from a JSON object with two string fields, name and type, and a
 * list of TimeWindow values. write names each field through parcelWriter and hands the list to the
 * adapter that TypeResolver returns from gson for ListOfAddressType. read maps each key to an id
 * through measurer and fills a fresh Attachment, using gson for the list.
 */
package app.ui;

import java.util.List;

public final class EnvelopeTypeAdapter extends JsonAdapter implements TypeAdapterFactory {
    private Gson gson;
    private Measurer measurer;
    private FieldNameWriter parcelWriter;

    public EnvelopeTypeAdapter(Gson gson, Measurer measurer, FieldNameWriter parcelWriter) {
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
            Attachment attachment = (Attachment) obj;
            Gson gson = this.gson;
            FieldNameWriter parcelWriter = this.parcelWriter;
            writer.writeDeferredName();
            writer.beforeValue();
            writer.push(3);
            writer.out.write("{");
            // Strings are written inline. A null field becomes an explicit JSON null instead of
            // being left out, and only a field that is the same reference as attachment is
            // skipped.
            if ((Object) attachment != attachment.name) {
                parcelWriter.writeFieldId(writer, 351);
                String name = attachment.name;
                if (name == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(name);
                }
            }
            if ((Object) attachment != attachment.windows) {
                parcelWriter.writeFieldId(writer, 631);
                // A new ListOfAddressType is built on each call and passed as the type argument
                // for the List<TimeWindow> value.
                ListOfAddressType listOfAddressType = new ListOfAddressType();
                List<TimeWindow> list = attachment.windows;
                TypeResolver.resolve(gson, listOfAddressType, list).write(writer, list);
            }
            if ((Object) attachment != attachment.type) {
                parcelWriter.writeFieldId(writer, 638);
                String type = attachment.type;
                if (type == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(type);
                }
            }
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
        Attachment attachment = new Attachment();
        Gson gson = this.gson;
        Measurer measurer = this.measurer;
        reader.beginObject();
        while (reader.hasNext()) {
            int readFieldId = measurer.readFieldId(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            // On reading, 344 fills windows, 351 fills type and 564 fills name. The number 351 is
            // the same one that write passes for name, so the numbering on each side stands on its
            // own. Keys with any other id have their whole value skipped.
            if (readFieldId != 344) {
                if (readFieldId != 351) {
                    if (readFieldId != 564) {
                        reader.skipValue();
                    } else if (hasValue) {
                        // A JSON boolean is accepted as a string, so true is stored as "true".
                        // Every other token goes to nextString.
                        attachment.name = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        attachment.name = null;
                        reader.nextNull();
                    }
                } else if (hasValue) {
                    attachment.type = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    attachment.type = null;
                    reader.nextNull();
                }
            } else if (hasValue) {
                attachment.windows = (List) gson.getAdapter(new ListOfAddressType()).read(reader);
            } else {
                // An explicit JSON null clears the list. A key that never appears leaves whatever
                // new Attachment() set.
                attachment.windows = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return attachment;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
