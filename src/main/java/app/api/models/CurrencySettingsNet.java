/*
 * Holds one required primary display currency code under the JSON key
 * primary_display_currency_code; instances compare by identity.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CurrencySettingsNet {
    @com.google.gson.annotations.SerializedName("primary_display_currency_code")
    private final String primaryCurrencyCode;

    /**
     * Throws on a null code before the final field is set.
     */
    public CurrencySettingsNet(String primaryCurrencyCode) {
        Intrinsics.checkNotNullParameter(primaryCurrencyCode, "primaryCurrencyCode");
        this.primaryCurrencyCode = primaryCurrencyCode;
    }
}
