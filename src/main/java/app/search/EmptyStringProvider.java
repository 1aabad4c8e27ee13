package app.search;

import bu.l_2;

import cu.v_2;

/**
 * Default secondary name for SearchDialog: ignores the item and returns an empty string.
 */
public final class EmptyStringProvider extends v_2 implements l_2 {
    public static final EmptyStringProvider INSTANCE;

    static {
        INSTANCE = new EmptyStringProvider();
    }

    public EmptyStringProvider() {
        super(1);
    }

    @Override
    public final String invoke(Object item) {
        return "";
    }
}
