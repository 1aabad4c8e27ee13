/*
 * Gson converter for BigDecimal: reads any JSON value leniently from its string form and writes
 * numbers as plain decimal text.
 */
package com.evrimex.threecommas.di.root;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.math.BigDecimal;

public final class BigDecimalConverter implements JsonSerializer<BigDecimal>,
        JsonDeserializer<BigDecimal> {

    @Override
    public BigDecimal deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        BigDecimal res;
        try {
            // Reading through getAsString lets both "1.50" and 1.50 become 1.50. A null element
            // makes the constructor throw, which the catch below turns into ZERO.
            res = new BigDecimal(json != null ? json.getAsString() : null);
        } catch (Exception e) {
            // missing or non-numeric values are read as zero
            res = BigDecimal.ZERO;
        }

        return res;
    }

    @Override
    public JsonPrimitive serialize(BigDecimal src, Type typeOfSrc, JsonSerializationContext context) {
        // toPlainString avoids exponent notation, so a value such as 1E+3 is written as "1000".
        return new JsonPrimitive(src != null ? src.toPlainString() : null);

    }

}
