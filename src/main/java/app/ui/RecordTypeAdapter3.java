/*
 * Converts a BusinessHours record to and from a JSON object with fourteen fields: seven Integer
 * fields go through Gson's Integer adapter and seven String fields are handled inline. write emits
 * the braces itself and each field under an integer id passed to parcelWriter, always in the order
 * of its checks. read turns each member name into an integer through measurer and switches on it,
 * so it accepts members in any order. Both methods share the gson, measurer and parcelWriter
 * fields set once by the constructor.
 */
package app.ui;

public final class RecordTypeAdapter3 extends JsonAdapter
        implements GeneratedAdapter
{
    private Gson gson;

    private Measurer measurer;

    private FieldNameWriter parcelWriter;

    /**
     * Stores the collaborators as given; nothing here checks them, so a null one fails only when
     * write or read first uses it.
     */
    public RecordTypeAdapter3 ( Gson gson, Measurer measurer,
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

            // A value that is not a BusinessHours throws ClassCastException here, which the catch
            // below rethrows unchanged.
            BusinessHours businessHours  = (BusinessHours)value;
            Gson gson =  this.gson;
            FieldNameWriter parcelWriter = this.parcelWriter;
            // Writes any pending name and comma before the opening brace so this record can sit
            // inside another object or array; push(3) opens the nesting level that close(3, 5,
            // "}") later ends.
            out.writeDeferredName();
            out.beforeValue();
            out.push(3);
            out.out.write("{");
            // an object is never its own field, so every field is written
            if ((Object) businessHours != businessHours.id)
            {
                parcelWriter.writeField(out, 518);
                // Integer fields go through the adapter resolved from Integer.class and the
                // current value, so a null id is handed to that adapter instead of being written
                // here.
                TypeResolver.resolve(gson, Integer.class, businessHours.id).write(out, businessHours.id);
            }

            if ((Object) businessHours != businessHours.name)
            {
                parcelWriter.writeField(out, 391);
                // String fields skip the adapter lookup: null is written as a JSON null, any other
                // value as a JSON string.
                if (businessHours.name == null)
                {
                    out.nullValue();
                }

                else
                {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.string(businessHours.name);
                }

            }

            if ((Object) businessHours != businessHours.count)
            {
                parcelWriter.writeField(out, 7);
                // Same pattern as id; each Integer field resolves its adapter again on every
                // write, with no cached result.
                TypeResolver.resolve(gson, Integer.class, businessHours.count).write(out, businessHours.count);
            }

            if ((Object) businessHours != businessHours.label)
            {
                parcelWriter.writeField(out, 270);
                if (businessHours.label == null)
                {
                    out.nullValue();
                }

                else
                {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.string(businessHours.label);
                }

            }

            if ((Object) businessHours != businessHours.priority)
            {
                parcelWriter.writeField(out, 15);
                TypeResolver.resolve(gson, Integer.class, businessHours.priority).write(out, businessHours.priority);
            }

            if ((Object) businessHours != businessHours.note)
            {
                parcelWriter.writeField(out, 563);
                if (businessHours.note == null)
                {
                    out.nullValue();
                }

                else
                {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.string(businessHours.note);
                }

            }

            if ((Object) businessHours != businessHours.rank)
            {
                parcelWriter.writeField(out, 400);
                // The output order is fixed by the order of these checks, so moving a block
                // changes the JSON layout but not what read accepts.
                TypeResolver.resolve(gson, Integer.class, businessHours.rank).write(out, businessHours.rank);
            }

            if ((Object) businessHours != businessHours.title)
            {
                parcelWriter.writeField(out, 625);
                if (businessHours.title == null)
                {
                    out.nullValue();
                }

                else
                {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.string(businessHours.title);
                }

            }

            if ((Object) businessHours != businessHours.size)
            {
                parcelWriter.writeField(out, 552);
                TypeResolver.resolve(gson, Integer.class, businessHours.size).write(out, businessHours.size);
            }

            if ((Object) businessHours != businessHours.description)
            {
                parcelWriter.writeField(out, 535);
                if (businessHours.description == null)
                {
                    out.nullValue();
                }

                else
                {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.string(businessHours.description);
                }

            }

            if ((Object) businessHours != businessHours.code)
            {
                parcelWriter.writeField(out, 601);
                TypeResolver.resolve(gson, Integer.class, businessHours.code).write(out, businessHours.code);
            }

            if ((Object) businessHours != businessHours.url)
            {
                parcelWriter.writeField(out, 199);
                if (businessHours.url == null)
                {
                    out.nullValue();
                }

                else
                {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.string(businessHours.url);
                }

            }

            if ((Object) businessHours != businessHours.level)
            {
                parcelWriter.writeField(out, 622);
                TypeResolver.resolve(gson, Integer.class, businessHours.level).write(out, businessHours.level);
            }

            if ((Object) businessHours != businessHours.kind)
            {
                parcelWriter.writeField(out, 33);
                if (businessHours.kind == null)
                {
                    out.nullValue();
                }

                else
                {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.string(businessHours.kind);
                }

            }

            // Writes the closing brace and ends the level opened by push(3); skipping it would
            // leave the writer one level deep for the next value.
            out.close(3, 5, "}");
        }

        catch (
                java.lang.Throwable e)
        {
            // rethrow never returns normally; the throw marks the end of this path, and a checked
            // I/O failure leaves write as is, without a wrapper.
            throw rethrow(e);
        }
    }

    @ Override
    public final java.lang.Object read ( JsonReader3 in )
    {
        // A JSON null gives a null record rather than an empty one; skipValue consumes the null
        // token.
        if (in.peek() == JsonToken.NULL)
        {
            in.skipValue();
            return null;
        }

        // Any field whose key is missing keeps the default of the new record, and a key sent twice
        // keeps the later value.
        BusinessHours businessHours = new BusinessHours();

        Gson gson =  this.gson;
        Measurer
         measurer =  this.measurer;
        in.beginObject();
        while (in.hasNext())
        {
            // readFieldId consumes the member name, so the reader now sits on that member's value.
            int fieldId = measurer.readFieldId(in);

            // Read before the switch so every known field can take one shared null path: set the
            // field to null, break, then nextNull consumes the token.
            boolean present = (in.peek() != JsonToken.NULL);

            switch (fieldId)
            {
                // These case ids come from measurer and differ from the ids write passes to
                // parcelWriter; id, for example, is read under 510 but written under 518.
                case 510:
                {
                    if (present)
                    {
                        // read has no catch, so anything the Integer adapter throws on an unusable
                        // value ends the whole read.
                        businessHours.id = (Integer) gson.getAdapter(new TypeToken(Integer.class)).read(in);
                        // continue jumps past the nextNull below, because the adapter has already
                        // consumed the value.
                        continue;
                    }

                    // break, unlike continue, falls through to nextNull, which consumes the null
                    // value token.
                    businessHours.id = null;
                    break;
                }

                case 561:
                {
                    if (present)
                    {
                        // A boolean token is stored as its text, so false becomes the string
                        // "false"; any other non-null token goes to nextString.
                        businessHours.name = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }

                    businessHours.name = null;
                    break;
                }

                case 655:
                {
                    if (present)
                    {
                        businessHours.count = (Integer) gson.getAdapter(new TypeToken(Integer.class)).read(in);
                        continue;
                    }

                    businessHours.count = null;
                    break;
                }

                case 429:
                {
                    if (present)
                    {
                        businessHours.label = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }

                    businessHours.label = null;
                    break;
                }

                case 186:
                {
                    if (present)
                    {
                        businessHours.priority = (Integer) gson.getAdapter(new TypeToken(Integer.class)).read(in);
                        continue;
                    }

                    businessHours.priority = null;
                    break;
                }

                case 459:
                {
                    if (present)
                    {
                        businessHours.note = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }

                    businessHours.note = null;
                    break;
                }

                case 606:
                {
                    if (present)
                    {
                        businessHours.rank = (Integer) gson.getAdapter(new TypeToken(Integer.class)).read(in);
                        continue;
                    }

                    businessHours.rank = null;
                    break;
                }

                case 357:
                {
                    if (present)
                    {
                        businessHours.title = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }

                    businessHours.title = null;
                    break;
                }

                case 526:
                {
                    if (present)
                    {
                        businessHours.size = (Integer) gson.getAdapter(new TypeToken(Integer.class)).read(in);
                        continue;
                    }

                    businessHours.size = null;
                    break;
                }

                case 27:
                {
                    if (present)
                    {
                        businessHours.description = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }

                    businessHours.description = null;
                    break;
                }

                case 421:
                {
                    if (present)
                    {
                        businessHours.code = (Integer) gson.getAdapter(new TypeToken(Integer.class)).read(in);
                        continue;
                    }

                    businessHours.code = null;
                    break;
                }

                case 654:
                {
                    if (present)
                    {
                        businessHours.url = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }

                    businessHours.url = null;
                    break;
                }

                case 90:
                {
                    if (present)
                    {
                        businessHours.level = (Integer) gson.getAdapter(new TypeToken(Integer.class)).read(in);
                        continue;
                    }

                    businessHours.level = null;
                    break;
                }

                case 21:
                {
                    if (present)
                    {
                        businessHours.kind = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }

                    businessHours.kind = null;
                    break;
                }

                default:
                {
                    // Unknown ids skip their whole value, nested arrays and objects included, and
                    // leave the record untouched.
                    in.skipValue();
                    continue;
                }
            }

            // consume the null of a field that was set to null
            in.nextNull();
        }

        // Only reached once hasNext is false, so every member has been consumed before the closing
        // brace is matched.
        in.endObject();
        return businessHours;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow ( java.lang.Throwable thrown )
            throws T
    {
        // The cast to T is erased at run time, so the original throwable propagates as it is.
        throw (T)thrown;
    }
}
