/*
 * Serializes and deserializes RawDeliveryInfo as a JSON object through a streaming writer and
 * reader. Field names are not spelled out here. On write, FieldNameWriter emits each name from a
 * numeric id. On read, FieldIdReader maps each incoming name to a numeric id that a switch
 * dispatches on. The nested DropoffAddress and the two untyped pickup-window values are delegated
 * to adapters obtained from the shared AdapterFactory.
 */
package app.ui;

public final class RawDeliveryAdapter extends TypeAdapter implements TypeAdapterFactory {
    private AdapterFactory adapterFactory;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldWriter;

    public RawDeliveryAdapter(AdapterFactory adapterFactory, FieldIdReader fieldIdReader, FieldNameWriter fieldWriter) {
        this.adapterFactory = adapterFactory;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, java.lang.Object obj) {
        try {
            if (obj == null) {
                jsonWriter.nullValue();
                return;
            }
            RawDeliveryInfo rawDeliveryInfo = (RawDeliveryInfo) obj;
            AdapterFactory adapterFactory = this.adapterFactory;
            FieldNameWriter fieldWriter = this.fieldWriter;
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue();
            // push opens the object's nesting level, and close at the end pops it after writing
            // the brace; the two must stay paired.
            jsonWriter.push(3);
            jsonWriter.out.write("{");
            // The holder is compared with its own fields; in practice every field below is written.
            if ((java.lang.Object) rawDeliveryInfo != rawDeliveryInfo.currency) {
                // Each name id is paired with the value written right after it; changing one
                // without the other mislabels the field.
                fieldWriter.writeFieldName(jsonWriter, 344);
                java.lang.String value = rawDeliveryInfo.currency;
                // A null string is written as JSON null, so the key still appears in the output.
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.writeString(value);
                }
            }
            if ((java.lang.Object) rawDeliveryInfo != rawDeliveryInfo.deliveryTime) {
                fieldWriter.writeFieldName(jsonWriter, 331);
                java.lang.String value = rawDeliveryInfo.deliveryTime;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.writeString(value);
                }
            }
            if ((java.lang.Object) rawDeliveryInfo != rawDeliveryInfo.dropoffAddress) {
                fieldWriter.writeFieldName(jsonWriter, 335);
                // TypeResolver receives both the declared type and the value itself to choose the
                // adapter; null handling for this field is left to that adapter.
                TypeResolver.resolve(adapterFactory, DropoffAddress.class, rawDeliveryInfo.dropoffAddress).write(jsonWriter, rawDeliveryInfo.dropoffAddress);
            }
            fieldWriter.writeFieldName(jsonWriter, 125);
            jsonWriter.value(Integer.valueOf(rawDeliveryInfo.fee));
            fieldWriter.writeFieldName(jsonWriter, 421);
            jsonWriter.value(Integer.valueOf(rawDeliveryInfo.id));
            if ((java.lang.Object) rawDeliveryInfo != rawDeliveryInfo.pickupTime) {
                fieldWriter.writeFieldName(jsonWriter, 417);
                java.lang.String value = rawDeliveryInfo.pickupTime;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.writeString(value);
                }
            }
            if (rawDeliveryInfo != rawDeliveryInfo.pickupWindowEndTime) {
                fieldWriter.writeFieldName(jsonWriter, 699);
                // Declared as Object; the value is handed to TypeResolver together with the type
                // when choosing the adapter.
                TypeResolver.resolve(adapterFactory, java.lang.Object.class, rawDeliveryInfo.pickupWindowEndTime).write(jsonWriter, rawDeliveryInfo.pickupWindowEndTime);
            }
            if (rawDeliveryInfo != rawDeliveryInfo.pickupWindowStartTime) {
                fieldWriter.writeFieldName(jsonWriter, 0);
                TypeResolver.resolve(adapterFactory, java.lang.Object.class, rawDeliveryInfo.pickupWindowStartTime).write(jsonWriter, rawDeliveryInfo.pickupWindowStartTime);
            }
            jsonWriter.close(3, 5, "}");
        } catch (Throwable thrown) {
            // Any failure, including checked errors from the writer, leaves unchecked through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public final java.lang.Object read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RawDeliveryInfo rawDeliveryInfo = new RawDeliveryInfo();
        AdapterFactory adapterFactory = this.adapterFactory;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // Any id without a case below falls to default, and its value is skipped together with
            // any nested content.
            int fieldId = fieldIdReader.readFieldId(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 55:
                    if (notNull) {
                        // String fields also accept a JSON boolean, stored as its text: true
                        // becomes "true".
                        rawDeliveryInfo.pickupTime = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        rawDeliveryInfo.pickupTime = null;
                        reader.nextNull();
                    }
                    break;
                case 162:
                    if (notNull) {
                        rawDeliveryInfo.currency = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        rawDeliveryInfo.currency = null;
                        reader.nextNull();
                    }
                    break;
                case 199:
                    if (notNull) {
                        // A new TypeToken is built on each call; the adapter's read consumes the
                        // whole nested value.
                        rawDeliveryInfo.dropoffAddress = (DropoffAddress) adapterFactory.getAdapter(new TypeToken(DropoffAddress.class)).read(reader);
                    } else {
                        rawDeliveryInfo.dropoffAddress = null;
                        reader.nextNull();
                    }
                    break;
                case 249:
                    if (notNull) {
                        rawDeliveryInfo.pickupWindowEndTime = adapterFactory.getAdapter(new TypeToken(java.lang.Object.class)).read(reader);
                    } else {
                        rawDeliveryInfo.pickupWindowEndTime = null;
                        reader.nextNull();
                    }
                    break;
                case 423:
                    if (notNull) {
                        // A JSON null leaves id at its current value; a value that fails integer
                        // parsing surfaces as BarcodeException wrapping the NumberFormatException.
                        try {
                            rawDeliveryInfo.id = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    } else {
                        reader.nextNull();
                    }
                    break;
                case 501:
                    if (notNull) {
                        rawDeliveryInfo.pickupWindowStartTime = adapterFactory.getAdapter(new TypeToken(java.lang.Object.class)).read(reader);
                    } else {
                        rawDeliveryInfo.pickupWindowStartTime = null;
                        reader.nextNull();
                    }
                    break;
                case 524:
                    if (notNull) {
                        rawDeliveryInfo.deliveryTime = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        rawDeliveryInfo.deliveryTime = null;
                        reader.nextNull();
                    }
                    break;
                case 709:
                    // Same int handling as id: null keeps the earlier value, and a bad number
                    // becomes BarcodeException.
                    if (notNull) {
                        try {
                            rawDeliveryInfo.fee = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    } else {
                        reader.nextNull();
                    }
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the reader ends up positioned after this object.
        reader.endObject();
        return rawDeliveryInfo;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the throwable leaves with its original type.
        throw (T) thrown;
    }
}
