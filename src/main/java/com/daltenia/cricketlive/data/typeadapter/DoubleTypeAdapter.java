package com.daltenia.cricketlive.data.typeadapter;

/**
 * Reads a Double from a JSON number or numeric string; see NumberTypeAdapter.
 */
public class DoubleTypeAdapter extends NumberTypeAdapter<Double> {

    @Override
    protected Double parse(String text) {
        // Double.valueOf also accepts "NaN", "Infinity" and hex text such as "0x1p3", which all
        // give a value, not null.
        return Double.valueOf(text);
    }
}
