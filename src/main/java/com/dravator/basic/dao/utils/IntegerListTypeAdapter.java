package com.dravator.basic.dao.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a list of integers whether the server sends an array of numbers, an array of numeric
 * strings or one comma-separated string; entries that are not numbers are skipped.
 */
public final class IntegerListTypeAdapter extends TypeAdapter<List<Integer>> {
    @Override
    public void write(JsonWriter out, List<Integer> value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        for (Integer item : value) {
            out.value(item);
        }
        out.endArray();
    }

    @Override
    public List<Integer> read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        List<Integer> list = new ArrayList<>();
        if (token == JsonToken.BEGIN_ARRAY) {
            in.beginArray();
            while (in.hasNext()) {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                } else {
                    add(list, in.nextString());
                }
            }
            in.endArray();
        } else {
            for (String part : in.nextString().split(",")) {
                add(list, part);
            }
        }
        return list;
    }

    private static void add(List<Integer> list, String text) {
        try {
            list.add(Integer.parseInt(text.trim()));
        } catch (NumberFormatException ignored) {
            // not a number: left out
        }
    }
}
