/*
 * Converts a CachedFlag to and from a JSON object with two booleans, cached and dirty, and three
 * strings, label, key and tag. write emits the booleans unconditionally with writer.value and
 * emits each string when it passes a reference check, naming every field through parcelWriter.
 * read maps keys to ids with measurer, reads the booleans through gson's Boolean adapter, and
 * reads the strings directly.
 */
package app.ui;

public final class RegistrationTypeAdapter extends JsonAdapter implements TypeAdapterFactory {
    private Gson gson;
    private Measurer measurer;
    private FieldNameWriter parcelWriter;

    public RegistrationTypeAdapter(Gson gson, Measurer measurer, FieldNameWriter cameraPosition) {
        this.gson = gson;
        this.measurer = measurer;
        this.parcelWriter = cameraPosition;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) {
        try {
            if (obj == null) {
                writer.nullValue();
                return;
            }
            CachedFlag cachedFlag = (CachedFlag) obj;
            FieldNameWriter parcelWriter = this.parcelWriter;
            writer.writeDeferredName();
            writer.beforeValue();
            writer.push(3);
            writer.out.write("{");
            // The booleans have no null or reference check and are always written. Every output
            // object therefore carries both, with cached first and dirty after label and key.
            parcelWriter.writeFieldId(writer, 259);
            writer.value(cachedFlag.cached);
            // Like the other strings, a null label is written as an explicit JSON null.
            if ((Object) cachedFlag != cachedFlag.label) {
                parcelWriter.writeFieldId(writer, 583);
                String label = cachedFlag.label;
                if (label == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(label);
                }
            }
            if ((Object) cachedFlag != cachedFlag.key) {
                parcelWriter.writeFieldId(writer, 576);
                String key = cachedFlag.key;
                if (key == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(key);
                }
            }
            parcelWriter.writeFieldId(writer, 719);
            writer.value(cachedFlag.dirty);
            if ((Object) cachedFlag != cachedFlag.tag) {
                parcelWriter.writeFieldId(writer, 469);
                String tag = cachedFlag.tag;
                if (tag == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(tag);
                }
            }
            // This ends the object opened by push(3) and the raw brace above, and must change
            // together with them.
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
        CachedFlag cachedFlag = new CachedFlag();
        // gson is used only on the read side, for the Boolean adapter; write does not touch it.
        Gson gson = this.gson;
        Measurer measurer = this.measurer;
        reader.beginObject();
        while (reader.hasNext()) {
            int readFieldId = measurer.readFieldId(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            // The read-side ids are 78 for cached, 326 for key, 435 for label, 447 for tag and 617
            // for dirty. These differ from the 259, 583, 576, 719 and 469 used when writing, and
            // any other id is skipped.
            if (readFieldId == 78) {
                if (hasValue) {
                    // The Boolean from gson's adapter is stored as it is. A JSON null for cached
                    // is consumed without touching the field, so the field keeps its earlier
                    // value, unlike the string fields, which are set to null.
                    cachedFlag.cached = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(reader);
                } else {
                    reader.nextNull();
                }
            } else if (readFieldId != 326) {
                if (readFieldId != 435) {
                    if (readFieldId != 447) {
                        if (readFieldId != 617) {
                            reader.skipValue();
                        } else if (hasValue) {
                            cachedFlag.dirty = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(reader);
                        } else {
                            reader.nextNull();
                        }
                    } else if (hasValue) {
                        // For tag, a JSON true is stored as "true", and a number such as 5 is
                        // stored as "5" through nextString.
                        cachedFlag.tag = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        cachedFlag.tag = null;
                        reader.nextNull();
                    }
                } else if (hasValue) {
                    cachedFlag.label = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    cachedFlag.label = null;
                    reader.nextNull();
                }
            } else if (hasValue) {
                cachedFlag.key = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            } else {
                cachedFlag.key = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return cachedFlag;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
