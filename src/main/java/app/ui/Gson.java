package app.ui;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Converts objects to and from JSON. The app's factories come first; any type none of them takes is
 * handed on to the served Gson, whose field names follow the app's name annotations.
 */
public class Gson {

    final List<TypeAdapterFactory> factories;
    final com.google.gson.Gson served;
    private final Map<TypeToken<?>, TypeAdapter<?>> typeTokenCache = new ConcurrentHashMap<>();

    public Gson() {
        this(Collections.<TypeAdapterFactory>emptyList());
    }

    public Gson(List<TypeAdapterFactory> factories) {
        this.factories = Collections.unmodifiableList(new ArrayList<>(factories));
        this.served = new com.google.gson.GsonBuilder()
                .setFieldNamingStrategy(Gson::fieldName)
                .create();
    }

    /** The JSON name of a field: the one its name annotation gives, else the field's own name. */
    static String fieldName(Field field) {
        SerializedName serializedName = field.getAnnotation(SerializedName.class);
        if (serializedName != null) {
            if (!serializedName.value().isEmpty()) {
                return serializedName.value();
            }
        }
        JsonKey jsonKey = field.getAnnotation(JsonKey.class);
        if (jsonKey != null) {
            return firstNonEmpty(field, jsonKey.name(), jsonKey.value(), jsonKey.write());
        }
        JsonName jsonName = field.getAnnotation(JsonName.class);
        if (jsonName != null) {
            return firstNonEmpty(field, jsonName.value(), jsonName.key());
        }
        JsonField jsonField = field.getAnnotation(JsonField.class);
        if (jsonField != null) {
            return firstNonEmpty(field, jsonField.name());
        }
        FieldMethodInfo fieldMethodInfo = field.getAnnotation(FieldMethodInfo.class);
        if (fieldMethodInfo != null) {
            return firstNonEmpty(field, fieldMethodInfo.value(), fieldMethodInfo.name());
        }
        ApiField apiField = field.getAnnotation(ApiField.class);
        if (apiField != null) {
            return firstNonEmpty(field, apiField.value());
        }
        return field.getName();
    }

    private static String firstNonEmpty(Field field, String... names) {
        for (String name : names) {
            if (!name.isEmpty()) {
                return name;
            }
        }
        return field.getName();
    }

    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> getAdapter(TypeToken<T> type) {
        TypeAdapter<?> cached = typeTokenCache.get(type);
        if (cached != null) {
            return (TypeAdapter<T>) cached;
        }
        TypeAdapter<T> adapter = null;
        for (TypeAdapterFactory factory : factories) {
            adapter = factory.create(this, type);
            if (adapter != null) {
                break;
            }
        }
        if (adapter == null) {
            adapter = new ServedAdapter<>((com.google.gson.TypeAdapter<T>) served.getAdapter(type.toServed()));
        }
        typeTokenCache.put(type, adapter);
        return adapter;
    }

    public <T> TypeAdapter<T> getAdapter(Class<T> type) {
        return getAdapter(TypeToken.get(type));
    }

    /** The adapter of the first factory after skipPast that takes the type. */
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> getDelegateAdapter(TypeAdapterFactory skipPast, TypeToken<T> type) {
        boolean skipPastFound = !factories.contains(skipPast);
        for (TypeAdapterFactory factory : factories) {
            if (!skipPastFound) {
                if (factory == skipPast) {
                    skipPastFound = true;
                }
                continue;
            }
            TypeAdapter<T> candidate = factory.create(this, type);
            if (candidate != null) {
                return candidate;
            }
        }
        return new ServedAdapter<>((com.google.gson.TypeAdapter<T>) served.getAdapter(type.toServed()));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public TypeAdapter read(TypeToken type) {
        return getAdapter(type);
    }

    @SuppressWarnings("unchecked")
    public String toJson(Object src) {
        if (src == null) {
            return "null";
        }
        return toJson(src, src.getClass());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public String toJson(Object src, Type typeOfSrc) {
        StringWriter stringWriter = new StringWriter();
        JsonWriter writer = new JsonWriter(stringWriter);
        ((TypeAdapter) getAdapter(TypeToken.get(typeOfSrc))).write(writer, src);
        return stringWriter.toString();
    }

    /** Writes a JSON tree (such as the JSON null value) as text. */
    public String toJson(com.google.gson.JsonElement jsonElement) {
        return jsonElement.toString();
    }

    @SuppressWarnings("unchecked")
    public <T> T fromJson(String json, Class<T> classOfT) {
        return (T) box(classOfT).cast(fromJson(json, (Type) classOfT));
    }

    @SuppressWarnings("unchecked")
    public <T> T fromJson(String json, Type typeOfT) {
        // As the served Gson does: null or empty (blank) text reads as null.
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        return fromJson(new StringReader(json), typeOfT);
    }

    /** Reads the value of type typeOfT from the reader's text. */
    @SuppressWarnings("unchecked")
    public <T> T fromJson(java.io.Reader json, Type typeOfT) {
        JsonReader reader = new JsonReader(json);
        return (T) getAdapter(TypeToken.get(typeOfT)).read(reader);
    }

    /** Reads the value of type typeOfT from where the served reader stands. */
    @SuppressWarnings("unchecked")
    public <T> T fromJson(com.google.gson.stream.JsonReader reader, Type typeOfT) {
        return (T) getAdapter(TypeToken.get(typeOfT)).read(new JsonReader(reader));
    }

    private static Class<?> box(Class<?> type) {
        return type.isPrimitive() ? com.google.gson.internal.Primitives.wrap(type) : type;
    }

    @Override
    public String toString() {
        return "{factories:" + factories + "}";
    }

    /** Hands a type on to the served Gson's adapter, through the reader's and writer's shared state. */
    static final class ServedAdapter<T> extends TypeAdapter<T> {
        final com.google.gson.TypeAdapter<T> delegate;

        ServedAdapter(com.google.gson.TypeAdapter<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void write(JsonWriter out, T value) {
            try {
                delegate.write(out, value);
            } catch (java.io.IOException e) {
                throw JsonReader.sneakyThrow(e);
            }
        }

        @Override
        public T read(JsonReader in) {
            try {
                return delegate.read(in.delegate);
            } catch (java.io.IOException e) {
                throw JsonReader.sneakyThrow(e);
            }
        }
    }
}
