package com.daltenia.cricketlive.data.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a number from a JSON number or numeric string. An empty or non-numeric string, a value that
 * parse rejects, or any other token gives null instead of failing the whole parse.
 */
public abstract class NumberTypeAdapter<T extends Number> extends TypeAdapter<T> {

    /** Parses the trimmed text; throws NumberFormatException or ArithmeticException to give null. */
    protected abstract T parse(String text);

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        // A null value is written as JSON null.
        out.value(value);
    }

    @Override
    public T read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        // NULL, BOOLEAN, arrays and objects are skipped whole, so the reader stays lined up for
        // the next field.
        if (token != JsonToken.NUMBER && token != JsonToken.STRING) {
            in.skipValue();
            return null;
        }
        try {
            // nextString returns a NUMBER token as its literal text, so 12 and " 12 " both reach
            // parse as "12"; "" fails parse and gives null.
            return parse(in.nextString().trim());
        } catch (NumberFormatException | ArithmeticException e) {
            return null;
        }
    }
}
