package app.trade.model;

import androidx.compose.runtime.internal.StabilityInferred;

import an.c_2;

import cu.t_2;

@StabilityInferred(parameters = 0)
public final class WertPush {

    @c_2("type")
    private String event;

    @c_2("order")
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

        // Comparing order brings in every WertOrder field, not just the getters.
        if (!t_2.d(event, wp.event))
            return false;

        if (!t_2.d(order, wp.order))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;

        result = (event == null ? 0 : event.hashCode());
        // Result is order hash + 31*event hash; with both null it is 0.
        result = (order == null ? 0 : order.hashCode()) + result * 31;

        return result;
    }

    @Override
    public String toString() {
        return "WertPush(event=" + event + ", order=" + order + ")";
    }

}
