/*
 * Reads arbitrary JSON into plain Java structures and writes arbitrary objects by delegating to
 * the adapter registered for their runtime class. Reading recurses once per nesting level. Arrays
 * become ArrayLists, objects become insertion-ordered maps, and scalars become strings, numbers,
 * booleans or null. Writing asks the owning Gson for an adapter and special-cases the one that
 * resolves back to this class.
 */
package app.ui;

import java.util.ArrayList;

public final class ObjectTypeAdapter extends TypeAdapter<Object> {
    /**
     * Claims only the raw type Object. Returning null for every other type lets the next
     * registered factory handle it.
     */
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.rawType == Object.class) {
                return (TypeAdapter<T>) new ObjectTypeAdapter(gson);
            }
            return null;
        }
    };
    /**
     * The Gson instance is used on writes to find the adapter for each value's concrete class.
     */
    private final Gson factory;

    ObjectTypeAdapter(Gson gson) {
        this.factory = gson;
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        // The case is chosen from the kind of the next token, so the reader must be positioned at
        // a value, not at a name or at the end of a container.
        switch (jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver()) {
            case BEGIN_ARRAY:
                ArrayList arrayList = new ArrayList();
                jsonReader.IconCompatParcelizer();
                while (jsonReader.MediaMetadataCompat()) {
                    // Each element is read with this same method, so a nested array such as
                    // [1,[2]] becomes a list that holds a Double and a further list.
                    arrayList.add(read(jsonReader));
                }
                jsonReader.endArray();
                return arrayList;
            case BEGIN_OBJECT:
                // OrderedMap keeps keys in the order they appear in the input.
                OrderedMap map = new OrderedMap();
                jsonReader.write();
                while (jsonReader.MediaMetadataCompat()) {
                    map.put(jsonReader.nextName(), read(jsonReader));
                }
                jsonReader.MediaBrowserCompat$CustomActionResultReceiver();
                return map;
            case STRING:
                return jsonReader.RatingCompat();
            case NUMBER:
                // Every number is read with nextDouble, so an integer such as 3 comes back as 3.0.
                return jsonReader.nextDouble();
            case BOOLEAN:
                return Boolean.valueOf(jsonReader.MediaBrowserCompat$SearchResultReceiver());
            case NULL:
                jsonReader.MediaSessionCompat$Token();
                return null;
            default:
                // Reached for any other token kind, such as a name or an end of document, where no
                // value can be built.
                throw new IllegalStateException();
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        try {
            if (obj == null) {
                jsonWriter.IconCompatParcelizer();
                return;
            }
            // Looking up by runtime class means a String value is written by the String adapter,
            // even though this adapter was chosen for the declared type Object.
            TypeAdapter adapter = this.factory.getAdapter(new TypeToken(obj.getClass()));
            if (adapter instanceof ObjectTypeAdapter) {
                // Writes an empty object instead of recursing into this adapter.
                jsonWriter.read();
                jsonWriter.write();
                jsonWriter.RemoteActionCompatParcelizer(3);
                jsonWriter.IconCompatParcelizer.write("{");
                jsonWriter.read(3, 5, "}");
                return;
            }
            adapter.write(jsonWriter, obj);
        } catch (Throwable thrown) {
            // Any failure from the delegate, checked or not, leaves this method unchanged.
            // sneakyThrow never returns, and the throw keyword is there only to satisfy the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the underlying writer without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
