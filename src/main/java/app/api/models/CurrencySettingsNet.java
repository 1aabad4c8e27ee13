package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import cu.t_2;

@StabilityInferred(parameters = 0)
public final class CurrencySettingsNet {
    /**
     * The key matches the one UserProfileNet uses for primaryDisplayCurrencyCode, though this
     * field has a different name.
     */
    @an.c_2("primary_display_currency_code")
    private final String primaryCurrencyCode;

    public CurrencySettingsNet(String primaryCurrencyCode) {
        t_2.i(primaryCurrencyCode, "primaryCurrencyCode");
        this.primaryCurrencyCode = primaryCurrencyCode;
    }
}
