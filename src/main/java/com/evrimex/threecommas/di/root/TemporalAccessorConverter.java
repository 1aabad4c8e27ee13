/*
 * Gson serializer and deserializer for one java.time type, fixed by the formatter and query it is
 * built with. ApiModule creates one instance per type. Reading parses the JSON string with the
 * formatter and resolves it through the query. Writing formats the value with that same formatter,
 * so output can be read back.
 */
package com.evrimex.threecommas.di.root;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

/**
 * Writes temporal values with the formatter and reads them back through the query.
 */
public final class TemporalAccessorConverter implements JsonSerializer<TemporalAccessor>,
        JsonDeserializer<TemporalAccessor> {
    private final DateTimeFormatter formatter;

    /**
     * Kept as a raw type so one class serves every temporal type; the query decides the concrete
     * result.
     */
    private final TemporalQuery query;

    public TemporalAccessorConverter(
            DateTimeFormatter formatter,
            TemporalQuery query
    ) {
        super();
        this.formatter = formatter;
        this.query = query;
    }

    @Override
    public TemporalAccessor deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Text that does not match the formatter makes parse throw DateTimeParseException, which
        // escapes to the Gson caller. The cast then holds because each query ApiModule passes
        // returns a temporal type.
        Object res = this.formatter.parse(
                json.getAsString(), this.query
        );

        return (TemporalAccessor) res;
    }

    @Override
    public JsonPrimitive serialize(
            TemporalAccessor src,
            Type typeOfSrc,
            JsonSerializationContext context
    ) {
        // format throws if src lacks a field the formatter needs, for example a LocalDate given to
        // ISO_LOCAL_TIME.
        String res = this.formatter.format(src);
        return new JsonPrimitive(res);
    }


}
