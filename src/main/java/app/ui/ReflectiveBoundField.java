/*
 * Binds one reflected field to a JSON name and a TypeAdapter. Reading sets the field from the
 * adapter's output, writing fetches the field and hands it to an adapter, and shouldWrite decides
 * whether the field appears at all.
 */
package app.ui;

import java.lang.reflect.Field;

final class ReflectiveBoundField extends ReflectiveTypeAdapterFactory.BoundField {
    private Field field;
    private boolean hasAdapterAnnotation;
    private TypeAdapter typeAdapter;
    private Gson gson;
    private TypeToken typeToken;
    private boolean isPrimitive;

    ReflectiveBoundField(String name, boolean serialized, boolean deserialized,
                         Field field, boolean jsonAdapterPresent,
                         TypeAdapter typeAdapter, Gson context, TypeToken fieldType,
                         boolean isPrimitive) {
        super(name, serialized, deserialized);
        this.field = field;
        this.hasAdapterAnnotation = jsonAdapterPresent;
        this.typeAdapter = typeAdapter;
        this.gson = context;
        this.typeToken = fieldType;
        this.isPrimitive = isPrimitive;
    }

    @Override
    final void writeValue(JsonWriter writer, Object source) throws IllegalAccessException {
        Object fieldValue = field.get(source);

        // An annotated adapter is used as-is. Otherwise a new TypeAdapterRuntimeTypeWrapper is built on every
        // write from the field's declared type.
        TypeAdapter t =
                this.hasAdapterAnnotation
                        ? typeAdapter
                        : new TypeAdapterRuntimeTypeWrapper(gson, typeAdapter, typeToken.type);
        t.write(writer, fieldValue);
    }

    @Override
    final void readValue(JsonReader reader, Object target)
            throws IllegalAccessException {
        Object fieldValue = this.typeAdapter.read(reader);
        // A JSON null read for a primitive field is dropped and the field keeps its current value,
        // because Field.set with null on a primitive field throws IllegalArgumentException.
        if (fieldValue != null || !this.isPrimitive) {
            field.set(target, fieldValue);
        }
    }

    @Override
    public final boolean shouldWrite(Object source) throws IllegalAccessException {
        if (!this.serialized) {
            return false;
        } else {
            // A field whose value is the object itself is skipped, since writing it would recurse
            // into the same object without end.
            return field.get(source) != source;
        }
    }
}
