/*
 * Builds reflection-based JSON adapters for classes. create gets an instance maker from the
 * ConstructorFactory and gathers bound fields by walking the class and its superclasses. Each
 * field is filtered through the excluder rules and named from FieldMethodInfo or the naming
 * strategy. The resulting Adapter reads a JSON object by constructing an instance and setting the
 * matched fields, and writes one by emitting each field that shouldWrite allows. JSON names must
 * be unique across the hierarchy, or building the adapter throws.
 */
package app.ui;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReflectiveTypeAdapterFactory implements RequestFactory {
    private final ConstructorConstructorFactory accessor = ConstructorConstructorFactory.getInstance();
    private final ConstructorFactory constructorFactory;
    private final com.google.gson.FieldNamingStrategy fieldNamingStrategy;
    private final GsonExcluder excluder;

    /**
     * name is the JSON key, and serialized and deserialized say whether this binding takes part in
     * writing and in reading; alias bindings get serialized set to false.
     */
    static abstract class BoundField {
        final String name;
        final boolean serialized;
        final boolean deserialized;

        abstract boolean shouldWrite(Object source) throws IllegalAccessException;

        abstract void readValue(JsonReader reader, Object target) throws IllegalAccessException;

        abstract void writeValue(JsonWriter writer, Object source) throws IllegalAccessException;

        protected BoundField(String name, boolean serialized, boolean deserialized) {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }
    }

    /**
     * boundFields is a LinkedHashMap filled subclass first, so fields are written in that order,
     * each class's fields in getDeclaredFields order.
     */
    public static final class Adapter<T> extends TypeAdapter<T> {
        private final ValueHolder<T> objectConstructor;
        private final Map<String, BoundField> boundFields;

        Adapter(ValueHolder<T> constructor, Map<String, BoundField> fields) {
            this.objectConstructor = constructor;
            this.boundFields = fields;
        }

        @Override
        public final T read(JsonReader reader) {
            // A JSON null is consumed and yields null, without constructing an instance.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            } else {
                T instance = objectConstructor.construct();

                try {
                    reader.beginObject();

                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        // Keys with no binding, or bound only for writing, are skipped whole. A
                        // key that repeats is applied again, so its last occurrence wins.
                        BoundField field = boundFields.get(name);
                        if (field != null && field.deserialized) {
                            field.readValue(reader, instance);
                        } else {
                            reader.skipValue();
                        }
                    }
                } catch (IllegalStateException e) {
                    // Reader state errors are wrapped in BarcodeException, while an access failure
                    // after makeAccessible is treated as impossible.
                    throw new BarcodeException(e);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }

                // This call sits outside the try, so its errors are not wrapped in
                // BarcodeException.
                reader.endObject();
                return instance;
            }
        }

        @Override
        public final void write(JsonWriter writer, T source) {
            try {
                if (source == null) {
                    writer.nullValue();
                } else {
                    // Opens the object step by step: any pending property name is written first so
                    // the brace follows it, then the value position is prepared and the
                    // empty-object scope pushed.
                    writer.writePendingName();
                    writer.beginValue();
                    // 3 marks an empty object scope, 5 a non-empty one
                    writer.push(3);
                    writer.out.write("{");

                    try {
                        for (BoundField field : boundFields.values()) {
                            if (field.shouldWrite(source)) {
                                // The name is written only when its value follows, so skipped
                                // fields leave no dangling key.
                                writer.name(field.name);
                                field.writeValue(writer, source);
                            }
                        }
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }

                    writer.close(3, 5, "}");
                }
            } catch (Throwable thrown) {
                // Every throwable, including the AssertionError above, propagates unchanged.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked errors of the underlying writer without declaring them.
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }

    public ReflectiveTypeAdapterFactory(ConstructorFactory constructorFactory, com.google.gson.FieldNamingStrategy fieldNamingStrategy, GsonExcluder excluder) {
        this.constructorFactory = constructorFactory;
        this.fieldNamingStrategy = fieldNamingStrategy;
        this.excluder = excluder;
    }

    private boolean includeField(Field f, boolean serialize) {
        return includeField(f, serialize, excluder);
    }

    /**
     * Checks stop at the first rejection: excluded field type, modifier mask, version bounds,
     * synthetic field, inner-class type, anonymous or local type, then the user strategies for the
     * given direction. For example, a field whose modifier bits overlap excludedModifiers is
     * dropped whatever its annotations say.
     */
    private static boolean includeField(Field f, boolean serialize,
                                        GsonExcluder excluder) {
        if (!excluder.excludeClass(f.getType()) && !excluder.hasExcludedStrategy(f.getType(), serialize)) {
            if ((excluder.excludedModifiers & f.getModifiers()) != 0) {
                return false;
            } else if (excluder.version != -1.0
                    && !isValidVersion(f.getAnnotation(Scale2.class), f.getAnnotation(Scale.class), excluder.version)) {
                return false;
            } else if (f.isSynthetic()) {
                return false;
            } else if (!excluder.serializeInnerClasses && GsonExcluder.isNonStaticMember(f.getType())) {
                return false;
            } else if (GsonExcluder.isAnonymousOrLocal(f.getType())) {
                return false;
            } else {
                // serialize picks which strategy list applies, so a field can be written but not
                // read, or the reverse. FieldAttributes is built once, and only when the list is
                // non-empty.
                List<com.google.gson.ExclusionStrategy> list = serialize ? excluder.serializationStrategies : excluder.deserializationStrategies;
                if (!list.isEmpty()) {
                    com.google.gson.FieldAttributes attributes = new com.google.gson.FieldAttributes(f);
                    for (com.google.gson.ExclusionStrategy e : list) {
                        if (e.shouldSkipField(attributes)) {
                            return false;
                        }
                    }
                }

                return true;
            }
        } else {
            return false;
        }
    }

    // A field is valid when its lower bound is not above the version and its upper bound lies above it.
    private static boolean isValidVersion(Scale2 since, Scale until, double version) {
        // Example: since 1.0 and until 2.0 accept versions 1.0 and 1.5 but reject 2.0, because the
        // upper bound is exclusive; a missing annotation leaves that side open.
        boolean validSince = since == null || since.value() <= version;
        boolean validUntil = until == null || until.value() > version;
        return validSince && validUntil;
    }

    /**
     * Without the annotation, the naming strategy gives a single name. With value "a" and aliases
     * {"b","c"} the list is [a, b, c], and getBoundFields writes only under the first.
     */
    private List<String> getFieldNames(Field f) {
        FieldMethodInfo fieldMethodInfo = f.getAnnotation(FieldMethodInfo.class);
        if (fieldMethodInfo == null) {
            return Collections.singletonList(fieldNamingStrategy.translateName(f));
        } else {
            final String name = fieldMethodInfo.value();
            final String[] alternate = fieldMethodInfo.aliases();
            if (alternate.length == 0) {
                return Collections.singletonList(name);
            } else {
                ArrayList list = new ArrayList(alternate.length + 1);
                list.add(name);
                for (String s : alternate) {
                    list.add(s);
                }
                return list;
            }
        }
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Primitive raw types such as int.class are not assignable to Object, so this factory
        // returns null for them.
        Class<? super T> raw = type.rawType;
        if (!Object.class.isAssignableFrom(raw)) {
            return null;
        } else {
            ValueHolder<T> constructor = constructorFactory.read(type);
            return new Adapter<T>(constructor, getBoundFields(gson, type, raw));
        }
    }

    private Map<String, BoundField> getBoundFields(Gson context, TypeToken<?> type, Class<?> raw) {
        Map<String, BoundField> result = new LinkedHashMap<>();
        if (raw.isInterface()) {
            return result;
        } else {
            Type declaredType = type.type;

            // raw advances from type, which the end of the body replaces with the resolved
            // superclass token, so the walk stops once Object is reached.
            for (; raw != Object.class; raw = type.rawType) {
                for (Field field : raw.getDeclaredFields()) {
                    boolean serialize = this.includeField(field, true);
                    boolean deserialize = this.includeField(field, false);
                    if (serialize || deserialize) {
                        accessor.makeAccessible(field);
                        // Resolves type variables against the current token, so a field declared
                        // as T in Box<T> gets String when the token is Box<String>.
                        Type fieldType = com.google.gson.internal.$Gson$Types.resolve(type.type, raw, field.getGenericType());
                        List<String> fieldNames = this.getFieldNames(field);
                        BoundField previous = null;

                        for (int i = 0; i < fieldNames.size(); ++i) {
                            String name = fieldNames.get(i);
                            if (i != 0) {
                                // Aliases are read-only names: only the first name keeps the
                                // serialize flag.
                                serialize = false;
                            }

                            TypeToken<?> fieldTypeToken = new TypeToken(fieldType);
                            boolean isPrimitive = PrimitiveTypes.isPrimitive(fieldTypeToken.rawType);
                            FieldAdapter annotation = field.getAnnotation(FieldAdapter.class);
                            TypeAdapter<?> mapped = null;
                            if (annotation != null) {
                                // An adapter from the FieldAdapter annotation takes precedence
                                // over the Gson adapter, and ReflectiveBoundField then writes with
                                // it as-is.
                                mapped = AnnotationAdapters.create(constructorFactory, context, fieldTypeToken, annotation);
                            }

                            boolean jsonAdapterPresent = mapped != null;
                            if (mapped == null) {
                                mapped = context.getAdapter(fieldTypeToken);
                            }

                            ReflectiveBoundField boundField = new ReflectiveBoundField(name, serialize, deserialize, field, jsonAdapterPresent, mapped, context, fieldTypeToken, isPrimitive);
                            // put returns any binding already stored under this name, and previous
                            // keeps the first such clash across all of this field's names.
                            BoundField replaced = result.put(name, boundField);
                            if (previous == null) {
                                previous = replaced;
                            }
                        }

                        if (previous != null) {
                            // For example, a subclass and its superclass both declaring a field
                            // named id, or an alias equal to another field's name, make building
                            // the adapter fail here.
                            throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.name);
                        }
                    }
                }

                // Resolves the superclass against the current token, so inherited generic fields
                // keep concrete types on the next pass.
                Type newSuperclass = com.google.gson.internal.$Gson$Types.resolve(type.type, raw, raw.getGenericSuperclass());
                type = new TypeToken(newSuperclass);
            }

            return result;
        }
    }
}
