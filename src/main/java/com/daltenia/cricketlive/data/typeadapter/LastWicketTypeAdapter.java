/*
 * Reads and writes a last-wicket record as a JSON string whose contents are that record's own JSON
 * text, not as a nested object. write encodes the record with a new Gson and emits the text as one
 * string value. read decodes such a string back into the record.
 */
package com.daltenia.cricketlive.data.typeadapter;

import com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.models.ScoreCard;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class LastWicketTypeAdapter extends TypeAdapter<ScoreCard.Data.Inning.LastWicket> {

    @Override
    public void write(JsonWriter out, ScoreCard.Data.Inning.LastWicket item) throws IOException {
        if (item == null) {
            out.nullValue();
            return;
        }

        out.value(new Gson().toJson(item));
    }

    @Override
    public ScoreCard.Data.Inning.LastWicket read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        try {
             String stringValue = in.nextString();
             return new Gson().fromJson(stringValue, ScoreCard.Data.Inning.LastWicket.class);
        } catch (Exception e) {
            return null;
        }
    }

}
