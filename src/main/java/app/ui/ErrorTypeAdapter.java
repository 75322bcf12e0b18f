/*
 * Serializes and parses an ErrorInfo that holds an int code and a message string, using the
 * FieldIdReader and FieldNameWriter passed in for field ids. No Gson instance is needed because
 * both values are written and read directly on the JSON stream. write always emits the code and
 * then the message. read dispatches on field ids and ignores ids it does not know.
 */
package app.ui;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

public final class ErrorTypeAdapter extends TypeAdapter
    implements GeneratedAdapter
{

    public ErrorTypeAdapter(FieldIdReader fieldIdReader, FieldNameWriter parcelWriter2)
    {
        this.fieldIdReader = fieldIdReader;
        fieldWriter = parcelWriter2;
    }

    @Override
    public final void write(JsonWriter jsonwriter, Object value) {
        try {
            writeChecked(jsonwriter, value);
        } catch (IOException e) {
            throw JsonReader.sneakyThrow(e);
        }
    }

    private void writeChecked(JsonWriter jsonwriter, Object value) throws IOException {
        if(value == null)
        {
            jsonwriter.nullValue();
        } else
        {
            ErrorInfo errorinfo = (ErrorInfo)value;
            FieldNameWriter parcelwriter2 = fieldWriter;
            // Opens the JSON object.
            jsonwriter.writeDeferredName();
            jsonwriter.beforeValue();
            jsonwriter.push(3);
            jsonwriter.out.write("{");
            // Field names are written by numeric id.
            parcelwriter2.writeFieldName(jsonwriter, 505);
            // The code is a primitive int, so it is always present and is written as a number even
            // when it is zero.
            jsonwriter.value(Integer.valueOf(errorinfo.code));
            String message;
            if((Object)errorinfo != errorinfo.message)
            {
                parcelwriter2.writeFieldName(jsonwriter, 653);
                message = errorinfo.message;
                if(message == null)
                {
                    jsonwriter.nullValue();
                } else
                {
                    jsonwriter.writeDeferredName();
                    jsonwriter.beforeValue();
                    jsonwriter.string(message);
                }
            }
            jsonwriter.close(3, 5, "}");
        }
    }

    @Override
    public final Object read(JsonReader jsonreader)
    {
        // A JSON null in place of the object is consumed and yields null.
        if(jsonreader.peek() == JsonToken.NULL)
        {
            jsonreader.skipValue();
            return null;
        }
        ErrorInfo errorinfo = new ErrorInfo();
        FieldIdReader fieldidreader = fieldIdReader;
        jsonreader.beginObject();
        do
        {
            if(!jsonreader.hasNext())
                break;
            int i = fieldidreader.readFieldId(jsonreader);
            boolean hasValue;
            if(jsonreader.peek() != JsonToken.NULL)
                hasValue = true;
            else
                hasValue = false;
            switch(i)
            {
            // A JSON null for the code breaks out to nextNull, which leaves code at whatever value
            // new ErrorInfo() gave it.
            case 386: 
                if(!hasValue)
                    break;
                try
                {
                    // Any NumberFormatException from nextInt is rewrapped, so callers see a
                    // JsonSyntaxException instead.
                    errorinfo.code = jsonreader.nextInt();
                }
                catch(NumberFormatException numberformatexception)
                {
                    throw new JsonSyntaxException(numberformatexception);
                }
                continue;

            case 603: 
                if(hasValue)
                {
                    String s;
                    // A boolean message is stored as its text, so true becomes "true". Other
                    // tokens go through nextString.
                    if(jsonreader.peek() != JsonToken.BOOLEAN)
                        s = jsonreader.nextString();
                    else
                        s = Boolean.toString(jsonreader.nextBoolean());
                    errorinfo.message = s;
                    continue;
                }
                // An explicit JSON null clears the message, and the break then lets nextNull
                // consume the null token.
                errorinfo.message = null;
                break;

            default:
                // Unknown ids have their whole value skipped, which keeps the reader on the next
                // name.
                jsonreader.skipValue();
                continue;
            }
            // Consumes a JSON null for a known field.
            jsonreader.nextNull();
        } while(true);
        jsonreader.endObject();
        return errorinfo;
    }

    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldWriter;
}
