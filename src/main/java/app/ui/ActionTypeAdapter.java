/*
 * Converts TimeWindow objects to and from JSON with three string fields: day, start and end. The
 * writing method read(JsonWriter, Object) emits an opening brace. For each field it then writes a
 * name through the FieldNameWriter id, followed by either a null marker or the string, and finally
 * closes the object. The parsing method read(JsonReader) walks the object's members, maps each
 * name to an integer id through the Measurer and assigns the matching field. Members with unknown
 * ids are skipped, so extra JSON members do not stop the parse.
 */
package app.ui;

import app.ui.JsonReader;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.TypeAdapter;

public final class ActionTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    /**
     * Turns each member name met while parsing into an integer id for the switch in
     * read(JsonReader).
     */
    private Measurer measurer;
    /**
     * Writes a member name for a given integer id before each field value is written.
     */
    private FieldNameWriter writer;

    public ActionTypeAdapter(final Measurer measurer, FieldNameWriter writer) {
        this.measurer = measurer;
        this.writer = writer;
    }

    /**
     * Serializes a TimeWindow despite its name. A null object is written as a single null through
     * IconCompatParcelizer and nothing else follows. Any Throwable raised inside is rethrown
     * unchanged through sneakyThrow, so checked exceptions reach callers without a throws clause.
     */
    @Override
    public final void read(JsonWriter out, Object object) {
        try {
            if (object == null) {
                out.IconCompatParcelizer();
                return;
            }
            // The cast is unchecked by the code, so an object that is not a TimeWindow fails here
            // with ClassCastException, which the catch below rethrows as is.
            TimeWindow value = (TimeWindow) object;
            // open the JSON object
            out.read();
            out.write();
            out.RemoteActionCompatParcelizer(3);
            out.IconCompatParcelizer.write("{");
            // Each of the three fields follows one pattern: its name first, then either the null
            // marker or the value, written through the same read, write and
            // RemoteActionCompatParcelizer sequence that opened the object.
            if ((Object) value != value.day) {
                writer.writeName(out, 611);
                if (value.day == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(value.day);
                }
            }
            if ((Object) value != value.start) {
                writer.writeName(out, 368);
                if (value.start == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(value.start);
                }
            }
            if ((Object) value != value.end) {
                writer.writeName(out, 352);
                if (value.end == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(value.end);
                }
            }
            // close the JSON object
            out.read(3, 5, "}");
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Parses a TimeWindow. A NULL token is skipped and yields null; otherwise a new object is
     * filled from the members, and any field with no member in the input is left unassigned by the
     * loop.
     */
    @Override
    public final Object read(final JsonReader in) {
        int fieldId;
        if (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
            in.MediaSessionCompat$ResultReceiverWrapper();
            return null;
        }
        TimeWindow obj = new TimeWindow();
        Measurer console = measurer;
        // Called once before the member loop and paired with
        // MediaBrowserCompat$CustomActionResultReceiver after it, which runs only once
        // MediaMetadataCompat reports no more members.
        in.write();
        while (in.MediaMetadataCompat()) {
            fieldId = console.readFieldId(in);
            // Peeks at the value's token without consuming it. pos is true for any non-null value,
            // and the value itself is consumed only inside the matching case.
            boolean pos = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
            switch (fieldId) {
            case 598:
                if (pos) {
                    // A BOOLEAN token is read as a boolean and stored as its text, so true becomes
                    // "true". Every other token is read through RatingCompat.
                    obj.start = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                } else {
                    obj.start = null;
                    // consume the null value
                    in.MediaSessionCompat$Token();
                }
                break;
            case 472:
                if (pos) {
                    obj.end = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                } else {
                    obj.end = null;
                    in.MediaSessionCompat$Token();
                }
                break;
            case 487:
                if (pos) {
                    obj.day = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                } else {
                    obj.day = null;
                    in.MediaSessionCompat$Token();
                }
                break;
            // A member whose id matches no case has its value passed to the same call used for a
            // top-level null, so unknown members are dropped.
            default:
                in.MediaSessionCompat$ResultReceiverWrapper();
                break;
            }
        }
        in.MediaBrowserCompat$CustomActionResultReceiver();
        return obj;
    }

    // Rethrows checked exceptions from the writer unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(ex).
        throw (T) thrown;
    }
}
