/*
 * Converts DeliveryData objects to and from JSON through the custom JsonWriter and JsonReader.
 * Writing happens in read(JsonWriter, Object): it opens an object, then for each field passes a
 * numeric id to FieldNameWriter and writes the value. Strings and primitives are written inline,
 * while amount, extras, quote and location go through adapters looked up by
 * TypeResolver.adapterFor. Reading happens in read(JsonReader): Measurer turns each incoming name
 * into an int id, and a switch on that id assigns the matching field of a new DeliveryData. The
 * three collaborators passed to the constructor are the only state, and neither path changes them.
 */
package app.ui;

import app.ui.JsonReader;
import app.ui.TypeToken;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.Gson;
import app.ui.TypeAdapter;
import com.google.gson.JsonSyntaxException;

public final class ProfileDataTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Both paths use this: writing hands it to TypeResolver.adapterFor, and reading asks it for
     * adapters by TypeToken for Boolean, Double, Object, Location2 and DeliveryQuote values.
     */
    private Gson gson;
    /**
     * Used only by read(JsonReader), where it gives back the int id that the switch dispatches on.
     */
    private Measurer fieldIdReader;
    /**
     * Used only by the writing method; each field's value follows one writeFieldName call that
     * carries that field's id.
     */
    private FieldNameWriter fieldWriter;

    public ProfileDataTypeAdapter(final Gson gson, final Measurer fieldIdReader, final FieldNameWriter fieldWriter) {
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
                final DeliveryData profileData = (DeliveryData)o;
                final Gson gson = this.gson;
                final FieldNameWriter nameWriter = this.fieldWriter;
                // open the JSON object
                jsonWriter.read();
                jsonWriter.write();
                jsonWriter.RemoteActionCompatParcelizer(3);
                jsonWriter.IconCompatParcelizer.write("{");
                // each field is written unless it refers to this object itself
                if ((Object)profileData != profileData.reference) {
                    // The write ids differ from the read case labels. For example, reference is
                    // written with 523 but is assigned under case 168 when reading. Each set of
                    // numbers belongs to its own collaborator.
                    nameWriter.writeFieldName(jsonWriter, 523);
                    final String reference = profileData.reference;
                    // A null string goes through the same no-argument call used for a null
                    // DeliveryData. A non-null string goes through read(), write() and then
                    // RemoteActionCompatParcelizer with the value, the same three steps each
                    // string field below repeats.
                    if (reference == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(reference);
                    }
                }
                if ((Object)profileData != profileData.status) {
                    nameWriter.writeFieldName(jsonWriter, 283);
                    final String status = profileData.status;
                    if (status == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(status);
                    }
                }
                nameWriter.writeFieldName(jsonWriter, 721);
                // amount is a primitive double, so it is boxed here and always written, with no
                // identity check.
                final Class<Double> amountClass = double.class;
                final Double amount = profileData.amount;
                // The adapter is chosen from gson, the declared class and the runtime value
                // together. Its read(JsonWriter, Object) then writes the value with the same
                // method shape as this class.
                TypeResolver.adapterFor(gson, amountClass, amount).read(jsonWriter, amount);
                if (profileData != profileData.extras) {
                    nameWriter.writeFieldName(jsonWriter, 571);
                    final Class<Object> extrasClass = Object.class;
                    final Object extras = profileData.extras;
                    TypeResolver.adapterFor(gson, extrasClass, extras).read(jsonWriter, extras);
                }
                // count, enabled, priority and visible are always written and have no null branch.
                // count and priority are boxed with Integer.valueOf before the call.
                nameWriter.writeFieldName(jsonWriter, 78);
                jsonWriter.IconCompatParcelizer(Integer.valueOf(profileData.count));
                nameWriter.writeFieldName(jsonWriter, 173);
                jsonWriter.IconCompatParcelizer(profileData.enabled);
                nameWriter.writeFieldName(jsonWriter, 489);
                jsonWriter.IconCompatParcelizer(Integer.valueOf(profileData.priority));
                if ((Object)profileData != profileData.quote) {
                    nameWriter.writeFieldName(jsonWriter, 539);
                    final Class<DeliveryQuote> quoteClass = DeliveryQuote.class;
                    final DeliveryQuote quote = profileData.quote;
                    TypeResolver.adapterFor(gson, quoteClass, quote).read(jsonWriter, quote);
                }
                if ((Object)profileData != profileData.title) {
                    nameWriter.writeFieldName(jsonWriter, 353);
                    final String title = profileData.title;
                    if (title == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(title);
                    }
                }
                if ((Object)profileData != profileData.location) {
                    nameWriter.writeFieldName(jsonWriter, 506);
                    final Class<Location2> locationClass = Location2.class;
                    final Location2 location = profileData.location;
                    TypeResolver.adapterFor(gson, locationClass, location).read(jsonWriter, location);
                }
                nameWriter.writeFieldName(jsonWriter, 620);
                jsonWriter.IconCompatParcelizer(profileData.visible);
                if ((Object)profileData != profileData.description) {
                    nameWriter.writeFieldName(jsonWriter, 638);
                    final String description = profileData.description;
                    if (description == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(description);
                    }
                }
                if ((Object)profileData != profileData.note) {
                    nameWriter.writeFieldName(jsonWriter, 310);
                    final String note = profileData.note;
                    if (note == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(note);
                    }
                }
                // close the JSON object
                jsonWriter.read(3, 5, "}");
            }
        }
        catch (Throwable e) {
            // sneakyThrow never returns normally, so this throw only gives the catch block an
            // ending. The caught throwable itself propagates, checked or not.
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
            final DeliveryData profileData = new DeliveryData();
            final Gson gson = this.gson;
            final Measurer nameReader = this.fieldIdReader;
            // This call before the loop pairs with MediaBrowserCompat$CustomActionResultReceiver
            // after it. The loop runs only between the two.
            reader.write();
            while (reader.MediaMetadataCompat()) {
                final int fieldId = nameReader.readFieldId(reader);
                // The next token is peeked before the switch, so each case knows whether the value
                // is null without consuming it.
                final boolean hasValue = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
                switch (fieldId) {
                    // An unknown id makes one call and continues, which skips the trailing Token()
                    // call below.
                    default: {
                        reader.MediaSessionCompat$ResultReceiverWrapper();
                        continue;
                    }
                    // priority is an int, so a null value breaks without assigning and the field
                    // keeps its default. The null token is then handled by the trailing call.
                    case 642: {
                        if (hasValue) {
                            try {
                                // A number that does not parse fails as JsonSyntaxException, with the
                                // NumberFormatException as cause, instead of keeping the default.
                                profileData.priority = reader.MediaDescriptionCompat();
                                continue;
                            }
                            catch (NumberFormatException ex) {
                                throw new JsonSyntaxException(ex);
                            }
                        }
                        break;
                    }
                    case 559: {
                        if (hasValue) {
                            // A non-null token is read through gson's Boolean adapter and unboxed
                            // into visible. A null value leaves visible as it was.
                            profileData.visible = (Boolean)gson.read(new TypeToken(Boolean.class)).read(reader);
                            continue;
                        }
                        break;
                    }
                    case 449: {
                        if (hasValue) {
                            // extras is read with the Object adapter, so its shape follows the
                            // input. A null value sets extras back to null, unlike the primitive
                            // fields.
                            profileData.extras = gson.read(new TypeToken(Object.class)).read(reader);
                            continue;
                        }
                        profileData.extras = null;
                        break;
                    }
                    case 358: {
                        if (hasValue) {
                            profileData.location = (Location2)gson.read(new TypeToken(Location2.class)).read(reader);
                            continue;
                        }
                        profileData.location = null;
                        break;
                    }
                    case 351: {
                        if (hasValue) {
                            // A JSON true or false here is kept as the string "true" or "false"
                            // through Boolean.toString. Any other non-null token is read with
                            // RatingCompat.
                            profileData.description = ((reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN) ? Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) : reader.RatingCompat());
                            continue;
                        }
                        profileData.description = null;
                        break;
                    }
                    case 231: {
                        if (hasValue) {
                            profileData.enabled = (Boolean)gson.read(new TypeToken(Boolean.class)).read(reader);
                            continue;
                        }
                        break;
                    }
                    case 222: {
                        if (hasValue) {
                            try {
                                // count follows the same rule as priority: a number that fails to
                                // parse becomes a JsonSyntaxException, and a null value leaves the
                                // field unchanged.
                                profileData.count = reader.MediaDescriptionCompat();
                                continue;
                            }
                            catch (NumberFormatException ex2) {
                                throw new JsonSyntaxException(ex2);
                            }
                        }
                        break;
                    }
                    case 200: {
                        if (hasValue) {
                            // The Double from the adapter is unboxed into the primitive amount. A
                            // null value breaks without touching amount.
                            profileData.amount = ((Double)gson.read(new TypeToken(Double.class)).read(reader)).doubleValue();
                            continue;
                        }
                        break;
                    }
                    case 168: {
                        if (hasValue) {
                            profileData.reference = ((reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN) ? Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) : reader.RatingCompat());
                            continue;
                        }
                        profileData.reference = null;
                        break;
                    }
                    case 147: {
                        if (hasValue) {
                            // A nested quote object is read entirely by the DeliveryQuote adapter
                            // from gson, then assigned. A null value resets quote to null.
                            profileData.quote = (DeliveryQuote)gson.read(new TypeToken(DeliveryQuote.class)).read(reader);
                            continue;
                        }
                        profileData.quote = null;
                        break;
                    }
                    case 82: {
                        if (hasValue) {
                            profileData.note = ((reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN) ? Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) : reader.RatingCompat());
                            continue;
                        }
                        profileData.note = null;
                        break;
                    }
                    case 52: {
                        if (hasValue) {
                            profileData.status = ((reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN) ? Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) : reader.RatingCompat());
                            continue;
                        }
                        profileData.status = null;
                        break;
                    }
                    case 43: {
                        if (hasValue) {
                            profileData.title = ((reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN) ? Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) : reader.RatingCompat());
                            continue;
                        }
                        profileData.title = null;
                        break;
                    }
                }
                // reached only for null values of known fields
                reader.MediaSessionCompat$Token();
            }
            // Called once the loop condition turns false, closing the object opened by write()
            // before the result is returned.
            reader.MediaBrowserCompat$CustomActionResultReceiver();
            result = profileData;
        }
        return result;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves with its own
        // type even though no checked exception is declared.
        throw (T) thrown;
    }
}
