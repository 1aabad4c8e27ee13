/*
 * Holds one nullable Boolean that Gson fills from the "primary_display_currency_enabled" key; the
 * getter returns it unchanged, so null means the key was absent or null.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

/** Настройки для валют */
@StabilityInferred(parameters = 0)
public final class CurrencySettingNet {
    @SerializedName("primary_display_currency_enabled")
    private Boolean primaryDisplayCurrencyEnabled;

    /** Флаг возможности использовать "primary_display_currency" */
    public final Boolean getPrimaryDisplayCurrencyEnabled() {
        return this.primaryDisplayCurrencyEnabled;
    }
}
