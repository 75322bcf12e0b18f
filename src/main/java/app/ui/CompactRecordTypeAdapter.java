/*
 * Converts a GeocodeResponse to and from a JSON object as a Gson TypeAdapter. write opens the
 * object through calls on the JsonWriter, writes each field name by numeric id through the
 * FieldNameWriter, hands the results list to an adapter from TypeResolver and writes status
 * inline. read maps each member name to an id with the Measurer and switches on it to fill a new
 * GeocodeResponse. The three constructor arguments are the only state and are not reassigned after
 * construction.
 */
package app.ui;

import app.ui.GeneratedAdapter;

public final class CompactRecordTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    // region fields
    private Gson gson;
    private Measurer measurer;
    private FieldNameWriter parcelWriter;
    // endregion

    public CompactRecordTypeAdapter(Gson gson, Measurer measurer, FieldNameWriter parcelWriter) {
        this.gson = gson;
        this.measurer = measurer;
        this.parcelWriter = parcelWriter;
    }

    // region write
    @Override
    public final void write(JsonWriter out, java.lang.Object raw_value) {
        try {
            if (raw_value == null) {
                out.nullValue();
                return;
            }
            GeocodeResponse value = (GeocodeResponse) raw_value;
            Gson gson = this.gson;
            FieldNameWriter local_parcelWriter = this.parcelWriter;
            // The same 3 passed here reappears as the first argument of the closing out.read(3, 5,
            // "}").
            out.read();
            out.write();
            out.RemoteActionCompatParcelizer(3);
            out.IconCompatParcelizer.write("{");
            {
                {
                    // The guard skips results only if it refers to the holder itself; a null list
                    // still passes, so its name is written and null goes to the resolved adapter.
                    if ((java.lang.Object) value != value.results) {
                        local_parcelWriter.writeField(out, 45);
                        GeocodeResultListToken classToken = new GeocodeResultListToken();
                        java.util.List value_ = (java.util.List) value.results;
                        TypeAdapter valueTypeAdapter = TypeResolver.resolve(gson, classToken, (java.util.List) value_);
                        valueTypeAdapter.write(out, (java.lang.Object) (java.util.List) value_);
                    }
                }
            }
            {
                {
                    if ((java.lang.Object) value != value.status) {
                        local_parcelWriter.writeField(out, 659);
                        java.lang.String value_ = (java.lang.String) value.status;
                        // A null status is kept as an explicit JSON null after its name, not
                        // dropped.
                        if (value_ == null) {
                            out.nullValue();
                        } else {
                            out.read();
                            out.write();
                            out.RemoteActionCompatParcelizer(value_);
                        }
                    }
                }
            }
            out.read(3, 5, "}");
        } catch(java.lang.Throwable e) {
            // write declares no checked exceptions, so any Throwable, an IOException from the
            // writer included, leaves unchanged through sneakyThrow, which never returns.
            throw sneakyThrow(e);
        }
    }
    // endregion

    // region read
    @Override
    public final java.lang.Object read(JsonReader in) {
        // A top-level null is consumed with skipValue and null is returned rather than an empty
        // GeocodeResponse.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        GeocodeResponse result = new GeocodeResponse();
        Gson gson = this.gson;
        Measurer built_in_measurer = this.measurer;
        in.beginObject();
        while (in.hasNext()) {
            int fieldId0 = built_in_measurer.readFieldId(in);
            // The value token is only peeked here, so each case still has to consume it, with
            // nextNull when it is JSON null.
            boolean some = in.peek() != JsonToken.NULL;
            switch (fieldId0) {
                case 643:
                    if (some) {
                        TypeAdapter valueTypeAdapter = gson.getAdapter(new GeocodeResultListToken());
                        java.util.List value = (java.util.List) valueTypeAdapter.read(in);
                        result.results = value;
                    } else {
                        result.results = null;
                        in.nextNull();
                    }
                    break;
                case 661:
                    if (some) {
                        // nextString takes strings and numbers but throws on a boolean, so a
                        // boolean token is read with nextBoolean and stored as text, e.g. false
                        // becomes "false".
                        result.status = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        result.status = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // Members with an unrecognised id are skipped whole, nested arrays and objects
                    // included, so the loop stays at the next member name.
                    in.skipValue();
                    break;
            }
        }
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
