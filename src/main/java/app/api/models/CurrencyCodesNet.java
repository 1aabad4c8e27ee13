/*
 * Wraps the list of primary display currency codes from JSON; the list stays null when the key is
 * absent, and the getter returns the held list itself.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class CurrencyCodesNet {
    @com.google.gson.annotations.SerializedName("primary_display_currency_codes")
    private List<String> primaryDisplayCurrencyCodes = null;

    public final List<String> getPrimaryDisplayCurrencyCodes() {
        return this.primaryDisplayCurrencyCodes;
    }
}
