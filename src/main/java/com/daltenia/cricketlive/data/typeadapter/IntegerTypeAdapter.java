package com.daltenia.cricketlive.data.typeadapter;

import java.math.BigDecimal;

/**
 * Reads an Integer from a JSON number or numeric string; see NumberTypeAdapter. A fraction or a
 * value out of range gives null.
 */
public class IntegerTypeAdapter extends NumberTypeAdapter<Integer> {

    /**
     * Example: "2147483648" is one past Integer.MAX_VALUE and gives null; "1e3" gives 1000.
     */
    @Override
    protected Integer parse(String text) {
        // "12.0" is accepted as 12; "12.5" throws ArithmeticException.
        return new BigDecimal(text).intValueExact();
    }
}
