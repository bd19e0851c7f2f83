package com.dravator.basic.dao.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a string field that the server sometimes sends as an array: the array's first element
 * is taken (null for an empty array), numbers and booleans are read as their text.
 */
public final class StringOrFirstElementAdapter extends TypeAdapter<String> {
    @Override
    public void write(JsonWriter out, String value) throws IOException {
        out.value(value);
    }

    @Override
    public String read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (token == JsonToken.BEGIN_ARRAY) {
            String first = null;
            in.beginArray();
            if (in.hasNext()) {
                first = read(in);
            }
            while (in.hasNext()) {
                in.skipValue();
            }
            in.endArray();
            return first;
        }
        if (token == JsonToken.BOOLEAN) {
            return String.valueOf(in.nextBoolean());
        }
        if (token == JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        return in.nextString();
    }
}
