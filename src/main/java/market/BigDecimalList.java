/*
 * Makes an ArrayList of BigDecimal whose Object-typed contains, indexOf, lastIndexOf and remove
 * turn away arguments of any other type at once, and hand everything else, null included, to typed
 * methods that call the plain ArrayList code.
 */
package market;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;
import java.util.ArrayList;

@StabilityInferred(parameters = 0)
public final class BigDecimalList extends ArrayList<BigDecimal> {
    @Override
    public final boolean contains(Object obj) {
        // A null argument passes this test and is cast to a null BigDecimal, so null elements can
        // still be found; an argument of another type, such as an Integer, gives false with no
        // search.
        if (obj != null && !(obj instanceof BigDecimal)) {
            return false;
        }
        return containsDecimal((BigDecimal) obj);
    }

    public boolean containsDecimal(BigDecimal elem) {
        return super.contains(elem);
    }

    public int rawSize() {
        return super.size();
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj != null && !(obj instanceof BigDecimal)) {
            return -1;
        }
        return indexOfDecimal((BigDecimal) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj != null && !(obj instanceof BigDecimal)) {
            return -1;
        }
        return lastIndexOfDecimal((BigDecimal) obj);
    }

    public int indexOfDecimal(BigDecimal elem) {
        return super.indexOf(elem);
    }

    public int lastIndexOfDecimal(BigDecimal elem) {
        return super.lastIndexOf(elem);
    }

    public boolean removeDecimal(BigDecimal elem) {
        return super.remove(elem);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj != null && !(obj instanceof BigDecimal)) {
            return false;
        }
        return removeDecimal((BigDecimal) obj);
    }

    @Override
    public final int size() {
        // rawSize only reads super.size(), so the count is the same one ArrayList keeps.
        return rawSize();
    }
}
