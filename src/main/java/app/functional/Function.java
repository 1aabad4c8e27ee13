/*
 * One-argument function whose apply may throw any exception.
 */
package app.functional;

public interface Function<T, R> {

    R apply(T t) throws Exception;

}
