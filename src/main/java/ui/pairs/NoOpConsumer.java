/*
 * A single-argument callback that ignores its argument and returns Unit; PairDelegate uses it as
 * the default onCheck when bit 4 of its mask is set.
 */
package ui.pairs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpConsumer extends Lambda implements Function1 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    public NoOpConsumer() {
        super(1);
    }

    public final void consume(Object obj) {
    }

    @Override
    public Object invoke(Object obj) {
        consume(obj);
        return Unit.INSTANCE;
    }
}
