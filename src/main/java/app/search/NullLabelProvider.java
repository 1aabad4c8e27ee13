package app.search;

import bu.l_2;

import cu.v_2;

/**
 * Default icon for SearchDialog: yields null, so no icon is loaded.
 */
public final class NullLabelProvider extends v_2 implements l_2 {
    public static final NullLabelProvider INSTANCE;

    static {
        INSTANCE = new NullLabelProvider();
    }

    public NullLabelProvider() {
        super(1);
    }

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
