/*
 * Contract for list items that carry a string id and can compare their content. Default bodies are
 * supplied as static helpers that take the item as their first argument.
 */
package adapter;

import app.format.PriceFormatter;

import kotlin.jvm.internal.Intrinsics;

public interface Identifiable {
    String getId();

    boolean hasSameContentAs(Identifiable other);

    public final class DefaultImpls {
        public static boolean hasSameContentAs(Identifiable identifiable, Identifiable item) {
            // The default content check falls back to equals, so content counts as the same
            // exactly when the objects are equal.
            return identifiable.equals(item);
        }

        public static <T extends Identifiable> String buildTag(Identifiable identifiable, T $receiver, String tag) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(tag, "tag");
            Class<?> clasz = $receiver.getClass();
            String simpleName = clasz.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
            String snakeCase = PriceFormatter.toSnakeCase(simpleName);
            return tag + "_" + snakeCase;
        }
    }
}
