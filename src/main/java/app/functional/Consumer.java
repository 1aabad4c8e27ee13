/*
 * One-argument action whose accept may throw any exception.
 */
package app.functional;

public interface Consumer<T> {

    void accept(T t) throws Exception;

}
