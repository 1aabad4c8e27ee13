/*
 * Discards errors from the account lookup in bindAccountLogo. Giving subscribe an error handler
 * keeps RxJava from treating the failure as unhandled.
 */
package app.priratro.gridbot;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorConsumer extends Lambda implements Function1 {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    public IgnoreErrorConsumer() {
        super(1);
    }

    public final void invoke(Throwable it) {
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((Throwable) p1);
        return kotlin.Unit.INSTANCE;
    }
}
