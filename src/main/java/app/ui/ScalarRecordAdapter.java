/*
 * Converts ParcelableValue records, which hold a flag, a text and two ints, to and from this
 * package's JSON stream. Writing goes through the private writeChecked method, behind a wrapper
 * that rethrows IOException unchecked. Reading walks the entries, maps each key to an id through
 * Measurer and fills the matching field. A number that fails to parse surfaces as
 * BarcodeException.
 */
package app.ui;

import java.io.IOException;

import app.ui.GeneratedAdapter;

public final class ScalarRecordAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Only read(JsonReader) uses this, to resolve the Boolean adapter for enabled.
     */
    private Gson gson;
    private Measurer measurer;

    private FieldNameWriter parcelWriter;


    /**
     * Stores the collaborators as given, without checks.
     */
    public ScalarRecordAdapter(Gson gson, Measurer measurer, FieldNameWriter parcelWriter) {
        this.gson = gson;
        this.measurer = measurer;
        this.parcelWriter = parcelWriter;
    }

    /**
     * Despite its name, this writes. Every IOException from writeChecked leaves as an unchecked
     * throw through JsonReader.sneakyThrow.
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
     * Emits enabled, text, primaryNumber and secondaryNumber in that order. A null record produces
     * only the no-argument IconCompatParcelizer call.
     */
    private void writeChecked(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.IconCompatParcelizer();
            return;
        } else {
            ParcelableValue parcelableValue = (ParcelableValue) value;
            FieldNameWriter parcelWriter = this.parcelWriter;

            // open the object
            out.read();
            out.write();
            // The 3 here is the same value passed first to the closing out.read(3, 5, "}") call.
            out.RemoteActionCompatParcelizer(3);
            out.IconCompatParcelizer.write("{");

            // Id 641 pairs with case 686 in read(JsonReader).
            parcelWriter.writeFieldName(out, 641);
            out.IconCompatParcelizer(parcelableValue.enabled);

            // compares the record with its own field, so null fields are not skipped here
            if ((Object) parcelableValue != parcelableValue.text) {
                // Id 330 pairs with case 615, the same pairing ListRecordAdapter uses for note.
                parcelWriter.writeFieldName(out, 330);
                String string = parcelableValue.text;
                if (string == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(string);
                }
            }


            parcelWriter.writeFieldName(out, 57);
            // Boxing to Integer selects the writer's Integer overload. Id 57 is read back at case
            // 239, and 179 below at case 332.
            out.IconCompatParcelizer(Integer.valueOf(parcelableValue.primaryNumber));

            parcelWriter.writeFieldName(out, 179);
            out.IconCompatParcelizer(Integer.valueOf(parcelableValue.secondaryNumber));
            // close the object
            out.read(3, 5, "}");
        }
    }


    /**
     * A NULL token is consumed and yields null. Otherwise fields absent from the input keep their
     * constructed values.
     */
    @Override
    public final Object read(JsonReader in) {

        if (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
            in.MediaSessionCompat$ResultReceiverWrapper();
            return null;
        } else {
            ParcelableValue parcelableValue = new ParcelableValue();

            Gson gson = this.gson;
            Measurer measurer = this.measurer;

            in.write();
            while (in.MediaMetadataCompat()) {
                // fields are matched by numeric id; unknown ids are skipped
                int idx = measurer.readFieldIndex(in);
                // Taken after the key and before the value is consumed, so it describes the value
                // token.
                boolean not_null = (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL);
                switch (idx) {
                    case 239:
                        if (not_null)
                            try {
                                // On success, the break inside the try leaves the switch. A
                                // NumberFormatException is wrapped in BarcodeException, so one
                                // malformed number aborts the whole record instead of being
                                // skipped.
                                parcelableValue.primaryNumber = in.MediaDescriptionCompat();
                                break;
                            } catch (NumberFormatException e) {
                                throw new BarcodeException(e);
                            }
                        else in.MediaSessionCompat$Token();
                        break;

                    case 615:
                        if (not_null)
                            parcelableValue.text = (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ?
                                    in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                        else {
                            parcelableValue.text = null;
                            in.MediaSessionCompat$Token();
                        }
                        break;

                    case 332:
                        if (not_null)
                            try {
                                parcelableValue.secondaryNumber = in.MediaDescriptionCompat();
                                break;
                            } catch (NumberFormatException e) {
                                throw new BarcodeException(e);
                            }
                        else in.MediaSessionCompat$Token();
                        break;


                    case 686:
                        if (not_null)
                            parcelableValue.enabled = (Boolean) gson.read(new TypeToken(Boolean.class)).read(in);
                        else {
                            in.MediaSessionCompat$Token();
                        }
                        break;
                    default:
                        // An unknown id consumes its value so that the next key lines up.
                        in.MediaSessionCompat$ResultReceiverWrapper();
                }
            }
            in.MediaBrowserCompat$CustomActionResultReceiver();
            return parcelableValue;
        }
    }
}
