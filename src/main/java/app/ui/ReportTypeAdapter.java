/*
 * Converts Record objects to and from JSON objects with a streaming writer and reader. write emits
 * two boolean-like fields, four strings and an item list in a fixed order, with names chosen by
 * FieldNameWriter from numeric indices. read dispatches on ordinals from Measurer. Those ordinals
 * are numbered independently of the write indices.
 */
package app.ui;

import java.util.List;

public final class ReportTypeAdapter extends JsonAdapter
        implements TypeAdapterFactory {

    /**
     * Gives write the adapter for the item list and gives read the adapters for the list and the
     * Boolean values.
     */
    private Gson gson;
    /**
     * Maps each incoming name to the ordinal used by read's switch.
     */
    private Measurer measurer;
    /**
     * Writes names by index for write.
     */
    private FieldNameWriter parcelWriter;

    public ReportTypeAdapter(Gson gson, Measurer measurer,
            FieldNameWriter parcelWriter) {
        this.gson = gson;
        this.measurer = measurer;
        this.parcelWriter = parcelWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        try {
            // A null Record becomes a JSON null.
            if (value == null) {
                writer.nullValue();
                return;
            }
            Record data = (Record) value;

            Gson gson = this.gson;
            FieldNameWriter flag = this.parcelWriter;
            // Opens the object manually; push(3) and the final close(3, 5, "}") bracket it and
            // must stay paired.
            writer.writeDeferredName();
            writer.beforeValue();
            writer.push(3);
            writer.out.write("{");
            flag.writeName(writer, 5);
            writer.value(data.enabled);
            // Always true: these fields are written even when they are null.
            if ((Object) data != data.name) {
                flag.writeName(writer, 127);
                String name = data.name;
                // Strings are written inline, with a JSON null when the field is null, so the key
                // is always present.
                if (name == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(name);
                }
            }
            if ((Object) data != data.items) {
                flag.writeName(writer, 279);
                List<Item> items = data.items;
                // The list type token lets gson choose an adapter that knows the element type
                // Item.
                TypeResolver.adapterFor(gson, new ItemListTypeToken(), items).write(writer, items);
            }
            if ((Object) data != data.code) {
                flag.writeName(writer, 421);
                String code = data.code;
                if (code == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(code);
                }
            }
            flag.writeName(writer, 522);
            // active, like enabled, goes directly to writer.value.
            writer.value(data.active);
            if ((Object) data != data.title) {
                flag.writeName(writer, 330);
                String title = data.title;
                if (title == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(title);
                }
            }
            if ((Object) data != data.note) {
                flag.writeName(writer, 639);
                String note = data.note;
                if (note == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(note);
                }
            }
            // Keys appear in the output in the order of the calls above.
            writer.close(3, 5, "}");
        } catch (Throwable thrown) {
            // Rethrows any failure from the writer as its original type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(JsonReader3 reader) {
        // A JSON null gives a null result.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        // Fields whose names are missing from the input keep the constructor's values.
        Record data = new Record();
        Gson gson = this.gson;
        Measurer measurer = this.measurer;
        reader.beginObject();
        while (reader.hasNext()) {
            int ordinal = measurer.nextNameIndex(reader);
            // isNull holds when the value is not a JSON null, so each case reads the value only in
            // that case.
            boolean isNull = reader.peek() != JsonToken.NULL;
            switch (ordinal) {
                case 132:
                    if (isNull) {
                        // An explicit null, handled below, sets items to null instead of reading a
                        // list.
                        data.items = (List) gson.getAdapter(new ItemListTypeToken()).read(reader);
                        continue;
                    } else {
                        data.items = null;
                    }
                    break;
                case 423:
                    if (isNull) {
                        // A boolean token is stored as its text, so true becomes "true"; this
                        // applies to all four string fields.
                        data.code = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        data.code = null;
                    }
                    break;
                case 445:
                    if (isNull) {
                        data.note = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        data.note = null;
                    }
                    break;
                case 615:
                    if (isNull) {
                        data.title = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        data.title = null;
                    }
                    break;
                case 680:
                    if (isNull) {
                        data.name = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        data.name = null;
                    }
                    break;
                case 687:
                    if (isNull) {
                        data.active = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(reader);
                        continue;
                    }
                    // A null for active or enabled leaves the field unchanged; the token is
                    // consumed after the switch.
                    break;
                case 695:
                    if (isNull) {
                        data.enabled = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(reader);
                        continue;
                    }
                    break;
                default:
                    // Unknown properties are skipped entirely, and continue bypasses nextNull.
                    reader.skipValue();
                    continue;
            }
            // Consumes the JSON null that each breaking case leaves unread, so the next iteration
            // starts at a name.
            reader.nextNull();
        }
        reader.endObject();
        return data;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the throwable unchanged, without wrapping it.
        throw (T) thrown;
    }

}
