/*
 * Converts Location3 objects to and from JSON objects, using a streaming writer and reader and a
 * Gson instance for nested and boxed values. write emits the thirteen fields in a fixed order,
 * each after a name that FieldNameWriter picks by numeric index. read asks Measurer for a numeric
 * ordinal for each incoming name and dispatches on it in a switch. The two numbering schemes are
 * separate, so the write index and the read case for one field carry different numbers. Both
 * methods rely only on the three collaborators stored at construction.
 */
package app.ui;

import java.util.List;

public final class DetailTypeAdapter extends JsonAdapter
        implements TypeAdapterFactory {

    /**
     * Supplies the adapters for the double, long, Boolean, list and OrderRecord values on both
     * paths.
     */
    private Gson gson;
    /**
     * Maps each incoming property name to the ordinal that read switches on; only read uses it.
     */
    private Measurer measurer;
    /**
     * Writes each property name from a numeric index; only write uses it.
     */
    private FieldNameWriter parcelWriter;

    public DetailTypeAdapter(Gson gson, Measurer measurer,
            FieldNameWriter parcelWriter) {
        this.gson = gson;
        this.measurer = measurer;
        this.parcelWriter = parcelWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        try {
            // A null Location3 becomes a JSON null, not an empty object.
            if (value == null) {
                writer.nullValue();
                return;
            }
            Location3 data = (Location3) value;

            Gson gson = this.gson;
            FieldNameWriter flag = this.parcelWriter;
            // Flushes any pending name and separator before the object is opened by hand; push(3)
            // here and close(3, 5, "}") at the end bracket the object, so every field must be
            // written between them.
            writer.writeDeferredName();
            writer.beforeValue();
            writer.push(3);
            writer.out.write("{");
            flag.writeName(writer, 267);
            // The field is boxed so it can be passed as an object, together with its declared
            // type, to the adapter that TypeResolver obtains from gson.
            Double weight = data.weight;
            TypeResolver.adapterFor(gson, double.class, weight).write(writer, weight);
            // Always true: these fields are written even when they are null.
            if ((Object) data != data.order) {
                flag.writeName(writer, 298);
                OrderRecord order = data.order;
                TypeResolver.adapterFor(gson, OrderRecord.class, order).write(writer, order);
            }
            // enabled and visible go straight to writer.value without a gson adapter.
            flag.writeName(writer, 390);
            writer.value(data.enabled);
            flag.writeName(writer, 439);
            writer.value(data.visible);
            if ((Object) data != data.label) {
                flag.writeName(writer, 487);
                // An inline string write: null becomes a JSON null, otherwise the deferred name
                // and separator are flushed before the text.
                String label = data.label;
                if (label == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(label);
                }
            }
            flag.writeName(writer, 595);
            Double latitude = data.latitude;
            TypeResolver.adapterFor(gson, double.class, latitude).write(writer, latitude);
            if ((Object) data != data.options) {
                flag.writeName(writer, 472);
                // Lists need their type tokens so that gson returns an adapter that knows the
                // element type.
                List<ProductOption> options = data.options;
                TypeResolver.adapterFor(gson, new ProductOptionListTypeToken(), options).write(writer, options);
            }
            flag.writeName(writer, 432);
            Long timestamp = data.timestamp;
            TypeResolver.adapterFor(gson, long.class, timestamp).write(writer, timestamp);
            flag.writeName(writer, 440);
            // count, rank and level are boxed to Integer to reach the Number overload of value.
            writer.value(Integer.valueOf(data.count));
            if ((Object) data != data.tags) {
                flag.writeName(writer, 525);
                List<String> tags = data.tags;
                TypeResolver.adapterFor(gson, new StringListTypeToken(), tags).write(writer, tags);
            }
            flag.writeName(writer, 260);
            writer.value(Integer.valueOf(data.rank));
            flag.writeName(writer, 28);
            writer.value(Integer.valueOf(data.level));
            flag.writeName(writer, 219);
            Double longitude = data.longitude;
            TypeResolver.adapterFor(gson, double.class, longitude).write(writer, longitude);
            // The order of the calls above is the order of the keys in the output.
            writer.close(3, 5, "}");
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves write as the original exception type, without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(JsonReader3 reader) {
        // A JSON null at this position yields null without building a Location3.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        // Fields whose names never appear keep whatever the Location3 constructor sets.
        Location3 data = new Location3();
        Gson gson = this.gson;
        Measurer measurer = this.measurer;
        reader.beginObject();
        while (reader.hasNext()) {
            int ordinal = measurer.nextNameIndex(reader);
            // isNull is true when a value is present, so each case reads the value only while
            // isNull holds and otherwise breaks to the nextNull call after the switch.
            boolean isNull = reader.peek() != JsonToken.NULL;
            switch (ordinal) {
                case 8:
                    if (isNull) {
                        try {
                            // A value that nextInt cannot turn into an int, for example 2.5,
                            // raises NumberFormatException, which is rethrown as BarcodeException;
                            // count, rank and level share this handling.
                            data.count = reader.nextInt();
                            continue;
                        } catch (NumberFormatException exception) {
                            throw new BarcodeException(exception);
                        }
                    }
                    // A JSON null for a primitive leaves the field unchanged; the null itself is
                    // consumed after the switch.
                    break;
                case 46:
                    if (isNull) {
                        // The Double read by gson is unboxed into the field; this branch runs only
                        // when the value is not null.
                        data.latitude = ((Double) gson
                                .getAdapter(new TypeToken(Double.class)).read(reader)).doubleValue();
                        continue;
                    }
                    break;
                case 100:
                    if (isNull) {
                        try {
                            data.rank = reader.nextInt();
                            continue;
                        } catch (NumberFormatException exception) {
                            throw new BarcodeException(exception);
                        }
                    }
                    break;
                case 112:
                    if (isNull) {
                        data.tags = (List<String>) gson
                                .getAdapter(new StringListTypeToken())
                                .read(reader);
                        continue;
                    } else {
                        // An explicit null clears tags, whereas the numeric and boolean fields
                        // keep their current values on null.
                        data.tags = null;
                    }
                    break;
                case 166:
                    if (isNull) {
                        data.timestamp = ((Long) gson.getAdapter(new TypeToken(Long.class)).read(reader)).longValue();
                        continue;
                    }
                    break;
                case 196:
                    if (isNull) {
                        // A boolean token is stored as its text, so true becomes "true"; every
                        // other token goes through nextString.
                        data.label = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        data.label = null;
                    }
                    break;
                case 296:
                    if (isNull) {
                        data.weight = ((Double) gson
                                .getAdapter(new TypeToken(Double.class)).read(reader)).doubleValue();
                        continue;
                    }
                    break;
                case 379:
                    if (isNull) {
                        data.longitude = ((Double) gson
                                .getAdapter(new TypeToken(Double.class)).read(reader)).doubleValue();
                        continue;
                    }
                    break;
                case 389:
                    if (isNull) {
                        data.options = (List<ProductOption>) gson
                                .getAdapter(new ProductOptionListTypeToken())
                                .read(reader);
                        continue;
                    } else {
                        data.options = null;
                    }
                    break;
                case 442:
                    if (isNull) {
                        data.enabled = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(reader);
                        continue;
                    }
                    break;
                case 528:
                    if (isNull) {
                        try {
                            data.level = reader.nextInt();
                            continue;
                        } catch (NumberFormatException exception) {
                            throw new BarcodeException(exception);
                        }
                    }
                    break;
                case 534:
                    if (isNull) {
                        data.visible = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(reader);
                        continue;
                    }
                    break;
                case 664:
                    if (isNull) {
                        data.order = (OrderRecord) gson.getAdapter(new TypeToken(OrderRecord.class)).read(reader);
                        continue;
                    } else {
                        data.order = null;
                    }
                    break;
                default:
                    // Unknown properties are skipped whole, nested content included, and continue
                    // bypasses the nextNull below because the value is already consumed.
                    reader.skipValue();
                    continue;
            }
            // Only a JSON null value reaches this point, because every case leaves a null unread;
            // without this call the next name lookup would meet that null instead of a name.
            reader.nextNull();
        }
        // Succeeds only after the loop has consumed every property of the object.
        reader.endObject();
        return data;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time and the original throwable is
        // rethrown unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(...), although the method never returns.
        throw (T) thrown;
    }

}
