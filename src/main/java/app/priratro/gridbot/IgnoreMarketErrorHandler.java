/*
 * Stateless error callback that discards any Throwable; bindPairChip uses its shared instance so a
 * failed pair-logo URL lookup leaves the chip unchanged and is treated as handled by Rx.
 */
package app.priratro.gridbot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreMarketErrorHandler extends Lambda implements Function1 {

    public static final IgnoreMarketErrorHandler instance = new IgnoreMarketErrorHandler();

    public IgnoreMarketErrorHandler() {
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
