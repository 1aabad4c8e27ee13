/*
 * Bundles a trade's leverage, position, stop-loss and take-profit settings into one object that
 * Gson reads and writes under the keys leverage, position, stop_loss and take_profit. The
 * constructor sets all four final fields once. Leverage and position may be null, while stopLoss
 * and takeProfit are declared non-null. Every field carries @Expose, so it is still included when
 * Gson skips fields that lack the annotation, and equals, hashCode and toString defer to each
 * part's own methods.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TradeNetEditModel {
    @Expose()
    @SerializedName("leverage")
    @org.jetbrains.annotations.Nullable()
    private final TradeNetLeverage leverage;
    @Expose()
    @SerializedName("position")
    @org.jetbrains.annotations.Nullable()
    private final TradeNetPosition position;
    @Expose()
    @SerializedName("stop_loss")
    @org.jetbrains.annotations.NotNull()
    private final TradeNetStopLoss stopLoss;
    @Expose()
    @SerializedName("take_profit")
    @org.jetbrains.annotations.NotNull()
    private final TakeProfit2 takeProfit;
    
    /**
     * Stores the four parts as given, with no null check. stopLoss and takeProfit must be non-null
     * because hashCode dereferences them directly and would throw NullPointerException.
     */
    public TradeNetEditModel(@org.jetbrains.annotations.Nullable()
    TradeNetLeverage leverage, @org.jetbrains.annotations.Nullable()
    TradeNetPosition position, @org.jetbrains.annotations.NotNull()
    TradeNetStopLoss stopLoss, @org.jetbrains.annotations.NotNull()
    TakeProfit2 takeProfit) {
        super();
        this.leverage = leverage;
        this.position = position;
        this.stopLoss = stopLoss;
        this.takeProfit = takeProfit;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradeNetEditModel)) {
            return false;
        }
        TradeNetEditModel model = (TradeNetEditModel) other;
        if (!Intrinsics.areEqual(leverage, model.leverage)) {
            return false;
        }
        if (!Intrinsics.areEqual(position, model.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(stopLoss, model.stopLoss)) {
            return false;
        }
        if (!Intrinsics.areEqual(takeProfit, model.takeProfit)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // A null leverage or position adds 0. With both null, the result after the first two steps
        // is 0, and only the stopLoss and takeProfit hashes shape the value.
        int result = leverage == null ? 0 : leverage.hashCode();
        result = result * 31 + (position == null ? 0 : position.hashCode());
        result = result * 31 + stopLoss.hashCode();
        result = result * 31 + takeProfit.hashCode();
        return result;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "TradeNetEditModel(leverage=" + leverage + ", position=" + position + ", stopLoss=" + stopLoss
                + ", takeProfit=" + takeProfit + ")";
    }
}
