package app.stats2;

import androidx.compose.runtime.internal.StabilityInferred;

import an.c_2;

import java.math.BigDecimal;

/**
 * Nothing ties amount to currency, and either may be null. Equality is by identity because equals
 * is not overridden.
 */
@StabilityInferred(parameters = 0)
public final class CurrencyAmount {
    @c_2("amount")
    private BigDecimal amount;

    @c_2("currency")
    private String currency;

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

}
