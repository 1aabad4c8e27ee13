package app.trade.model;

import androidx.compose.runtime.internal.StabilityInferred;

import an.c_2;

import cu.t_2;

@StabilityInferred(parameters = 0)
public final class SmartTradePush {

    @c_2("smart_trade_id")
    private int smartTradeId;

    /**
     * Flags are Boolean, not boolean, so each may be null.
     */
    @c_2("editable")
    private Boolean editable;

    @c_2("panic_sellable")
    private Boolean panicSellable;

    @c_2("cancellable")
    private Boolean cancellable;

    public final int getSmartTradeId() {
        return smartTradeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof SmartTradePush))
            return false;

        final SmartTradePush st = (SmartTradePush) other;

        if (smartTradeId != st.smartTradeId)
            return false;

        if (!t_2.d(editable, st.editable))
            return false;

        if (!t_2.d(panicSellable, st.panicSellable))
            return false;

        if (!t_2.d(cancellable, st.cancellable))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null flag contributes 0. Example: id 7 with all flags null gives 7*31*31*31 = 208537.
        int result = smartTradeId;

        result = 31 * result + (editable == null ? 0 : editable.hashCode());
        result = 31 * result + (panicSellable == null ? 0 : panicSellable.hashCode());
        result = 31 * result + (cancellable == null ? 0 : cancellable.hashCode());

        return result;
    }

    @Override
    public String toString() {
        // panicSellable is printed under the label "sellable".
        return "SmartTradePush(" +
                "id=" + smartTradeId + ", " +
                "editable=" + editable + ", " +
                "sellable=" + panicSellable + ", " +
                "cancellable=" + cancellable + ")";
    }

}
