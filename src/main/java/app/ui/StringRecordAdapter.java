/*
 * Converts ItemRecord records, made of nine string fields and one flag, to and from this package's
 * JSON stream. writeChecked opens an object, emits each field's key through FieldNameWriter
 * followed by its value, and closes it. read(JsonReader) maps each key to a case number through
 * Measurer and fills the matching field. Every string field also accepts a boolean token, stored
 * as "true" or "false". The write ids and read case numbers differ per field, so renumbering a
 * field touches both methods.
 */
package app.ui;

import java.io.IOException;

import app.ui.GeneratedAdapter;

/**
 * Per-record state lives in locals only. The three fields are set in the constructor and then only
 * read.
 */
public final class StringRecordAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Only read(JsonReader) uses this, to resolve the Boolean adapter for flag.
     */
    private Gson gson;
    /**
     * Only the reader uses this, to turn each entry's key into the int the switch matches.
     */
    private Measurer measurer;
    /**
     * Only writeChecked uses this, to emit each key from a numeric id.
     */
    private FieldNameWriter parcelWriter;


    /**
     * Stores the collaborators as given, without checks.
     */
    public StringRecordAdapter(Gson gson, Measurer measurer, FieldNameWriter parcelWriter) {
        this.gson = gson;
        this.measurer = measurer;
        this.parcelWriter = parcelWriter;
    }

    /**
     * Despite its name, this writes. IOException from writeChecked is rethrown unchecked through
     * JsonReader.sneakyThrow.
     */
    @Override
    public final void read(JsonWriter out, Object value) {
        try {
            writeChecked(out, value);
        } catch (IOException e) {
            throw JsonReader.sneakyThrow(e);
        }
    }

    /**
     * Writes key, text, reference, path, name, flag, comment, error, qualifiedName and details in
     * that order. A null record produces only the no-argument IconCompatParcelizer call.
     */
    private void writeChecked(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.IconCompatParcelizer();
            return;
        }

        // Anything other than an ItemRecord makes this cast throw ClassCastException.
        ItemRecord itemRecord = (ItemRecord) value;

        FieldNameWriter parcelWriter = this.parcelWriter;

        // open the object
        out.read();
        out.write();
        // The 3 here is the same value passed first to the closing out.read(3, 5, "}") call.
        out.RemoteActionCompatParcelizer(3);
        out.IconCompatParcelizer.write("{");

        // compares the record with its own field, so null fields are not skipped here
        if ((Object) itemRecord != itemRecord.key) {
            // Id 523 is key's write id; read(JsonReader) fills key at case 168.
            parcelWriter.writeFieldName(out, 523);
            String string = itemRecord.key;
            if (string == null) {
                out.IconCompatParcelizer();
            } else {
                out.read();
                out.write();
                out.RemoteActionCompatParcelizer(string);
            }
        }

        if ((Object) itemRecord != itemRecord.text) {
            // Id 103 pairs with case 398. ScalarRecordAdapter's text uses 330 and 615 instead, so
            // ids are not shared by field name across adapters.
            parcelWriter.writeFieldName(out, 103);
            String string = itemRecord.text;
            if (string == null) {
                out.IconCompatParcelizer();
            } else {
                out.read();
                out.write();
                out.RemoteActionCompatParcelizer(string);
            }
        }

        if ((Object) itemRecord != itemRecord.reference) {
            // Id 44 pairs with case 517 in read(JsonReader).
            parcelWriter.writeFieldName(out, 44);
            String string = itemRecord.reference;
            if (string == null) {
                out.IconCompatParcelizer();
            } else {
                out.read();
                out.write();
                out.RemoteActionCompatParcelizer(string);
            }
        }

        if ((Object) itemRecord != itemRecord.path) {
            // Id 654 pairs with case 47 in read(JsonReader).
            parcelWriter.writeFieldName(out, 654);
            String string = itemRecord.path;
            if (string == null) {
                out.IconCompatParcelizer();
            } else {
                out.read();
                out.write();
                out.RemoteActionCompatParcelizer(string);
            }
        }

        if ((Object) itemRecord != itemRecord.name) {
            // Id 421 pairs with case 423 in read(JsonReader).
            parcelWriter.writeFieldName(out, 421);
            String string = itemRecord.name;
            if (string == null) {
                out.IconCompatParcelizer();
            } else {
                out.read();
                out.write();
                out.RemoteActionCompatParcelizer(string);
            }
        }


        // flag is written under 166 with no null guard and read back at case 35.
        parcelWriter.writeFieldName(out, 166);
        out.IconCompatParcelizer(itemRecord.flag);

        if ((Object) itemRecord != itemRecord.comment) {
            // Id 351 pairs with case 564 in read(JsonReader).
            parcelWriter.writeFieldName(out, 351);
            String string = itemRecord.comment;
            if (string == null) {
                out.IconCompatParcelizer();
            } else {
                out.read();
                out.write();
                out.RemoteActionCompatParcelizer(string);
            }
        }

        if ((Object) itemRecord != itemRecord.error) {
            // Id 165 pairs with case 295 in read(JsonReader).
            parcelWriter.writeFieldName(out, 165);
            String string = itemRecord.error;
            if (string == null) {
                out.IconCompatParcelizer();
            } else {
                out.read();
                out.write();
                out.RemoteActionCompatParcelizer(string);
            }
        }

        if ((Object) itemRecord != itemRecord.qualifiedName) {
            // Id 340 pairs with case 705 in read(JsonReader).
            parcelWriter.writeFieldName(out, 340);
            String string = itemRecord.qualifiedName;
            if (string == null) {
                out.IconCompatParcelizer();
            } else {
                out.read();
                out.write();
                out.RemoteActionCompatParcelizer(string);
            }
        }

        if ((Object) itemRecord != itemRecord.details) {
            // details is the last field before the object is closed; id 310 pairs with case 82.
            parcelWriter.writeFieldName(out, 310);
            String string = itemRecord.details;
            if (string == null) {
                out.IconCompatParcelizer();
            } else {
                out.read();
                out.write();
                out.RemoteActionCompatParcelizer(string);
            }
        }

        // close the object
        out.read(3, 5, "}");

    }


    /**
     * A NULL token is consumed and yields null. Otherwise a fresh ItemRecord is filled only from
     * the ids present, so absent fields keep their constructed values.
     */
    @Override
    public final Object read(JsonReader in) {

        if (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
            in.MediaSessionCompat$ResultReceiverWrapper();
            return null;
        }

        ItemRecord itemRecord = new ItemRecord();
        Gson gson = this.gson;
        Measurer measurer = this.measurer;
        // Runs once before the entry loop, which continues while in.MediaMetadataCompat() returns
        // true.
        in.write();
        while (in.MediaMetadataCompat()) {
            // fields are matched by numeric id; unknown ids are skipped
            int idx = measurer.readFieldIndex(in);
            // Taken after the key and before any case consumes the value, so it describes the
            // value token.
            boolean not_null = (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL);
            switch (idx) {

                case 47:
                    // A boolean token goes through Boolean.toString, so false is stored as
                    // "false". Any other token is read as a string.
                    if (not_null)
                        itemRecord.path = (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ?
                                in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                    else {
                        // On null, the string field is set to null explicitly while the value is
                        // consumed, unlike flag, which keeps its earlier value.
                        itemRecord.path = null;
                        in.MediaSessionCompat$Token();
                    }
                    break;
                case 517:
                    if (not_null)
                        itemRecord.reference = (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ?
                                in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                    else {
                        itemRecord.reference = null;
                        in.MediaSessionCompat$Token();
                    }
                    break;
                case 705:
                    if (not_null)
                        itemRecord.qualifiedName = (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ?
                                in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                    else {
                        itemRecord.qualifiedName = null;
                        in.MediaSessionCompat$Token();
                    }
                    break;
                case 398:
                    if (not_null)
                        itemRecord.text = (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ?
                                in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                    else {
                        itemRecord.text = null;
                        in.MediaSessionCompat$Token();
                    }
                    break;

                case 423:
                    if (not_null)
                        itemRecord.name = (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ?
                                in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                    else {
                        itemRecord.name = null;
                        in.MediaSessionCompat$Token();
                    }
                    break;

                case 35:
                    if (not_null) {
                        // The adapter's result is cast to Boolean. On null, flag is left
                        // unchanged.
                        itemRecord.flag = (Boolean) gson.read(new TypeToken(Boolean.class)).read(in);
                    } else {
                        in.MediaSessionCompat$Token();
                    }
                    break;
                case 564:
                    if (not_null)
                        itemRecord.comment = (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ?
                                in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                    else {
                        itemRecord.comment = null;
                        in.MediaSessionCompat$Token();
                    }
                    break;
                case 168:
                    // key is read at case 168 and written under 523.
                    if (not_null)
                        itemRecord.key = (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ?
                                in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                    else {
                        itemRecord.key = null;
                        in.MediaSessionCompat$Token();
                    }
                    break;

                case 82:
                    if (not_null)
                        itemRecord.details = (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ?
                                in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                    else {
                        itemRecord.details = null;
                        in.MediaSessionCompat$Token();
                    }
                    break;

                case 295:
                    if (not_null)
                        itemRecord.error = (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ?
                                in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                    else {
                        itemRecord.error = null;
                        in.MediaSessionCompat$Token();
                    }
                    break;

                default:
                    // An unknown id consumes its value so that the loop stays aligned on the next
                    // key.
                    in.MediaSessionCompat$ResultReceiverWrapper();
            }
        }
        // Runs once after the loop, pairing with in.write() before it.
        in.MediaBrowserCompat$CustomActionResultReceiver();
        return itemRecord;
    }
}
