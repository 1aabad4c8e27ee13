/*
 * Single-method callback that takes a primitive boolean, so lambdas avoid boxing.
 */
package app.daldavia;

public interface BooleanCallback {
    void accept(boolean value);
}
