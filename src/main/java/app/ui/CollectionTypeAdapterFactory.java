/*
 * Gson-style adapter factory for Collection types. create resolves the element type, fetches that
 * element's adapter from the Gson instance and pairs it with a constructor for the concrete
 * collection. The nested CollectionAdapter reads a JSON array by building an empty collection and
 * adding each element that the element adapter reads. It writes by opening an array scope, writing
 * each element through a runtime-type wrapper and closing the scope. A null collection maps to
 * JSON null in both directions.
 */
package app.ui;

import java.lang.reflect.Type;
import java.util.Collection;

public final class CollectionTypeAdapterFactory implements RequestFactory {
    private final ConstructorFactory constructorFactory;

    public CollectionTypeAdapterFactory(ConstructorFactory constructorFactory2) {
        this.constructorFactory = constructorFactory2;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson adapterFactory, TypeToken<T> typeToken) {
        Type type = typeToken.type;
        Class<? super T> cls = typeToken.rawType;
        // Returning null tells the caller that this factory does not handle the type, so
        // non-collection types fall through to other factories.
        if (!Collection.class.isAssignableFrom(cls)) {
            return null;
        }
        // For a raw type such as List the element type resolves to Object; for List<String> it is
        // String.
        Type collectionElementType = com.google.gson.internal.$Gson$Types.getCollectionElementType(type, cls);
        return new CollectionAdapter(adapterFactory, collectionElementType, adapterFactory.getAdapter(new TypeToken(collectionElementType)), this.constructorFactory.read(typeToken));
    }

    static final class CollectionAdapter<E> extends TypeAdapter {
        private final TypeAdapter<E> elementAdapter;
        private final ValueHolder<? extends Collection<E>> constructor;

        public CollectionAdapter(Gson adapterFactory, Type type, TypeAdapter<E> typeAdapter, ValueHolder<? extends Collection<E>> valueHolder) {
            // The wrapper lets writing choose an adapter from each element's runtime class rather
            // than from the declared element type.
            this.elementAdapter = new TypeAdapterRuntimeTypeWrapper<>(adapterFactory, typeAdapter, type);
            this.constructor = valueHolder;
        }

        @Override
        public final Object read(JsonReader jsonReader) {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // construct is called once for each non-null array read, before the array is opened.
            Collection collection = (Collection) this.constructor.construct();
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                // Elements are added in array order, one for each array entry, including whatever
                // the element adapter returns for a JSON null entry.
                collection.add(this.elementAdapter.read(jsonReader));
            }
            jsonReader.endArray();
            return collection;
        }

        @Override
        public final void write(JsonWriter jsonWriter, Object obj) {
            try {
                Collection collection = (Collection) obj;
                if (collection == null) {
                    jsonWriter.nullValue();
                    return;
                }
                // Open the array: pending name, separator, scope, then the bracket
                jsonWriter.writeDeferredName();
                jsonWriter.beforeValue();
                jsonWriter.pushScope(1);
                jsonWriter.out.write("[");
                for (Object element : collection) {
                    this.elementAdapter.write(jsonWriter, (E) element);
                }
                // Closes the scope opened by pushScope(1) and writes the matching closing bracket.
                jsonWriter.closeScope(1, 2, "]");
            } catch (Throwable th) {
                // Checked exceptions such as IOException from the writer propagate as they are,
                // without wrapping.
                throw rethrow(th);
            }
        }

        // Rethrows a checked throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
