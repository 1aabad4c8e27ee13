package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SettingsWrapperNet {
    @com.google.gson.annotations.SerializedName("settings")
    private final CurrencySettingsNet settings;

    /**
     * The argument goes through Intrinsics.checkNotNullParameter, with its parameter name, before the final field is set.
     */
    public SettingsWrapperNet(CurrencySettingsNet settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
    }
}
