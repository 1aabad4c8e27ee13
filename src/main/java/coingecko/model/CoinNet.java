/*
 * Holds the minimal coin identity (id, symbol and name) as Gson reads it from JSON, with value
 * equality over all three fields.
 */
package coingecko.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CoinNet {

    @com.google.gson.annotations.SerializedName("id")
            private String id;

    @com.google.gson.annotations.SerializedName("symbol")
            private String symbol;

    @com.google.gson.annotations.SerializedName("name")
            private String name;


    
    public final String getSymbol() {
        return this.symbol;
    }

    
    public final String getId() {
        return this.id;
    }

    
    public final String getName() {
        return this.name;
    }

    /**
     * Two instances are equal only when id, symbol and name all match, and a null field matches
     * only null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoinNet)) {
            return false;
        }
        CoinNet coinNet = (CoinNet) other;
        if (!Intrinsics.areEqual(this.id, coinNet.id))
            return false;
        if (!Intrinsics.areEqual(this.symbol, coinNet.symbol))
            return false;
        return Intrinsics.areEqual(this.name, coinNet.name);
    }

    /**
     * Combines the three hashes as (h(id)*31 + h(symbol))*31 + h(name), with nulls counting as 0.
     * For example, id "a" (hash 97) with the other two fields null gives 97*31*31 = 93217.
     */
    @Override
    public int hashCode() {
        int result = this.id != null ? this.id.hashCode() : 0;
        result = 31 * result + (this.symbol != null ? this.symbol.hashCode() : 0);
        return 31 * result + (this.name != null ? this.name.hashCode() : 0);
    }

    /**
     * Prints symbol under the label "code".
     */
    @Override
    public String toString() {
        return "CoingeckoCoinNet(id=" + this.id + ", code=" + this.symbol + ", name=" + this.name + ")";
    }
}
