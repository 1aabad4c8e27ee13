/*
 * Holds the state of a stop-loss form as an immutable value: plain flags and display data
 * alongside UiField-wrapped inputs for order type, prices, percent, timeout and the trailing and
 * breakeven switches. Every field is public, final and set once in the constructor; getters return
 * the same references, and baseTrailingEnabled has none, so callers read that field directly.
 * equals, hashCode and toString walk the fields in constructor order, and two instances compare
 * equal only when every field matches.
 */
package stoploss;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.trades.OrderType;

import app.preview.UiField;

import java.math.BigDecimal;
import java.util.Objects;

import app.trade.OrderSide;

@StabilityInferred(parameters = 0)
public final class StopLossViewModel {
    
    public final boolean baseTrailingEnabled;
    
    public final UiField<Boolean> breakeven;
    
    public final UiField<BigDecimal> condPercent;
    
    public final UiField<BigDecimal> condPrice;
    
    public final UiField<BigDecimal> orderPrice;
    
    public final UiField<BigDecimal> timeoutMinutes;
    
    public final String priceCoinCode;
    
    public final int priceScale;
    
    public final String tradeStatus;
    
    public final boolean stopLossEnabled;
    
    public final UiField<String> priceType;
    
    public final OrderSide stepsType;
    
    public final UiField<OrderType> orderType;
    
    public final UiField<Boolean> timeout;
    
    public final UiField<Boolean> trailing;
    
    /**
     * Arguments are positional and several share a type: four UiField<BigDecimal> (condPrice,
     * condPercent, orderPrice, timeoutMinutes), three UiField<Boolean> and two booleans, so
     * passing them in the wrong order still compiles. Values are stored as given, with no null or
     * range checks.
     */
    public StopLossViewModel(boolean stopLossEnabled, int priceScale, String priceCoinCode, OrderSide stepsType, UiField<OrderType> orderType, UiField<BigDecimal> condPrice, UiField<String> priceType, UiField<BigDecimal> condPercent, UiField<BigDecimal> orderPrice, UiField<Boolean> trailing, UiField<Boolean> timeout, UiField<Boolean> breakeven, UiField<BigDecimal> timeoutMinutes, boolean baseTrailingEnabled, String tradeStatus) {
        super();
        this.stopLossEnabled = stopLossEnabled;
        this.priceScale = priceScale;
        this.priceCoinCode = priceCoinCode;
        this.stepsType = stepsType;
        this.orderType = orderType;
        this.condPrice = condPrice;
        this.priceType = priceType;
        this.condPercent = condPercent;
        this.orderPrice = orderPrice;
        this.trailing = trailing;
        this.timeout = timeout;
        this.breakeven = breakeven;
        this.timeoutMinutes = timeoutMinutes;
        this.baseTrailingEnabled = baseTrailingEnabled;
        this.tradeStatus = tradeStatus;
    }
    
    public final UiField<BigDecimal> getOrderPrice() {
        return this.orderPrice;
    }
    
    public final String getPriceCoinCode() {
        return this.priceCoinCode;
    }
    
    public final OrderSide getStepsType() {
        return this.stepsType;
    }
    
    public final UiField<Boolean> getBreakeven() {
        return this.breakeven;
    }
    
    public final UiField<BigDecimal> getCondPercent() {
        return this.condPercent;
    }
    
    public final UiField<String> getPriceType() {
        return this.priceType;
    }
    
    public final UiField<BigDecimal> getCondPrice() {
        return this.condPrice;
    }
    
    public final String getTradeStatus() {
        return this.tradeStatus;
    }
    
    public final boolean getStopLossEnabled() {
        return this.stopLossEnabled;
    }
    
    public final UiField<Boolean> getTimeout() {
        return this.timeout;
    }
    
    public final int getPriceScale() {
        return this.priceScale;
    }
    
    public final UiField<BigDecimal> getTimeoutMinutes() {
        return this.timeoutMinutes;
    }
    
    public final UiField<OrderType> getOrderType() {
        return this.orderType;
    }
    
    public final UiField<Boolean> getTrailing() {
        return this.trailing;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof StopLossViewModel)) {
            return false;
        }
        StopLossViewModel that = (StopLossViewModel) o;
        // Reference fields go through Objects.equals, which treats two nulls as equal, but
        // stepsType is compared with ==, so two distinct OrderSide objects that are equal by
        // equals still make the models unequal.
        return this.stopLossEnabled == that.stopLossEnabled
                && this.priceScale == that.priceScale
                && Objects.equals(this.priceCoinCode, that.priceCoinCode)
                && this.stepsType == that.stepsType
                && Objects.equals(this.orderType, that.orderType)
                && Objects.equals(this.condPrice, that.condPrice)
                && Objects.equals(this.priceType, that.priceType)
                && Objects.equals(this.condPercent, that.condPercent)
                && Objects.equals(this.orderPrice, that.orderPrice)
                && Objects.equals(this.trailing, that.trailing)
                && Objects.equals(this.timeout, that.timeout)
                && Objects.equals(this.breakeven, that.breakeven)
                && Objects.equals(this.timeoutMinutes, that.timeoutMinutes)
                && this.baseTrailingEnabled == that.baseTrailingEnabled
                && Objects.equals(this.tradeStatus, that.tradeStatus);
    }
    
    @Override
    public int hashCode() {
        // hashCode dereferences every reference field, so each must be non-null when the model is
        // hashed, for example as a map key. Each step multiplies by 31 and adds the next field:
        // with stopLossEnabled true and priceScale 8, result goes 1, then 1 * 31 + 8 = 39, before
        // priceCoinCode is folded in; int overflow simply wraps.
        int result = this.stopLossEnabled ? 1 : 0;
        result = result * 31 + this.priceScale;
        result = result * 31 + this.priceCoinCode.hashCode();
        result = result * 31 + this.stepsType.hashCode();
        result = result * 31 + this.orderType.hashCode();
        result = result * 31 + this.condPrice.hashCode();
        result = result * 31 + this.priceType.hashCode();
        result = result * 31 + this.condPercent.hashCode();
        result = result * 31 + this.orderPrice.hashCode();
        result = result * 31 + this.trailing.hashCode();
        result = result * 31 + this.timeout.hashCode();
        result = result * 31 + this.breakeven.hashCode();
        result = result * 31 + this.timeoutMinutes.hashCode();
        // Booleans count as 1 or 0, the same encoding used for stopLossEnabled at the start.
        result = result * 31 + (this.baseTrailingEnabled ? 1 : 0);
        result = result * 31 + this.tradeStatus.hashCode();
        return result;
    }
    
    @Override
    public String toString() {
        // Output is labelled "ViewModel(" rather than with the class name, and each UiField prints
        // through its own toString.
        return "ViewModel(stopLossEnabled=" + this.stopLossEnabled + ", priceScale=" + this.priceScale
                + ", priceCoinCode=" + this.priceCoinCode + ", stepsType=" + this.stepsType
                + ", orderType=" + this.orderType + ", condPrice=" + this.condPrice
                + ", priceType=" + this.priceType + ", condPercent=" + this.condPercent
                + ", orderPrice=" + this.orderPrice + ", trailing=" + this.trailing
                + ", timeout=" + this.timeout + ", breakeven=" + this.breakeven
                + ", timeoutMinutes=" + this.timeoutMinutes
                + ", baseTrailingEnabled=" + this.baseTrailingEnabled
                + ", tradeStatus=" + this.tradeStatus + ")";
    }
}
