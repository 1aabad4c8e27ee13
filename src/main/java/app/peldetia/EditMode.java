/*
 * Enum of create and edit modes; getAll returns a new array each call.
 */
package app.peldetia;

public enum EditMode {
    CREATE,
    EDIT;

    public static final EditMode[] getAll() {
        return new EditMode[]{CREATE, EDIT};
    }
}
