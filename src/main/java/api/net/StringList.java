/*
 * Narrows ArrayList's Object-typed lookups to strings. contains, indexOf, lastIndexOf and remove
 * reject any non-String argument up front, and otherwise delegate to String-typed helpers that
 * call the ArrayList implementation directly. It serves as the value type of ServerError's
 * attribute map.
 */
package api.net;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;

@StabilityInferred(parameters = 0)
public final class StringList extends ArrayList<String> {

    @Override
    public final boolean contains(final Object element) {
        // A null argument also fails the instanceof test, so contains(null) returns false even
        // when the list holds a null.
        if (!(element instanceof String)) {
            return false;
        }
        return containsString((String) element);
    }

    public boolean containsString(final String element) {
        return super.contains(element);
    }

    public int count() {
        return super.size();
    }

    @Override
    public final int indexOf(final Object element) {
        if (!(element instanceof String)) {
            // Returning -1 matches ArrayList's not-found result, so callers see the same contract.
            return -1;
        }
        return indexOfString((String) element);
    }

    @Override
    public final int lastIndexOf(final Object element) {
        if (!(element instanceof String)) {
            return -1;
        }
        return lastIndexOfString((String) element);
    }

    public int indexOfString(final String element) {
        return super.indexOf(element);
    }

    public int lastIndexOfString(final String element) {
        return super.lastIndexOf(element);
    }

    public boolean removeString(final String element) {
        // Using super selects ArrayList's remove(Object), which avoids recursing into the
        // override. It removes the first equal element and reports whether one was found.
        return super.remove(element);
    }

    @Override
    public final boolean remove(final Object element) {
        if (!(element instanceof String)) {
            return false;
        }
        return removeString((String) element);
    }

    @Override
    public final int size() {
        // count reads super.size(), so the two methods never call each other in a loop.
        return count();
    }
}
