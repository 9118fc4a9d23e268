package com.daltenia.cricketlive.data.typeadapter;

import java.math.BigDecimal;

/**
 * Reads a Long from a JSON number or numeric string; see NumberTypeAdapter. A fraction or a value
 * out of range gives null.
 */
public class LongTypeAdapter extends NumberTypeAdapter<Long> {

    /**
     * Example: "9223372036854775808" is one past Long.MAX_VALUE and gives null; "1e3" gives 1000.
     */
    @Override
    protected Long parse(String text) {
        // "12.0" is accepted as 12; "12.5" throws ArithmeticException.
        return new BigDecimal(text).longValueExact();
    }
}
