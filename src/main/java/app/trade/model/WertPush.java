/*
 * Wraps a Wert push payload: the type key becomes event and the order key becomes a nested
 * WertOrder, and either is null if its key is absent.
 */
package app.trade.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class WertPush {

    @SerializedName("type")
    private String event;

    @SerializedName("order")
    private WertOrder order;

    public final String getEvent() {
        return event;
    }

    public final WertOrder getOrder() {
        return order;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof WertPush))
            return false;

        final WertPush wp = (WertPush) other;

        if (!Intrinsics.areEqual(event, wp.event))
            return false;

        // Delegates to WertOrder.equals, so two pushes are equal only when every order field also
        // matches.
        if (!Intrinsics.areEqual(order, wp.order))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;

        result = (event == null ? 0 : event.hashCode());
        // Example: a null event and a null order hash to 0; with an order present, its full
        // WertOrder hash is added to 31 times the event hash.
        result = (order == null ? 0 : order.hashCode()) + result * 31;

        return result;
    }

    @Override
    public String toString() {
        return "WertPush(event=" + event + ", order=" + order + ")";
    }

}
