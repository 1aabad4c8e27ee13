/*
 * Immutable record of a currency: an integer id plus name, code and icon strings, all fixed by the
 * constructor. Only code has a getter; the other fields are read through the public fields.
 */
package app.solvizo;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class LooseAccountCurrency {
    /**
     * toString labels this field as id.
     */
    public final int currencyId;
    public final String name;
    public final String code;
    public final String icon;

    public LooseAccountCurrency(int currencyId, String name, String code, String icon) {
        this.currencyId = currencyId;
        this.name = name;
        this.code = code;
        this.icon = icon;
    }

    public final String getCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return "LooseAccountCurrencyViewModel(id=" + this.currencyId + ", name=" + this.name + ", code=" + this.code + ", icon=" + this.icon + ")";
    }

    @Override
    public int hashCode() {
        // Calls hashCode on name, code and icon directly, so all three must be non-null or this
        // throws NullPointerException.
        int result = this.currencyId;
        // Example: currencyId 1 and string hashes n, c and i give ((31 + n) * 31 + c) * 31 + i,
        // with int overflow wrapping silently.
        result = ((result * 31 + this.name.hashCode()) * 31 + this.code.hashCode()) * 31;
        return result + this.icon.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Compares all four fields, matching the fields hashCode uses.
        if (this == other) {
            return true;
        } else if (!(other instanceof LooseAccountCurrency)) {
            return false;
        } else {
            LooseAccountCurrency currency = (LooseAccountCurrency) other;
            // The int check runs first, so differing ids return before any string is compared.
            if (this.currencyId != currency.currencyId) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, currency.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.code, currency.code)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.icon, currency.icon);
            }
        }
    }
}
