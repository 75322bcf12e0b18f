/*
 * Converts Destination objects to and from JSON. Field names are handled through numeric ids. On
 * the write side FieldNameWriter turns each id into a name. On the read side FieldIdReader turns
 * each incoming name into an id, which a chain of comparisons maps to a Destination field. Nested
 * lists, the behavior and the weight go through adapters obtained from the shared AdapterFactory.
 * Simple booleans and strings are written straight to the JsonWriter.
 */
package app.ui;

import java.util.List;

// Adapter for Destination. Fields are matched by numeric ids through
// FieldIdReader and FieldNameWriter instead of by name.

public final class InlineLabelAdapter extends JsonAdapter implements TypeAdapterFactory {
    /**
     * Supplies the adapters for nested types on both the write and read paths.
     */
    private AdapterFactory factory;
    /**
     * Used only by read; maps incoming names to the ids compared there.
     */
    private FieldIdReader idReader;
    /**
     * Used only by write; emits each field name from the id passed in.
     */
    private FieldNameWriter fieldWriter;

    public InlineLabelAdapter(AdapterFactory factory, FieldIdReader idReader, FieldNameWriter fieldWriter) {
        this.factory = factory;
        this.idReader = idReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * Writes a Destination as a JSON object, or JSON null when value is null. Fields go out in a
     * fixed order: primary, items, enabled, text, behavior, weight, hint, options, visible. Each
     * name comes from a numeric id through FieldNameWriter.
     */
    @Override
    public final void write(JsonWriter writer, java.lang.Object value) {
        try {
            if (value == null) {
                writer.nullValue();
                return;
            }
            Destination destination = (Destination) value;
            AdapterFactory adapterFactory = this.factory;
            FieldNameWriter fields = this.fieldWriter;

            // The object is opened by hand. A pending name is settled first, then a new scope is
            // pushed and the brace emitted. close at the end pops that scope and writes the
            // closing brace.
            writer.writeDeferredName();
            writer.beforeValue();
            writer.push(3);
            writer.out.write("{");

            fields.writeFieldName(writer, 280);
            writer.value(destination.primary);

            // This check passes for any items value other than the destination object itself,
            // including null. So the list adapter is normally called even for a null list.
            if ((java.lang.Object) destination != destination.items) {
                fields.writeFieldName(writer, 475);
                ObjectListTypeToken2 typeToken = new ObjectListTypeToken2();
                List<java.lang.Object> items = destination.items;
                TypeAdapter adapter = TypeResolver.adapterFor(adapterFactory, typeToken, items);
                adapter.write(writer, items);
            }

            fields.writeFieldName(writer, 685);
            writer.value(destination.enabled);

            // A null text is written as an explicit JSON null rather than dropped, so the key
            // still appears in the output.
            if ((java.lang.Object) destination != destination.text) {
                fields.writeFieldName(writer, 688);
                java.lang.String place = destination.text;
                if (place == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(place);
                }
            }

            if ((java.lang.Object) destination != destination.behavior) {
                fields.writeFieldName(writer, 508);
                Class<DestinationBehavior> styles = DestinationBehavior.class;
                DestinationBehavior styleList = destination.behavior;
                TypeAdapter adapter = TypeResolver.adapterFor(adapterFactory, styles, styleList);
                adapter.write(writer, styleList);
            }

            fields.writeFieldName(writer, 461);
            // The adapter is looked up for the primitive double type, so the boxed weight is
            // written with the same adapter a primitive field would use.
            Class<java.lang.Double> value1 = double.class;
            java.lang.Double weight = destination.weight;
            TypeAdapter adapter1 = TypeResolver.adapterFor(adapterFactory, value1, weight);
            adapter1.write(writer, weight);

            if ((java.lang.Object) destination != destination.hint) {
                fields.writeFieldName(writer, 659);
                java.lang.String group = destination.hint;
                if (group == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(group);
                }
            }

            if ((java.lang.Object) destination != destination.options) {
                fields.writeFieldName(writer, 380);
                OptionListTypeKey typeToken2 = new OptionListTypeKey();
                List<NavigationOption> styleList5 = destination.options;
                TypeAdapter adapter2 = TypeResolver.adapterFor(adapterFactory, typeToken2, styleList5);
                adapter2.write(writer, styleList5);
            }

            fields.writeFieldName(writer, 593);
            writer.value(destination.visible);

            // The scope passed to close matches the one pushed at the start of the object.
            writer.close(3, 5, "}");
        } catch (Throwable thrown) {
            // sneakyThrow only appears to return a value so it can sit in a throw statement. It
            // rethrows the original throwable unchanged, so an I/O failure reaches the caller as
            // itself and not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null and consumes the token when the next value is JSON null. The ids read here come
     * from FieldIdReader and are not the same numbers write passes to FieldNameWriter.
     */
    @Override
    public final java.lang.Object read(JsonReader3 reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        Destination destination = new Destination();
        AdapterFactory adapterFactory = this.factory;
        FieldIdReader idReaderLocal = this.idReader;
        reader.beginObject();

        while (reader.hasNext()) {
            // Any name FieldIdReader does not map to one of the ids below falls through to
            // skipValue, so unknown keys are ignored.
            int id = idReaderLocal.readFieldId(reader);
            // Checked before dispatch because every branch must consume a JSON null itself. The
            // adapters are only called for a value that is present.
            boolean present = reader.peek() != JsonToken.NULL;

            if (id == 191) {
                if (present) {
                    destination.visible = (Boolean) adapterFactory.getAdapter(new TypeToken(Boolean.class)).read(reader);
                } else {
                    reader.nextNull();
                }
            } else if (id == 288) {
                if (present) {
                    // Read as a boxed Double and unboxed, so a non-null weight always becomes a
                    // plain double.
                    destination.weight = ((java.lang.Double) adapterFactory.getAdapter(new TypeToken(java.lang.Double.class)).read(reader)).doubleValue();
                } else {
                    reader.nextNull();
                }
            } else if (id == 292) {
                if (present) {
                    // A boolean token is accepted for text and stored as its string form: true
                    // becomes "true". Any other token must be readable by nextString.
                    destination.text = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    destination.text = null;
                    reader.nextNull();
                }
            } else if (id == 360) {
                if (present) {
                    destination.primary = (Boolean) adapterFactory.getAdapter(new TypeToken(Boolean.class)).read(reader);
                } else {
                    reader.nextNull();
                }
            } else if (id == 362) {
                if (present) {
                    destination.items = (List) adapterFactory.getAdapter(new ObjectListTypeToken2()).read(reader);
                } else {
                    destination.items = null;
                    reader.nextNull();
                }
            } else if (id == 433) {
                if (present) {
                    destination.options = (List) adapterFactory.getAdapter(new OptionListTypeKey()).read(reader);
                } else {
                    destination.options = null;
                    reader.nextNull();
                }
            } else if (id == 440) {
                if (present) {
                    destination.behavior = (DestinationBehavior) adapterFactory.getAdapter(new TypeToken(DestinationBehavior.class)).read(reader);
                } else {
                    destination.behavior = null;
                    reader.nextNull();
                }
            } else if (id != 529) {
                if (id != 661) {
                    reader.skipValue();
                } else if (present) {
                    destination.hint = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    destination.hint = null;
                    reader.nextNull();
                }
            } else if (present) {
                destination.enabled = (Boolean) adapterFactory.getAdapter(new TypeToken(Boolean.class)).read(reader);
            } else {
                reader.nextNull();
            }
        }

        reader.endObject();
        return destination;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and any throwable, checked or
        // not, leaves the method as is.
        throw (T) thrown;
    }
}
