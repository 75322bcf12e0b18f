/*
 * Converts a GiftOrder to and from a JSON object of seven fields (four strings, an Integer, a
 * List<OrderItem2> and a ContactRecord3) whose member names are handled as int ids. write opens
 * the object by hand and, field by field, has fieldWriter emit the name for an id, writing strings
 * directly and handing the other fields to the adapter TypeResolver picks from gson for their
 * declared type. read maps each incoming name to an id through fieldIdReader and switches on it.
 * The list and the address are decoded by whatever adapters gson returns for OrderItemListType and
 * ContactRecord3, not by this class.
 */
package app.ui;

import java.util.List;

/**
 * Reads and writes a {@link GiftOrder} as a JSON object whose field names are
 * mapped to and from numeric ids.
 */
public final class NestedObjectTypeAdapter extends JsonAdapter implements GeneratedAdapter {
    /**
     * gson resolves adapters for the non-string fields; fieldIdReader serves only read, and
     * fieldWriter only write.
     */
    private Gson gson;
    private Measurer fieldIdReader;
    private FieldNameWriter fieldWriter;

    public NestedObjectTypeAdapter(final Gson gson, final Measurer fieldIdReader, final FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public void write(final JsonWriter out, final Object value) {
        try {
            // A null order is written as a bare JSON null, with no braces or names.
            if (value == null) {
                out.nullValue();
                return;
            }

            final GiftOrder instance = (GiftOrder) value;
            final Gson gson = this.gson;
            final FieldNameWriter fieldWriter = this.fieldWriter;

            // The object is opened by hand, with bookkeeping before the brace. The 3 pushed here
            // is the first value given to close at the end, so the two must match.
            out.writePendingName();
            out.beginValue();
            out.pushScope(3);
            out.out.write("{");
            final String customerName = instance.customerName;
            if (customerName != (Object) instance) {
                // read assigns customerName under id 565, so the write ids and the read ids are
                // separate numberings kept by fieldWriter and fieldIdReader.
                fieldWriter.writeField(out,498);

                // A null string is still written, as its name followed by JSON null.
                if (customerName == null) {
                    out.nullValue();
                } else {
                    out.writePendingName();
                    out.beginValue();
                    out.value(customerName);
                }
            }

            final Integer totalQuantity = instance.totalQuantity;
            if (totalQuantity != (Object) instance) {
                fieldWriter.writeField(out,184);
                // Integer is the declared type; TypeResolver also receives the value itself, so
                // the adapter it returns may depend on that value.
                final Class<?> totalQuantityType = Integer.class;
                TypeResolver.resolve(gson, totalQuantityType, totalQuantity).write(out, totalQuantity);
            }

            final List<OrderItem2> items = instance.items;

            if (items != (Object) instance) {
                fieldWriter.writeField(out,362);
                // OrderItemListType carries the list's element type, which List.class alone
                // cannot; read builds the same type, so both directions use the adapter gson
                // returns for it.
                final OrderItemListType itemsType = new OrderItemListType();
                TypeResolver.resolve(gson, itemsType, items).write(out, items);
            }

            final String status = instance.status;
            if (status != (Object) instance) {
                fieldWriter.writeField(out,261);

                if (status == null) {
                    out.nullValue();
                } else {
                    out.writePendingName();
                    out.beginValue();
                    out.value(status);
                }
            }

            final String notes = instance.notes;
            if (notes != (Object) instance) {
                fieldWriter.writeField(out,599);

                if (notes == null) {
                    out.nullValue();
                } else {
                    out.writePendingName();
                    out.beginValue();
                    out.value(notes);
                }
            }

            final String trackingCode = instance.trackingCode;
            if (trackingCode != (Object) instance) {
                fieldWriter.writeField(out,465);

                if (trackingCode == null) {
                    out.nullValue();
                } else {
                    out.writePendingName();
                    out.beginValue();
                    out.value(trackingCode);
                }
            }

            if (instance.shippingAddress != (Object) instance) {
                fieldWriter.writeField(out,446);
                // The nested address is written by the adapter TypeResolver picks for the declared
                // class ContactRecord3 and the value.
                final Class<?> ShippingAddressType = ContactRecord3.class;
                final ContactRecord3 shippingAddress = instance.shippingAddress;
                TypeResolver.resolve(gson, ShippingAddressType, shippingAddress).write(out, shippingAddress);
            }

            // Closes the object with values that match the opening; exceptions leave unwrapped
            // through sneakyThrow.
            out.close(3, 5, "}");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    @SuppressWarnings("fallthrough")
    public Object read(final JsonReader3 in) {
        // A JSON null gives a null order after the token is consumed.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        
        final GiftOrder instance = new GiftOrder();
        final Gson gson = this.gson;
        final Measurer fieldIdReader = this.fieldIdReader;
        // Fields not present keep what new GiftOrder() set, and a repeated name overwrites the
        // earlier value.
        in.beginObject();
        
        while (in.hasNext()) {
            final int fieldId = fieldIdReader.readFieldId(in);
            // True for any token but null, arrays and objects included, so the nested cases below
            // also take this flag.
            final boolean isStringValue = in.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 541:
                if (isStringValue) {
                    // A boolean token becomes its text, so a JSON false gives "false"; other
                    // tokens go through nextString.
                    instance.trackingCode = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    continue;
                }
                instance.trackingCode = null;
                break;
                
                case 565:
                if (isStringValue) {
                    instance.customerName = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    continue;
                }
                instance.customerName = null;
                break;
                
                case 146:
                if (isStringValue) {
                    // A non-null value is decoded by gson's Integer adapter, which consumes the
                    // token.
                    instance.totalQuantity = (Integer) gson.getAdapter(new TypeToken(Integer.class)).read(in);
                    continue;
                }
                instance.totalQuantity = null;
                break;
                
                case 167:
                if (isStringValue) {
                    // The cast to List<OrderItem2> is not checked at run time, so the element type
                    // rests on the adapter gson returns for OrderItemListType.
                    instance.items = (List<OrderItem2>) gson.getAdapter(new OrderItemListType()).read(in);
                    continue;
                }
                instance.items = null;
                break;
                
                case 475:
                if (isStringValue) {
                    instance.notes = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    continue;
                }
                instance.notes = null;
                break;
                
                case 470:
                if (isStringValue) {
                    // The whole nested object is consumed by gson's ContactRecord3 adapter before
                    // the loop reads the next name.
                    instance.shippingAddress = (ContactRecord3) gson.getAdapter(new TypeToken(ContactRecord3.class)).read(in);
                    continue;
                }
                // On null the address is cleared, and break leads to nextNull, which consumes the
                // token.
                instance.shippingAddress = null;
                break;
                
                case 548:
                if (isStringValue) {
                    instance.status = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    continue;
                }
                instance.status = null;
                break;
                
                // Unknown ids skip their value, nested or null, and continue past nextNull.
                default:
                in.skipValue();
                continue;
            }

            
            // Runs only after a case's break, when the current token is null.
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
