/*
 * Immutable snapshot of chart data: an expanded flag and three maps from integer keys to
 * BigDecimal amounts, for steps, folded steps and a balance line. Equality compares all four
 * fields, and hashCode combines them in the same order.
 */
package assistant;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Objects;

public final class ChartViewModel {
  public final boolean expanded;
  public final Map<Integer, BigDecimal> stepsAmounts;
  public final Map<Integer, BigDecimal> stepsAmountsFolded;
  public final Map<Integer, BigDecimal> balanceLine;

  public ChartViewModel(boolean expanded, Map<Integer, ? extends BigDecimal> stepsAmounts,
      Map<Integer, ? extends BigDecimal> stepsAmountsFolded, Map<Integer, ? extends BigDecimal> balanceLine) {
    this.expanded = expanded;
    // The wildcard maps are cast rather than copied, so this object shares them with the caller.
    this.stepsAmounts = (Map<Integer, BigDecimal>) stepsAmounts;
    this.stepsAmountsFolded = (Map<Integer, BigDecimal>) stepsAmountsFolded;
    this.balanceLine = (Map<Integer, BigDecimal>) balanceLine;
  }

  public final Map<Integer, BigDecimal> getBalanceLine() {
    return balanceLine;
  }

  public final Map<Integer, BigDecimal> getStepsAmounts() {
    return stepsAmounts;
  }

  public final Map<Integer, BigDecimal> getStepsAmountsFolded() {
    return stepsAmountsFolded;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ChartViewModel)) {
      return false;
    }
    ChartViewModel other = (ChartViewModel) o;
    if (expanded != other.expanded) {
      return false;
    }
    // Objects.equals treats two null maps as equal, which matches the null allowance for the
    // balance line in hashCode.
    if (!Objects.equals(stepsAmounts, other.stepsAmounts)) {
      return false;
    }
    if (!Objects.equals(stepsAmountsFolded, other.stepsAmountsFolded)) {
      return false;
    }
    if (!Objects.equals(balanceLine, other.balanceLine)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The boolean hashes as 1 or 0; the balance line may be null
    int result = ((expanded ? 1 : 0) * 31 + stepsAmounts.hashCode()) * 31 + stepsAmountsFolded.hashCode();
    // Example: expanded true, three empty maps (hash 0) and a null balance line give (1*31+0)*31+0
    // = 961, then 961*31+0 = 29791.
    return result * 31 + (balanceLine == null ? 0 : balanceLine.hashCode());
  }

  @Override
  public String toString() {
    return "ChartViewModel(expanded=" + expanded + ", stepsAmounts=" + stepsAmounts + ", stepsAmountsFolded="
        + stepsAmountsFolded + ", balanceLine=" + balanceLine + ")";
  }
}
