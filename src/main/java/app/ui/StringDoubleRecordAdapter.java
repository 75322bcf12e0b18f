/*
 * Location2 has six text fields, title, subtitle, note, code, label and tag, and two numeric
 * fields, amount and rate. The text fields are written inline as strings, and on read a boolean
 * token in their place is stored as its text. amount and rate go through adapters that
 * TypeResolver looks up from the Gson field on write, and through gson's Double adapter on read.
 * FieldNameWriter supplies the ids written before each value, and Measurer turns incoming names
 * into the ids the read switch compares; all three collaborators are fixed at construction.
 */
package app.ui;

import app.ui.JsonReader;
import app.ui.TypeToken;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.Gson;
import app.ui.GeneratedAdapter;
import app.ui.TypeAdapter;

/**
 * Converts Location2 records in both directions. read(JsonWriter, Object) writes one record with numeric
 * field ids, and read(JsonReader) builds one. Both methods handle a null record before touching any field.
 */
public final class StringDoubleRecordAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Source of the double adapters on write and the Double adapter on read; each method copies it
     * into a local named gson.
     */
    private Gson parcelWriter;
    /**
     * Read side only: maps each incoming name to the int compared in the switch.
     */
    private Measurer measurer;
    /**
     * Write side only: emits the numeric id before each value.
     */
    private FieldNameWriter parcelWriter2;

    public StringDoubleRecordAdapter(Gson parcelWriter, Measurer measurer, FieldNameWriter parcelWriter2) {
        this.parcelWriter = parcelWriter;
        this.measurer = measurer;
        this.parcelWriter2 = parcelWriter2;
    }

    @Override
    public final void read(JsonWriter jsonWriter, Object object) {
        Location2 location;
        try {
            // A null record produces only the no-arg IconCompatParcelizer() call, with no braces
            // and no field ids.
            if (object == null) {
                jsonWriter.IconCompatParcelizer();
                return;
            }
            location = (Location2) object;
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
            if (location != (Object) location.title) {
                parcelWriter2.RemoteActionCompatParcelizer(jsonWriter, 44);
                String title = location.title;
                // Each text field is written inline: null gets the no-arg IconCompatParcelizer()
                // call, otherwise read() and write() come before the string, the same pair of
                // calls made before the record's own "{".
                if (title == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(title);
                }
            }
            if (location != (Object) location.subtitle) {
                parcelWriter2.RemoteActionCompatParcelizer(jsonWriter, 183);
                String subtitle = location.subtitle;
                if (subtitle == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(subtitle);
                }
            }
            if (location != (Object) location.note) {
                parcelWriter2.RemoteActionCompatParcelizer(jsonWriter, 342);
                String note = location.note;
                if (note == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(note);
                }
            }
            // amount and rate are written unconditionally, since a boxed Double can never be the
            // record itself; both use the adapter TypeResolver picks for double.class.
            parcelWriter2.RemoteActionCompatParcelizer(jsonWriter, 75);
            Double amount = location.amount;
            TypeResolver.getAdapter(gson, double.class, amount).read(jsonWriter, amount);
            parcelWriter2.RemoteActionCompatParcelizer(jsonWriter, 534);
            Double rate = location.rate;
            TypeResolver.getAdapter(gson, double.class, rate).read(jsonWriter, rate);
            // code, label and tag repeat the inline text sequence used for title, subtitle and
            // note, each behind its own self-reference check.
            if (location != (Object) location.code) {
                parcelWriter2.RemoteActionCompatParcelizer(jsonWriter, 256);
                String code = location.code;
                if (code == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(code);
                }
            }
            if (location != (Object) location.label) {
                parcelWriter2.RemoteActionCompatParcelizer(jsonWriter, 377);
                String label = location.label;
                if (label == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(label);
                }
            }
            if (location != (Object) location.tag) {
                parcelWriter2.RemoteActionCompatParcelizer(jsonWriter, 671);
                String tag = location.tag;
                if (tag == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(tag);
                }
            }
            // Closes the record with the same 3 and 5 passed at the start, after the last field,
            // tag.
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
        // Fields whose ids never appear keep what new Location2() gave them, and a repeated id
        // overwrites the earlier value.
        Location2 adapter = new Location2();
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
                // through RatingCompat(); for example, a boolean false under id 563 leaves
                // subtitle equal to "false".
                case 563: {
                    if (hasValue != 0) {
                        adapter.subtitle = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.MediaBrowserCompat$SearchResultReceiver()) : jsonReader.RatingCompat();
                        continue;
                    }
                    // Every text field is set to null on a NULL token, so a later null replaces a
                    // value read earlier in the same object.
                    adapter.subtitle = null;
                    break;
                }
                case 517: {
                    if (hasValue != 0) {
                        adapter.title = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.MediaBrowserCompat$SearchResultReceiver()) : jsonReader.RatingCompat();
                        continue;
                    }
                    adapter.title = null;
                    break;
                }
                case 513: {
                    if (hasValue != 0) {
                        adapter.tag = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.MediaBrowserCompat$SearchResultReceiver()) : jsonReader.RatingCompat();
                        continue;
                    }
                    adapter.tag = null;
                    break;
                }
                case 333: {
                    if (hasValue != 0) {
                        adapter.note = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.MediaBrowserCompat$SearchResultReceiver()) : jsonReader.RatingCompat();
                        continue;
                    }
                    adapter.note = null;
                    break;
                }
                case 287: {
                    if (hasValue != 0) {
                        adapter.label = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.MediaBrowserCompat$SearchResultReceiver()) : jsonReader.RatingCompat();
                        continue;
                    }
                    adapter.label = null;
                    break;
                }
                case 256: {
                    if (hasValue != 0) {
                        adapter.code = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.MediaBrowserCompat$SearchResultReceiver()) : jsonReader.RatingCompat();
                        continue;
                    }
                    adapter.code = null;
                    break;
                }
                // rate and amount are unboxed from the Double that gson's adapter returns; on a
                // NULL token neither is assigned and both keep their prior values.
                case 233: {
                    if (hasValue != 0) {
                        adapter.rate = ((Double) gson.read(new TypeToken(Double.class)).read(jsonReader)).doubleValue();
                        continue;
                    }
                    break;
                }
                case 115: {
                    if (hasValue != 0) {
                        adapter.amount = ((Double) gson.read(new TypeToken(Double.class)).read(jsonReader)).doubleValue();
                        continue;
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
