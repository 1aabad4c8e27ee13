/*
 * Carries a smart trade id and three nullable flags parsed by Gson; equality, hashing and toString
 * cover all four fields.
 */
package app.trade.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SmartTradePush {

    @SerializedName("smart_trade_id")
    private int smartTradeId;

    /**
     * Boxed Boolean, so an absent JSON key stays null, which equals and hashCode treat as distinct
     * from false.
     */
    @SerializedName("editable")
    private Boolean editable;

    @SerializedName("panic_sellable")
    private Boolean panicSellable;

    @SerializedName("cancellable")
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

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(editable, st.editable))
            return false;

        if (!Intrinsics.areEqual(panicSellable, st.panicSellable))
            return false;

        if (!Intrinsics.areEqual(cancellable, st.cancellable))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 7, editable true (hash 1231), panicSellable null and cancellable false
        // (1237) give 7, then 1448, then 44888, then 1392765.
        int result = smartTradeId;

        result = 31 * result + (editable == null ? 0 : editable.hashCode());
        result = 31 * result + (panicSellable == null ? 0 : panicSellable.hashCode());
        result = 31 * result + (cancellable == null ? 0 : cancellable.hashCode());

        return result;
    }

    @Override
    public String toString() {
        // The panicSellable value is printed under the label sellable.
        return "SmartTradePush(" +
                "id=" + smartTradeId + ", " +
                "editable=" + editable + ", " +
                "sellable=" + panicSellable + ", " +
                "cancellable=" + cancellable + ")";
    }

}
