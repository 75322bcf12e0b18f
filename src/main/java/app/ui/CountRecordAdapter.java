/*
 * Writes DeliveryQuote records out and builds them back from a token stream, naming each field by
 * a numeric id instead of a text key. The write method opens an object, emits each field as an id
 * from parcelWriter2 followed by its value, and closes it. The read method loops over incoming
 * names, turns each into an id through measurer, and fills a fresh DeliveryQuote through a switch.
 * Nested weight and origin values go through adapters obtained from gson, and the three
 * collaborators set in the constructor are shared by both directions.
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

public final class CountRecordAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Supplies the adapters for weight and origin on both the write and the read side.
     */
    private Gson gson;
    /**
     * Used only by read(JsonReader) to turn each incoming name into the int the switch compares.
     */
    private Measurer measurer;
    /**
     * Used only by the write method to emit the numeric id placed before each value.
     */
    private FieldNameWriter parcelWriter2;

    public CountRecordAdapter(Gson gson, Measurer measurer, FieldNameWriter parcelWriter2) {
        this.gson = gson;
        this.measurer = measurer;
        this.parcelWriter2 = parcelWriter2;
    }

    @Override
    public final void read(JsonWriter jsonWriter, Object object) {
        DeliveryQuote deliveryQuote;
        try {
            // A null record produces only the no-arg IconCompatParcelizer() call, with no braces
            // and no field ids.
            if (object == null) {
                jsonWriter.IconCompatParcelizer();
                return;
            }
            deliveryQuote = (DeliveryQuote) object;
            Gson gson = this.gson;
            FieldNameWriter parcelWriter2 = this.parcelWriter2;
            jsonWriter.read();
            jsonWriter.write();
            // 3 goes to RemoteActionCompatParcelizer before "{" is written, and 3 and 5 both go
            // with "}" to the closing read(int, int, String) call at the end of this method.
            int emptyObject = 3;
            int nonEmptyObject = 5;
            jsonWriter.RemoteActionCompatParcelizer(emptyObject);
            jsonWriter.IconCompatParcelizer.write("{");
            // Field names are written as numeric ids.
            parcelWriter2.RemoteActionCompatParcelizer(jsonWriter, 197);
            // count, index and level are boxed with Integer.valueOf and written directly, with no
            // adapter lookup.
            jsonWriter.IconCompatParcelizer(Integer.valueOf(deliveryQuote.count));
            parcelWriter2.RemoteActionCompatParcelizer(jsonWriter, 268);
            jsonWriter.IconCompatParcelizer(Integer.valueOf(deliveryQuote.index));
            parcelWriter2.RemoteActionCompatParcelizer(jsonWriter, 125);
            Double weight = deliveryQuote.weight;
            // weight is written by whatever adapter TypeResolver picks from gson for double.class
            // and this value.
            TypeResolver.getAdapter(gson, double.class, weight).read(jsonWriter, weight);
            parcelWriter2.RemoteActionCompatParcelizer(jsonWriter, 59);
            jsonWriter.IconCompatParcelizer(Integer.valueOf(deliveryQuote.level));
            // A field that refers back to the record itself is skipped.
            if (deliveryQuote != (Object) deliveryQuote.origin) {
                parcelWriter2.RemoteActionCompatParcelizer(jsonWriter, 712);
                RawDeliveryInfo deliveryInfo = deliveryQuote.origin;
                TypeResolver.getAdapter(gson, RawDeliveryInfo.class, deliveryInfo).read(jsonWriter, deliveryInfo);
            }
            parcelWriter2.RemoteActionCompatParcelizer(jsonWriter, 643);
            jsonWriter.IconCompatParcelizer(deliveryQuote.flag);
            jsonWriter.read(emptyObject, nonEmptyObject, "}");
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        // A leading NULL token gives a null record; that token goes to
        // MediaSessionCompat$ResultReceiverWrapper(), the same call the default case uses for
        // unknown ids.
        if (jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
            jsonReader.MediaSessionCompat$ResultReceiverWrapper();
            return null;
        }
        // Fields whose ids never appear keep what new DeliveryQuote() gave them, and a repeated id
        // overwrites the earlier value.
        DeliveryQuote adapter = new DeliveryQuote();
        Gson gson = this.gson;
        Measurer measurer = this.measurer;
        jsonReader.write();
        while (jsonReader.MediaMetadataCompat()) {
            int fieldId = measurer.RemoteActionCompatParcelizer(jsonReader);
            // hasValue is 1 unless the value about to be read is a NULL token; each case reads the
            // value only when it is 1.
            int hasValue;
            if (jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                hasValue = 1;
            } else {
                hasValue = 0;
            }
            switch (fieldId) {
                // On a NULL token weight is not assigned and keeps its prior value; otherwise the
                // Double from gson's adapter is unboxed with doubleValue().
                case 709: {
                    if (hasValue != 0) {
                        adapter.weight = ((Double) gson.read(new TypeToken(Double.class)).read(jsonReader)).doubleValue();
                        continue;
                    }
                    break;
                }
                // flag takes the Boolean the adapter returns; on NULL it is left unassigned.
                case 675: {
                    if (hasValue != 0) {
                        adapter.flag = (Boolean) gson.read(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 630: {
                    if (hasValue != 0) {
                        try {
                            // A NumberFormatException from MediaDescriptionCompat() is rethrown
                            // wrapped in JsonSyntaxException, and level and index do the same.
                            adapter.count = jsonReader.MediaDescriptionCompat();
                            continue;
                        }
                        catch (NumberFormatException numberFormatException) {
                            throw new JsonSyntaxException(numberFormatException);
                        }
                    }
                    break;
                }
                case 450: {
                    if (hasValue != 0) {
                        try {
                            adapter.level = jsonReader.MediaDescriptionCompat();
                            continue;
                        }
                        catch (NumberFormatException numberFormatException) {
                            throw new JsonSyntaxException(numberFormatException);
                        }
                    }
                    break;
                }
                // origin is the only field here reset on a NULL token, so a later null replaces an
                // origin read earlier in the same object.
                case 264: {
                    if (hasValue != 0) {
                        adapter.origin = (RawDeliveryInfo) gson.read(new TypeToken(RawDeliveryInfo.class)).read(jsonReader);
                        continue;
                    }
                    adapter.origin = null;
                    break;
                }
                case 157: {
                    if (hasValue != 0) {
                        try {
                            adapter.index = jsonReader.MediaDescriptionCompat();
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
