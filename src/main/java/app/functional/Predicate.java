/*
 * One-argument test whose test method may throw any exception.
 */
package app.functional;

public interface Predicate<T> {

    boolean test(T t) throws Exception;

}
