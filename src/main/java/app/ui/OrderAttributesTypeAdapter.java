/*
 * Converts ErrorResponse objects to and from JSON objects whose one handled member is the errors
 * map from strings to lists of strings. write emits JSON null for a null object and otherwise
 * writes the map inside braces, through an adapter that TypeResolver resolves from the
 * AdapterFactory. read returns null for a JSON null and otherwise builds a new ErrorResponse,
 * using the FieldIdReader to turn each member name into an id.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class OrderAttributesTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private AdapterFactory adapterFactory;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldWriter;

    public OrderAttributesTypeAdapter(AdapterFactory adapterFactory, FieldIdReader fieldIdReader, FieldNameWriter fieldWriter) {
        super();
        this.adapterFactory = adapterFactory;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, java.lang.Object object) {
        try {
            if (object == null) {
                out.nullValue();
                return;
            }
            ErrorResponse errorResponse = (ErrorResponse) object;
            AdapterFactory factory = this.adapterFactory;
            FieldNameWriter writer = this.fieldWriter;
            out.writeDeferredName();
            out.beforeValue();
            out.push(3);
            out.out.write("{");
            if ((java.lang.Object) errorResponse != errorResponse.errors) {
                writer.writeName(out, 70);
                ErrorMapTypeToken typeToken = new ErrorMapTypeToken();
                Map<java.lang.String, List<java.lang.String>> errors = errorResponse.errors;
                TypeResolver.resolve(factory, typeToken, errors).write(out, errors);
            }
            out.close(3, 5, "}");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final java.lang.Object read(JsonReader in) {
        // The null token is consumed with skipValue before returning, so the reader sits past it
        // for the next value.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        } else {
            ErrorResponse errorResponse = new ErrorResponse();
            AdapterFactory factory = this.adapterFactory;
            FieldIdReader idReader = this.fieldIdReader;
            in.beginObject();

            while (in.hasNext()) {
                int fieldId = idReader.readFieldId(in);
                // Peeking before the switch lets a null errors member be taken with nextNull and
                // stored as null instead of being handed to the map adapter.
                boolean notNull = in.peek() != JsonToken.NULL;
                switch (fieldId) {
                    case 290:
                        if (notNull) {
                            Map errors = (Map) factory.getAdapter(new ErrorMapTypeToken()).read(in);
                            errorResponse.errors = errors;
                        } else {
                            errorResponse.errors = null;
                            in.nextNull();
                        }
                        break;
                    // Members with any other id are skipped whole, keeping the reader aligned on
                    // the next name.
                    default:
                        in.skipValue();
                }
            }

            in.endObject();
            return errorResponse;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so any Throwable passes through
        // without a throws clause; the RuntimeException return type lets callers write throw
        // rethrow(thrown).
        throw (T) thrown;
    }
}
