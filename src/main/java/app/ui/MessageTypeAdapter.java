/*
 * Converts a TransferRecord to and from a JSON object with seven members: three strings (name,
 * label, text), a number, a flag, and nested MenuSettings and Catalog values. The read(JsonWriter,
 * Object) overload writes JSON. Each member name comes from the shared FieldNameWriter by integer
 * id, strings go straight to the writer, and the nested values are handed to adapters that
 * AdapterLookup gets from Gson. The read(JsonReader) overload parses JSON. The Measurer turns each
 * member name into an integer id, and a chain of comparisons routes that id to the field it fills.
 * Both directions use only the three collaborators given to the constructor.
 */
package app.ui;

import app.ui.JsonReader;
import app.ui.TypeToken;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.Gson;
import app.ui.TypeAdapter;
import com.google.gson.JsonSyntaxException;

public final class MessageTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * These three fields are assigned only in the constructor and only read afterwards.
     */
    private Gson gson;
    private Measurer measurer;
    private FieldNameWriter fieldWriter;

    public MessageTypeAdapter(Gson gson, Measurer measurer, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.measurer = measurer;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void read(JsonWriter jsonWriter, Object transferRecord) {
        try {
            if (transferRecord == null) {
                jsonWriter.IconCompatParcelizer();
                return;
            }
            TransferRecord transferRecord2 = (TransferRecord) transferRecord;
            Gson gson = this.gson;
            FieldNameWriter parcelWriter2 = this.fieldWriter;
            jsonWriter.read();
            jsonWriter.write();
            jsonWriter.RemoteActionCompatParcelizer(3);
            jsonWriter.IconCompatParcelizer.write("{");
            // A record is never the same object as one of its fields, so these checks always pass
            if ((Object) transferRecord2 != transferRecord2.name) {
                // Member names are given as integer ids that FieldNameWriter resolves. These
                // writing ids differ from the ones the reading method compares against, for
                // example 288 here and 521 there for name, so editing one side does not update the
                // other.
                parcelWriter2.writeFieldName(jsonWriter, 288);
                String str = transferRecord2.name;
                // A null string member is not omitted: its name is still written, followed by the
                // writer's no-argument call.
                if (str == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(str);
                }
            }
            parcelWriter2.writeFieldName(jsonWriter, 99);
            // number is a primitive int, boxed to Integer for the writer's object-taking call.
            // flag is written without a null check.
            jsonWriter.IconCompatParcelizer(Integer.valueOf(transferRecord2.number));
            parcelWriter2.writeFieldName(jsonWriter, 357);
            jsonWriter.IconCompatParcelizer(transferRecord2.flag);
            if ((Object) transferRecord2 != transferRecord2.menuSettings) {
                parcelWriter2.writeFieldName(jsonWriter, 538);
                // The adapter is fetched from Gson for each call, with the current value passed
                // in. It then gets this same writer, so the nested object is written inline.
                // catalog below follows the same pattern.
                TypeAdapter adapter2 = AdapterLookup.adapterFor(gson, MenuSettings.class, transferRecord2.menuSettings);
                MenuSettings menuSettings = transferRecord2.menuSettings;
                adapter2.read(jsonWriter, menuSettings);
            }
            if ((Object) transferRecord2 != transferRecord2.catalog) {
                parcelWriter2.writeFieldName(jsonWriter, 94);
                TypeAdapter adapter3 = AdapterLookup.adapterFor(gson, Catalog.class, transferRecord2.catalog);
                Catalog catalog = transferRecord2.catalog;
                adapter3.read(jsonWriter, catalog);
            }
            if ((Object) transferRecord2 != transferRecord2.label) {
                parcelWriter2.writeFieldName(jsonWriter, 524);
                String str2 = transferRecord2.label;
                if (str2 == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(str2);
                }
            }
            if ((Object) transferRecord2 != transferRecord2.text) {
                parcelWriter2.writeFieldName(jsonWriter, 281);
                String str3 = transferRecord2.text;
                if (str3 == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(str3);
                }
            }
            // Closes the object opened above; the 3 matches the state pushed before the opening
            // brace.
            jsonWriter.read(3, 5, "}");
        } catch (Throwable th) {
            // Any failure, checked or not, leaves through rethrow as the same throwable, not
            // wrapped.
            throw rethrow(th);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader3) {
        String nameText;
        String labelText;
        String textValue;
        if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
            // The same call that skips unrecognised members consumes the null token here.
            jsonReader3.MediaSessionCompat$ResultReceiverWrapper();
            return null;
        }
        TransferRecord transferRecord = new TransferRecord();
        TransferRecord transferRecord2 = transferRecord;
        Gson gson2 = this.gson;
        Measurer measurer = this.measurer;
        jsonReader3.write();
        while (jsonReader3.MediaMetadataCompat()) {
            // The Measurer consumes the member name and yields its id. z is decided by peeking at
            // the value's token before any of the value is consumed.
            int fieldId = measurer.readFieldId(jsonReader3);
            boolean z = jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
            // Id dispatch, traced from the branches: 139 is catalog, 174 label, 216 number, 521
            // name, 560 flag, 639 text and 702 menuSettings. Any other id has its value passed to
            // the skipping call, and the record is left unchanged.
            if (fieldId != 139) {
                if (fieldId != 174) {
                    if (fieldId != 216) {
                        if (fieldId != 521) {
                            if (fieldId != 560) {
                                if (fieldId != 639) {
                                    if (fieldId != 702) {
                                        jsonReader3.MediaSessionCompat$ResultReceiverWrapper();
                                        continue;
                                    } else if (z) {
                                        transferRecord2.menuSettings = (MenuSettings) gson2.read(new TypeToken(MenuSettings.class)).read(jsonReader3);
                                        continue;
                                    } else {
                                        // An explicit null clears the field. Control then falls
                                        // out of the chain to the call that consumes the null
                                        // token.
                                        transferRecord2.menuSettings = null;
                                    }
                                } else if (z) {
                                    // String members also accept a JSON boolean, stored as "true"
                                    // or "false" through Boolean.toString. Any other non-null
                                    // token is read by the string-reading call.
                                    if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                                        textValue = jsonReader3.RatingCompat();
                                    } else {
                                        textValue = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                                    }
                                    transferRecord2.text = textValue;
                                    continue;
                                } else {
                                    transferRecord2.text = null;
                                }
                            } else if (z) {
                                // flag has no null branch. A JSON null for it falls through to the
                                // null-consuming call, and the constructed value stays in place.
                                transferRecord2.flag = (Boolean) gson2.read(new TypeToken(Boolean.class)).read(jsonReader3);
                                continue;
                            }
                        } else if (z) {
                            if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                                nameText = jsonReader3.RatingCompat();
                            } else {
                                nameText = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                            }
                            transferRecord2.name = nameText;
                            continue;
                        } else {
                            transferRecord2.name = null;
                        }
                    } else if (z) {
                        try {
                            // Only a non-null number is read, so a null keeps the constructed
                            // value. A malformed number surfaces as JsonSyntaxException wrapping the
                            // NumberFormatException.
                            transferRecord2.number = jsonReader3.MediaDescriptionCompat();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                } else if (z) {
                    if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                        labelText = jsonReader3.RatingCompat();
                    } else {
                        labelText = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                    }
                    transferRecord2.label = labelText;
                    continue;
                } else {
                    transferRecord2.label = null;
                }
            } else if (z) {
                // Nested values are parsed by the adapter Gson returns for the class token, and
                // that adapter consumes the whole nested object.
                transferRecord2.catalog = (Catalog) gson2.read(new TypeToken(Catalog.class)).read(jsonReader3);
                continue;
            } else {
                transferRecord2.catalog = null;
            }
            // Consumes the JSON null of a field that was not read
            jsonReader3.MediaSessionCompat$Token();
        }
        // Ends the object begun before the loop. The loop runs while the reader reports another
        // member.
        jsonReader3.MediaBrowserCompat$CustomActionResultReceiver();
        return transferRecord2;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast lets callers write throw rethrow(th). T is inferred at the call site,
        // so no checked exception has to be declared. The return type exists only for that throw
        // statement, since the method never returns.
        throw (T) th;
    }
}
