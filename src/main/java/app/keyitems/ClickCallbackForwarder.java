package app.keyitems;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes a clicked item's event on to the wrapped click callback.
 */
public final class ClickCallbackForwarder extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * The wrapped callback. Its result is ignored.
     */
    private final Function1 delegate;

    /**
     * Passes the argument on unchanged and always returns Unit.
     */
    @Override
    public Unit invoke(final Object it) {
        this.delegate.invoke(it);
        return Unit.INSTANCE;
    }

    public ClickCallbackForwarder(final Function1 delegate) {
        super(1);
        this.delegate = delegate;
    }
}
