package app.priratro.gridbot;

import bu.l_2;

import cu.v_2;

/**
 * Drops currency logo lookup failures. The pair chip logo keeps its previous visibility.
 */
public final class IgnorePairErrorConsumer extends v_2 implements l_2 {
    public static final IgnorePairErrorConsumer INSTANCE = new IgnorePairErrorConsumer();

    public IgnorePairErrorConsumer() {
        super(1);
    }

    public final void invoke(Throwable it) {
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((Throwable) p1);
        return pt.e0_2.a;
    }
}
