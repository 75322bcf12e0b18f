/*
 * Converts ImageGroup objects to and from JSON objects with three members: label, images and
 * description. write emits the members in that order and passes a numeric id to the shared
 * FieldNameWriter, which produces each member name. read asks the Measurer for an id per member
 * and dispatches on it, so one gson, Measurer and FieldNameWriter, fixed at construction, serve
 * every call. Image lists go to an adapter found through gson with an ImageInfoListToken, and a
 * JSON null at either end maps to a null reference.
 */
package app.ui;

import java.io.Writer;
import java.util.List;

public final class ItemTypeAdapter2 extends TypeAdapter implements GeneratedAdapter {
    /**
     * Turns a numeric field id into a member name on the writer; only write uses it.
     */
    private FieldNameWriter parcelWriter;
    private Gson gson;
    /**
     * Reads the next member name and returns its numeric id; only read uses it.
     */
    private Measurer measurer;

    public ItemTypeAdapter2(Gson gson, Measurer measurer, FieldNameWriter parcelWriter) {
        this.gson = gson;
        this.measurer = measurer;
        this.parcelWriter = parcelWriter;
    }

    /**
     * Writes obj as one JSON object, or as a JSON null when obj is null; any Throwable raised on
     * the way, including an I/O failure of the underlying Writer, leaves through sneakyThrow as
     * the same object, not wrapped.
     */
    @Override
    public final void write(JsonWriter jsonWriter, java.lang.Object obj) {
        try {
            if(obj == null) {
                jsonWriter.nullValue();
                return;
            }
            ImageGroup itemconfig1 = (ImageGroup)obj;
            Gson gson = this.gson;
            FieldNameWriter parcelwriter = parcelWriter;
            // opens the object; 3 is the empty object scope
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue();
            jsonWriter.push(3);
            Writer writer = jsonWriter.out;
            java.lang.String openBrace = "{";
            writer.write(openBrace);
            // reference comparison of the object with its own field, always true for a non-null object
            if((java.lang.Object)itemconfig1 != itemconfig1.label) {
                int labelId = 425;
                // The name goes out before the value so the value lands in the label member; a
                // null label becomes an explicit JSON null instead of being omitted.
                parcelwriter.writeFieldName(jsonWriter, labelId);
                java.lang.String label = itemconfig1.label;
                if(label == null) {
                    jsonWriter.nullValue();
                }
                else {
                    // Uses the same deferred-name and beforeValue steps that ran before the
                    // opening brace, then writes the raw string.
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(label);
                }
            }
            if((java.lang.Object)itemconfig1 != itemconfig1.images) {
                int imagesId = 325;
                parcelwriter.writeFieldName(jsonWriter, imagesId);
                ImageInfoListToken imageListToken = new ImageInfoListToken();
                List images = itemconfig1.images;
                // The adapter is resolved from gson, the list token and the list itself, and it
                // also receives a null list, so that adapter decides how a null images list is
                // written.
                TypeResolver.adapterForToken(gson, imageListToken, images).write(jsonWriter, images);
            }
            if((java.lang.Object)itemconfig1 != itemconfig1.description) {
                int descriptionId = 330;
                parcelwriter.writeFieldName(jsonWriter, descriptionId);
                java.lang.String description = itemconfig1.description;
                if(description == null) {
                    jsonWriter.nullValue();
                }
                else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(description);
                }
            }
            // closes the object; 3 and 5 are the empty and non-empty object scopes
            int nonEmptyScope = 5;
            int emptyScope = 3;
            jsonWriter.close(emptyScope, nonEmptyScope, "}");
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a new ImageGroup from the next JSON object; members may come in any order, a repeated
     * member overwrites the earlier value, and a member whose id matches none of the three has its
     * whole value skipped.
     */
    @Override
    public final java.lang.Object read(JsonReader jsonReader) {
        if(jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ImageGroup itemconfig = new ImageGroup();
        Gson gson = this.gson;
        Measurer adaptertypeid = measurer;
        jsonReader.beginObject();
        while(jsonReader.hasNext()) {
            int fieldId = adaptertypeid.readFieldId(jsonReader);
            // Null is checked before dispatch so each branch either reads a real value and
            // continues, or stores null and falls through to nextNull, which consumes the null
            // token.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if(fieldId == 594) {
                if(hasValue) {
                    ImageInfoListToken imageListToken = new ImageInfoListToken();
                    TypeAdapter imagesAdapter = gson.getAdapter(imageListToken);
                    List images = (List)imagesAdapter.read(jsonReader);
                    itemconfig.images = images;
                    continue;
                }
                itemconfig.images = null;
            }
            else if(fieldId == 615) {
                if(hasValue) {
                    JsonToken token = jsonReader.peek();
                    JsonToken booleanToken = JsonToken.BOOLEAN;
                    // A JSON boolean becomes the text true or false, and other tokens go through
                    // nextString, so a number such as 12 is stored as the string 12.
                    java.lang.String description = token == booleanToken ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                    itemconfig.description = description;
                    continue;
                }
                itemconfig.description = null;
            }
            else {
                if(fieldId == 653) {
                    if(hasValue) {
                        JsonToken token = jsonReader.peek();
                        JsonToken booleanToken = JsonToken.BOOLEAN;
                        java.lang.String label = token == booleanToken ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        itemconfig.label = label;
                        continue;
                    }
                    itemconfig.label = null;
                }
                else {
                    jsonReader.skipValue();
                    continue;
                }
            }
            // Reached only after a known member held null; real values and unknown members loop
            // back before this line.
            jsonReader.nextNull();
        }
        // Consumes the closing brace, which works only because every member value was read, nulled
        // or skipped above.
        jsonReader.endObject();
        return itemconfig;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
