package com.daltenia.cricketlive.data.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a Float from a JSON number or numeric string. An empty or non-numeric string, or any other
 * token, gives null instead of failing the whole parse.
 */
public class FloatTypeAdapter extends TypeAdapter<Float> {

    @Override
    public void write(JsonWriter out, Float value) throws IOException {
        out.value(value);
    }

    @Override
    public Float read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token != JsonToken.NUMBER && token != JsonToken.STRING) {
            in.skipValue();
            return null;
        }
        try {
            return Float.valueOf(in.nextString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
