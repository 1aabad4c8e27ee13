/*
 * Sort keys for the currency list; allValues returns a new array on each call.
 */
package brabelio.currencies;

import androidx.annotation.NonNull;

public enum SortParameter {
  RANK, PRICE, PRICE_CHANGE;

  public static @NonNull SortParameter[] allValues() {
    return new SortParameter[] {RANK, PRICE, PRICE_CHANGE};
  }
}
