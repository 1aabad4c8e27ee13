/*
 * Error callback that swallows any Throwable; bindAccount passes its shared instance so a failed
 * account lookup changes no views and still counts as handled by the Rx subscription.
 */
package app.priratro.gridbot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorHandler extends Lambda implements Function1 {

    public static final IgnoreErrorHandler instance = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    public final void invoke(final Throwable ignored) {
    }

    @Override
    public Object invoke(final Object object) {
        invoke((Throwable) object);
        return Unit.INSTANCE;
    }
}
