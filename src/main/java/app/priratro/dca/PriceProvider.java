/*
 * An enum with a single price provider constant and no fields or behaviour.
 */
package app.priratro.dca;

public enum PriceProvider {
  COINGECKO;

  private PriceProvider() {
  }
}
