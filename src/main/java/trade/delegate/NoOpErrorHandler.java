package trade.delegate;

import bu.l_2;

import cu.v_2;

import pt.e0_2;

public final class NoOpErrorHandler extends v_2 implements l_2 {

    /**
     * Single shared instance. It holds no state, so every subscription can reuse it.
     */
    public static final NoOpErrorHandler INSTANCE;

    @Override
    public Object invoke(Object error) {
        this.invoke((Throwable) error);
        return e0_2.a;
    }

    // Errors while loading the pair logo are ignored.
    public final void invoke(Throwable error) {
    }

    public NoOpErrorHandler() {
        super(1);
    }


    static {
        INSTANCE = new NoOpErrorHandler();
    }
}
