package binding;

import cu.Lambda;

import bu.Function0;

import pt.Unit;

/**
 * The default container click handler. Invoking it has no effect.
 */
public final class EmptyClickAction extends Lambda implements Function0 {
    public static final EmptyClickAction INSTANCE = new EmptyClickAction();

    public EmptyClickAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.a;
    }

    public final void doNothing() {
    }
}
