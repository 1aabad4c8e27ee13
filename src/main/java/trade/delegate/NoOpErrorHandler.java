/*
 * Provides one shared function that takes a Throwable, does nothing with it and returns Unit. The
 * trade row passes it as the error callback of its logo URL subscription.
 */
package trade.delegate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpErrorHandler extends Lambda implements Function1 {

    public static final NoOpErrorHandler INSTANCE;

    @Override
    public Object invoke(Object error) {
        this.invoke((Throwable) error);
        return Unit.INSTANCE;
    }

    // Errors while loading the pair logo are ignored.
    public final void invoke(Throwable error) {
    }

    public NoOpErrorHandler() {
        super(1);
    }


    static {
        INSTANCE = new NoOpErrorHandler();
    }
}
