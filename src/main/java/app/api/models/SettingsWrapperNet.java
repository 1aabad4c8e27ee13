package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import cu.t_2;

@StabilityInferred(parameters = 0)
public final class SettingsWrapperNet {
    @an.c_2("settings")
    private final CurrencySettingsNet settings;

    /**
     * The argument goes through t_2.i, with its parameter name, before the final field is set.
     */
    public SettingsWrapperNet(CurrencySettingsNet settings) {
        t_2.i(settings, "settings");
        this.settings = settings;
    }
}
