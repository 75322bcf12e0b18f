/*
 * Converts IntPair values to and from a JSON object through the app's JsonWriter and JsonReader.
 * Writing emits first and second under names the FieldNameWriter picks for ids 697 and 543;
 * reading asks the FieldIdReader for an id per member, maps 605 to first and 724 to second, and
 * skips any other member. A JSON null stands for a null pair in both directions.
 */
package app.ui;

import app.ui.JsonReader;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.GeneratedAdapter;
import app.ui.TypeAdapter;
import com.google.gson.JsonSyntaxException;

public final class IntPairTypeAdapter
        extends TypeAdapter
        implements GeneratedAdapter {

    private FieldIdReader fieldIdReader;
    private FieldNameWriter  fieldWriter;

    public IntPairTypeAdapter(FieldIdReader fieldIdReader, FieldNameWriter fieldWriter) {
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void read(JsonWriter writer, Object value) {
        try {
            // A null pair is written as a single null value instead of an object.
            if (value == null) {
                writer.IconCompatParcelizer();
            } else {
                IntPair pair = (IntPair) value;
                FieldNameWriter fieldWriter = this.fieldWriter;
                writer.read();
                writer.write();
                writer.RemoteActionCompatParcelizer(3);
                // The opening brace is written raw here and closed by the final writer.read call
                // with the closing brace.
                writer.IconCompatParcelizer.write("{");
                fieldWriter.writeFieldName(writer, 697);
                writer.IconCompatParcelizer((Number) pair.first);
                fieldWriter.writeFieldName(writer, 543);
                writer.IconCompatParcelizer((Number) pair.second);
                writer.read(3, 5, "}");
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(JsonReader reader) {
        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
            reader.MediaSessionCompat$ResultReceiverWrapper();
            return null;
        }
        IntPair pair = new IntPair();
        FieldIdReader fieldIdReader = this.fieldIdReader;
        reader.write();
        while (reader.MediaMetadataCompat()) {
            int fieldId = fieldIdReader.readFieldId(reader);
            // Peeked before consuming so a null value can be skipped rather than parsed as an int.
            boolean hasValue = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
            if (fieldId != 605) {
                if (fieldId != 724) {
                    // Values of unrecognized ids are skipped so the loop stays on the next member
                    // name.
                    reader.MediaSessionCompat$ResultReceiverWrapper();
                } else {
                    if (hasValue) {
                        try {
                            pair.second = reader.MediaDescriptionCompat();
                        } catch (NumberFormatException e) {
                            // Number parse failures are reported as malformed JSON.
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        reader.MediaSessionCompat$Token();
                    }
                }
            } else if (hasValue) {
                try {
                    pair.first = reader.MediaDescriptionCompat();
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
            } else {
                // a null value is consumed and leaves the field unchanged
                reader.MediaSessionCompat$Token();
            }
        }
        // Ends the object opened by reader.write before the loop.
        reader.MediaBrowserCompat$CustomActionResultReceiver();
        return pair;
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
