/*
 * Wraps the current_leverage JSON object; equals is not overridden, so two instances compare by
 * object identity.
 */
package app.market.net;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class CurrentLeverageNet {

    public final LeverageByModeNet getCurrentLeverage() {
        return currentLeverage;
    }

    @SerializedName("current_leverage")
    private LeverageByModeNet currentLeverage;
}
