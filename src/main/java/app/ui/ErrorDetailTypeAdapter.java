/*
 * Serializes and parses a PaymentReceipt that holds a message string and an Integer code, naming
 * fields by numeric ids. write opens an object, emits each field's name through the
 * FieldNameWriter followed by its value, then closes the object. read maps each incoming name to
 * an id with the FieldIdReader and dispatches on that id. An IOException from writing is rethrown
 * through sneakyThrow, so write declares no checked exception.
 */
package app.ui;

import java.io.IOException;

public final class ErrorDetailTypeAdapter extends TypeAdapter
    implements GeneratedAdapter
{

    public ErrorDetailTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter parcelWriter2)
    {
        this.gson = gson;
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
            PaymentReceipt errordetail = (PaymentReceipt)value;
            Gson gson1 = gson;
            FieldNameWriter parcelwriter2 = fieldWriter;
            // Opens the JSON object.
            jsonwriter.writeDeferredName();
            jsonwriter.beforeValue();
            jsonwriter.push(3);
            jsonwriter.out.write("{");
            if((Object)errordetail != errordetail.message)
            {
                parcelwriter2.writeFieldName(jsonwriter, 454);
                String message = errordetail.message;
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
            if((Object)errordetail != errordetail.code)
            {
                parcelwriter2.writeFieldName(jsonwriter, 235);
                Integer code = errordetail.code;
                // The code goes through whatever adapter TypeResolver picks for Integer and the
                // current value, so a null code is handled by that adapter.
                TypeResolver.resolve(gson1, Integer.class, code).write(jsonwriter, code);
            }
            jsonwriter.close(3, 5, "}");
        }
    }

    @Override
    public final Object read(JsonReader jsonreader)
    {
        // A JSON null in place of the object is consumed and yields null rather than an empty
        // receipt.
        if(jsonreader.peek() == JsonToken.NULL)
        {
            jsonreader.skipValue();
            return null;
        }
        PaymentReceipt errordetail = new PaymentReceipt();
        Gson gson1 = gson;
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
            // A case that stores a value uses continue to move to the next field. A case that
            // meets a JSON null uses break and falls through to nextNull below, so the null token
            // is consumed before the next readFieldId.
            switch(i)
            {
            case 36: 
                if(hasValue)
                {
                    errordetail.code = (Integer)gson1.getAdapter(new TypeToken(Integer.class)).read(jsonreader);
                    continue;
                }
                errordetail.code = null;
                break;

            case 268: 
                if(hasValue)
                {
                    // A boolean value is kept as its text, so false becomes the message "false".
                    errordetail.message = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                    continue;
                }
                errordetail.message = null;
                break;

            // Ids with no case have their value skipped whole, which keeps the loop aligned on the
            // next name.
            default:
                jsonreader.skipValue();
                continue;
            }
            // Consumes a JSON null for a known field.
            jsonreader.nextNull();
        } while(true);
        // This line is reached only when hasNext is false, so endObject closes the object that
        // beginObject opened.
        jsonreader.endObject();
        return errordetail;
    }

    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldWriter;
}
