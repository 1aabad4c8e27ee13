/*
 * Lists seven creation kinds that carry no data of their own; allValues returns them in
 * declaration order.
 */
package trading.types;

public enum CreatingType {
    SIMPLE_TRADES_CREATING,
    SMART_TRADES_CREATING,
    SMART_BUY_SELL_TRADES_CREATING,
    GORDON_BOTS_CREATING,
    SIMPLE_DCA_BOTS_CREATING,
    COMPOSITE_DCA_BOTS_CREATING,
    GRID_BOTS_CREATING;

    CreatingType() {
    }

    public static final CreatingType[] allValues() {
        // Builds a new array on each call, so callers may change it without affecting anyone else.
        return new CreatingType[]{SIMPLE_TRADES_CREATING, SMART_TRADES_CREATING, SMART_BUY_SELL_TRADES_CREATING, GORDON_BOTS_CREATING, SIMPLE_DCA_BOTS_CREATING, COMPOSITE_DCA_BOTS_CREATING, GRID_BOTS_CREATING};
    }
}
