/*
 * Converts MixedRecord to and from an object form with a double value, two strings (character and
 * desc) and an int number. The JsonWriter overload emits the members in the fixed order value,
 * character, desc, number. The JsonReader overload accepts them in any order and switches on the
 * index that Measurer returns for each name. Output and input indexes come from separate tables:
 * value is 112 out and 250 in, character is 421 and 423, desc is 194 and 108, and number is 311
 * and 94. Only the double goes through a Gson adapter; strings and the int are handled on the
 * reader and writer directly.
 */
package app.ui;

import app.ui.JsonReader;
import app.ui.TypeToken;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.Gson;
import app.ui.TypeAdapter;
import com.google.gson.JsonSyntaxException;

public final class MixedRecordTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    /**
     * Read side: maps each incoming member name to the index used by the switch.
     */
    private Measurer nameReader;
    /**
     * Write side: writes a member name for a given index.
     */
    private FieldNameWriter nameWriter;

    public MixedRecordTypeAdapter(Gson gson, Measurer annotationStrategy, FieldNameWriter namingStrategy) {
        this.gson = gson;
        this.nameReader = annotationStrategy;
        this.nameWriter = namingStrategy;
    }

    @Override
    public final void read(JsonWriter out, Object value) {
        try {
            // A null record is written as a single null and returns before any brace is opened.
            if (value == null) {
                out.IconCompatParcelizer();
                return;
            }
            MixedRecord mixedRecord = (MixedRecord) value;
            Gson localGson = this.gson;
            FieldNameWriter namingStrategy = this.nameWriter;
            out.read();
            out.write();
            out.RemoteActionCompatParcelizer(3);
            out.IconCompatParcelizer.write("{");
            // Field names are written by index through the name table.
            namingStrategy.writeName(out, 112);
            // The double adapter is looked up per call from the Gson, Double.TYPE and the field
            // value.
            AdapterLookup.adapterFor(localGson, Double.TYPE, mixedRecord.value).read(out, Double.valueOf(mixedRecord.value));
            if ((Object) mixedRecord != mixedRecord.character) {
                // A null character is written as a null member through IconCompatParcelizer(). A
                // non-null one goes through the same three-call sequence used for every string
                // here.
                namingStrategy.writeName(out, 421);
                String character = mixedRecord.character;
                if (character == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(character);
                }
            }
            if ((Object) mixedRecord != mixedRecord.desc) {
                namingStrategy.writeName(out, 194);
                String desc = mixedRecord.desc;
                if (desc == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(desc);
                }
            }
            namingStrategy.writeName(out, 311);
            // number is boxed and written on the writer directly, not through a Gson adapter as
            // value is.
            out.IconCompatParcelizer(Integer.valueOf(mixedRecord.number));
            out.read(3, 5, "}");
        } catch (Throwable th) {
            // Checked and unchecked throwables alike propagate unchanged through rethrow.
            throw rethrow(th);
        }
    }

    @Override
    public final Object read(JsonReader in) {
        if (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
            MixedRecord mixedRecord = new MixedRecord();
            Gson localGson = this.gson;
            Measurer annotationStrategy = this.nameReader;
            in.write();
            // Members may come in any order; a member that is absent leaves its field at the
            // MixedRecord default.
            while (in.MediaMetadataCompat()) {
                // Field names are read as indexes through the name table.
                int key = annotationStrategy.nextNameIndex(in);
                // Evaluated before the switch so that each known case can branch on a null member.
                boolean isNotNull = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
                switch (key) {
                    case 94:
                        if (!isNotNull) {
                            break;
                        }
                        // number is read directly as an int. A NumberFormatException from that
                        // call is rethrown as Gson's JsonSyntaxException, so a malformed number
                        // surfaces as a syntax error.
                        try {
                            mixedRecord.number = in.MediaDescriptionCompat();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    case 108:
                        if (isNotNull) {
                            // A boolean token is accepted for a string member and stored as text,
                            // so true becomes "true"; any other token is read through
                            // RatingCompat().
                            mixedRecord.desc = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        // An explicit null clears desc, then break reaches
                        // in.MediaSessionCompat$Token().
                        mixedRecord.desc = null;
                        break;
                    case 250:
                        if (isNotNull) {
                            mixedRecord.value = ((Double) localGson.read(new TypeToken(Double.class)).read(in)).doubleValue();
                            continue;
                        }
                        // A null value is skipped without assignment, because the double field
                        // cannot hold null.
                        break;
                    case 423:
                        if (isNotNull) {
                            mixedRecord.character = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        mixedRecord.character = null;
                        break;
                    default:
                        // Indexes with no case here go to
                        // in.MediaSessionCompat$ResultReceiverWrapper(), and the loop moves on.
                        in.MediaSessionCompat$ResultReceiverWrapper();
                        continue;
                }
                // Reached only through break, which means a null member under a known index; every
                // non-null case continues past it.
                in.MediaSessionCompat$Token();
            }
            in.MediaBrowserCompat$CustomActionResultReceiver();
            return mixedRecord;
        }
        // A top-level null token yields null rather than a MixedRecord.
        in.MediaSessionCompat$ResultReceiverWrapper();
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
