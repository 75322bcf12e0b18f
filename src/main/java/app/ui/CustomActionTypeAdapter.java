/*
 * Converts a Catalog.Section to and from JSON. The two-argument read writes the section's
 * firstValue, secondValue and thirdValue strings and its items list to a JsonWriter, and the
 * one-argument read builds a fresh Section from a JsonReader. Neither side spells out field names:
 * writing passes a fixed number per field to parcelWriter.writeFieldName, while reading turns each
 * incoming name into an int through measurer.readFieldIndex and branches on it, using a different
 * set of numbers. The items list is handed in both directions to an adapter obtained through gson
 * for ProductListToken.
 */
package app.ui;

import java.util.List;

import app.ui.JsonReader;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.Gson;
import app.ui.GeneratedAdapter;
import app.ui.TypeAdapter;

public final class CustomActionTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Only the items list uses this, to reach the ProductListToken adapter in both directions.
     */
    private Gson gson;
    /**
     * Only reading uses this; writing relies on parcelWriter instead.
     */
    private Measurer measurer;
    private FieldNameWriter parcelWriter;

    public CustomActionTypeAdapter(Gson gson, Measurer measurer, FieldNameWriter parcelWriter) {
        this.gson = gson;
        this.measurer = measurer;
        this.parcelWriter = parcelWriter;
    }

    /**
     * Although named read, this overload writes; a null object gets the writer's no-argument
     * IconCompatParcelizer() call instead of a braced body.
     */
    @Override
    public final void read(JsonWriter jsonWriter, Object obj) {
        try {
            if (obj == null) {
                jsonWriter.IconCompatParcelizer();
            } else {
                Catalog.Section section = (Catalog.Section) obj;
                Gson gson = this.gson;
                FieldNameWriter parcelWriter = this.parcelWriter;
                jsonWriter.read();
                jsonWriter.write();
                jsonWriter.RemoteActionCompatParcelizer(3);
                jsonWriter.IconCompatParcelizer.write("{");
                // The holder is never one of its own fields, so every field is written
                if ((Object) section != section.firstValue) {
                    // writeFieldName runs before the null test, so a null string still has its
                    // number passed on and then gets the same IconCompatParcelizer() call as a
                    // null object. Reading fills firstValue from index 535, secondValue from 596
                    // and thirdValue from 5, not from these writer numbers.
                    parcelWriter.writeFieldName(jsonWriter, 162);
                    String str = section.firstValue;
                    if (str == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(str);
                    }
                }
                if ((Object) section != section.secondValue) {
                    parcelWriter.writeFieldName(jsonWriter, 678);
                    String str2 = section.secondValue;
                    if (str2 == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(str2);
                    }
                }
                if ((Object) section != section.thirdValue) {
                    parcelWriter.writeFieldName(jsonWriter, 707);
                    String str3 = section.thirdValue;
                    if (str3 == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(str3);
                    }
                }
                if (section != section.items) {
                    // Unlike the strings, items has no null branch, so a null list goes as is to
                    // the adapter TypeResolver returns for it; reading fills items from index 212.
                    parcelWriter.writeFieldName(jsonWriter, 196);
                    TypeResolver.read(gson, new ProductListToken(), section.items).read(jsonWriter, section.items);
                }
                jsonWriter.read(3, 5, "}");
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword lets the compiler treat this branch as
            // ending, and the caught Throwable leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader3) {
        // The first token is only peeked, so a JSON null can be consumed and returned as null
        // before any Section is built.
        JsonToken token = jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        boolean hasValue;
        if (token == JsonToken.NULL) {
            jsonReader3.MediaSessionCompat$ResultReceiverWrapper();
            return null;
        }
        Catalog.Section section = new Catalog.Section();
        Gson gson = this.gson;
        Measurer measurer = this.measurer;
        jsonReader3.write();
        // Each pass turns one name into an int and peeks whether its value is null. Example: index
        // 535 with "a" sets firstValue and continues; index 5 with null sets thirdValue to null
        // and falls through to MediaSessionCompat$Token(); index 42 goes to the call used for a
        // top-level null. A repeated name overwrites the earlier value, and absent names keep what
        // the constructor set.
        while (jsonReader3.MediaMetadataCompat()) {
            int fieldIndex = measurer.readFieldIndex(jsonReader3);
            hasValue = jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
            if (fieldIndex != 5) {
                if (fieldIndex == 212) {
                    if (hasValue) {
                        section.items = (List) gson.read(new ProductListToken()).read(jsonReader3);
                        continue;
                    } else {
                        section.items = null;
                    }
                } else if (fieldIndex != 535) {
                    if (fieldIndex != 596) {
                        jsonReader3.MediaSessionCompat$ResultReceiverWrapper();
                        continue;
                    } else if (hasValue) {
                        String text;
                        // A JSON boolean is stored as its text, so true becomes "true"; every
                        // other token is taken through RatingCompat().
                        if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                            text = jsonReader3.RatingCompat();
                        } else {
                            text = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                        }
                        section.secondValue = text;
                        continue;
                    } else {
                        section.secondValue = null;
                    }
                } else if (hasValue) {
                    String text;
                    if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                        text = jsonReader3.RatingCompat();
                    } else {
                        text = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                    }
                    section.firstValue = text;
                    continue;
                } else {
                    section.firstValue = null;
                }
            } else if (hasValue) {
                String text;
                if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                    text = jsonReader3.RatingCompat();
                } else {
                    text = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                }
                section.thirdValue = text;
                continue;
            } else {
                section.thirdValue = null;
            }
            // Only reached for known fields whose JSON value is null
            jsonReader3.MediaSessionCompat$Token();
        }
        jsonReader3.MediaBrowserCompat$CustomActionResultReceiver();
        return section;
    }

    // Rethrows checked exceptions from the writer without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable is thrown as is; T is inferred
        // as RuntimeException at the call site, so no throws clause is needed there.
        throw (T) thrown;
    }
}
