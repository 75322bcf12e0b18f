/*
 * Converts a PriceEntry to and from a JSON object with two members: a label string and a double
 * value. The read(JsonWriter, Object) overload names each member through FieldNameWriter by
 * integer id and delegates the double to an adapter from AdapterLookup. The read(JsonReader)
 * overload maps each member name to an id through Measurer and assigns the matching field. Its
 * layout matches MessageTypeAdapter.
 */
package app.ui;

import app.ui.JsonReader;
import app.ui.TypeToken;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.Gson;
import app.ui.TypeAdapter;

public final class ScoreTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private Measurer measurer;
    private FieldNameWriter fieldWriter;

    public ScoreTypeAdapter(Gson gson, Measurer measurer, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.measurer = measurer;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void read(JsonWriter jsonWriter, Object priceEntry) {
        try {
            if (priceEntry == null) {
                jsonWriter.IconCompatParcelizer();
                return;
            }
            PriceEntry priceEntry2 = (PriceEntry) priceEntry;
            Gson gson = this.gson;
            FieldNameWriter parcelWriter2 = this.fieldWriter;
            jsonWriter.read();
            jsonWriter.write();
            jsonWriter.RemoteActionCompatParcelizer(3);
            jsonWriter.IconCompatParcelizer.write("{");
            // An entry is never the same object as its field, so this check always passes
            if ((Object) priceEntry2 != priceEntry2.label) {
                parcelWriter2.writeFieldName(jsonWriter, 330);
                String str = priceEntry2.label;
                // A null label is still written under its id, followed by the no-argument call,
                // rather than dropped.
                if (str == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(str);
                }
            }
            parcelWriter2.writeFieldName(jsonWriter, 57);
            // The lookup uses the primitive double type. The primitive is boxed separately for the
            // lookup and for the write.
            TypeAdapter adapter2 = AdapterLookup.adapterFor(gson, Double.TYPE, Double.valueOf(priceEntry2.value));
            Double valueOf = Double.valueOf(priceEntry2.value);
            adapter2.read(jsonWriter, valueOf);
            // Closes the object; the 3 matches the state pushed before "{".
            jsonWriter.read(3, 5, "}");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader3) {
        String labelText;
        if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
            jsonReader3.MediaSessionCompat$ResultReceiverWrapper();
            return null;
        }
        PriceEntry priceEntry = new PriceEntry();
        PriceEntry priceEntry2 = priceEntry;
        Gson gson = this.gson;
        Measurer measurer = this.measurer;
        jsonReader3.write();
        while (jsonReader3.MediaMetadataCompat()) {
            int fieldId = measurer.readFieldId(jsonReader3);
            boolean z = jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
            // Id 239 fills value and 615 fills label; the values of other ids are skipped.
            if (fieldId != 239) {
                if (fieldId != 615) {
                    jsonReader3.MediaSessionCompat$ResultReceiverWrapper();
                    continue;
                } else if (z) {
                    // A boolean token is accepted and stored as its text, for example "true".
                    if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                        labelText = jsonReader3.RatingCompat();
                    } else {
                        labelText = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                    }
                    priceEntry2.label = labelText;
                    continue;
                } else {
                    priceEntry2.label = null;
                }
            } else if (z) {
                // value has no null branch, so a JSON null for it is consumed below and the
                // constructed value stays.
                priceEntry2.value = ((Double) gson.read(new TypeToken(Double.class)).read(jsonReader3)).doubleValue();
                continue;
            }
            // Consumes the JSON null of a field that was not read
            jsonReader3.MediaSessionCompat$Token();
        }
        // Closes the object opened before the loop.
        jsonReader3.MediaBrowserCompat$CustomActionResultReceiver();
        return priceEntry2;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Throws the original throwable unchanged; T is inferred, so callers need no throws
        // clause.
        throw (T) th;
    }
}
