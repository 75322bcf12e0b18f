/*
 * Converts Coordinate objects to and from an object form with two double members, x and y. The
 * overload taking a JsonWriter emits them, and the overload taking a JsonReader builds a new
 * Coordinate; both get their double adapters from the shared Gson. Member names travel as numeric
 * indexes: FieldNameWriter turns an index into a name on output, and Measurer turns an incoming
 * name into an index. The two tables differ, so x is 470 out and 67 in, and y is 277 out and 566
 * in.
 */
package app.ui;

import app.ui.JsonReader;
import app.ui.TypeToken;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.Gson;
import app.ui.TypeAdapter;

public final class CoordinateTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    /**
     * Read side only: yields the index that the switch in read(JsonReader) branches on.
     */
    private Measurer measurer;
    /**
     * Write side only: writes a member name given its index.
     */
    private FieldNameWriter nameWriter;

    public CoordinateTypeAdapter(Gson gson, Measurer annotationStrategy, FieldNameWriter namingStrategy) {
        this.gson = gson;
        this.measurer = annotationStrategy;
        this.nameWriter = namingStrategy;
    }

    @Override
    public final void read(JsonWriter out, Object value) {
        try {
            // A null Coordinate becomes one IconCompatParcelizer() call, with no braces around it.
            if (value == null) {
                out.IconCompatParcelizer();
                return;
            }
            Coordinate coordinate = (Coordinate) value;
            Gson localGson = this.gson;
            FieldNameWriter namingStrategy = this.nameWriter;
            out.read();
            out.write();
            // Opening sequence for the object; the closing out.read(3, 5, "}") at the end must
            // stay paired with it.
            out.RemoteActionCompatParcelizer(3);
            out.IconCompatParcelizer.write("{");
            // Field names are written by index through the name table.
            namingStrategy.writeName(out, 470);
            // The adapter is looked up on every call from the Gson, the primitive double type and
            // the boxed value, then given that same boxed value to write.
            AdapterLookup.adapterFor(localGson, Double.TYPE, Double.valueOf(coordinate.x)).read(out, Double.valueOf(coordinate.x));
            namingStrategy.writeName(out, 277);
            AdapterLookup.adapterFor(localGson, Double.TYPE, Double.valueOf(coordinate.y)).read(out, Double.valueOf(coordinate.y));
            out.read(3, 5, "}");
        } catch (Throwable th) {
            // Any throwable, checked ones included, leaves through rethrow unwrapped.
            throw rethrow(th);
        }
    }

    @Override
    public final Object read(JsonReader in) {
        if (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
            Coordinate coordinate = new Coordinate();
            Gson localGson = this.gson;
            Measurer annotationStrategy = this.measurer;
            in.write();
            // One pass per member. The new Coordinate starts at its field defaults, so a member
            // that never arrives keeps its default.
            while (in.MediaMetadataCompat()) {
                // Field names are read as indexes through the name table.
                int key = annotationStrategy.nextNameIndex(in);
                boolean isNotNull = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
                switch (key) {
                    case 67:
                        // A null x is not assigned: break falls through to
                        // in.MediaSessionCompat$Token(), and x keeps its default.
                        if (!isNotNull) {
                            break;
                        }
                        coordinate.x = ((Double) localGson.read(new TypeToken(Double.class)).read(in)).doubleValue();
                        continue;
                    case 566:
                        if (isNotNull) {
                            coordinate.y = ((Double) localGson.read(new TypeToken(Double.class)).read(in)).doubleValue();
                            continue;
                        }
                        break;
                    // An unknown index goes to in.MediaSessionCompat$ResultReceiverWrapper()
                    // instead of the Token call that null members get.
                    default:
                        in.MediaSessionCompat$ResultReceiverWrapper();
                        continue;
                }
                in.MediaSessionCompat$Token();
            }
            in.MediaBrowserCompat$CustomActionResultReceiver();
            return coordinate;
        }
        // A top-level null token yields null, not an empty Coordinate.
        in.MediaSessionCompat$ResultReceiverWrapper();
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
