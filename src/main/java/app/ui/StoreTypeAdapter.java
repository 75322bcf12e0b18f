/*
 * Serializes and parses a StoreItem, naming each field by a numeric id through the FieldIdReader
 * and FieldNameWriter. write emits the store id as a string and writes latitude, longitude and
 * distance through Gson-resolved adapters. It writes the store number and status as numbers, and
 * the text fields as strings or nulls. read sends each incoming field id to a parser for that
 * field's type and skips ids it does not know. Fields absent from the input keep whatever value
 * new StoreItem() assigned.
 */
package app.ui;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

// Referenced classes of package app.ui:
//            StoreItem

public final class StoreTypeAdapter extends TypeAdapter
    implements GeneratedAdapter
{

    /**
     * The Gson instance supplies Double adapters in both directions, and the reader and writer
     * hold the id mapping for field names.
     */
    public StoreTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter parcelWriter2)
    {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        fieldWriter = parcelWriter2;
    }

    @Override
    public final void write(JsonWriter jsonwriter, Object value)
    {
        // The whole body sits in one try, so any IOException from the writer is rethrown through
        // sneakyThrow and write declares no checked exception.
        try {
        if(value == null)
        {
            jsonwriter.nullValue();
        } else
        {
            StoreItem storeitem = (StoreItem)value;
            Gson gson1 = gson;
            FieldNameWriter parcelwriter2 = fieldWriter;
            // Opens the JSON object.
            jsonwriter.writeDeferredName();
            jsonwriter.beforeValue();
            jsonwriter.push(3);
            jsonwriter.out.write("{");
            String text;
            if((Object)storeitem != (Object) storeitem.storeId)
            {
                parcelwriter2.writeFieldName(jsonwriter, 450);
                // storeId is turned into its decimal text, so 42 is written as the string "42".
                // read parses it back with Integer.parseInt.
                text = String.valueOf(storeitem.storeId);
                if(text == null)
                {
                    jsonwriter.nullValue();
                } else
                {
                    jsonwriter.writeDeferredName();
                    jsonwriter.beforeValue();
                    jsonwriter.string(text);
                }
            }
            // latitude, longitude and distance are written every time, each under its own id.
            parcelwriter2.writeFieldName(jsonwriter, 527);
            // Each double is boxed into a Double and handed to the adapter that TypeResolver
            // chooses for double and that value, so all three numbers share one path.
            Double number = storeitem.latitude;
            TypeResolver.resolve(gson1, Double.TYPE, number).write(jsonwriter, number);
            parcelwriter2.writeFieldName(jsonwriter, 703);
            number = storeitem.longitude;
            TypeResolver.resolve(gson1, Double.TYPE, number).write(jsonwriter, number);
            parcelwriter2.writeFieldName(jsonwriter, 464);
            number = storeitem.distance;
            TypeResolver.resolve(gson1, Double.TYPE, number).write(jsonwriter, number);
            // name, address, city, state, postalCode, phone and hours all follow one pattern: the
            // field id, then a JSON null if the value is null, otherwise the string.
            if((Object)storeitem != storeitem.name)
            {
                parcelwriter2.writeFieldName(jsonwriter, 317);
                text = storeitem.name;
                if(text == null)
                {
                    jsonwriter.nullValue();
                } else
                {
                    jsonwriter.writeDeferredName();
                    jsonwriter.beforeValue();
                    jsonwriter.string(text);
                }
            }
            if((Object)storeitem != storeitem.address)
            {
                parcelwriter2.writeFieldName(jsonwriter, 410);
                text = storeitem.address;
                if(text == null)
                {
                    jsonwriter.nullValue();
                } else
                {
                    jsonwriter.writeDeferredName();
                    jsonwriter.beforeValue();
                    jsonwriter.string(text);
                }
            }
            // storeNumber and status are ints, so they are always written as JSON numbers with no
            // null case.
            parcelwriter2.writeFieldName(jsonwriter, 403);
            jsonwriter.value(Integer.valueOf(storeitem.storeNumber));
            if((Object)storeitem != storeitem.city)
            {
                parcelwriter2.writeFieldName(jsonwriter, 708);
                text = storeitem.city;
                if(text == null)
                {
                    jsonwriter.nullValue();
                } else
                {
                    jsonwriter.writeDeferredName();
                    jsonwriter.beforeValue();
                    jsonwriter.string(text);
                }
            }
            if((Object)storeitem != storeitem.state)
            {
                parcelwriter2.writeFieldName(jsonwriter, 672);
                text = storeitem.state;
                if(text == null)
                {
                    jsonwriter.nullValue();
                } else
                {
                    jsonwriter.writeDeferredName();
                    jsonwriter.beforeValue();
                    jsonwriter.string(text);
                }
            }
            parcelwriter2.writeFieldName(jsonwriter, 215);
            // The fields are written in a fixed order, but read dispatches field by field and so
            // accepts them in any order.
            jsonwriter.value(Integer.valueOf(storeitem.status));
            if((Object)storeitem != storeitem.postalCode)
            {
                parcelwriter2.writeFieldName(jsonwriter, 560);
                text = storeitem.postalCode;
                if(text == null)
                {
                    jsonwriter.nullValue();
                } else
                {
                    jsonwriter.writeDeferredName();
                    jsonwriter.beforeValue();
                    jsonwriter.string(text);
                }
            }
            if((Object)storeitem != storeitem.phone)
            {
                parcelwriter2.writeFieldName(jsonwriter, 120);
                text = storeitem.phone;
                if(text == null)
                {
                    jsonwriter.nullValue();
                } else
                {
                    jsonwriter.writeDeferredName();
                    jsonwriter.beforeValue();
                    jsonwriter.string(text);
                }
            }
            if((Object)storeitem != storeitem.hours)
            {
                parcelwriter2.writeFieldName(jsonwriter, 384);
                text = storeitem.hours;
                if(text == null)
                {
                    jsonwriter.nullValue();
                } else
                {
                    jsonwriter.writeDeferredName();
                    jsonwriter.beforeValue();
                    jsonwriter.string(text);
                }
            }
            // close pairs with the push above and writes the closing brace.
            jsonwriter.close(3, 5, "}");
        }
        } catch (IOException e) {
            throw JsonWriter.sneakyThrow(e);
        }
    }

    @Override
    public final Object read(JsonReader jsonreader)
    {
        // A JSON null in place of an object is consumed and returns null, not an empty StoreItem.
        if(jsonreader.peek() == JsonToken.NULL)
        {
            jsonreader.skipValue();
            return null;
        }
        StoreItem storeitem = new StoreItem();
        Gson gson1 = gson;
        FieldIdReader fieldidreader = fieldIdReader;
        // Each pass reads one name as an id. It then either consumes the value and continues, or
        // breaks out of the switch on a JSON null so that nextNull below consumes it.
        jsonreader.beginObject();
        do
        {
            if(!jsonreader.hasNext())
                break;
            // readFieldId consumes the name and returns an id, and only ids with a case below are
            // decoded.
            int i = fieldidreader.readFieldId(jsonreader);
            boolean hasValue;
            // hasValue is taken before the switch, so each case can tell a null token from a value
            // without consuming it.
            if(jsonreader.peek() != JsonToken.NULL)
                hasValue = true;
            else
                hasValue = false;
            switch(i)
            {
            case 252: 
                if(hasValue)
                {
                    // A boolean or other non-numeric text fails the whole read as a syntax error.
                    try
                    {
                        // "0042" parses to 42, while "4.5" raises NumberFormatException.
                        storeitem.storeId = Integer.parseInt(jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean()));
                    }
                    catch(NumberFormatException numberformatexception2)
                    {
                        throw new JsonSyntaxException(numberformatexception2);
                    }
                    continue;
                }
                // A null store id is only consumed, and storeId keeps its earlier value.
                break;

            case 58: 
                if(hasValue)
                {
                    // The Double from the Gson adapter is unboxed into the primitive field. Null
                    // tokens never reach this line because hasValue guards the read.
                    storeitem.latitude = ((Double)gson1.getAdapter(new TypeToken(Double.class)).read(jsonreader)).doubleValue();
                    continue;
                }
                // For the double fields, a JSON null is consumed without changing the field,
                // because a primitive cannot hold null.
                break;

            case 584: 
                if(hasValue)
                {
                    storeitem.longitude = ((Double)gson1.getAdapter(new TypeToken(Double.class)).read(jsonreader)).doubleValue();
                    continue;
                }
                break;

            case 542: 
                if(hasValue)
                {
                    storeitem.distance = ((Double)gson1.getAdapter(new TypeToken(Double.class)).read(jsonreader)).doubleValue();
                    continue;
                }
                break;

            case 116: 
                if(hasValue)
                {
                    // The same boolean-to-text rule applies to every text field below, so true
                    // becomes "true".
                    storeitem.name = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                    continue;
                }
                // Unlike the numeric fields, text fields are set to null explicitly when the input
                // holds a JSON null.
                storeitem.name = null;
                break;

            case 365: 
                if(hasValue)
                {
                    storeitem.address = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                    continue;
                }
                storeitem.address = null;
                break;

            case 400: 
                if(!hasValue)
                    break;
                try
                {
                    // A NumberFormatException from nextInt is rewrapped as JsonSyntaxException,
                    // which aborts the whole read.
                    storeitem.storeNumber = jsonreader.nextInt();
                }
                catch(NumberFormatException numberformatexception)
                {
                    throw new JsonSyntaxException(numberformatexception);
                }
                continue;

            case 85: 
                if(hasValue)
                {
                    storeitem.city = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                    continue;
                }
                storeitem.city = null;
                break;

            case 717: 
                if(hasValue)
                {
                    storeitem.state = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                    continue;
                }
                storeitem.state = null;
                break;

            case 620: 
                if(!hasValue)
                    break;
                try
                {
                    // status follows the same int rule as storeNumber, including a JSON null that
                    // leaves it unchanged.
                    storeitem.status = jsonreader.nextInt();
                }
                catch(NumberFormatException numberformatexception1)
                {
                    throw new JsonSyntaxException(numberformatexception1);
                }
                continue;

            case 38: 
                if(hasValue)
                {
                    storeitem.postalCode = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                    continue;
                }
                storeitem.postalCode = null;
                break;

            case 350: 
                if(hasValue)
                {
                    storeitem.phone = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                    continue;
                }
                storeitem.phone = null;
                break;

            case 330: 
                if(hasValue)
                {
                    storeitem.hours = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                    continue;
                }
                storeitem.hours = null;
                break;

            default:
                // Unknown ids have their value skipped whole, so extra fields in the input are
                // ignored.
                jsonreader.skipValue();
                continue;
            }
            // Consumes a JSON null for a known field.
            jsonreader.nextNull();
        } while(true);
        // This line is reached only once hasNext is false, so endObject closes the object opened
        // by beginObject, and the filled item is returned.
        jsonreader.endObject();
        return storeitem;
    }

    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldWriter;
}
