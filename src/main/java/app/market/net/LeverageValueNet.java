package app.market.net;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;

import an.c_2;

/**
 * There is no equals or hashCode override, so instances compare by identity.
 */
@StabilityInferred(parameters = 0)
public final class LeverageValueNet {

    public final BigDecimal getValue() {
        return value;
    }

    @c_2("value")
    private BigDecimal value;
}
