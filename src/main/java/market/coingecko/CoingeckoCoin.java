/*
 * Immutable value type with public final fields, plain getters, and equals, hashCode and toString
 * over all three fields.
 */
package market.coingecko;

import java.util.Objects;

/**
 * A coin as the market-data service lists it: its service id, ticker symbol and name.
 */
public final class CoingeckoCoin {
    public final String id;
    public final String symbol;
    public final String name;

    public CoingeckoCoin(String id, String symbol, String name) {
        this.id = id;
        this.symbol = symbol;
        this.name = name;
    }

    public final String getId() {
        return id;
    }

    public final String getSymbol() {
        return symbol;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoingeckoCoin)) {
            return false;
        }
        CoingeckoCoin that = (CoingeckoCoin) other;
        // Objects.equals accepts null fields. Two coins with the same id but different names are
        // not equal.
        return Objects.equals(id, that.id)
                && Objects.equals(symbol, that.symbol)
                && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // hashCode covers the same three fields as equals, so equal coins land in the same hash
        // bucket.
        return Objects.hash(id, symbol, name);
    }

    @Override
    public String toString() {
        // A null field prints as "null".
        return "CoingeckoCoin(id=" + id + ", symbol=" + symbol + ", name=" + name + ")";
    }
}
