/*
 * Enum of trade outcomes; BREAKEVEN is its only constant.
 */
package trade;

public enum TradeOutcome {
  BREAKEVEN;

  TradeOutcome() {}
}
