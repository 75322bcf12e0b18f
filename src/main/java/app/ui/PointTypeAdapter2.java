/*
 * Converts a LatLng point to and from a JSON object with two double members, latitude and
 * longitude. The two-argument read method emits the object through the JsonWriter and hands each
 * coordinate to an adapter picked by TypeResolver. The one-argument read walks a JsonReader object
 * and gets the Double adapter from the AdapterFactory. Member names are never handled as text
 * here: FieldNameWriter emits each name from a numeric id, and FieldIdReader turns each incoming
 * name into an id that the switch matches.
 */
package app.ui;

import app.ui.TypeToken;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.GeneratedAdapter;
import app.ui.TypeAdapter;

public final class PointTypeAdapter2 extends TypeAdapter implements GeneratedAdapter {
    /**
     * Shared by both directions; it supplies the adapters for the coordinates.
     */
    private AdapterFactory adapterFactory;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldWriter;

    public PointTypeAdapter2(AdapterFactory gson, FieldIdReader fieldIdReader2, FieldNameWriter fieldWriter2) {
        this.adapterFactory = gson;
        this.fieldIdReader = fieldIdReader2;
        this.fieldWriter = fieldWriter2;
    }

    @Override
    public final void read(JsonWriter out, Object value) {
        try {
            JsonWriter jsonWriter = out;
            Object obj = value;
            if (obj == null) {
                jsonWriter.IconCompatParcelizer();
                return;
            }
            LatLng point = (LatLng) obj;
            AdapterFactory gson = this.adapterFactory;
            FieldNameWriter fieldWriter2 = this.fieldWriter;
            jsonWriter.read();
            jsonWriter.write();
            jsonWriter.RemoteActionCompatParcelizer(3);
            jsonWriter.IconCompatParcelizer.write("{");
            fieldWriter2.writeField(jsonWriter, 470);
            // The adapter is chosen from the declared type double together with the runtime value.
            TypeResolver.resolve(gson, double.class, point.latitude).read(jsonWriter, point.latitude);
            fieldWriter2.writeField(jsonWriter, 277);
            TypeResolver.resolve(gson, double.class, point.longitude).read(jsonWriter, point.longitude);
            jsonWriter.read(3, 5, "}");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        LatLng point = new LatLng();
        AdapterFactory gson = this.adapterFactory;
        FieldIdReader fieldIdReader2 = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldIdReader2.readFieldId(jsonReader);
            // This is checked before the switch, so a JSON null for a known id is consumed with
            // nextNull and the coordinate keeps whatever value the new LatLng gave it.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 67:
                    if (notNull) {
                        point.latitude = ((Double) gson.getAdapter(new TypeToken(Double.class)).read(jsonReader)).doubleValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 566:
                    if (notNull) {
                        point.longitude = ((Double) gson.getAdapter(new TypeToken(Double.class)).read(jsonReader)).doubleValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                // An unknown id has its whole value skipped, so extra members in the input are
                // passed over.
                default:
                    jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return point;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable be thrown from a method that declares only T; the
        // RuntimeException return type is never produced and only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
