/*
 * Holds an exchange's name, identifier and logo string as Gson binds them from the matching JSON
 * keys, and each may be null when its key is missing. equals and hashCode use all three fields, so
 * two records with the same identifier but different names are not equal.
 */
package coingecko.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ExchangeShortNet {

    @com.google.gson.annotations.SerializedName("name")
           private String name;

    @com.google.gson.annotations.SerializedName("identifier")
           private String identifier;

    @com.google.gson.annotations.SerializedName("logo")
           private String logo;


    
    public final String getIdentifier() {
        return this.identifier;
    }

    
    public final String getName() {
        return this.name;
    }

    
    public final String getLogo() {
        return this.logo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExchangeShortNet)) {
            return false;
        }
        ExchangeShortNet exchangeShortNet = (ExchangeShortNet) other;
        if (!Intrinsics.areEqual(this.name, exchangeShortNet.name))
            return false;
        if (!Intrinsics.areEqual(this.identifier, exchangeShortNet.identifier))
            return false;
        return Intrinsics.areEqual(this.logo, exchangeShortNet.logo);
    }

    @Override
    public int hashCode() {
        // Folds in name, identifier and logo in that order, multiplying by 31 between them and
        // adding 0 for each null.
        int result = this.name != null ? this.name.hashCode() : 0;
        result = 31 * result + (this.identifier != null ? this.identifier.hashCode() : 0);
        return 31 * result + (this.logo != null ? this.logo.hashCode() : 0);
    }

    /**
     * Labels name as "exchangeName", identifier as "exchangeId" and logo as "logoUrl".
     */
    @Override
    public String toString() {
        return "CoingeckoExchangeShortNet(exchangeName=" + this.name + ", exchangeId=" + this.identifier + ", logoUrl=" + this.logo + ")";
    }
}
