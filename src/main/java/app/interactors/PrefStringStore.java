/*
 * Reads one string as an RxJava Maybe, which may complete empty, and writes it as a Completable.
 */
package app.interactors;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public interface PrefStringStore {

    Maybe<String> observeValue();

    Completable storeValue(String value);
}
