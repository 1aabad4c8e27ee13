/*
 * Maps one balance to its percentage of a captured total: the balance goes through
 * NumberFormatter.orZero, is scaled by 100 and is then handed to NumberFormatter.percentOf
 * together with the total.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

import numbers.NumberFormatter;

public final class AccountViewFeature$Executor2$PercentMapper extends Lambda<BigDecimal> implements Function1<BigDecimal, BigDecimal> {
    /**
     * The total is fixed per instance, so the same mapper can be applied to every balance measured
     * against that total.
     */
    public final BigDecimal $total;

    public AccountViewFeature$Executor2$PercentMapper(BigDecimal bigDecimal) {
        super(1);
        this.$total = bigDecimal;
    }

    @Override // kotlin.jvm.functions.Function1
    public final BigDecimal invoke(BigDecimal balance) {
        // movePointRight(2) multiplies exactly by shifting the decimal point; for example, 0.25
        // becomes 25 and 1.234 becomes 123.4.
        BigDecimal scaled = NumberFormatter.orZero(balance).movePointRight(2);
        Intrinsics.checkNotNullExpressionValue(scaled, "this.orZero().movePointRight(2)");
        return NumberFormatter.percentOf(scaled, this.$total);
    }
}
