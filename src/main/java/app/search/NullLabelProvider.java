/*
 * One-argument function that returns null for any argument. SearchDialog uses INSTANCE as its
 * default icon provider, so rows then load no icon.
 */
package app.search;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullLabelProvider extends Lambda implements Function1 {
    public static final NullLabelProvider INSTANCE;

    static {
        INSTANCE = new NullLabelProvider();
    }

    public NullLabelProvider() {
        super(1);
    }

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
