package com.daltenia.cricketlive.data.typeadapter;

/**
 * Reads a Float from a JSON number or numeric string; see NumberTypeAdapter.
 */
public class FloatTypeAdapter extends NumberTypeAdapter<Float> {

    @Override
    protected Float parse(String text) {
        // Text beyond float range gives Infinity, not null: "1e40" reads as
        // Float.POSITIVE_INFINITY.
        return Float.valueOf(text);
    }
}
