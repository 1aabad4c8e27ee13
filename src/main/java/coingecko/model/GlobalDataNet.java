/*
 * Unwraps the top-level "data" object into a GlobalMarketNet; getData returns null if that key is
 * absent.
 */
package coingecko.model;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class GlobalDataNet {

    @com.google.gson.annotations.SerializedName("data")
            private GlobalMarketNet data;

    
    public final GlobalMarketNet getData() {
        return this.data;
    }
}
