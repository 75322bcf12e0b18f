/*
 * Converts ItemGroup objects to and from JSON objects holding a code string, a list of options and
 * a name string. write emits JSON null for a null value; otherwise it opens an object, writes each
 * member name through the FieldNameWriter by numeric id, and closes the object with pop. read
 * turns a null token into null; otherwise it maps each member name to an id through the Measurer,
 * dispatches on that id and skips unknown members. The Gson, Measurer and FieldNameWriter given to
 * the constructor are shared by both directions.
 */
package app.ui;

import java.util.List;

public final class EnvelopeAdapter extends JsonAdapter implements GeneratedAdapter
{
    private Gson gson;
    private Measurer measurer;
    private FieldNameWriter writer;

    public EnvelopeAdapter( Gson gson, Measurer measurer, FieldNameWriter writer )
    {
        super();
        this.gson = gson;
        this.measurer = measurer;
        this.writer = writer;
    }

    @Override
    public final void write( JsonWriter out, Object value )
    {
        try
        {
            // A null value is written as JSON null and returns before push is called, so no object
            // is opened that would need closing.
            if ( value == null )
            {
                out.nullValue();
                return;
            }
            ItemGroup group = (ItemGroup)value;
            Gson gson = this.gson;
            FieldNameWriter writer = this.writer;
            out.beforeValue();
            out.beginValue();
            // The same 3 passed here is passed to pop when the object is closed, so the two calls
            // bracket the object's members.
            out.push(3);
            out.out.write("{");
            if ( group == null )
            {
                //Leave blank
            } else
            {
                writer.writeName( out, 421 );
                String code = group.code;
                // A null code is written as an explicit JSON null, so the name just written is
                // always followed by a value.
                if ( code == null )
                {
                    out.nullValue();
                } else
                {
                    out.beforeValue();
                    out.beginValue();
                    out.value( code );
                }
            }
            if ( group == null )
            {
                //Leave blank
            } else
            {
                writer.writeName( out, 107 );
                // TypeResolver picks an adapter from gson, the declared list type and the list
                // value itself, and the list is written through that adapter.
                TypeToken< List<ParcelableValue> > optionsType = new ProductOptionListType();
                List<ParcelableValue> options = group.options;
                TypeResolver.forValue( gson, optionsType, options )
                        .write( out, options );
            }
            if ( group == null )
            {
                //Leave blank
            } else
            {
                writer.writeName( out, 330 );
                String name = group.name;
                if ( name == null )
                {
                    out.nullValue();
                } else
                {
                    out.beforeValue();
                    out.beginValue();
                    out.value( name );
                }
            }
            out.pop(3, 5, "}");
        } catch ( Throwable thrown )
        {
            // Any Throwable, checked or not, propagates from write unwrapped.
            throw rethrow( thrown );
        }
    }

    @Override
    public final Object read( JsonReader3 in )
    {
        // The null token is consumed before returning, so the reader is left past this value.
        if ( in.peek() == JsonToken.NULL )
        {
            in.skipValue();
            return null;
        }
        ItemGroup group = new ItemGroup();
        Gson gson = this.gson;
        Measurer measurer = this.measurer;
        in.beginObject();
        while ( in.hasNext() )
        {
            // The value token is peeked once after the id is read, and that result decides null
            // handling in every case below.
            int fieldId = measurer.readFieldId( in );
            boolean notNull = in.peek() != JsonToken.NULL;
            switch (fieldId)
            {
            case 279:
                if ( notNull )
                {
                    group.options = (List<ParcelableValue>)gson.getAdapter( new ProductOptionListType() ).read( in );
                } else
                {
                    group.options = null;
                    // nextNull consumes the null token, so the loop resumes at the next member
                    // name.
                    in.nextNull();
                }
                break;
            case 423:
                if ( notNull )
                {
                    String code;
                    // A boolean token is also accepted as a string: true becomes "true"; any other
                    // token goes to nextString.
                    if ( in.peek() != JsonToken.BOOLEAN )
                    {
                        code = in.nextString();
                    } else
                    {
                        code = Boolean.toString( in.nextBoolean() );
                    }
                    group.code = code;
                } else
                {
                    group.code = null;
                    in.nextNull();
                }
                break;
            case 615: {
                if ( notNull )
                {
                    String name;
                    if ( in.peek() != JsonToken.BOOLEAN )
                    {
                        name = in.nextString();
                    } else
                    {
                        name = Boolean.toString( in.nextBoolean() );
                    }
                    group.name = name;
                } else
                {
                    group.name = null;
                    in.nextNull();
                }
                break;
            } default:
                in.skipValue();
                break;
            }
        }
        in.endObject();
        return group;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
    {
        // Because T is erased, this cast is not checked at runtime and the exception is thrown as
        // it is; the RuntimeException return type only lets callers write throw rethrow(...),
        // since no value is ever returned.
        throw (T) thrown;
    }
}
