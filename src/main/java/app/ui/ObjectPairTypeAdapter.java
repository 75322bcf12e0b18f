/*
 * Converts a Viewport to and from a JSON object with two nested properties, northeast and
 * southwest. Neither value is encoded here. write() gets an adapter from TypeResolver by declared
 * class and value, and read() gets one from the Gson instance by class, so the nested format is
 * set by those adapters. Property names go through separate int ids on each side.
 */
package app.ui;

public final class ObjectPairTypeAdapter extends JsonAdapter implements TypeAdapterFactory {

    /**
     * Supplies the nested adapters in both directions; read() uses it only for values that are
     * present.
     */
    private Gson gson;

    private Measurer fieldIdReader;
    private FieldNameWriter fieldWriter;

    public ObjectPairTypeAdapter(final Gson gson, final Measurer fieldIdReader, final FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, final Object mVal) {
        try {
            if (mVal == null) {
                out.writeNull();
            } else {
                final Viewport model = (Viewport) mVal;
                final Gson gson = this.gson;
                final FieldNameWriter fields = fieldWriter;
                out.writePendingName();
                out.beginValue();
                out.pushScope(3);
                out.out.write("{");
                if ((Object) model != model.northeast) {
                    fields.writeFieldName(out, 190);
                    // northeast is written before southwest. The value is handed to the resolved
                    // adapter even when it is null, so how a null appears is up to that adapter.
                    TypeResolver.resolve(gson, NortheastPoint.class, model.northeast).write(out, model.northeast);
                }
                if ((Object) model != model.southwest) {
                    fields.writeFieldName(out, 462);
                    TypeResolver.resolve(gson, LatLng.class, model.southwest).write(out, model.southwest);
                }
                out.closeScope(3, 5, "}");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(final JsonReader3 in) {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        } else {
            final Viewport model = new Viewport();
            final Gson gson = this.gson;
            final Measurer idReader = fieldIdReader;
            in.beginObject();
            while (in.hasNext()) {
                final int fieldId = idReader.readFieldId(in);
                final boolean valuePresent = in.peek() != JsonToken.NULL;
                switch (fieldId) {
                    case 30:
                        if (valuePresent) {
                            // A new TypeToken is built and the adapter looked up for each
                            // southwest value; a JSON null skips the lookup and clears the field.
                            model.southwest = (LatLng) gson.getAdapter(new TypeToken<LatLng>(LatLng.class)).read(in);
                        } else {
                            model.southwest = null;
                            // Consumes the null token so the loop moves on to the next name.
                            in.nextNull();
                        }
                        break;
                    case 285:
                        if (valuePresent) {
                            model.northeast = (NortheastPoint) gson.getAdapter(new TypeToken<NortheastPoint>(NortheastPoint.class)).read(in);
                        } else {
                            model.northeast = null;
                            in.nextNull();
                        }
                        break;
                    default:
                        // Unmatched ids are consumed and ignored; a name repeated in one object
                        // overwrites the earlier value.
                        in.skipValue();
                        break;
                }
            }
            in.closeObject();
            return model;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
