/*
 * Enum of three kinds of input value; getAll returns a new array each call.
 */
package app.inputfields;

public enum InputKind {
    STRING,
    BIG_DECIMAL,
    INTEGER;

    public static final InputKind[] getAll() {
        return new InputKind[]{STRING, BIG_DECIMAL, INTEGER};
    }
}
