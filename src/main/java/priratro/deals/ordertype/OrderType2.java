/*
 * Order kinds for a deal, each carrying the fixed string code returned by getCode; BASE maps to
 * position rather than to its own name.
 */
package priratro.deals.ordertype;

import androidx.annotation.NonNull;

import common.CodedEnum;

public enum OrderType2 implements CodedEnum {
  BASE("position"), TAKE_PROFIT("take_profit"), STOP_LOSS("stop_loss"), REDUCE_FUNDS("reduce_funds");

  @NonNull public final String code;

  OrderType2(@NonNull String code) {
    this.code = code;
  }

  public static @NonNull OrderType2[] allTypes() {
    return new OrderType2[] {BASE, TAKE_PROFIT, STOP_LOSS, REDUCE_FUNDS};
  }

  @NonNull @Override public String getCode() {
    return code;
  }
}
