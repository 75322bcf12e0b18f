/*
 * Converts DropoffAddress objects to and from JSON with the same layout as the other adapter in
 * this package. The writing method opens an object and emits name, extras, street, city,
 * postalCode and country, each after a numeric id given to FieldNameWriter. Only extras goes
 * through an adapter from TypeResolver.adapterFor; the five string fields are written inline.
 * Reading builds a new DropoffAddress and dispatches on the ids that Measurer returns. Every field
 * here is a reference type, so a null value on input always resets that field to null.
 */
package app.ui;

import app.ui.JsonReader;
import app.ui.TypeToken;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.Gson;
import app.ui.TypeAdapter;

public final class SettingsDataTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Used for the extras field in both directions: it is passed to TypeResolver.adapterFor when
     * writing, and gives the Object adapter when reading.
     */
    private Gson gson;
    /**
     * Consulted once per incoming name to produce the id switched on in read(JsonReader).
     */
    private Measurer fieldIdReader;
    /**
     * Used only while writing, once before each emitted value.
     */
    private FieldNameWriter fieldWriter;

    public SettingsDataTypeAdapter(final Gson gson, final Measurer fieldIdReader, final FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public void read(final JsonWriter jsonWriter, final Object o) {
        try {
            if (o == null) {
                jsonWriter.IconCompatParcelizer();
            } else {
                final DropoffAddress settingsData = (DropoffAddress)o;
                final Gson gson = this.gson;
                final FieldNameWriter nameWriter = this.fieldWriter;
                // open the JSON object
                jsonWriter.read();
                jsonWriter.write();
                jsonWriter.RemoteActionCompatParcelizer(3);
                jsonWriter.IconCompatParcelizer.write("{");
                // each field is written unless it refers to this object itself
                if ((Object)settingsData != settingsData.name) {
                    // The write ids do not match the read case labels. For example, name is
                    // written with 44 but assigned under case 517, and extras is written with 441
                    // but read under 506.
                    nameWriter.writeFieldName(jsonWriter, 44);
                    final String name = settingsData.name;
                    // A null string takes the one-call branch. Otherwise read(), write() and
                    // RemoteActionCompatParcelizer(value) run in that order, the same sequence the
                    // other string fields use.
                    if (name == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(name);
                    }
                }
                if (settingsData != settingsData.extras) {
                    nameWriter.writeFieldName(jsonWriter, 441);
                    final Class<Object> extrasClass = Object.class;
                    final Object extras = settingsData.extras;
                    // The adapter is picked from gson, Object.class and the actual extras value,
                    // so nested content is written by whatever adapter that lookup returns.
                    TypeResolver.adapterFor(gson, extrasClass, extras).read(jsonWriter, extras);
                }
                if ((Object)settingsData != settingsData.street) {
                    nameWriter.writeFieldName(jsonWriter, 340);
                    final String street = settingsData.street;
                    if (street == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(street);
                    }
                }
                if ((Object)settingsData != settingsData.city) {
                    nameWriter.writeFieldName(jsonWriter, 377);
                    final String city = settingsData.city;
                    if (city == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(city);
                    }
                }
                if ((Object)settingsData != settingsData.postalCode) {
                    nameWriter.writeFieldName(jsonWriter, 250);
                    final String postalCode = settingsData.postalCode;
                    if (postalCode == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(postalCode);
                    }
                }
                if ((Object)settingsData != settingsData.country) {
                    nameWriter.writeFieldName(jsonWriter, 592);
                    final String country = settingsData.country;
                    if (country == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(country);
                    }
                }
                // close the JSON object
                jsonWriter.read(3, 5, "}");
            }
        }
        catch (Throwable e) {
            // sneakyThrow never returns, so this throw only completes the catch block
            // syntactically.
            throw sneakyThrow(e);
        }
    }
    
    @Override
    public Object read(final JsonReader reader) {
        Object result;
        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
            reader.MediaSessionCompat$ResultReceiverWrapper();
            result = null;
        }
        else {
            final DropoffAddress settingsData = new DropoffAddress();
            final Gson gson = this.gson;
            final Measurer nameReader = this.fieldIdReader;
            // This pairs with MediaBrowserCompat$CustomActionResultReceiver after the loop, so the
            // loop reads only the entries in between.
            reader.write();
            while (reader.MediaMetadataCompat()) {
                final int fieldId = nameReader.readFieldId(reader);
                // The token is peeked before the switch, so a case can tell a null value apart
                // without reading it.
                final boolean hasValue = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
                switch (fieldId) {
                    // An unrecognised id makes one call and continues, so it never reaches the
                    // trailing Token() call.
                    default: {
                        reader.MediaSessionCompat$ResultReceiverWrapper();
                        continue;
                    }
                    case 705: {
                        if (hasValue) {
                            // A boolean token becomes the text "true" or "false". Every other
                            // non-null token is read with RatingCompat. For example, a JSON false
                            // stored as street comes out as "false".
                            settingsData.street = ((reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN) ? Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) : reader.RatingCompat());
                            continue;
                        }
                        // A null value clears the field, then breaks to the trailing call that
                        // handles the null token.
                        settingsData.street = null;
                        break;
                    }
                    case 517: {
                        if (hasValue) {
                            settingsData.name = ((reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN) ? Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) : reader.RatingCompat());
                            continue;
                        }
                        settingsData.name = null;
                        break;
                    }
                    case 506: {
                        if (hasValue) {
                            // extras takes whatever structure gson's Object adapter produces for
                            // the value, and is reset to null on a null token.
                            settingsData.extras = gson.read(new TypeToken(Object.class)).read(reader);
                            continue;
                        }
                        settingsData.extras = null;
                        break;
                    }
                    case 320: {
                        if (hasValue) {
                            settingsData.country = ((reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN) ? Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) : reader.RatingCompat());
                            continue;
                        }
                        settingsData.country = null;
                        break;
                    }
                    case 289: {
                        if (hasValue) {
                            settingsData.postalCode = ((reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN) ? Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) : reader.RatingCompat());
                            continue;
                        }
                        settingsData.postalCode = null;
                        break;
                    }
                    case 287: {
                        if (hasValue) {
                            settingsData.city = ((reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN) ? Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) : reader.RatingCompat());
                            continue;
                        }
                        settingsData.city = null;
                        break;
                    }
                }
                // reached only for null values of known fields
                reader.MediaSessionCompat$Token();
            }
            // Runs after the last entry, before settingsData is returned as the result.
            reader.MediaBrowserCompat$CustomActionResultReceiver();
            result = settingsData;
        }
        return result;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked, so the caught throwable propagates with its own runtime
        // type.
        throw (T) thrown;
    }
}
