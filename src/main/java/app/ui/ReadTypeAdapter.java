/*
 * Converts a Catalog.Item with three string fields to and from JSON. The two-argument read writes
 * firstValue, secondValue and thirdValue in that order, passing a fixed number for each to
 * parcelWriter.writeFieldName before its value, and the one-argument read creates a new Item and
 * fills it while measurer maps incoming names to ints. No nested adapter is involved, so unlike
 * the section adapter this one holds no Gson.
 */
package app.ui;

import app.ui.JsonReader;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.GeneratedAdapter;
import app.ui.TypeAdapter;

public final class ReadTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Used only by the reading method to number each incoming field name.
     */
    private Measurer measurer;
    /**
     * Used only by the writing method, once per field.
     */
    private FieldNameWriter parcelWriter;

    public ReadTypeAdapter(Measurer measurer, FieldNameWriter parcelWriter) {
        this.measurer = measurer;
        this.parcelWriter = parcelWriter;
    }

    /**
     * This overload writes; a null Item gets the writer's IconCompatParcelizer() call and no
     * braces, and any Throwable raised inside is rethrown unwrapped by sneakyThrow.
     */
    @Override
    public final void read(JsonWriter jsonWriter, Object obj) {
        try {
            if (obj == null) {
                jsonWriter.IconCompatParcelizer();
            } else {
                Catalog.Item item = (Catalog.Item) obj;
                FieldNameWriter parcelWriter = this.parcelWriter;
                jsonWriter.read();
                jsonWriter.write();
                jsonWriter.RemoteActionCompatParcelizer(3);
                jsonWriter.IconCompatParcelizer.write("{");
                // The holder is never one of its own fields, so every field is written
                if ((Object) item != item.firstValue) {
                    // The number goes out before the null test, so a null firstValue still passes
                    // through writeFieldName and then gets the null call. Reading maps firstValue
                    // from 544, secondValue from 635 and thirdValue from 16, so the two sides'
                    // numbers must be edited separately.
                    parcelWriter.writeFieldName(jsonWriter, 178);
                    String str = item.firstValue;
                    if (str == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(str);
                    }
                }
                if ((Object) item != item.secondValue) {
                    parcelWriter.writeFieldName(jsonWriter, 84);
                    String str2 = item.secondValue;
                    if (str2 == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(str2);
                    }
                }
                if ((Object) item != item.thirdValue) {
                    parcelWriter.writeFieldName(jsonWriter, 349);
                    String str3 = item.thirdValue;
                    if (str3 == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(str3);
                    }
                }
                // Reached only after all three fields; a throw from any earlier call skips it and
                // goes to the catch.
                jsonWriter.read(3, 5, "}");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader3) {
        // Peeked only; on JSON null the value is consumed, item stays null and the loop is
        // skipped, so the caller gets null rather than an empty Item.
        JsonToken token = jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        boolean hasValue;
        Catalog.Item item;
        if (token == JsonToken.NULL) {
            jsonReader3.MediaSessionCompat$ResultReceiverWrapper();
            item = null;
        } else {
            item = new Catalog.Item();
            Measurer measurer = this.measurer;
            jsonReader3.write();
            // Assignments just replace the field, so a repeated name keeps its last value and a
            // missing one keeps what new Catalog.Item() set.
            while (jsonReader3.MediaMetadataCompat()) {
                int fieldIndex = measurer.readFieldIndex(jsonReader3);
                String value;
                hasValue = jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
                // Example: a name that measurer maps to 16 with value "x" stores "x" in thirdValue
                // and continues; a JSON false at 544 stores "false" in firstValue, since a boolean
                // token is read as a boolean and turned into text.
                if (fieldIndex == 16) {
                    if (hasValue) {
                        if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                            value = jsonReader3.RatingCompat();
                        } else {
                            value = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                        }
                        item.thirdValue = value;
                        continue;
                    } else {
                        item.thirdValue = null;
                    }
                } else if (fieldIndex == 544) {
                    if (hasValue) {
                        if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                            value = jsonReader3.RatingCompat();
                        } else {
                            value = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                        }
                        item.firstValue = value;
                        continue;
                    } else {
                        item.firstValue = null;
                    }
                } else if (fieldIndex != 635) {
                    // Any index other than 16, 544 and 635 lands here and continues, so unknown
                    // names never reach the call after the chain.
                    jsonReader3.MediaSessionCompat$ResultReceiverWrapper();
                    continue;
                } else if (hasValue) {
                    if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                        value = jsonReader3.RatingCompat();
                    } else {
                        value = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                    }
                    item.secondValue = value;
                    continue;
                } else {
                    item.secondValue = null;
                }
                // Only reached for known fields whose JSON value is null
                jsonReader3.MediaSessionCompat$Token();
            }
            // Called once after the loop, only for a non-null object.
            jsonReader3.MediaBrowserCompat$CustomActionResultReceiver();
        }
        return item;
    }

    // Rethrows checked exceptions from the writer without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type exists so the caller can write
        // throw before the call.
        throw (T) thrown;
    }
}
