/*
 * Converts a Geometry to and from a JSON object, with Gson supplying the adapters for the nested
 * Bounds, LatLngLocation and Viewport values. write opens the object on the writer by hand, emits
 * each field through parcelWriter under an integer id, and closes it. read walks the members,
 * turns each name into an integer through measurer, and switches on it. The three collaborators
 * are set once by the constructor and only read afterwards.
 */
package app.ui;

public final class ItemTypeAdapter extends JsonAdapter
        implements GeneratedAdapter
{
    private Gson gson;

    private Measurer measurer;

    private FieldNameWriter parcelWriter;

    public ItemTypeAdapter ( Gson gson, Measurer measurer,
            FieldNameWriter parcelWriter )
    {
        this.gson = gson;
        this.measurer = measurer;
        this.parcelWriter = parcelWriter;
    }

    @ Override
    public final void write ( JsonWriter out, java.lang.Object value )
    {
        try
        {
            if (value == null)
            {
                out.nullValue();
                return;
            }

            Geometry geometry = (Geometry)value;
            Gson gson =  this.gson;
            FieldNameWriter parcelWriter = this.parcelWriter;
            // Flushes any pending member name and separator before the brace, so a Geometry nested
            // in another object lands after its name; push(3) pairs with the close(3, 5, "}") at
            // the end.
            out.writeDeferredName();
            out.beforeValue();
            out.push(3);
            out.out.write("{");
            // an object is never its own field, so every field is written
            if ((Object) geometry != geometry.bounds)
            {
                parcelWriter.writeField(out, 419);
                // The adapter is resolved from both the declared class and the actual value, so a
                // null bounds is still handed to that adapter rather than written here.
                TypeResolver.resolve(gson, Bounds.class, geometry.bounds).write(out, geometry.bounds);
            }

            if ((Object) geometry != geometry.location)
            {
                parcelWriter.writeField(out, 506);
                TypeResolver.resolve(gson, LatLngLocation.class, geometry.location).write(out, geometry.location);
            }

            if ((Object) geometry != geometry.type)
            {
                parcelWriter.writeField(out, 600);
                // Strings are written inline: null becomes a JSON null and anything else a JSON
                // string.
                if (geometry.type == null)
                {
                    out.nullValue();
                }

                else
                {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.string(geometry.type);
                }

            }

            if ((Object) geometry != geometry.viewport)
            {
                parcelWriter.writeField(out, 529);
                TypeResolver.resolve(gson, Viewport.class, geometry.viewport).write(out, geometry.viewport);
            }

            out.close(3, 5, "}");
        }

        catch (
                java.lang.Throwable e)
        {
            // rethrow never returns; the throw only ends this path for the compiler, and checked
            // exceptions leave write unwrapped.
            throw rethrow(e);
        }
    }

    @ Override
    public final java.lang.Object read ( JsonReader3 in )
    {
        // A JSON null gives a null Geometry, not an empty one.
        if (in.peek() == JsonToken.NULL)
        {
            in.skipValue();
            return null;
        }

        // Fields missing from the input keep the new object's defaults, and a repeated key keeps
        // its last value.
        Geometry geometry = new Geometry();

        Gson gson =  this.gson;
        Measurer
         measurer =  this.measurer;
        in.beginObject();
        while (in.hasNext())
        {
            int fieldId = measurer.readFieldId(in);

            // Checked before the switch so each known field can share the null path that ends in
            // nextNull.
            boolean present = (in.peek() != JsonToken.NULL);
            switch (fieldId)
            {
                case 148:
                {
                    if (present)
                    {
                        geometry.viewport = (Viewport) gson.getAdapter(new TypeToken(Viewport.class)).read(in);
                        continue;
                    }

                    geometry.viewport = null;
                    break;
                }

                case 105:
                {
                    if (present)
                    {
                        geometry.bounds = (Bounds) gson.getAdapter(new TypeToken(Bounds.class)).read(in);
                        continue;
                    }

                    geometry.bounds = null;
                    break;
                }

                case 375:
                {
                    if (present)
                    {
                        // A boolean token is kept as its text, so true is stored as the string
                        // "true".
                        geometry.type = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }

                    geometry.type = null;
                    break;
                }

                case 358:
                {
                    if (present)
                    {
                        geometry.location = (LatLngLocation) gson.getAdapter(new TypeToken(LatLngLocation.class)).read(in);
                        continue;
                    }

                    geometry.location = null;
                    break;
                }

                default:
                {
                    // Unknown ids skip their whole value, nested objects included.
                    in.skipValue();
                    continue;
                }
            }

            // consume the null of a field that was set to null
            in.nextNull();
        }

        in.endObject();
        return geometry;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow ( java.lang.Throwable thrown )
            throws T
    {
        throw (T)thrown;
    }
}
