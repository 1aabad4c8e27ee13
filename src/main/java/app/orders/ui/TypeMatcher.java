/*
 * Makes the order delegate claim a list entry only when that entry is a TradeOrderItem; the list
 * and position arguments are ignored.
 */
package app.orders.ui;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TypeMatcher extends Lambda<Boolean> implements Function3<Object, List<?>, Integer, Boolean> {

    public TypeMatcher() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Boolean invoke(Object item, List<?> items, Integer position) {
        // The check does not look at UiEvent, so any TradeOrderItem matches, whatever its event
        // type.
        return item instanceof TradeOrderItem;
    }
}
