/*
 * Contract for turning a value into a requested class, with a support check.
 */
package app.converters;

public interface Converter {
    <TIn, TOut> TOut convert(TIn from, Class<TOut> to);

    <TIn, TOut> boolean canConvert(TIn from, Class<TOut> to);

    Companion Companion = new Companion();

    final class Companion {
    }
}
