/*
 * Holds a trade as received in JSON: account, pair, position, leverage, margin, profit, stop loss,
 * take profit, status, note and related data, each bound by its serialized key. The class has no
 * constructor or setters, so values reach the fields through Gson's reflective field binding, and
 * any field stays null when its key is absent. Callers read it through the getters. equals,
 * hashCode and toString treat all fourteen fields as the value, so two parses of the same payload
 * compare equal.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TradeNet {
    @SerializedName("account")
    private TradeNetAccount account;

    @SerializedName("instant")
    private Boolean instant;

    @SerializedName("leverage")
    private TradeNetLeverage leverage;

    @SerializedName("margin")
    private TradeNetMargin margin;

    @SerializedName("profit")
    private TradeNetProfit profit;

    @SerializedName("pair")
    private String pair;

    @SerializedName("position")
    private TradeNetPosition position;

    /**
     * The JSON key "skip_enter_step" maps to a boxed Boolean, so a missing key leaves null rather
     * than false.
     */
    @SerializedName("skip_enter_step")
    private Boolean skipEnterStep;

    @SerializedName("stop_loss")
    private TradeNetStopLoss stopLoss;

    @SerializedName("take_profit")
    private TakeProfit2 takeProfit;

    /**
     * The id is a boxed Integer, so null stays distinct from 0 in equals and hashCode.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("data")
    private TradeNetData data;

    @SerializedName("status")
    private TradeNetStatus status;

    @SerializedName("note")
    private String note;

    public final TradeNetAccount getAccount() {
        return this.account;
    }

    public final TradeNetLeverage getLeverage() {
        return this.leverage;
    }

    public final TradeNetProfit getProfit() {
        return this.profit;
    }

    public final String getPair() {
        return this.pair;
    }

    public final TradeNetPosition getPosition() {
        return this.position;
    }

    public final TradeNetStopLoss getStopLoss() {
        return this.stopLoss;
    }

    public final TakeProfit2 getTakeProfit() {
        return this.takeProfit;
    }

    public final Integer getId() {
        return this.id;
    }

    public final TradeNetData getData() {
        return this.data;
    }

    public final TradeNetStatus getStatus() {
        return this.status;
    }

    public final String getNote() {
        return this.note;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false. areEqual
     * makes each step null-safe, with two nulls counting as equal, and nested objects are compared
     * through their own equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradeNet)) {
            return false;
        }
        TradeNet otherTrade = (TradeNet) other;
        if (!Intrinsics.areEqual(this.account, otherTrade.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instant, otherTrade.instant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leverage, otherTrade.leverage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.margin, otherTrade.margin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profit, otherTrade.profit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pair, otherTrade.pair)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, otherTrade.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skipEnterStep, otherTrade.skipEnterStep)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stopLoss, otherTrade.stopLoss)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.takeProfit, otherTrade.takeProfit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, otherTrade.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, otherTrade.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, otherTrade.status)) {
            return false;
        }
        return Intrinsics.areEqual(this.note, otherTrade.note);
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with null
     * adding 0 and int overflow wrapping silently. Example: if only id is 5 and everything else is
     * null, the value is 0 up to id, then 5, 155, 4805, and finally 148955 after note.
     */
    public int hashCode() {
        int result = this.account == null ? 0 : this.account.hashCode();
        int result2 = (result * 31) + (this.instant == null ? 0 : this.instant.hashCode());
        int result3 = (result2 * 31) + (this.leverage == null ? 0 : this.leverage.hashCode());
        int result4 = (result3 * 31) + (this.margin == null ? 0 : this.margin.hashCode());
        int result5 = (result4 * 31) + (this.profit == null ? 0 : this.profit.hashCode());
        int result6 = (result5 * 31) + (this.pair == null ? 0 : this.pair.hashCode());
        int result7 = (result6 * 31) + (this.position == null ? 0 : this.position.hashCode());
        int result8 = (result7 * 31) + (this.skipEnterStep == null ? 0 : this.skipEnterStep.hashCode());
        int result9 = (result8 * 31) + (this.stopLoss == null ? 0 : this.stopLoss.hashCode());
        int result10 = (result9 * 31) + (this.takeProfit == null ? 0 : this.takeProfit.hashCode());
        int result11 = (result10 * 31) + (this.id == null ? 0 : this.id.hashCode());
        int result12 = (result11 * 31) + (this.data == null ? 0 : this.data.hashCode());
        int result13 = (result12 * 31) + (this.status == null ? 0 : this.status.hashCode());
        return (result13 * 31) + (this.note != null ? this.note.hashCode() : 0);
    }

    /**
     * Nested values print through their own toString, and null fields appear as "null".
     */
    public String toString() {
        return "TradeNet(account=" + this.account + ", instant=" + this.instant + ", leverage=" + this.leverage + ", margin=" + this.margin + ", profit=" + this.profit + ", pair=" + this.pair + ", position=" + this.position + ", skipEnterStep=" + this.skipEnterStep + ", stopLoss=" + this.stopLoss + ", takeProfit=" + this.takeProfit + ", id=" + this.id + ", data=" + this.data + ", status=" + this.status + ", note=" + this.note + ")";
    }
}
