/*
 * Converts Store objects to and from JSON objects. write emits an opening brace, then ten fields
 * in a fixed order, each preceded by a name produced from an integer id, and closes the object.
 * read consumes one object, turns each name into an id and assigns the matching field, skipping
 * ids it does not know. Double, Boolean and ProfileRecord values go through adapters obtained from
 * the shared Gson, while strings are handled directly. The three collaborators are set once in the
 * constructor and only read afterwards.
 */
package app.ui;

/**
 * Gson adapter for Store. Field names are written and read as integer ids through the injected
 * FieldNameWriter and Measurer, not as literal strings.
 */
public final class FormTypeAdapter extends JsonAdapter
    implements TypeAdapterFactory
{

    /**
     * Shared Gson used to obtain adapters for Double, Boolean and ProfileRecord values in both
     * directions.
     */
    private Gson gson;
    /**
     * Turns the next JSON name into the integer id that read switches on; only read uses it.
     */
    private Measurer  fieldIdReader;
    /**
     * Emits a JSON name for a given integer id; only write uses it.
     */
    private FieldNameWriter fieldWriter;

    public FormTypeAdapter(Gson gson, Measurer fieldIdReader,
                           FieldNameWriter fieldWriter)
    {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * Writes a Store as one JSON object with fields in this order: profile, code, price, label,
     * type, active, enabled, weight, discount, unit; read accepts them in any order.
     */
    @Override
    public final void write(JsonWriter writer, java.lang.Object object)
    {

        try
        {
                // A null object becomes a JSON null and nothing else is written.
                if (object == null)
                {

                    writer.nullValue();
                    return;
                }

            // A non-Store argument fails this cast, and the ClassCastException leaves through the
            // catch below unchanged.
            final Store store = (Store)object;

            // The fields are copied to locals once, so every nested write in this call uses the
            // same Gson and name writer.
            final Gson gson = this.gson;
            final FieldNameWriter fieldWriter = this.fieldWriter;
            // The pending name and separator are flushed and the writer's nesting is pushed before
            // the raw brace goes out; the close call at the end must match this push.
            writer.writeDeferredName();
            writer.beforeValue();
            writer.push(3);
            writer.out.write("{");

            // A store never equals one of its own fields, so every field is written, nulls included.
            if ((Object) store != store.profile) {
                // Id 523 names profile; its value, null included, is handed to the resolved
                // adapter rather than written here.
                fieldWriter.writeFieldName(writer, 523);
                Class<ProfileRecord> type = ProfileRecord.class;
                final ProfileRecord profile = store.profile;
                // The adapter is looked up through TypeResolver.resolve from the declared type
                // and the current value. It is not cached on this instance.
                TypeResolver.resolve(gson, type, profile).write(writer, profile);
            }
            if ((Object) store != store.code)
            {

                // Id 425 names code; a null string is written as a JSON null, otherwise the name
                // is flushed before the text value.
                fieldWriter.writeFieldName(writer, 425);
                java.lang.String text = store.code;
                if (text == null)
                {

                    writer.nullValue();
                } else
                {

                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(text);
                }
            }

            if ((Object) store != store.price) {
                // Id 725 names price; a null Double is also passed to the resolved adapter.
                fieldWriter.writeFieldName(writer, 725);
                Class<java.lang.Double> type = java.lang.Double.class;
                final java.lang.Double value = store.price;
                TypeResolver.resolve(gson, type, value).write(writer, value);
            }
            if ((Object) store != store.label)
            {

                // Id 393 names label, with the same null handling as code.
                fieldWriter.writeFieldName(writer, 393);
                java.lang.String text = store.label;
                if (text == null)
                {

                    writer.nullValue();
                } else
                {

                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(text);
                }
            }
            if ((Object) store != store.type)
            {

                // Id 512 names type, with the same null handling as code.
                fieldWriter.writeFieldName(writer, 512);
                java.lang.String text = store.type;
                if (text == null)
                {

                    writer.nullValue();
                } else
                {

                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(text);
                }
            }

                // active (id 652) and enabled (id 422) have no guard and are written on every
                // call.
                fieldWriter.writeFieldName(writer, 652);
                writer.value(store.active);
                fieldWriter.writeFieldName(writer, 422);
                writer.value(store.enabled);

            if ((Object) store != store.weight) {
                // Id 75 names weight.
                fieldWriter.writeFieldName(writer, 75);
                Class<java.lang.Double> type = java.lang.Double.class;
                final java.lang.Double value = store.weight;
                TypeResolver.resolve(gson, type, value).write(writer, value);
            }

            if ((Object) store != store.discount) {
                // Id 534 names discount.
                fieldWriter.writeFieldName(writer, 534);
                Class<java.lang.Double> type = java.lang.Double.class;
                final java.lang.Double value = store.discount;
                TypeResolver.resolve(gson, type, value).write(writer, value);
            }
            if ((Object) store != store.unit)
            {

                // Id 330 names unit, the last field before the object is closed.
                fieldWriter.writeFieldName(writer, 330);
                java.lang.String text = store.unit;
                if (text == null)
                {

                    writer.nullValue();
                } else
                {

                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(text);
                }
            }
            // Closes the nesting pushed at the start and writes the closing brace.
            writer.close(3, 5, "}");
        }catch (Throwable throwable){
            // rethrow lets any Throwable, checked ones included, leave write as it is, because the
            // compiler treats it as unchecked.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds a Store from a JSON object, or returns null for a JSON null; fields absent from the
     * input keep the values a new Store starts with.
     */
    @Override
    public final java.lang.Object read(JsonReader3 reader)
    {
            // The null token is consumed, so the reader is left positioned after the value.
            if (reader.peek() == JsonToken.NULL)
            {

                reader.skipValue();
                return null;
            } else
            {

                final Store store = new Store();
                final Gson gson = this.gson;
                final Measurer fieldIdReader = this.fieldIdReader;
                reader.beginObject();

                // The outer loop never repeats: once the inner loop has used up the object's
                // names, the object is ended and the store is returned.
                while (true)
                {
                    while (reader.hasNext())
                    {

                        // Reading the id consumes the name, so the next token is this field's
                        // value.
                        final int fieldId = fieldIdReader.readFieldId(reader);
                        // Nullness is checked before dispatch so each case can consume a null with
                        // nextNull instead of passing it to an adapter.
                        boolean notNull;
                        if (reader.peek() != JsonToken.NULL)
                        {
                            notNull = true;
                        } else
                        {
                            notNull = false;
                        }

                        switch (fieldId)
                        {
                            // Id 115 fills weight through the Double adapter from Gson; a null
                            // clears it.
                            case 115:
                                if (notNull) {
                                    store.weight =
                                            (java.lang.Double) gson.getAdapter(new TypeToken(java.lang.Double.class)).read(reader);

                                } else {
                                    store.weight = null;
                                    reader.nextNull();
                                }
                                break;

                            // Id 403 fills label.
                            case 403:
                                if (notNull) {
                                    // A boolean token is accepted and stored as text, so true
                                    // becomes "true"; any other non-null token is read with
                                    // nextString.
                                    store.label = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() :
                                            java.lang.Boolean.toString(reader.nextBoolean());
                                } else {
                                    store.label = null;
                                    reader.nextNull();
                                }
                                break;
                            // Id 653 fills code, with the same handling as label.
                            case 653:
                                if (notNull) {
                                    store.code = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() :
                                            java.lang.Boolean.toString(reader.nextBoolean());
                                } else {
                                    store.code = null;
                                    reader.nextNull();
                                }
                                break;
                            // Id 508 fills price through the Double adapter.
                            case 508:
                                if (notNull) {
                                    store.price = (java.lang.Double) gson.getAdapter(new TypeToken(java.lang.Double.class)).read(reader);
                                } else {
                                    store.price = null;
                                    reader.nextNull();
                                }
                                break;

                            // Id 341 fills type.
                            case 341:
                                if (notNull) {
                                    store.type = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() :
                                            java.lang.Boolean.toString(reader.nextBoolean());
                                } else {
                                    store.type = null;
                                    reader.nextNull();
                                }
                                break;

                            // Id 66 fills enabled; for this id and for 165, a JSON null is
                            // consumed but nothing is assigned, so the field keeps its current
                            // value.
                            case 66:

                                if (notNull) {
                                    store.enabled =
                                            (java.lang.Boolean) gson.getAdapter(new TypeToken(java.lang.Boolean.class)).read(reader);
                                } else {
                                    reader.nextNull();
                                }
                                break;
                            // Id 165 fills active.
                            case 165:

                                if (notNull) {
                                    store.active =
                                            (java.lang.Boolean) gson.getAdapter(new TypeToken(java.lang.Boolean.class)).read(reader);
                                } else {
                                    reader.nextNull();
                                }

                                break;
                            // Id 615 fills unit.
                            case 615:
                                if (notNull) {
                                    store.unit = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() :
                                            java.lang.Boolean.toString(reader.nextBoolean());
                                } else {
                                    store.unit = null;
                                    reader.nextNull();
                                }
                                break;
                            // Id 233 fills discount.
                            case 233:
                                if (notNull) {
                                    store.discount =
                                            (java.lang.Double) gson.getAdapter(new TypeToken(java.lang.Double.class)).read(reader);
                                } else {
                                    store.discount = null;
                                    reader.nextNull();
                                }
                                break;

                            // Id 168 fills profile through the ProfileRecord adapter from Gson; a
                            // null clears it.
                            case 168:
                                if (notNull) {
                                    store.profile = (ProfileRecord) gson.getAdapter(new TypeToken(ProfileRecord.class)).read(reader);
                                } else {
                                    store.profile = null;
                                    reader.nextNull();
                                }
                                break;

                            // The whole value of an unknown id is skipped, nested objects
                            // included, so extra fields are ignored.
                            default:
                                reader.skipValue();
                                break;
                        }

                    }

                    // endObject runs only after every name has been handled, so the reader ends
                    // after the closing brace.
                    reader.endObject();
                    return store;
                }
            }
    }

    /**
     * Generic throw helper: the unchecked cast to T lets a checked Throwable pass without being
     * declared. The RuntimeException return type only lets callers write throw rethrow(...); the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T{
        throw (T)ex;
    }
}
