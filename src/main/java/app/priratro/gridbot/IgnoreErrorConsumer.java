package app.priratro.gridbot;

import bu.l_2;

import cu.v_2;

/**
 * Drops account lookup failures, leaving the exchange badge as it was.
 */
public final class IgnoreErrorConsumer extends v_2 implements l_2 {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    public IgnoreErrorConsumer() {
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
