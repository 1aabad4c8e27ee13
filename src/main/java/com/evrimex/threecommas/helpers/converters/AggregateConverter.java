package com.evrimex.threecommas.helpers.converters;

import androidx.compose.runtime.internal.StabilityInferred;

import app.converters.Converter;

import java.util.List;

/**
 * The app's one converter: hands each conversion to the first of its converters (net to entity,
 * entity to model, and the rest) that can convert the value to the requested class.
 */
@StabilityInferred(parameters = 0)
public final class AggregateConverter implements Converter {
    public final List<Converter> converters;

    public AggregateConverter(List<? extends Converter> converters) {
        this.converters = List.copyOf(converters);
    }

    @Override
    public <TIn, TOut> TOut convert(TIn from, Class<TOut> to) {
        for (Converter converter : converters) {
            if (converter.canConvert(from, to)) {
                return converter.convert(from, to);
            }
        }
        throw new IllegalArgumentException("No converter from " + (from == null ? "null" : from.getClass().getName()) + " to " + to.getName());
    }

    @Override
    public <TIn, TOut> boolean canConvert(TIn from, Class<TOut> to) {
        for (Converter converter : converters) {
            if (converter.canConvert(from, to)) {
                return true;
            }
        }
        return false;
    }
}
