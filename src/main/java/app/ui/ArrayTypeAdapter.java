/*
 * Converts between JSON arrays and Java arrays of any component type. The factory accepts only
 * array types and builds an instance around the component's adapter. read buffers the elements in
 * a list and then copies them into an array of the component class. write walks the array by
 * reflection and passes each element to the same element adapter. A JSON null maps to a null
 * array, and a null array is written as JSON null.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ArrayTypeAdapter<E> extends TypeAdapter<Object>
{

    public ArrayTypeAdapter(Gson gson, TypeAdapter<E> typeadapter, Class<E> elementClass)
    {
        elementAdapter = new TypeAdapterRuntimeTypeWrapper<>(gson, typeadapter, elementClass);
        componentType = elementClass;
    }

    @Override
    public final Object read(JsonReader jsonreader)
    {
        Object result;
        if(jsonreader.peek() == JsonToken.NULL)
        {
            jsonreader.nextNull();
            result = null;
        } else
        {
            // Elements are buffered because the length is not known until endArray. For [1,2,3]
            // with an Integer component, the list gets three items and they fill an Integer[3]. An
            // empty JSON array gives a zero-length array, not null.
            ArrayList arraylist = new ArrayList();
            jsonreader.beginArray();
            for(; jsonreader.hasNext(); arraylist.add(elementAdapter.read(jsonreader)));
			jsonreader.endArray();
            int i = arraylist.size();
            // For a primitive component such as int.class, Array.set unboxes each element and
            // throws IllegalArgumentException on a null one.
            Object array = Array.newInstance(componentType, i);
            for(int j = 0; j < i; j++)
            {
                Array.set(array, j, arraylist.get(j));
            }

            result = array;
        }
        return result;
    }

    @Override
    public final void write(JsonWriter jsonwriter, Object value)
    {
        try {
            writeArray(jsonwriter, value);
        } catch (IOException e) {
            throw JsonReader.sneakyThrow(e);
        }
    }

    private void writeArray(JsonWriter jsonwriter, Object value) throws IOException
    {
    	if(value == null)
        {
            jsonwriter.nullValue();
        } else
        {
            // Opens the JSON array.
            jsonwriter.writeDeferredName();
            jsonwriter.beforeValue();
            jsonwriter.push(1);
            jsonwriter.out.write("[");
            // Array.getLength and Array.get also handle primitive arrays, boxing each element
            // before it reaches the element adapter.
            int j = Array.getLength(value);
            for(int i = 0; i < j; i++)
            {
                Object element = Array.get(value, i);
                elementAdapter.write(jsonwriter, (E) element);
            }

            jsonwriter.close(1, 2, "]");
        }
    }

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {

        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typetoken)
        {
            Type type = typetoken.type;
            // Any type that is neither a generic array type nor an array class is declined by
            // returning null.
            if(!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class)type).isArray()))
            {
                return null;
            } else
            {
                Type elementType = com.google.gson.internal.$Gson$Types.getArrayComponentType(typetoken.type);
                TypeAdapter typeadapter = gson.getAdapter(new TypeToken(elementType));
                Class elementClass = com.google.gson.internal.$Gson$Types.getRawType(elementType);
                return new ArrayTypeAdapter(gson, typeadapter, elementClass);
            }
        }

    };
    private final TypeAdapter<E> elementAdapter;
    private final Class<E> componentType;

}
