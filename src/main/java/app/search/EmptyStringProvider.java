/*
 * One-argument function that ignores its argument and returns an empty string. SearchDialog uses
 * the shared INSTANCE as its default secondary-name provider.
 */
package app.search;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EmptyStringProvider extends Lambda implements Function1 {
    public static final EmptyStringProvider INSTANCE;

    static {
        INSTANCE = new EmptyStringProvider();
    }

    public EmptyStringProvider() {
        super(1);
    }

    @Override
    public final String invoke(Object item) {
        return "";
    }
}
