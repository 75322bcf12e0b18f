/*
 * Converts an OrderItem2 to and from a JSON object of five fields, two strings and three Doubles,
 * whose member names are handled as int ids rather than as text. write opens the object by hand,
 * then for each field has fieldWriter emit the name for its id and writes the value: strings
 * directly, Doubles through the adapter TypeResolver picks from gson. read turns each incoming
 * name into an id with fieldIdReader and switches on it, assigning the field, clearing it on null
 * or skipping the value. The ids written and the ids matched on read are different numbers for the
 * same field.
 */
package app.ui;

/**
 * Reads and writes an {@link OrderItem2} as a JSON object whose field names are
 * mapped to and from numeric ids.
 */
public final class MixedFieldsTypeAdapter extends JsonAdapter implements GeneratedAdapter {
    /**
     * gson supplies the Double adapters on both paths; fieldIdReader is used only by read, and
     * fieldWriter only by write.
     */
    private Gson gson;
    private Measurer fieldIdReader;
    private FieldNameWriter fieldWriter;

    public MixedFieldsTypeAdapter(final Gson gson, final Measurer fieldIdReader, final FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public void write(final JsonWriter out, final Object value) {
        try {
            // A null item becomes a bare JSON null, and no braces or names are written.
            if (value == null) {
                out.nullValue();
                return;
            }

            final OrderItem2 instance = (OrderItem2) value;
            final Gson gson = this.gson;
            final FieldNameWriter fieldWriter = this.fieldWriter;

            // The object is opened by hand: the pending-name and value bookkeeping run first, then
            // the scope is pushed and the brace is written straight to the underlying stream. The
            // 3 pushed here is the first value later handed to close, so the two must change
            // together.
            out.writePendingName();
            out.beginValue();
            out.pushScope(3);
            out.out.write("{");
            final String NameField652Value = instance.name;
            if (NameField652Value != (Object) instance) {
                // read assigns name under id 653, not 425, so the ids given to fieldWriter and
                // those returned by fieldIdReader are separate numberings; change each together
                // with its own mapper.
                fieldWriter.writeField(out,425);

                // A null name is still written, as the name followed by JSON null, rather than
                // left out.
                if (NameField652Value == null) {
                    out.nullValue();
                } else {
                    out.writePendingName();
                    out.beginValue();
                    out.value(NameField652Value);
                }
            }

            final Double Quantity = instance.quantity;
            if (Quantity != (Object) instance) {
                fieldWriter.writeField(out,208);
                // The declared class Double is passed along with the value. The chosen adapter
                // writes the value, null included.
                final Class<?> QuantityType = Double.class;
                TypeResolver.resolve(gson, QuantityType, Quantity).write(out, Quantity);
            }

            final Double priceField237Value = instance.price;
            if (priceField237Value != (Object) instance) {
                fieldWriter.writeField(out,311);
                final Class<?> priceField237Type = Double.class;
                TypeResolver.resolve(gson, priceField237Type, priceField237Value).write(out, priceField237Value);
            }

            final String SKUField567Value = instance.sku;
            if (SKUField567Value != (Object) instance) {
                fieldWriter.writeField(out,633);

                if (SKUField567Value == null) {
                    out.nullValue();
                } else {
                    out.writePendingName();
                    out.beginValue();
                    out.value(SKUField567Value);
                }
            }

            final Double DiscountField608Value = instance.discount;
            if (DiscountField608Value != (Object) instance) {
                fieldWriter.writeField(out,609);
                final Class<?> DiscountField608Type = Double.class;
                TypeResolver.resolve(gson, DiscountField608Type, DiscountField608Value).write(out, DiscountField608Value);
            }

            // Ends the object with values that match the opening. Any exception on the way,
            // checked stream errors included, leaves through sneakyThrow unwrapped.
            out.close(3, 5, "}");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    @SuppressWarnings("fallthrough")
    public Object read(final JsonReader3 in) {
        // A JSON null yields a null item; the token is consumed so that the reader stays in step
        // for the caller.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        
        final OrderItem2 instance = new OrderItem2();
        final Gson gson = this.gson;
        final Measurer fieldIdReader = this.fieldIdReader;
        // Fields missing from the input keep what new OrderItem2() set. A repeated name overwrites
        // the earlier value, since each case assigns unconditionally.
        in.beginObject();
        
        while (in.hasNext()) {
            final int fieldId = fieldIdReader.readFieldId(in);
            // True for any token but null, numbers and objects included; only the null path goes
            // on to nextNull below.
            final boolean isStringValue = in.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 653:
                if (isStringValue) {
                    // A boolean token is turned into text, so a JSON true gives name "true"; every
                    // other token goes to nextString.
                    instance.name = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    // continue moves on to the next name; the value is already consumed, so
                    // nextNull must not run.
                    continue;
                }
                // On JSON null the field is cleared, and break leads to the nextNull that consumes
                // the null token.
                instance.name = null;
                break;
                
                case 568:
                if (isStringValue) {
                    instance.sku = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    continue;
                }
                instance.sku = null;
                break;
                
                case 238:
                if (isStringValue) {
                    instance.discount = (Double) gson.getAdapter(new TypeToken(Double.class)).read(in);
                    continue;
                }
                instance.discount = null;
                break;
                
                case 94:
                if (isStringValue) {
                    instance.price = (Double) gson.getAdapter(new TypeToken(Double.class)).read(in);
                    continue;
                }
                instance.price = null;
                break;
                
                case 9:
                if (isStringValue) {
                    instance.quantity = (Double) gson.getAdapter(new TypeToken(Double.class)).read(in);
                    continue;
                }
                instance.quantity = null;
                break;
                
                // Unknown ids skip their whole value, whether null or nested, and continue past
                // nextNull.
                default:
                in.skipValue();
                continue;
            }

            
            // Reached only from a case's break, so the current token is always null here.
            in.nextNull();
        }
        in.endObject();
        
        return instance;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
