/*
 * Immutable request body for creating a trade. It holds the target account id, pair, leverage,
 * entry position and optional stop loss and take profit, plus flags for instant execution and
 * skipping the entry step. Every field carries Expose, so a Gson set up to write only exposed
 * fields still sends all of them. The constructor rejects a null leverage, pair or position, and
 * hashCode relies on that guarantee.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TradeNetCreateModel {

    /**
     * A primitive int, so the account id is always written, and 0 is sent as 0 rather than
     * omitted.
     */
    @SerializedName("account_id")
    @Expose
    private final int accountId;

    @SerializedName("instant")
    @Expose
    private final boolean instant;

    @SerializedName("leverage")
    @Expose
    private final TradeNetLeverage leverage;

    @SerializedName("pair")
    @Expose
    private final String pair;

    /**
     * A boxed Boolean, so a null is left out of the JSON under Gson's default null handling,
     * unlike the primitive instant flag.
     */
    @SerializedName("skip_enter_step")
    @Expose
    private final Boolean skipEnterStep;

    @SerializedName("position")
    @Expose
    private final TradeNetPosition position;

    @SerializedName("stop_loss")
    @Expose
    private final TradeNetStopLoss stopLoss;

    @SerializedName("take_profit")
    @Expose
    private final TakeProfit2 takeProfit;

    public TradeNetCreateModel(int accountId, boolean instant, TradeNetLeverage leverage, String pair, Boolean skipEnterStep, TradeNetPosition position, TradeNetStopLoss stopLoss, TakeProfit2 takeProfit) {
        // These three checks throw before any field is assigned, so a model is never built with a
        // null leverage, pair or position. skipEnterStep, stopLoss and takeProfit may still be
        // null.
        Intrinsics.checkNotNullParameter(leverage, "leverage");
        Intrinsics.checkNotNullParameter(pair, "pair");
        Intrinsics.checkNotNullParameter(position, "position");
        this.accountId = accountId;
        this.instant = instant;
        this.leverage = leverage;
        this.pair = pair;
        this.skipEnterStep = skipEnterStep;
        this.position = position;
        this.stopLoss = stopLoss;
        this.takeProfit = takeProfit;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradeNetCreateModel)) {
            return false;
        }
        TradeNetCreateModel newCreate = (TradeNetCreateModel) other;
        if (this.accountId != newCreate.accountId) {
            return false;
        }
        if (this.instant != newCreate.instant) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leverage, newCreate.leverage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pair, newCreate.pair)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skipEnterStep, newCreate.skipEnterStep)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, newCreate.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stopLoss, newCreate.stopLoss)) {
            return false;
        }
        return Intrinsics.areEqual(this.takeProfit, newCreate.takeProfit);
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so account id 7 starts the hash at 7.
        int result = Integer.hashCode(this.accountId);
        // instant adds 1 or 0, and leverage, pair and position are hashed without null checks
        // because the constructor guarantees them. Example: account id 7 with instant true gives
        // (7 * 31 + 1) * 31 = 6758 before leverage's hash is added.
        int result2 = (((result * 31) + (this.instant ? 1 : 0)) * 31) + this.leverage.hashCode();
        int result3 = ((result2 * 31) + this.pair.hashCode()) * 31;
        int result4 = (((result3 + (this.skipEnterStep == null ? 0 : this.skipEnterStep.hashCode())) * 31) + this.position.hashCode()) * 31;
        int result5 = (result4 + (this.stopLoss == null ? 0 : this.stopLoss.hashCode())) * 31;
        return result5 + (this.takeProfit != null ? this.takeProfit.hashCode() : 0);
    }

    public String toString() {
        return "TradeNetCreateModel(accountId=" + this.accountId + ", instant=" + this.instant + ", leverage=" + this.leverage + ", pair=" + this.pair + ", skipEnterStep=" + this.skipEnterStep + ", position=" + this.position + ", stopLoss=" + this.stopLoss + ", takeProfit=" + this.takeProfit + ")";
    }

}
