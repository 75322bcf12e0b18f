/*
 * Converts a FieldHolder to and from a JSON object as a Gson TypeAdapter. write emits tags, count
 * and value in that order, each name by numeric id through the FieldNameWriter, and hands each
 * value to an adapter that TypeResolver picks from gson, a declared type and the runtime value.
 * read maps each member name to an id with the Measurer and fills a new FieldHolder from the
 * matching case through adapters from gson.getAdapter. The three constructor arguments are the
 * only state.
 */
package app.ui;

import app.ui.GeneratedAdapter;

/**
 * Gson adapter for FieldHolder, with tags as a string list, count as an Integer and value as any
 * object. Unknown ids are skipped on read.
 */
public final class IndexedRecordTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    // region fields
    private Gson gson;
    private Measurer measurer;
    private FieldNameWriter parcelWriter;
// endregion

    public IndexedRecordTypeAdapter(Gson gson, Measurer measurer, FieldNameWriter parcelWriter) {
        this.gson = gson;
        this.measurer = measurer;
        this.parcelWriter = parcelWriter;
    }

    // region write
    @Override
    public final void write(JsonWriter out, java.lang.Object raw_value) {
        try {
            // A null FieldHolder becomes a bare JSON null, with no braces.
            if (raw_value == null) {
                out.nullValue();
                return;
            }
            FieldHolder value = (FieldHolder) raw_value;
            Gson gson = this.gson;
            FieldNameWriter local_parcelWriter = this.parcelWriter;
            out.read();
            out.write();
            out.RemoteActionCompatParcelizer(3);
            out.IconCompatParcelizer.write("{");
            {
                {
                    // tags is written unless it refers to the holder itself; a null list still has
                    // its name written and null passed to the resolved adapter.
                    if ((java.lang.Object) value != value.tags) {
                        local_parcelWriter.writeField(out, 203);
                        StringListToken classToken = new StringListToken();
                        java.util.List value_ = (java.util.List) value.tags;
                        TypeAdapter valueTypeAdapter = TypeResolver.resolve(gson, classToken, (java.util.List) value_);
                        valueTypeAdapter.write(out, (java.lang.Object) (java.util.List) value_);
                    }
                }
            }
            {
                {
                    if ((java.lang.Object) value != value.count) {
                        local_parcelWriter.writeField(out, 394);
                        // count is resolved with the boxed Integer.class, and like tags it is
                        // written even when null.
                        java.lang.Class valueClass = Integer.class;
                        java.lang.Integer value_ = (java.lang.Integer) value.count;
                        TypeAdapter valueTypeAdapter = TypeResolver.resolve(gson, (java.lang.Class) valueClass, value_);
                        valueTypeAdapter.write(out, (java.lang.Object) (java.lang.Integer) value_);
                    }
                }
            }
            {
                {
                    // value is typed Object, so it could be the holder itself. Skipping it in that
                    // case keeps write from recursing into the same object without end.
                    if (value != value.value) {
                        local_parcelWriter.writeField(out, 299);
                        // The declared type is Object.class, and the value itself, of whatever
                        // runtime type, is passed alongside it to TypeResolver.
                        java.lang.Class valueClass = Object.class;
                        java.lang.Object value_ = (java.lang.Object) value.value;
                        TypeAdapter valueTypeAdapter = TypeResolver.resolve(gson, (java.lang.Class) valueClass, value_);
                        valueTypeAdapter.write(out, (java.lang.Object) (java.lang.Object) value_);
                    }
                }
            }
            out.read(3, 5, "}");
        } catch(java.lang.Throwable e) {
            // Any Throwable, including checked exceptions from the writer, is rethrown unchanged
            // through sneakyThrow.
            throw sneakyThrow(e);
        }
    }
    // endregion

    // region read
    @Override
    public final java.lang.Object read(JsonReader in) {
        // A top-level null is consumed and null returned instead of an empty FieldHolder.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        FieldHolder result = new FieldHolder();
        Gson gson = this.gson;
        Measurer built_in_measurer = this.measurer;
        in.beginObject();
        while (in.hasNext()) {
            int fieldId0 = built_in_measurer.readFieldId(in);
            // The value is only peeked, so every case still consumes it, with nextNull when it is
            // JSON null.
            boolean some = in.peek() != JsonToken.NULL;
            switch (fieldId0) {
                case 198:
                    if (some) {
                        // count goes through gson's Integer adapter, so parse errors come from
                        // that adapter unchanged; no wrapping happens here.
                        TypeAdapter valueTypeAdapter = gson.getAdapter(new TypeToken(java.lang.Integer.class));
                        java.lang.Integer value = (java.lang.Integer) valueTypeAdapter.read(in);
                        result.count = value;
                    } else {
                        // All three fields are set to null on a JSON null, so an explicit null
                        // overrides what new FieldHolder() assigned.
                        result.count = null;
                        in.nextNull();
                    }
                    break;
                case 300:
                    if (some) {
                        // tags is read with the adapter for StringListToken, the same token class
                        // write resolves with.
                        TypeAdapter valueTypeAdapter = gson.getAdapter(new StringListToken());
                        java.util.List value = (java.util.List) valueTypeAdapter.read(in);
                        result.tags = value;
                    } else {
                        result.tags = null;
                        in.nextNull();
                    }
                    break;
                case 647:
                    if (some) {
                        // Read back through the Object adapter, value arrives as generic maps,
                        // lists, strings, numbers or booleans. The class it was written from is
                        // not restored.
                        TypeAdapter valueTypeAdapter = gson.getAdapter(new TypeToken(java.lang.Object.class));
                        java.lang.Object value = (java.lang.Object) valueTypeAdapter.read(in);
                        result.value = value;
                    } else {
                        result.value = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // Members with ids other than 198, 300 and 647 are skipped whole, keeping the
                    // reader at the next name.
                    in.skipValue();
                    break;
            }
        }
        // Closes the object; this only lines up because each case consumed exactly one value.
        in.endObject();
        return result;
    }
    // endregion

    // Rethrows any exception, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
}
