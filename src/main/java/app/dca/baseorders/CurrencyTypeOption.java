/*
 * Immutable value that pairs a value unit and a position direction with a trading pair; equality,
 * hashing and text are built from all three fields.
 */
package app.dca.baseorders;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.trades.TradingPair;

import app.bot.net.PositionDirection;
import app.bot.net.ValueUnit;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
  parameters = 0
)
public final class CurrencyTypeOption {
  public final ValueUnit currencyType;

  public final PositionDirection tradingStrategy;

  public final TradingPair pair;

  /**
   * Each argument goes through Kotlin's null check, so passing null throws before any field is
   * set.
   */
  public CurrencyTypeOption(ValueUnit currencyType, PositionDirection tradingStrategy, TradingPair pair) {
    Intrinsics.checkNotNullParameter(currencyType, "currencyType");
    Intrinsics.checkNotNullParameter(tradingStrategy, "tradingStrategy");
    Intrinsics.checkNotNullParameter(pair, "pair");
    this.currencyType = currencyType;
    this.tradingStrategy = tradingStrategy;
    this.pair = pair;
  }

  public final ValueUnit getCurrencyType() {
    return this.currencyType;
  }

  public final TradingPair getPair() {
    return this.pair;
  }

  public final PositionDirection getTradingStrategy() {
    return this.tradingStrategy;
  }

  @Override
  public boolean equals(Object o) {
    boolean result;
    if(this == o) {
      result = true;
    } else {
      result = false;
      if(o instanceof CurrencyTypeOption) {
        CurrencyTypeOption other = (CurrencyTypeOption)o;
        // Unit and direction are compared by reference, while the pair is compared with a
        // null-tolerant equals call.
        if(this.currencyType != other.currencyType) {
          result = false;
        } else if(this.tradingStrategy != other.tradingStrategy) {
          result = false;
        } else {
          result = Intrinsics.areEqual(this.pair, other.pair);
        }
      }
    }

    return result;
  }

  @Override
  public int hashCode() {
    // Fields are folded with multiplier 31 in declaration order; with hashes 1, 2 and 3 the result
    // is (1*31+2)*31+3 = 1026.
    return (this.currencyType.hashCode() * 31 + this.tradingStrategy.hashCode()) * 31 + this.pair.hashCode();
  }

  @Override
  public String toString() {
    return "CurrencyTypeOption(currencyType=" + this.currencyType + ", tradingStrategy=" + this.tradingStrategy + ", pair=" + this.pair + ")";
  }
}
