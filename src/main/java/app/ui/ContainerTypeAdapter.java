/*
 * Converts a Bounds object to and from a JSON object holding its northeast and southwest points,
 * and hands each point to another adapter. write builds the object token by token and names each
 * field through parcelWriter. read asks measurer for a numeric id for each key and dispatches on
 * that id. The gson instance supplies the adapters for the nested point types in both directions.
 */
package app.ui;

public final class ContainerTypeAdapter extends JsonAdapter implements TypeAdapterFactory {
    private Gson gson;
    private Measurer measurer;
    private FieldNameWriter parcelWriter;

    public ContainerTypeAdapter(Gson gson, Measurer measurer, FieldNameWriter cameraPosition) {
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
            Bounds bounds = (Bounds) obj;
            Gson gson = this.gson;
            FieldNameWriter parcelWriter = this.parcelWriter;
            writer.writeDeferredName();
            writer.beforeValue();
            writer.push(3);
            writer.out.write("{");
            // A field is written, even when it is null, unless it is the same reference as bounds
            // itself. parcelWriter emits the key for id 190 before the value is written.
            if ((Object) bounds != bounds.northeast) {
                parcelWriter.writeFieldId(writer, 190);
                java.lang.Class<NortheastPoint> northeastClass = NortheastPoint.class;
                NortheastPoint northeastPoint = bounds.northeast;
                TypeResolver.resolve(gson, northeastClass, northeastPoint).write(writer, northeastPoint);
            }
            if ((Object) bounds != bounds.southwest) {
                parcelWriter.writeFieldId(writer, 462);
                java.lang.Class<LatLng> southwestClass = LatLng.class;
                LatLng latLng = bounds.southwest;
                TypeResolver.resolve(gson, southwestClass, latLng).write(writer, latLng);
            }
            // This is the counterpart of push(3) and the raw brace written above, so the three are
            // added or removed together.
            writer.close(3, 5, "}");
        } catch (Throwable thrown) {
            // The caught exception, checked or not, is rethrown unchanged. The throw keyword only
            // satisfies the compiler, because sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        Bounds bounds = new Bounds();
        Gson gson = this.gson;
        Measurer measurer = this.measurer;
        reader.beginObject();
        while (reader.hasNext()) {
            int readFieldId = measurer.readFieldId(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            // The read-side ids come from measurer and differ from the write-side ids: 285 fills
            // northeast, 30 fills southwest, and any other key's value is skipped. A JSON null is
            // consumed with nextNull and clears the field, and a repeated key overwrites the
            // earlier value.
            if (readFieldId != 30) {
                if (readFieldId != 285) {
                    reader.skipValue();
                } else if (hasValue) {
                    bounds.northeast = (NortheastPoint) gson.getAdapter(new TypeToken(NortheastPoint.class)).read(reader);
                } else {
                    bounds.northeast = null;
                    reader.nextNull();
                }
            } else if (hasValue) {
                bounds.southwest = (LatLng) gson.getAdapter(new TypeToken(LatLng.class)).read(reader);
            } else {
                bounds.southwest = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return bounds;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
