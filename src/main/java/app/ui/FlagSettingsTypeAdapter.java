/*
 * Converts FlagSettings objects to and from JSON objects with a streaming writer and reader. write
 * emits the five string fields and the three boolean-like fields in a fixed order. Each name is
 * produced by FieldNameWriter from a numeric index, and the strings are written inline. read takes
 * an ordinal for each name from Measurer and fills the matching field. Its numbers are unrelated
 * to the write indices.
 */
package app.ui;

public final class FlagSettingsTypeAdapter extends JsonAdapter
        implements TypeAdapterFactory {

    /**
     * Used only by read, to obtain Boolean adapters; write does not need it.
     */
    private Gson gson;
    /**
     * Turns each incoming property name into the ordinal that read switches on.
     */
    private Measurer measurer;
    /**
     * Emits property names by numeric index during write.
     */
    private FieldNameWriter parcelWriter;

    public FlagSettingsTypeAdapter(Gson gson, Measurer measurer,
            FieldNameWriter parcelWriter) {
        this.gson = gson;
        this.measurer = measurer;
        this.parcelWriter = parcelWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        try {
            // A null FlagSettings is written as a JSON null.
            if (value == null) {
                writer.nullValue();
                return;
            }
            FlagSettings data = (FlagSettings) value;

            FieldNameWriter flag = this.parcelWriter;
            // Opens the object by hand after flushing any pending name; the closing close(3, 5,
            // "}") must stay paired with this push(3).
            writer.writeDeferredName();
            writer.beforeValue();
            writer.push(3);
            writer.out.write("{");
            // Always true: these fields are written even when they are null.
            if ((Object) data != data.name) {
                flag.writeName(writer, 272);
                String name = data.name;
                // A null name is written as a JSON null under its key, so the key is present in
                // every output.
                if (name == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(name);
                }
            }
            flag.writeName(writer, 686);
            // enabled, visible and selected are passed straight to writer.value with no adapter
            // lookup.
            writer.value(data.enabled);
            if ((Object) data != data.description) {
                flag.writeName(writer, 614);
                String description = data.description;
                if (description == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(description);
                }
            }
            flag.writeName(writer, 515);
            writer.value(data.visible);
            if ((Object) data != data.code) {
                flag.writeName(writer, 252);
                String code = data.code;
                if (code == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(code);
                }
            }
            if ((Object) data != data.note) {
                flag.writeName(writer, 96);
                String note = data.note;
                if (note == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(note);
                }
            }
            if ((Object) data != data.label) {
                flag.writeName(writer, 492);
                String label = data.label;
                if (label == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(label);
                }
            }
            flag.writeName(writer, 668);
            writer.value(data.selected);
            // Keys appear in the output in the order of the calls above.
            writer.close(3, 5, "}");
        } catch (Throwable thrown) {
            // Checked exceptions from the writer escape without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(JsonReader3 reader) {
        // A JSON null yields a null result rather than an empty FlagSettings.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        // Properties absent from the input keep the defaults that the FlagSettings constructor
        // sets.
        FlagSettings data = new FlagSettings();
        Gson gson = this.gson;
        Measurer measurer = this.measurer;
        reader.beginObject();
        while (reader.hasNext()) {
            int ordinal = measurer.nextNameIndex(reader);
            // isNull is true when a non-null value follows, so a true value means the case reads
            // it.
            boolean isNull = reader.peek() != JsonToken.NULL;
            switch (ordinal) {
                case 201:
                    if (isNull) {
                        // A boolean token is kept as its text, for example false becomes "false";
                        // the other string fields use the same rule.
                        data.note = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        // An explicit null clears the string field; the null token is then
                        // consumed after the switch.
                        data.note = null;
                    }
                    break;
                case 273:
                    if (isNull) {
                        data.selected = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(reader);
                        continue;
                    }
                    // A null for selected, enabled or visible leaves the field as it was and lets
                    // nextNull consume the token.
                    break;
                case 324:
                    if (isNull) {
                        data.enabled = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(reader);
                        continue;
                    }
                    break;
                case 392:
                    if (isNull) {
                        data.label = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        data.label = null;
                    }
                    break;
                case 397:
                    if (isNull) {
                        data.description = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        data.description = null;
                    }
                    break;
                case 452:
                    if (isNull) {
                        data.code = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        data.code = null;
                    }
                    break;
                case 576:
                    if (isNull) {
                        data.visible = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(reader);
                        continue;
                    }
                    break;
                case 703:
                    if (isNull) {
                        data.name = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        data.name = null;
                    }
                    break;
                default:
                    // Unrecognised names have their values skipped, and continue avoids the
                    // nextNull below.
                    reader.skipValue();
                    continue;
            }
            // Every case that breaks has left a JSON null unread, and this call consumes it so the
            // loop sees the next name.
            reader.nextNull();
        }
        // Requires that every property has been consumed by the loop.
        reader.endObject();
        return data;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the throwable as it is, and the method never returns normally.
        throw (T) thrown;
    }

}
