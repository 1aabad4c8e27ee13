/*
 * Holds one immutable snapshot of the take-profit form: sixteen reference values, each checked
 * non-null when the snapshot is built, and three primitives (the price scale and two flags). Most
 * editable inputs arrive wrapped in UiField, while the available amount, coin code, steps side,
 * trade status and the flags are plain values. Equality, hashing and the string form all run over
 * the same nineteen fields in constructor order, so two snapshots built from equal inputs compare
 * equal and hash alike. Fields are final and public, and the getters hand back the stored
 * references without copying.
 */
package app.obviren.takeprofit;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.trades.OrderType;
import com.evrimex.threecommas.models.trades.TradeStep;

import kotlin.jvm.internal.Intrinsics;

import app.preview.UiField;

import java.math.BigDecimal;
import java.util.List;

import app.trade.OrderSide;

@StabilityInferred(parameters=0)
public final class TakeProfitViewModel {
    public final UiField<BigDecimal> amountPercent;
    /**
     * A plain BigDecimal rather than a UiField; equals compares it with BigDecimal.equals, so 1.0
     * and 1.00 count as different values.
     */
    public final BigDecimal availableAmount;
    public final boolean baseTrailingEnabled;
    public final UiField<List<TradeStep>> committedSteps;
    public final UiField<BigDecimal> condPercent;
    public final UiField<BigDecimal> condPrice;
    public final boolean editBlockVisible;
    public final UiField<Boolean> addStepButton;
    public final UiField<BigDecimal> orderPrice;
    public final UiField<OrderType> orderType;
    /**
     * A primitive, so it can't be null; equals compares it with == and hashCode folds in the raw
     * int.
     */
    public final int priceScale;
    public final String priceCoinCode;
    public final UiField<String> priceType;
    /**
     * Compared by reference in equals, not through areEqual, so two snapshots match here only when
     * they hold the same OrderSide instance.
     */
    public final OrderSide stepsType;
    public final UiField<Boolean> stepsEnabled;
    public final UiField<Boolean> takeProfitEnabled;
    /**
     * The last field folded into hashCode and the last one printed by toString.
     */
    public final String tradeStatus;
    public final UiField<Boolean> trailing;
    public final UiField<BigDecimal> trailingPercent;

    /**
     * The parameter order differs from the field declaration order, and equals, hashCode and
     * toString follow the parameter order, so a new field has to be added to the parameters, the
     * null checks, the assignments, equals, hashCode and toString together to keep them
     * consistent.
     */
    public TakeProfitViewModel(UiField<Boolean> takeProfitEnabled, UiField<Boolean> stepsEnabled, int priceScale, String priceCoinCode, OrderSide stepsType, UiField<List<TradeStep>> committedSteps, UiField<OrderType> orderType, UiField<BigDecimal> condPrice, UiField<String> priceType, UiField<BigDecimal> condPercent, UiField<BigDecimal> orderPrice, UiField<BigDecimal> amountPercent, BigDecimal availableAmount, boolean editBlockVisible, UiField<Boolean> addStepButton, UiField<Boolean> trailing, UiField<BigDecimal> trailingPercent, boolean baseTrailingEnabled, String tradeStatus) {
        // Every reference parameter is checked before any field is assigned, so a null argument
        // throws an exception naming that parameter and no partly filled instance is created;
        // priceScale and the two boolean flags need no check.
        Intrinsics.checkNotNullParameter(takeProfitEnabled, "takeProfitEnabled");
        Intrinsics.checkNotNullParameter(stepsEnabled, "stepsEnabled");
        Intrinsics.checkNotNullParameter(priceCoinCode, "priceCoinCode");
        Intrinsics.checkNotNullParameter(stepsType, "stepsType");
        Intrinsics.checkNotNullParameter(committedSteps, "committedSteps");
        Intrinsics.checkNotNullParameter(orderType, "orderType");
        Intrinsics.checkNotNullParameter(condPrice, "condPrice");
        Intrinsics.checkNotNullParameter(priceType, "priceType");
        Intrinsics.checkNotNullParameter(condPercent, "condPercent");
        Intrinsics.checkNotNullParameter(orderPrice, "orderPrice");
        Intrinsics.checkNotNullParameter(amountPercent, "amountPercent");
        Intrinsics.checkNotNullParameter(availableAmount, "availableAmount");
        Intrinsics.checkNotNullParameter(addStepButton, "addStepButton");
        Intrinsics.checkNotNullParameter(trailing, "trailing");
        Intrinsics.checkNotNullParameter(trailingPercent, "trailingPercent");
        Intrinsics.checkNotNullParameter(tradeStatus, "tradeStatus");
        this.takeProfitEnabled = takeProfitEnabled;
        this.stepsEnabled = stepsEnabled;
        this.priceScale = priceScale;
        this.priceCoinCode = priceCoinCode;
        this.stepsType = stepsType;
        this.committedSteps = committedSteps;
        this.orderType = orderType;
        this.condPrice = condPrice;
        this.priceType = priceType;
        this.condPercent = condPercent;
        this.orderPrice = orderPrice;
        this.amountPercent = amountPercent;
        this.availableAmount = availableAmount;
        this.editBlockVisible = editBlockVisible;
        this.addStepButton = addStepButton;
        this.trailing = trailing;
        this.trailingPercent = trailingPercent;
        this.baseTrailingEnabled = baseTrailingEnabled;
        this.tradeStatus = tradeStatus;
    }

    @Override
    public boolean equals(Object object) {
        // The identity test settles comparison with itself before any field is read.
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(object instanceof TakeProfitViewModel)) {
            return false;
        }
        TakeProfitViewModel other = (TakeProfitViewModel) object;
        // From here each field is compared in constructor order and the first mismatch returns
        // false, so the later fields are read only while the earlier ones all match.
        if (!Intrinsics.areEqual(this.takeProfitEnabled, other.takeProfitEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stepsEnabled, other.stepsEnabled)) {
            return false;
        }
        if (this.priceScale != other.priceScale) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceCoinCode, other.priceCoinCode)) {
            return false;
        }
        if (this.stepsType != other.stepsType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.committedSteps, other.committedSteps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderType, other.orderType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.condPrice, other.condPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceType, other.priceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.condPercent, other.condPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderPrice, other.orderPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountPercent, other.amountPercent)) {
            return false;
        }
        // Uses BigDecimal.equals, which is sensitive to scale: snapshots that differ only in
        // writing 5 as 5.00 are unequal here.
        if (!Intrinsics.areEqual(this.availableAmount, other.availableAmount)) {
            return false;
        }
        // Primitive flags are compared directly; the same holds for priceScale and
        // baseTrailingEnabled.
        if (this.editBlockVisible != other.editBlockVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addStepButton, other.addStepButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trailing, other.trailing)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trailingPercent, other.trailingPercent)) {
            return false;
        }
        if (this.baseTrailingEnabled != other.baseTrailingEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tradeStatus, other.tradeStatus)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same nineteen fields in the same order as equals, multiplying by 31 before each
     * addition, so equal snapshots always hash alike. The constructor rejected nulls, so no field
     * needs a null guard here. Int overflow simply wraps, which doesn't matter for a hash.
     */
    @Override
    public int hashCode() {
        // The first field seeds the result unmultiplied, so with a single field the hash would be
        // just that field's hash.
        int result = this.takeProfitEnabled.hashCode();
        result = result * 31 + this.stepsEnabled.hashCode();
        result = result * 31 + this.priceScale;
        result = result * 31 + this.priceCoinCode.hashCode();
        result = result * 31 + this.stepsType.hashCode();
        result = result * 31 + this.committedSteps.hashCode();
        result = result * 31 + this.orderType.hashCode();
        result = result * 31 + this.condPrice.hashCode();
        result = result * 31 + this.priceType.hashCode();
        result = result * 31 + this.condPercent.hashCode();
        result = result * 31 + this.orderPrice.hashCode();
        result = result * 31 + this.amountPercent.hashCode();
        result = result * 31 + this.availableAmount.hashCode();
        // A boolean adds 1 for true and 0 for false: with a running result r, a true
        // editBlockVisible gives r*31+1 and a false one gives r*31.
        result = result * 31 + (this.editBlockVisible ? 1 : 0);
        result = result * 31 + this.addStepButton.hashCode();
        result = result * 31 + this.trailing.hashCode();
        result = result * 31 + this.trailingPercent.hashCode();
        result = result * 31 + (this.baseTrailingEnabled ? 1 : 0);
        return result * 31 + this.tradeStatus.hashCode();
    }

    /**
     * Prints every field as name=value in constructor order under the label ViewModel; wrapped and
     * list values show through their own toString.
     */
    @Override
    public String toString() {
        return "ViewModel(takeProfitEnabled=" + this.takeProfitEnabled + ", stepsEnabled=" + this.stepsEnabled + ", priceScale=" + this.priceScale + ", priceCoinCode=" + this.priceCoinCode + ", stepsType=" + this.stepsType + ", committedSteps=" + this.committedSteps + ", orderType=" + this.orderType + ", condPrice=" + this.condPrice + ", priceType=" + this.priceType + ", condPercent=" + this.condPercent + ", orderPrice=" + this.orderPrice + ", amountPercent=" + this.amountPercent + ", availableAmount=" + this.availableAmount + ", editBlockVisible=" + this.editBlockVisible + ", addStepButton=" + this.addStepButton + ", trailing=" + this.trailing + ", trailingPercent=" + this.trailingPercent + ", baseTrailingEnabled=" + this.baseTrailingEnabled + ", tradeStatus=" + this.tradeStatus + ")";
    }

    /**
     * Hands back the stored UiField itself, so all callers share one instance.
     */
    public final UiField<Boolean> getAddStepButton$obviren_releaseUnstable() {
        return this.addStepButton;
    }

    public final UiField<BigDecimal> getAmountPercent() {
        return this.amountPercent;
    }

    /**
     * Returned as stored; BigDecimal is immutable, so callers can't change this snapshot through
     * it.
     */
    public final BigDecimal getAvailableAmount() {
        return this.availableAmount;
    }

    public final boolean getBaseTrailingEnabled() {
        return this.baseTrailingEnabled;
    }

    public final UiField<List<TradeStep>> getCommittedSteps() {
        return this.committedSteps;
    }

    public final UiField<BigDecimal> getCondPercent() {
        return this.condPercent;
    }

    public final UiField<BigDecimal> getCondPrice() {
        return this.condPrice;
    }

    public final boolean getEditBlockVisible() {
        return this.editBlockVisible;
    }

    public final UiField<OrderType> getOrderType() {
        return this.orderType;
    }

    public final String getPriceCoinCode() {
        return this.priceCoinCode;
    }

    /**
     * The raw int given at construction; nothing here bounds it or checks its sign.
     */
    public final int getPriceScale() {
        return this.priceScale;
    }

    public final UiField<String> getPriceType() {
        return this.priceType;
    }

    public final UiField<Boolean> getStepsEnabled() {
        return this.stepsEnabled;
    }

    /**
     * The same OrderSide instance that equals compares by reference.
     */
    public final OrderSide getStepsType() {
        return this.stepsType;
    }

    public final UiField<Boolean> getTakeProfitEnabled() {
        return this.takeProfitEnabled;
    }

    public final String getTradeStatus() {
        return this.tradeStatus;
    }

    public final UiField<Boolean> getTrailing() {
        return this.trailing;
    }

    /**
     * Like the other getters, this returns the field as stored, with nothing computed or copied.
     */
    public final UiField<BigDecimal> getTrailingPercent() {
        return this.trailingPercent;
    }
}
