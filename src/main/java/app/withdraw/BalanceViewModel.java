/*
 * Immutable value holding one currency's balance breakdown for the withdraw screen, plus loading
 * and error flags. The constructor rejects null for every field except error. equals, hashCode and
 * toString cover all eight fields in declaration order. Amounts are BigDecimal, so equality
 * follows BigDecimal.equals, which also compares scale.
 */
package app.withdraw;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
    parameters = 0
)
public final class BalanceViewModel {
  @NotNull
  public final String currencyCode;
  @NotNull
  public final BigDecimal total;
  @NotNull
  public final BigDecimal inOrders;
  @NotNull
  public final BigDecimal inTrades;
  @NotNull
  public final BigDecimal inBots;
  @NotNull
  public final BigDecimal available;
  public final boolean isLoading;
  /**
   * Null means no error. equals treats two null errors as equal, and hashCode adds 0 for a null
   * error.
   */
  @Nullable
  public final Throwable error;

  public BalanceViewModel(@NotNull String currencyCode, @NotNull BigDecimal total,
      @NotNull BigDecimal inOrders, @NotNull BigDecimal inTrades, @NotNull BigDecimal
          inBots,
                          @NotNull BigDecimal available, boolean isLoading, @Nullable
                              Throwable error) {
    // Each check throws an exception naming the parameter when it is null. error is not checked
    // because null is allowed, and isLoading is a primitive.
    Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
    Intrinsics.checkNotNullParameter(total, "total");
    Intrinsics.checkNotNullParameter(inOrders, "inOrders");
    Intrinsics.checkNotNullParameter(inTrades, "inTrades");
    Intrinsics.checkNotNullParameter(inBots, "inBots");
    Intrinsics.checkNotNullParameter(available, "available");

    this.currencyCode = currencyCode;
    this.total = total;
    this.inOrders = inOrders;
    this.inTrades = inTrades;
    this.inBots = inBots;
    this.available = available;
    this.isLoading = isLoading;
    this.error = error;
  }

  @NotNull
        public final String getCurrencyCode() {
        return this.currencyCode;
        }
@NotNull
public final BigDecimal getTotal() {
    return this.total;
}

@NotNull
public final BigDecimal getInOrders() {
    return this.inOrders;
}

@NotNull
public final BigDecimal getInTrades() {
    return this.inTrades;
}

@NotNull
public final BigDecimal getInBots() {
    return this.inBots;
}

@NotNull
public final BigDecimal getAvailable() {
    return this.available;
}

public final boolean isLoading() {
    return this.isLoading;
}

@Nullable
public final Throwable getError() {
    return this.error;
}

    @Override
    public boolean equals(@Nullable Object o) {
    if (this == o) return true;
        if (!(o instanceof BalanceViewModel)) return false;

        BalanceViewModel that = (BalanceViewModel) o;

        if (!Intrinsics.areEqual(currencyCode, that.currencyCode)) return false;
        // Example: totals of 1.0 and 1.00 make the two objects unequal, because BigDecimal.equals
        // compares scale as well as value; compareTo would treat them as equal.
        if (!Intrinsics.areEqual(total, that.total)) return false;
        if (!Intrinsics.areEqual(inOrders, that.inOrders)) return false;
        if (!Intrinsics.areEqual(inTrades, that.inTrades)) return false;
        if (!Intrinsics.areEqual(inBots, that.inBots)) return false;
        if (!Intrinsics.areEqual(available, that.available)) return false;
        if (isLoading != that.isLoading) return false;
        return Intrinsics.areEqual(error, that.error);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over all fields in the same order as equals, so equal
        // objects hash alike. Booleans add 1 or 0, and a null error adds 0.
        int result = currencyCode.hashCode();
        result = 31 * result + total.hashCode();
        result = 31 * result + inOrders.hashCode();
        result = 31 * result + inTrades.hashCode();
        result = 31 * result + inBots.hashCode();
        result = 31 * result + available.hashCode();
        result = 31 * result + (isLoading ? 1 : 0);
        result = 31 * result + (error != null ? error.hashCode() : 0);
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // Output uses a Kotlin data-class style name=value layout. Each BigDecimal prints through
        // its own toString, which can use exponent notation for some values.
        return "BalanceViewModel(currencyCode=" + currencyCode + ", total=" + total + ", " +
                "inOrders=" + inOrders + ", " + "inTrades=" + inTrades + ", " +
                "inBots=" + inBots + ", " + "available=" + available + ", " +
                "isLoading=" + isLoading + ", error=" + error + ')';
    }
}
