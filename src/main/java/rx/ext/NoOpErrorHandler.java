package rx.ext;

import bu.Function1;

import cu.Intrinsics;
import cu.Lambda;

import pt.Unit;

/**
 * Default onError for retryObservableWithDelay$default. It accepts each Throwable and does nothing
 * more.
 */
public final class NoOpErrorHandler extends Lambda implements Function1 {
    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();

    public NoOpErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // A non-Throwable argument fails this cast with ClassCastException.
        invoke((Throwable) value);
        return Unit.a;
    }

    public final void invoke(Throwable it) {
        Intrinsics.i(it, "it");
    }
}
