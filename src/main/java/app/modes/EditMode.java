/*
 * Create or edit mode; allValues returns a fresh array in declaration order.
 */
package app.modes;

public enum EditMode {
    CREATE,
    EDIT;

    public static final EditMode[] allValues() {
        return new EditMode[]{CREATE, EDIT};
    }
}
