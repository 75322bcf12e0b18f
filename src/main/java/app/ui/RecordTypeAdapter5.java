/*
 * Converts FormStep objects to and from a JSON object with twelve members: four text members
 * (title, label, hint, placeholder), four collections (tags, items, options, optionMap) and four
 * flags (required, enabled, visible, editable). write emits the members in a fixed order through
 * the shared FieldNameWriter. read dispatches on the id that the Measurer returns for each member,
 * in any order. Collections go to adapters found in gson by per-type tokens; strings are handled
 * inline, and flags go through gson's Boolean adapter.
 */
package app.ui;

import java.io.Writer;
import java.util.HashMap;
import java.util.List;

public final class RecordTypeAdapter5 extends TypeAdapter implements GeneratedAdapter {
    private FieldNameWriter parcelWriter;
    private Gson gson;
    private Measurer measurer;

    public RecordTypeAdapter5(Gson gson, Measurer measurer, FieldNameWriter parcelWriter) {
        this.gson = gson;
        this.measurer = measurer;
        this.parcelWriter = parcelWriter;
    }

    /**
     * The output order is title, label, tags, required, items, hint, placeholder, options,
     * optionMap, enabled, visible, editable; text and collection members are written even when
     * null, as an explicit JSON null or whatever their adapter emits for null.
     */
    @Override
    public final void write(JsonWriter jsonWriter, java.lang.Object obj) {
        try {
            if(obj == null) {
                jsonWriter.nullValue();
                return;
            }
            FormStep form1 = (FormStep)obj;
            Gson gson = this.gson;
            FieldNameWriter parcelwriter = parcelWriter;
            // opens the object; 3 is the empty object scope
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue();
            jsonWriter.push(3);
            Writer writer = jsonWriter.out;
            java.lang.String openBrace = "{";
            writer.write(openBrace);
            // reference comparisons of the object with its own fields, always true for a non-null object
            if((java.lang.Object)form1 != form1.title) {
                int titleId = 583;
                // Every member name goes through the FieldNameWriter with its id, then the value
                // follows; a null title yields a title member holding JSON null.
                parcelwriter.writeFieldName(jsonWriter, titleId);
                java.lang.String title = form1.title;
                if(title == null) {
                    jsonWriter.nullValue();
                }
                else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(title);
                }
            }
            if((java.lang.Object)form1 != form1.label) {
                int labelId = 108;
                parcelwriter.writeFieldName(jsonWriter, labelId);
                java.lang.String label = form1.label;
                if(label == null) {
                    jsonWriter.nullValue();
                }
                else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(label);
                }
            }
            if((java.lang.Object)form1 != form1.tags) {
                int tagsId = 325;
                parcelwriter.writeFieldName(jsonWriter, tagsId);
                StringListTokenD stringListToken = new StringListTokenD();
                List tags = form1.tags;
                // Tags use the string-list token; the resolved adapter receives the list even when
                // it is null.
                TypeResolver.adapterForToken(gson, stringListToken, tags).write(jsonWriter, tags);
            }
            int requiredId = 675;
            parcelwriter.writeFieldName(jsonWriter, requiredId);
            // The flags are written unconditionally with no null check and no guard, unlike the
            // reference-typed members around them.
            jsonWriter.value(form1.required);
            if((java.lang.Object)form1 != form1.items) {
                int itemsId = 97;
                parcelwriter.writeFieldName(jsonWriter, itemsId);
                ItemSpecListToken itemSpecListToken = new ItemSpecListToken();
                List items = form1.items;
                // Items use their own list token, resolved together with the current list value.
                TypeResolver.adapterForToken(gson, itemSpecListToken, items).write(jsonWriter, items);
            }
            if((java.lang.Object)form1 != form1.hint) {
                int hintId = 330;
                parcelwriter.writeFieldName(jsonWriter, hintId);
                java.lang.String hint = form1.hint;
                if(hint == null) {
                    jsonWriter.nullValue();
                }
                else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(hint);
                }
            }
            if((java.lang.Object)form1 != form1.placeholder) {
                int placeholderId = 135;
                parcelwriter.writeFieldName(jsonWriter, placeholderId);
                java.lang.String placeholder = form1.placeholder;
                if(placeholder == null) {
                    jsonWriter.nullValue();
                }
                else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(placeholder);
                }
            }
            if((java.lang.Object)form1 != form1.options) {
                int optionsId = 180;
                parcelwriter.writeFieldName(jsonWriter, optionsId);
                OptionGroupListToken optionGroupListToken = new OptionGroupListToken();
                List options = form1.options;
                // Options use the option-group list token and the same resolution from gson, token
                // and value.
                TypeResolver.adapterForToken(gson, optionGroupListToken, options).write(jsonWriter, options);
            }
            if((java.lang.Object)form1 != form1.optionMap) {
                int optionMapId = 304;
                parcelwriter.writeFieldName(jsonWriter, optionMapId);
                OptionMapToken optionMapToken = new OptionMapToken();
                HashMap optionMap = form1.optionMap;
                // Resolved from gson, the map token and the current map, a null map included.
                TypeResolver.adapterForToken(gson, optionMapToken, optionMap).write(jsonWriter, optionMap);
            }
            int enabledId = 18;
            parcelwriter.writeFieldName(jsonWriter, enabledId);
            jsonWriter.value(form1.enabled);
            int visibleId = 152;
            parcelwriter.writeFieldName(jsonWriter, visibleId);
            jsonWriter.value(form1.visible);
            int editableId = 644;
            parcelwriter.writeFieldName(jsonWriter, editableId);
            // editable is the last member written, just before the closing brace.
            jsonWriter.value(form1.editable);
            // closes the object; 3 and 5 are the empty and non-empty object scopes
            int nonEmptyScope = 5;
            int emptyScope = 3;
            jsonWriter.close(emptyScope, nonEmptyScope, "}");
        }
        catch(Throwable thrown) {
            // Any Throwable, including I/O failures, leaves as the same object through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills a new FormStep from the next JSON object; each case either reads a real value and
     * continues, or on JSON null records what it needs and breaks to the shared nextNull below the
     * switch.
     */
    @Override
    public final java.lang.Object read(JsonReader jsonReader) {
        if(jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        FormStep form = new FormStep();
        Gson gson = this.gson;
        Measurer adaptertypeid = measurer;
        jsonReader.beginObject();
        while(jsonReader.hasNext()) {
            int fieldId = adaptertypeid.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // An id listed in no case falls to default, which skips that member's value whatever
            // its shape.
            switch(fieldId) {
                case 97: {
                    if(hasValue) {
                        JsonToken token = jsonReader.peek();
                        JsonToken booleanToken = JsonToken.BOOLEAN;
                        // Booleans become the strings true or false and other scalars are read
                        // through nextString, so a numeric label such as 7 is stored as the text
                        // 7.
                        java.lang.String label = token == booleanToken ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        form.label = label;
                        continue;
                    }
                    form.label = null;
                    break;
                }
                case 227: {
                    if(hasValue) {
                        OptionGroupListToken optionGroupListToken = new OptionGroupListToken();
                        TypeAdapter optionsAdapter = gson.getAdapter(optionGroupListToken);
                        // The cast to List relies on the adapter that gson returns for this token
                        // producing a list.
                        List options = (List)optionsAdapter.read(jsonReader);
                        form.options = options;
                        continue;
                    }
                    form.options = null;
                    break;
                }
                case 371: {
                    if(hasValue) {
                        ItemSpecListToken itemSpecListToken = new ItemSpecListToken();
                        TypeAdapter itemsAdapter = gson.getAdapter(itemSpecListToken);
                        List items = (List)itemsAdapter.read(jsonReader);
                        form.items = items;
                        continue;
                    }
                    form.items = null;
                    break;
                }
                case 414: {
                    if(hasValue) {
                        java.lang.Class visibleClass = Boolean.class;
                        TypeToken visibleToken = new TypeToken(visibleClass);
                        TypeAdapter visibleAdapter = gson.getAdapter(visibleToken);
                        // Read through gson's Boolean adapter rather than nextBoolean, and the
                        // boxed result is assigned to visible.
                        Boolean visible = (Boolean)visibleAdapter.read(jsonReader);
                        form.visible = visible;
                        continue;
                    }
                    // A null flag leaves the field as the new FormStep set it, whereas a null text
                    // or collection member is set to null explicitly.
                    break;
                }
                case 428: {
                    if(hasValue) {
                        java.lang.Class requiredClass = Boolean.class;
                        TypeToken requiredToken = new TypeToken(requiredClass);
                        TypeAdapter requiredAdapter = gson.getAdapter(requiredToken);
                        Boolean required = (Boolean)requiredAdapter.read(jsonReader);
                        form.required = required;
                        continue;
                    }
                    break;
                }
                case 435: {
                    if(hasValue) {
                        JsonToken token = jsonReader.peek();
                        JsonToken booleanToken = JsonToken.BOOLEAN;
                        java.lang.String title = token == booleanToken ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        form.title = title;
                        continue;
                    }
                    form.title = null;
                    break;
                }
                case 504: {
                    if(hasValue) {
                        JsonToken token = jsonReader.peek();
                        JsonToken booleanToken = JsonToken.BOOLEAN;
                        java.lang.String placeholder = token == booleanToken ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        form.placeholder = placeholder;
                        continue;
                    }
                    form.placeholder = null;
                    break;
                }
                case 525: {
                    if(hasValue) {
                        java.lang.Class editableClass = Boolean.class;
                        TypeToken editableToken = new TypeToken(editableClass);
                        TypeAdapter editableAdapter = gson.getAdapter(editableToken);
                        Boolean editable = (Boolean)editableAdapter.read(jsonReader);
                        form.editable = editable;
                        continue;
                    }
                    break;
                }
                case 594: {
                    if(hasValue) {
                        StringListTokenD stringListToken = new StringListTokenD();
                        TypeAdapter tagsAdapter = gson.getAdapter(stringListToken);
                        // Tags are read with the same string-list token that write uses.
                        List tags = (List)tagsAdapter.read(jsonReader);
                        form.tags = tags;
                        continue;
                    }
                    form.tags = null;
                    break;
                }
                case 615: {
                    if(hasValue) {
                        JsonToken token = jsonReader.peek();
                        JsonToken booleanToken = JsonToken.BOOLEAN;
                        java.lang.String hint = token == booleanToken ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        form.hint = hint;
                        continue;
                    }
                    form.hint = null;
                    break;
                }
                case 619: {
                    if(hasValue) {
                        OptionMapToken optionMapToken = new OptionMapToken();
                        TypeAdapter optionMapAdapter = gson.getAdapter(optionMapToken);
                        // This cast means the adapter gson returns for the map token must yield a
                        // HashMap, not just any Map.
                        HashMap optionMap = (HashMap)optionMapAdapter.read(jsonReader);
                        form.optionMap = optionMap;
                        continue;
                    }
                    form.optionMap = null;
                    break;
                }
                case 629: {
                    if(hasValue) {
                        java.lang.Class enabledClass = Boolean.class;
                        TypeToken enabledToken = new TypeToken(enabledClass);
                        TypeAdapter enabledAdapter = gson.getAdapter(enabledToken);
                        Boolean enabled = (Boolean)enabledAdapter.read(jsonReader);
                        form.enabled = enabled;
                        continue;
                    }
                    break;
                }
                // Skipping keeps the reader aligned, so unknown members never stop the loop.
                default: {
                    jsonReader.skipValue();
                    continue;
                }
            }
            // Consumes the JSON null of any known member whose case reached break; without it the
            // loop would take that null as the next member name.
            jsonReader.nextNull();
        }
        // Needs every member consumed; the default case's skip ensures this for unknown ids.
        jsonReader.endObject();
        return form;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
