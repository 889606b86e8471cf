/*
 * Wraps Gson's reading and writing of every List type so that a JSON value which is not an array
 * is still read as a list. Types that are not Lists are declined, so Gson asks its other factories
 * for them. For a List, the adapter for its element type is looked up once, when the adapter is
 * created, and is used for each element in both directions. Reading gives null for JSON null, the
 * elements of a JSON array, or a one-element list for any other value. Writing always emits an
 * array, or null for a null list.
 */
package com.syremex.baseframework.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * For a List field whose JSON value may be a list or a single element: a single element is read
 * as a list of one.
 */
public class AlwaysListTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // Returning null means this factory does not handle the type, and Gson moves on to the
        // next factory.
        if (!List.class.isAssignableFrom(typeToken.getRawType())) {
            return null;
        }
        Type type = typeToken.getType();
        // For a List<String> the element type is String. A raw List has no type argument, so
        // elements go through Gson's Object adapter.
        Type elementType = type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        TypeAdapter<Object> elementAdapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(elementType));
        return (TypeAdapter<T>) new TypeAdapter<List<Object>>() {
            @Override
            public void write(JsonWriter out, List<Object> value) throws IOException {
                // A null list is written as JSON null, not as an empty array.
                if (value == null) {
                    out.nullValue();
                    return;
                }
                out.beginArray();
                for (Object element : value) {
                    elementAdapter.write(out, element);
                }
                out.endArray();
            }

            @Override
            public List<Object> read(JsonReader in) throws IOException {
                List<Object> list = new ArrayList<>();
                // JSON null is read as a null list, not an empty one.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                // A single value is read as one element, so "tags": "a" read into a List<String>
                // gives ["a"]. An object value is read whole by the element adapter.
                if (in.peek() != JsonToken.BEGIN_ARRAY) {
                    list.add(elementAdapter.read(in));
                    return list;
                }
                in.beginArray();
                while (in.hasNext()) {
                    list.add(elementAdapter.read(in));
                }
                // The closing bracket must be consumed so the reader is left just past the array
                // for the enclosing object.
                in.endArray();
                return list;
            }
        };
    }
}
