/*
 * Pairs two leverage values read from the isolated and cross JSON keys. Either one is null when
 * its key is absent, and equality is by object identity.
 */
package app.market.net;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class LeverageByModeNet {

    public final LeverageValueNet getCross() {
        return cross;
    }

    public final LeverageValueNet getIsolated() {
        return isolated;
    }

    @SerializedName("isolated")
    private LeverageValueNet isolated;
    @SerializedName("cross")
    private LeverageValueNet cross;
}
