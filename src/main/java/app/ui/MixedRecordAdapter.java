/*
 * Writes DeliveryAddrResponse records out and builds them back from a token stream, keyed by
 * numeric field ids. On write, name and label are emitted inline as strings, id goes through
 * gson's String adapter, data, location, total and score go through adapters TypeResolver looks up
 * from gson, and count is boxed and written directly. On read, measurer maps each name to an id
 * and a switch assigns the matching field of a fresh DeliveryAddrResponse, passing over ids it
 * does not know. gson, measurer and parcelWriter2 come from the constructor and are not reassigned
 * afterwards.
 */
package app.ui;

import app.ui.JsonReader;
import app.ui.TypeToken;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.Gson;
import app.ui.GeneratedAdapter;
import app.ui.TypeAdapter;
import com.google.gson.JsonSyntaxException;

public final class MixedRecordAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Source of the nested adapters for data, id, location, total and score in both directions;
     * each method copies it into a local named gson.
     */
    private Gson parcelWriter;
    /**
     * Read side only: turns each incoming name into the id the switch matches.
     */
    private Measurer measurer;
    /**
     * Write side only: emits the numeric id before each value.
     */
    private FieldNameWriter parcelWriter2;

    public MixedRecordAdapter(Gson parcelWriter, Measurer measurer, FieldNameWriter parcelWriter2) {
        this.parcelWriter = parcelWriter;
        this.measurer = measurer;
        this.parcelWriter2 = parcelWriter2;
    }

    @Override
    public final void read(JsonWriter jsonWriter, Object object) {
        DeliveryAddrResponse deliveryAddrResponse;
        try {
            // A null record produces only the no-arg IconCompatParcelizer() call, with no braces
            // and no field ids.
            if (object == null) {
                jsonWriter.IconCompatParcelizer();
                return;
            }
            deliveryAddrResponse = (DeliveryAddrResponse) object;
            Gson gson = this.parcelWriter;
            FieldNameWriter parcelWriter2 = this.parcelWriter2;
            jsonWriter.read();
            jsonWriter.write();
            // 3 goes to RemoteActionCompatParcelizer before "{" is written, and 3 and 5 both go
            // with "}" to the closing read(int, int, String) call at the end of this method.
            int emptyObject = 3;
            int nonEmptyObject = 5;
            jsonWriter.RemoteActionCompatParcelizer(emptyObject);
            jsonWriter.IconCompatParcelizer.write("{");
            // Field names are written as numeric ids; a field that refers back to the record itself is skipped.
            if (deliveryAddrResponse != (Object) deliveryAddrResponse.data) {
                parcelWriter2.RemoteActionCompatParcelizer(jsonWriter, 530);
                DeliveryData deliveryData = deliveryAddrResponse.data;
                TypeResolver.getAdapter(gson, DeliveryData.class, deliveryData).read(jsonWriter, deliveryData);
            }
            parcelWriter2.RemoteActionCompatParcelizer(jsonWriter, 78);
            String id = deliveryAddrResponse.id;
            // id is written through the String adapter, null included; the read side asks gson
            // for String.class too.
            TypeResolver.getAdapter(gson, String.class, id).read(jsonWriter, id);
            if (deliveryAddrResponse != (Object) deliveryAddrResponse.name) {
                parcelWriter2.RemoteActionCompatParcelizer(jsonWriter, 30);
                String name = deliveryAddrResponse.name;
                // name is written inline rather than through an adapter: null gets the no-arg
                // IconCompatParcelizer() call, otherwise read() and write() come before the
                // string, the same pair of calls made before the record's own "{".
                if (name == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(name);
                }
            }
            parcelWriter2.RemoteActionCompatParcelizer(jsonWriter, 293);
            Double total = deliveryAddrResponse.total;
            TypeResolver.getAdapter(gson, double.class, total).read(jsonWriter, total);
            if (deliveryAddrResponse != (Object) deliveryAddrResponse.label) {
                parcelWriter2.RemoteActionCompatParcelizer(jsonWriter, 421);
                String label = deliveryAddrResponse.label;
                // label follows the same inline sequence as name, including the separate null
                // path.
                if (label == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(label);
                }
            }
            if (deliveryAddrResponse != (Object) deliveryAddrResponse.location) {
                parcelWriter2.RemoteActionCompatParcelizer(jsonWriter, 506);
                Location2 location2 = deliveryAddrResponse.location;
                TypeResolver.getAdapter(gson, Location2.class, location2).read(jsonWriter, location2);
            }
            parcelWriter2.RemoteActionCompatParcelizer(jsonWriter, 51);
            // count is boxed with Integer.valueOf and written directly; total and score instead go
            // through the double.class adapter.
            jsonWriter.IconCompatParcelizer(Integer.valueOf(deliveryAddrResponse.count));
            parcelWriter2.RemoteActionCompatParcelizer(jsonWriter, 164);
            Double score = deliveryAddrResponse.score;
            TypeResolver.getAdapter(gson, double.class, score).read(jsonWriter, score);
            jsonWriter.read(emptyObject, nonEmptyObject, "}");
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        // A leading JsonToken.NULL gives null. Absent fields keep what new DeliveryAddrResponse() set,
        // and a repeated id keeps its last value.
        if (jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
            jsonReader.MediaSessionCompat$ResultReceiverWrapper();
            return null;
        }
        DeliveryAddrResponse adapter = new DeliveryAddrResponse();
        Gson gson = this.parcelWriter;
        Measurer measurer = this.measurer;
        jsonReader.write();
        while (jsonReader.MediaMetadataCompat()) {
            // Each loop turn reads one name, mapped by measurer to the int the switch compares,
            // and then peeks at the value that follows it.
            int fieldId = measurer.RemoteActionCompatParcelizer(jsonReader);
            int hasValue;
            // hasValue is 1 unless the value about to be read is a NULL token; each case reads the
            // value only when it is 1.
            if (jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                hasValue = 1;
            } else {
                hasValue = 0;
            }
            switch (fieldId) {
                // A BOOLEAN token is stored as its text and any other non-null token is read
                // through RatingCompat(); for example, a boolean true under id 516 leaves name
                // equal to "true".
                case 516: {
                    if (hasValue != 0) {
                        adapter.name = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.MediaBrowserCompat$SearchResultReceiver()) : jsonReader.RatingCompat();
                        continue;
                    }
                    // name, label, location and data are set to null on a NULL token, so a later
                    // null replaces a value read earlier in the same object.
                    adapter.name = null;
                    break;
                }
                case 423: {
                    if (hasValue != 0) {
                        adapter.label = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.MediaBrowserCompat$SearchResultReceiver()) : jsonReader.RatingCompat();
                        continue;
                    }
                    adapter.label = null;
                    break;
                }
                case 358: {
                    if (hasValue != 0) {
                        adapter.location = (Location2) gson.read(new TypeToken(Location2.class)).read(jsonReader);
                        continue;
                    }
                    adapter.location = null;
                    break;
                }
                case 222: {
                    if (hasValue != 0) {
                        // id is read through gson's String adapter, with no boolean-to-text step;
                        // unlike the other reference fields it is left unassigned on a NULL token.
                        adapter.id = (String) gson.read(new TypeToken(String.class)).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 208: {
                    if (hasValue != 0) {
                        adapter.data = (DeliveryData) gson.read(new TypeToken(DeliveryData.class)).read(jsonReader);
                        continue;
                    }
                    adapter.data = null;
                    break;
                }
                case 195: {
                    if (hasValue != 0) {
                        // total and score are unboxed from the Double that gson's adapter returns;
                        // on a NULL token both keep their prior values.
                        adapter.total = ((Double) gson.read(new TypeToken(Double.class)).read(jsonReader)).doubleValue();
                        continue;
                    }
                    break;
                }
                case 152: {
                    if (hasValue != 0) {
                        adapter.score = ((Double) gson.read(new TypeToken(Double.class)).read(jsonReader)).doubleValue();
                        continue;
                    }
                    break;
                }
                case 96: {
                    if (hasValue != 0) {
                        try {
                            // A NumberFormatException from MediaDescriptionCompat() is rethrown
                            // wrapped in JsonSyntaxException. Nothing else is caught.
                            adapter.count = jsonReader.MediaDescriptionCompat();
                            continue;
                        }
                        catch (NumberFormatException numberFormatException) {
                            throw new JsonSyntaxException(numberFormatException);
                        }
                    }
                    break;
                }
                // A name with no matching id is passed to
                // MediaSessionCompat$ResultReceiverWrapper() and the loop moves on with no field
                // changed; the call after the switch is not reached.
                default: {
                    jsonReader.MediaSessionCompat$ResultReceiverWrapper();
                    continue;
                }
            }
            // A known field holding null: consume the null value.
            jsonReader.MediaSessionCompat$Token();
        }
        // Called once after the loop ends, pairing with the write() call made before it.
        jsonReader.MediaBrowserCompat$CustomActionResultReceiver();
        return adapter;
    }

    // Rethrows the throwable unchecked, so write errors need no throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
