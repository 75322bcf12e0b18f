/*
 * Supplies Gson-style adapters that serialize Map types to JSON objects and read them back from
 * either an object or an array of key/value pairs. create resolves the map's key and value types,
 * takes an adapter for each from the Gson instance, and hands them with a map constructor to
 * MapAdapter, which wraps both adapters for runtime types. Writing turns each key into a string
 * name, and reading rejects a repeated key.
 */
package app.ui;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

public final class MapTypeAdapterFactory implements RequestFactory
{

    /**
     * For each map type, the factory supplies the holder that builds an empty map instance when
     * reading.
     */
    public MapTypeAdapterFactory(ConstructorFactory constructorfactory)
    {
        constructorConstructor = constructorfactory;
    }

    @Override
    public final <T> JsonAdapter<T> create(Gson gson, TypeToken<T> typetoken)
    {
        Type types[];
        java.lang.reflect.Type type = typetoken.type;
        // Any type whose raw class is not a Map gets null, meaning this factory does not handle
        // it.
        if (!Map.class.isAssignableFrom(typetoken.rawType))
        {
            return null;
        }
        types = com.google.gson.internal.$Gson$Types.getMapKeyAndValueTypes(type, com.google.gson.internal.$Gson$Types.getRawType(type));
        // types[0] is the key type and types[1] the value type. Boolean keys, primitive or boxed,
        // use the served BOOLEAN_AS_STRING adapter instead of the adapter gson would supply.
        TypeAdapter keyAdapter = types[0] != Boolean.TYPE && types[0] != Boolean.class ? gson.getAdapter(new TypeToken(types[0])) : new Gson.ServedAdapter<>(com.google.gson.internal.bind.TypeAdapters.BOOLEAN_AS_STRING);
        TypeAdapter valueAdapter = gson.getAdapter(new TypeToken(types[1]));
        // constructorConstructor.read gives the ValueHolder that MapAdapter.read calls once per
        // JSON map to get a fresh empty map.
        return new MapAdapter(gson, types[0], keyAdapter, types[1], valueAdapter, constructorConstructor.read(typetoken));
    }

    private final ConstructorFactory constructorConstructor;


    final class MapAdapter<K, V> extends JsonAdapter
    {

        @Override
        public final void write(JsonWriter jsonwriter, Object value)
        {
            try
            {
                Map map = (Map)value;
                // A null map is written as JSON null.
                if (map == null)
                {
                    jsonwriter.nullValue();
                    return;
                }
                // opens the object by hand: 3 is the empty-object scope, 5 the non-empty one
                jsonwriter.writeDeferredName();
                jsonwriter.beforeValue();
                jsonwriter.push(3);
                jsonwriter.out.write("{");
                for (Map.Entry entry : (Set<Map.Entry>)map.entrySet())
                {
                    // Keys are written with String.valueOf, not through keyTypeAdapter, so a key 7
                    // becomes the name "7" and a null key becomes the name "null".
                    jsonwriter.name(String.valueOf(entry.getKey()));
                    valueTypeAdapter.write(jsonwriter, (V)entry.getValue());
                }
                // Closes the object opened above, passing both scope values so the writer can tell
                // an empty object from a filled one.
                jsonwriter.close(3, 5, "}");
            }
            catch (Throwable throwable)
            {
                // Any failure, checked or not, escapes unchanged through rethrow.
                throw rethrow(throwable);
            }
        }

        @Override
        public final Object read(JsonReader3 jsonreader)
        {
            // Accepts JSON null, an array of two-element arrays such as [[1,"a"],[2,"b"]], or an
            // object such as {"1":"a"}; any other token goes to the object branch.
            JsonToken jsontoken = jsonreader.peek();
            if (jsontoken == JsonToken.NULL)
            {
                jsonreader.nextNull();
                return null;
            }
            // The map is created only after the null check, so JSON null never allocates one.
            Map map = constructor.construct();
            if (jsontoken == JsonToken.BEGIN_ARRAY)
            {
                jsonreader.beginArray();
                do
                {
                    if (!jsonreader.hasNext())
                    {
                        break;
                    }
                    jsonreader.beginArray();
                    Object key = keyTypeAdapter.read(jsonreader);
                    // put returns the earlier value for a key already present, so
                    // [[1,"a"],[1,"b"]] throws "duplicate key: 1".
                    if (map.put(key, valueTypeAdapter.read(jsonreader)) != null)
                    {
                        String message = (new StringBuilder("duplicate key: ")).append(key).toString();
                        throw new BarcodeException(message);
                    }
                    jsonreader.endArray();
                } while (true);
                jsonreader.endArray();
            } else
            {
                jsonreader.beginObject();
                do
                {
                    if (!jsonreader.hasNext())
                    {
                        break;
                    }
                    try {
                        // Turns the pending property name into a value token, so keyTypeAdapter
                        // can read the name "1" as the number 1 for an Integer key.
                        com.google.gson.internal.JsonReaderInternalAccess.INSTANCE.promoteNameToValue(jsonreader.delegate);
                    } catch (java.io.IOException e) {
                        throw rethrow(e);
                    }
                    Object key = keyTypeAdapter.read(jsonreader);
                    if (map.put(key, valueTypeAdapter.read(jsonreader)) != null)
                    {
                        String message = (new StringBuilder("duplicate key: ")).append(key).toString();
                        throw new BarcodeException(message);
                    }
                } while (true);
                jsonreader.endObject();
            }
            return map;
        }

        // rethrows checked exceptions without declaring them
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            // The cast to T is unchecked after erasure, so the throwable is thrown as it is; the
            // RuntimeException return type only lets callers write throw rethrow(...).
            throw (T)thrown;
        }

        private final TypeAdapter<K> keyTypeAdapter;
        private final ValueHolder<? extends Map<K, V>> constructor;
        private final TypeAdapter<V> valueTypeAdapter;


        public MapAdapter(Gson gson, java.lang.reflect.Type keyType, TypeAdapter<K> keyAdapter, java.lang.reflect.Type valueType, TypeAdapter<V> valueAdapter, ValueHolder<? extends Map<K, V>> valueholder)
        {
            // Both adapters are wrapped with their declared types so that each value can be
            // handled by its runtime type.
            keyTypeAdapter = new TypeAdapterRuntimeTypeWrapper<>(gson, keyAdapter, keyType);
            valueTypeAdapter = new TypeAdapterRuntimeTypeWrapper<>(gson, valueAdapter, valueType);
            constructor = valueholder;
        }
    }

}
