/*
 * Drops errors from the pair logo URL lookup in bindPairLogo, so such a failure leaves the pair
 * chip as it is and is not reported as unhandled by RxJava.
 */
package app.priratro.gridbot;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IgnorePairErrorConsumer extends Lambda implements Function1 {
    public static final IgnorePairErrorConsumer INSTANCE = new IgnorePairErrorConsumer();

    public IgnorePairErrorConsumer() {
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
