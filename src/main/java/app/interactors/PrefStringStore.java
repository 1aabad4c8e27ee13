package app.interactors;

import is.b_2;
import is.l_2;

/**
 * The passcode and auth interactor factories inject this by its interface type.
 */
public interface PrefStringStore {

    l_2<String> observeValue();

    b_2 storeValue(String value);
}
