package app.ui.input;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

import kotlin.text.StringsKt;

import decimals.DecimalConstants;

/**
 * Maps field text to BigDecimal. Text that isBlank accepts, and text the BigDecimal constructor
 * rejects such as "-" or "1,5", both give DecimalConstants.b().
 */
public final class ToBigDecimal extends Lambda<BigDecimal> implements Function1<CharSequence, BigDecimal> {
    public static final ToBigDecimal INSTANCE = new ToBigDecimal();

    public ToBigDecimal() {
        super(1);
    }

    @Override
    public final BigDecimal invoke(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "it");
        if (!StringsKt.isBlank(charSequence)) {
            try {
                return new BigDecimal(charSequence.toString());
            } catch (NumberFormatException e) {
                return DecimalConstants.b();
            }
        }
        return DecimalConstants.b();
    }
}
