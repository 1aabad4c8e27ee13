/*
 * Immutable bundle of values for a units form: two scales, four coin codes, amount, price, total
 * and trailing inputs as UiField values, order type choices, a conditional order block, a nested
 * LeverageViewModel and an editability flag. It only holds and compares data. equals and hashCode
 * cover all twenty-two fields in constructor order, and toString lists them under the label
 * ViewModel.
 */
package app.obviren.units;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.trades.OrderType;

import kotlin.jvm.internal.Intrinsics;

import app.preview.UiField;

import java.math.BigDecimal;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class UnitsViewModel {
    
    public final UiField<BigDecimal> amount;
    
    /**
     * The four coin codes are plain non-null strings, each compared with equals and printed as is.
     */
    public final String amountCoinCode;
    
    /**
     * amountPercent, like totalPercent and priceType, is held as UiField<String> rather than a
     * number, so it reaches the view as text.
     */
    public final UiField<String> amountPercent;
    
    /**
     * The offered order types; list equality is order-sensitive, so the same types in another
     * order make two models unequal.
     */
    public final List<OrderType> availableOrderTypes;
    
    public final UiField<BigDecimal> balance;
    
    public final String balanceCoinCode;
    
    /**
     * condOrderBlockVisible and isEditable are plain booleans rather than UiField values, so each
     * carries only true or false.
     */
    public final boolean condOrderBlockVisible;
    
    public final UiField<BigDecimal> condOrderPrice;
    
    public final UiField<OrderType> condOrderType;
    
    public final boolean isEditable;
    
    public final LeverageViewModel leverage;
    
    public final UiField<BigDecimal> positionOrderPrice;
    
    public final UiField<OrderType> positionOrderType;
    
    public final String priceCoinCode;
    
    /**
     * priceScale and unitsScale are plain ints with no range check here, so negative or zero
     * values are stored as given.
     */
    public final int priceScale;
    
    public final UiField<String> priceType;
    
    public final UiField<BigDecimal> total;
    
    public final String totalCoinCode;
    
    public final UiField<String> totalPercent;
    
    /**
     * trailing wraps a Boolean object, so unlike the two plain flags it is compared and hashed
     * through UiField.
     */
    public final UiField<Boolean> trailing;
    
    public final UiField<BigDecimal> trailingPercent;
    
    public final int unitsScale;
    
    /**
     * The eighteen object arguments are null-checked in parameter order, and the first null throws
     * with that parameter's name before any field is assigned. The two scales and the two flags
     * are primitives and need no check.
     */
    public UnitsViewModel(int unitsScale, int priceScale, String balanceCoinCode, String amountCoinCode, String priceCoinCode, String totalCoinCode, UiField<BigDecimal> balance, UiField<BigDecimal> amount, UiField<String> amountPercent, UiField<OrderType> positionOrderType, UiField<BigDecimal> positionOrderPrice, List<? extends OrderType> availableOrderTypes, UiField<OrderType> condOrderType, UiField<BigDecimal> condOrderPrice, boolean condOrderBlockVisible, UiField<String> priceType, UiField<BigDecimal> total, UiField<String> totalPercent, UiField<Boolean> trailing, UiField<BigDecimal> trailingPercent, LeverageViewModel leverage, boolean isEditable) {
        Intrinsics.checkNotNullParameter(balanceCoinCode, "balanceCoinCode");
        Intrinsics.checkNotNullParameter(amountCoinCode, "amountCoinCode");
        Intrinsics.checkNotNullParameter(priceCoinCode, "priceCoinCode");
        Intrinsics.checkNotNullParameter(totalCoinCode, "totalCoinCode");
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(amountPercent, "amountPercent");
        Intrinsics.checkNotNullParameter(positionOrderType, "positionOrderType");
        Intrinsics.checkNotNullParameter(positionOrderPrice, "positionOrderPrice");
        Intrinsics.checkNotNullParameter(availableOrderTypes, "availableOrderTypes");
        Intrinsics.checkNotNullParameter(condOrderType, "condOrderType");
        Intrinsics.checkNotNullParameter(condOrderPrice, "condOrderPrice");
        Intrinsics.checkNotNullParameter(priceType, "priceType");
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(totalPercent, "totalPercent");
        Intrinsics.checkNotNullParameter(trailing, "trailing");
        Intrinsics.checkNotNullParameter(trailingPercent, "trailingPercent");
        Intrinsics.checkNotNullParameter(leverage, "leverage");
        this.unitsScale = unitsScale;
        this.priceScale = priceScale;
        this.balanceCoinCode = balanceCoinCode;
        this.amountCoinCode = amountCoinCode;
        this.priceCoinCode = priceCoinCode;
        this.totalCoinCode = totalCoinCode;
        this.balance = balance;
        this.amount = amount;
        this.amountPercent = amountPercent;
        this.positionOrderType = positionOrderType;
        this.positionOrderPrice = positionOrderPrice;
        // The caller's list is stored as is; the cast only changes the declared element type from
        // ? extends OrderType and makes no copy.
        this.availableOrderTypes = (List<OrderType>) availableOrderTypes;
        this.condOrderType = condOrderType;
        this.condOrderPrice = condOrderPrice;
        this.condOrderBlockVisible = condOrderBlockVisible;
        this.priceType = priceType;
        this.total = total;
        this.totalPercent = totalPercent;
        this.trailing = trailing;
        this.trailingPercent = trailingPercent;
        // The nested leverage model takes part in equals and hashCode through its own methods,
        // which cover all of its fields.
        this.leverage = leverage;
        this.isEditable = isEditable;
    }
    
    public final UiField<BigDecimal> getAmount() {
        return this.amount;
    }
    
    public final String getAmountCoinCode() {
        return this.amountCoinCode;
    }
    
    public final UiField<String> getAmountPercent() {
        return this.amountPercent;
    }
    
    public final List<OrderType> getAvailableOrderTypes() {
        return this.availableOrderTypes;
    }
    
    public final UiField<BigDecimal> getBalance() {
        return this.balance;
    }
    
    public final String getBalanceCoinCode() {
        return this.balanceCoinCode;
    }
    
    public final boolean isCondOrderBlockVisible() {
        return this.condOrderBlockVisible;
    }
    
    public final UiField<BigDecimal> getCondOrderPrice() {
        return this.condOrderPrice;
    }
    
    public final UiField<OrderType> getCondOrderType() {
        return this.condOrderType;
    }
    
    public final LeverageViewModel getLeverage() {
        return this.leverage;
    }
    
    public final UiField<BigDecimal> getPositionOrderPrice() {
        return this.positionOrderPrice;
    }
    
    public final UiField<OrderType> getPositionOrderType() {
        return this.positionOrderType;
    }
    
    public final String getPriceCoinCode() {
        return this.priceCoinCode;
    }
    
    public final int getPriceScale() {
        return this.priceScale;
    }
    
    public final UiField<String> getPriceType() {
        return this.priceType;
    }
    
    public final UiField<BigDecimal> getTotal() {
        return this.total;
    }
    
    public final String getTotalCoinCode() {
        return this.totalCoinCode;
    }
    
    public final UiField<String> getTotalPercent() {
        return this.totalPercent;
    }
    
    public final UiField<Boolean> getTrailing() {
        return this.trailing;
    }
    
    public final UiField<BigDecimal> getTrailingPercent() {
        return this.trailingPercent;
    }
    
    public final int getUnitsScale() {
        return this.unitsScale;
    }
    
    /**
     * Checks the two scales first, then the remaining fields in constructor order, and returns
     * false at the first mismatch; UiField and list comparisons use their own equals.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnitsViewModel)) {
            return false;
        }
        UnitsViewModel other = (UnitsViewModel)object;
        if (this.unitsScale != other.unitsScale) {
            return false;
        }
        if (this.priceScale != other.priceScale) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balanceCoinCode, other.balanceCoinCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountCoinCode, other.amountCoinCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceCoinCode, other.priceCoinCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalCoinCode, other.totalCoinCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balance, other.balance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountPercent, other.amountPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positionOrderType, other.positionOrderType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positionOrderPrice, other.positionOrderPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableOrderTypes, other.availableOrderTypes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.condOrderType, other.condOrderType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.condOrderPrice, other.condOrderPrice)) {
            return false;
        }
        if (this.condOrderBlockVisible != other.condOrderBlockVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceType, other.priceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, other.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPercent, other.totalPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trailing, other.trailing)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trailingPercent, other.trailingPercent)) {
            return false;
        }
        // The nested comparison means a change anywhere inside LeverageViewModel, down to one
        // option's bounds, makes the whole model unequal.
        if (!Intrinsics.areEqual(this.leverage, other.leverage)) {
            return false;
        }
        if (this.isEditable != other.isEditable) {
            return false;
        }
        return true;
    }
    
    /**
     * Folds all fields with factor 31 in the same order equals uses; booleans contribute 1 for
     * true and 0 for false, and int arithmetic wraps on overflow.
     */
    public int hashCode() {
        int i = ((((((((this.unitsScale * 31 + this.priceScale) * 31 + this.balanceCoinCode.hashCode()) * 31 + this.amountCoinCode.hashCode()) * 31 + this.priceCoinCode.hashCode()) * 31 + this.totalCoinCode.hashCode()) * 31 + this.balance.hashCode()) * 31 + this.amount.hashCode()) * 31 + this.amountPercent.hashCode()) * 31;
        i = ((i + this.positionOrderType.hashCode()) * 31 + this.positionOrderPrice.hashCode()) * 31;
        i = (i + this.availableOrderTypes.hashCode()) * 31;
        i = (i + this.condOrderType.hashCode()) * 31;
        i = (i + this.condOrderPrice.hashCode()) * 31;
        // condOrderBlockVisible adds 1 or 0 before seven more multiplications by 31, so flipping
        // it alone moves the hash by 31^7, wrapped to int.
        int condVisible = this.condOrderBlockVisible ? 1 : 0;
        i = (((((((i + (condVisible != 0 ? 1 : condVisible)) * 31 + this.priceType.hashCode()) * 31 + this.total.hashCode()) * 31 + this.totalPercent.hashCode()) * 31 + this.trailing.hashCode()) * 31 + this.trailingPercent.hashCode()) * 31 + this.leverage.hashCode()) * 31;
        int editable = this.isEditable ? 1 : 0;
        // isEditable is added last with no multiplier, so two models that differ only in it hash
        // exactly 1 apart.
        return i + (editable == 0 ? editable : 1);
    }
    
    /**
     * The output starts with ViewModel( rather than the class name, so log lines show that label;
     * every field is printed through its own toString, including the nested leverage model.
     */
    public String toString() {
        return "ViewModel(unitsScale=" + this.unitsScale + ", priceScale=" + this.priceScale + ", balanceCoinCode=" + this.balanceCoinCode + ", amountCoinCode=" + this.amountCoinCode + ", priceCoinCode=" + this.priceCoinCode + ", totalCoinCode=" + this.totalCoinCode + ", balance=" + this.balance + ", amount=" + this.amount + ", amountPercent=" + this.amountPercent + ", positionOrderType=" + this.positionOrderType + ", positionOrderPrice=" + this.positionOrderPrice + ", availableOrderTypes=" + this.availableOrderTypes + ", condOrderType=" + this.condOrderType + ", condOrderPrice=" + this.condOrderPrice + ", condOrderBlockVisible=" + this.condOrderBlockVisible + ", priceType=" + this.priceType + ", total=" + this.total + ", totalPercent=" + this.totalPercent + ", trailing=" + this.trailing + ", trailingPercent=" + this.trailingPercent + ", leverage=" + this.leverage + ", isEditable=" + this.isEditable + ')';
    }
}
