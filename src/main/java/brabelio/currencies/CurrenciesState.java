/*
 * Holds one snapshot of the currencies list screen: the rows to show, a loading flag, the chosen
 * sort key and direction, and the chart interval. equals and hashCode cover all five fields, so a
 * rebuilt snapshot with the same content is equal to the previous one.
 */
package brabelio.currencies;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import app.candles.ChartRange;

import java.util.List;
import java.util.Objects;

@StabilityInferred(parameters = 0) public final class CurrenciesState {
  @NonNull public final List<Identifiable> items;

  public final boolean isLoading;

  @NonNull public final SortParameter sortParameter;

  public final boolean sortDirectionUp;

  @NonNull public final ChartRange interval;

  public CurrenciesState(@NonNull List<? extends Identifiable> items, boolean isLoading,
      @NonNull SortParameter sortParameter, boolean sortDirectionUp, @NonNull ChartRange interval) {
    // Unchecked cast: the list is stored as passed, without copying, so later changes the caller
    // makes to it show through this state.
    this.items = (List<Identifiable>) items;
    this.isLoading = isLoading;
    this.sortParameter = sortParameter;
    this.sortDirectionUp = sortDirectionUp;
    this.interval = interval;
  }

  @NonNull public final ChartRange getInterval() {
    return interval;
  }

  @NonNull public final List<Identifiable> getItems() {
    return items;
  }

  public final boolean isSortDirectionUp() {
    return sortDirectionUp;
  }

  @NonNull public final SortParameter getSortParameter() {
    return sortParameter;
  }

  public final boolean isLoading() {
    return isLoading;
  }

  @Override public boolean equals(@Nullable Object obj) {
    if(this == obj) return true;
    if(!(obj instanceof CurrenciesState)) return false;
    CurrenciesState that = (CurrenciesState)obj;
    // Items are compared through the list's own equals; the sort key is an enum and the interval
    // is compared by reference.
    if(!Objects.equals(this.items, that.items)) return false;
    if(this.isLoading != that.isLoading) return false;
    if(this.sortParameter != that.sortParameter) return false;
    if(this.sortDirectionUp != that.sortDirectionUp) return false;
    return this.interval == that.interval;
  }

  /**
   * Uses the usual 31-multiplier combination in field order, with booleans counted as 1 or 0; it
   * agrees with equals because every field used here is also compared there.
   */
  @Override public int hashCode() {
    int result = this.items.hashCode();
    result = 31 * result + (isLoading ? 1 : 0);
    result = 31 * result + this.sortParameter.hashCode();
    result = 31 * result + (sortDirectionUp ? 1 : 0);
    return 31 * result + this.interval.hashCode();
  }

  @Override public String toString() {
    return "ViewModel(items=" + this.items + ", isLoading=" + isLoading + ", sortParameter=" + this.sortParameter + ", sortDirectionUp=" + sortDirectionUp + ", interval=" + this.interval + ")";
  }
}
