/*
 * Converts NortheastPoint objects to and from a JSON object with latitude and longitude members.
 * write emits both members through the double adapter that gson supplies. read matches the ids
 * returned by the Measurer and leaves a coordinate as the new NortheastPoint holds it when that
 * member is missing or null. The gson, Measurer and FieldNameWriter are fixed at construction and
 * shared by every call.
 */
package app.ui;

import java.io.Writer;

public final class PointTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private FieldNameWriter parcelWriter;
    private Gson gson;
    private Measurer measurer;

    public PointTypeAdapter(Gson gson, Measurer measurer, FieldNameWriter parcelWriter) {
        this.gson = gson;
        this.measurer = measurer;
        this.parcelWriter = parcelWriter;
    }

    /**
     * Unlike the string-valued adapters, neither member is conditional: both coordinates are
     * written on every call, zero values included.
     */
    @Override
    public final void write(JsonWriter jsonWriter, java.lang.Object obj) {
        try {
            if(obj == null) {
                jsonWriter.nullValue();
                return;
            }
            NortheastPoint latlng = (NortheastPoint)obj;
            Gson gson = this.gson;
            FieldNameWriter parcelwriter = parcelWriter;
            // opens the object; 3 is the empty object scope
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue();
            jsonWriter.push(3);
            Writer writer = jsonWriter.out;
            java.lang.String openBrace = "{";
            writer.write(openBrace);
            int latitudeId = 470;
            parcelwriter.writeFieldName(jsonWriter, latitudeId);
            java.lang.Double latitude = latlng.latitude;
            java.lang.Class latitudeType = java.lang.Double.TYPE;
            // The adapter is chosen from the primitive double class together with the current
            // value; the field is read again on the next line for the actual write.
            TypeAdapter latitudeAdapter = TypeResolver.adapterForClass(gson, latitudeType, latitude);
            java.lang.Double latitudeValue = latlng.latitude;
            latitudeAdapter.write(jsonWriter, latitudeValue);
            int longitudeId = 277;
            parcelwriter.writeFieldName(jsonWriter, longitudeId);
            java.lang.Double longitude = latlng.longitude;
            java.lang.Class longitudeType = java.lang.Double.TYPE;
            TypeAdapter longitudeAdapter = TypeResolver.adapterForClass(gson, longitudeType, longitude);
            java.lang.Double longitudeValue = latlng.longitude;
            longitudeAdapter.write(jsonWriter, longitudeValue);
            // closes the object; 3 and 5 are the empty and non-empty object scopes
            int nonEmptyScope = 5;
            int emptyScope = 3;
            // Ends the object with a single closing brace after both members.
            jsonWriter.close(emptyScope, nonEmptyScope, "}");
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final java.lang.Object read(JsonReader jsonReader) {
        if(jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        NortheastPoint latlng = new NortheastPoint();
        Gson gson = this.gson;
        Measurer adaptertypeid = measurer;
        jsonReader.beginObject();
        while(jsonReader.hasNext()) {
            int fieldId = adaptertypeid.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Id 67 fills latitude and id 566 fills longitude; any other id has its value skipped
            // whole, nested objects included.
            if(fieldId != 67) {
                if(fieldId != 566) {
                    jsonReader.skipValue();
                    continue;
                }
                if(hasValue) {
                    java.lang.Class longitudeClass = java.lang.Double.class;
                    TypeToken longitudeToken = new TypeToken(longitudeClass);
                    TypeAdapter longitudeAdapter = gson.getAdapter(longitudeToken);
                    // A JSON null never reaches this unboxing, because hasValue sends it to
                    // nextNull below, so the field keeps its previous value.
                    latlng.longitude = ((java.lang.Double)longitudeAdapter.read(jsonReader)).doubleValue();
                    continue;
                }
            }
            else {
                if(hasValue) {
                    java.lang.Class latitudeClass = java.lang.Double.class;
                    TypeToken latitudeToken = new TypeToken(latitudeClass);
                    TypeAdapter latitudeAdapter = gson.getAdapter(latitudeToken);
                    latlng.latitude = ((java.lang.Double)latitudeAdapter.read(jsonReader)).doubleValue();
                    continue;
                }
            }
            // Reached only for a null latitude or longitude; the null is consumed and the field is
            // left untouched, unlike the string members in the other adapters, which are set to
            // null.
            jsonReader.nextNull();
        }
        // Requires every member to be consumed, which the skip for unknown ids ensures.
        jsonReader.endObject();
        return latlng;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
