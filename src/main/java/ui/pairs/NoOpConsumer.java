package ui.pairs;

import bu.l_2;

import cu.v_2;

import pt.e0_2;

/**
 * Ignores its argument. It is the default onCheck when the caller gives none.
 */
public final class NoOpConsumer extends v_2 implements l_2 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    public NoOpConsumer() {
        super(1);
    }

    public final void consume(Object obj) {
    }

    @Override
    public Object invoke(Object obj) {
        consume(obj);
        return e0_2.a;
    }
}
