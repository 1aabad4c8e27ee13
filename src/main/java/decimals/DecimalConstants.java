package decimals;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Shared decimal values. UNSET (-1) marks an amount that is not known or not entered yet, like
 * the -1 of the int fields beside it: an input field never shows it, and a parsed text that is no
 * number gives it. The math context (34 digits, half-even) is used for every division and
 * multiplication that may not end. The other accessors are the names the callers use for these.
 */
public final class DecimalConstants {
    public static final BigDecimal UNSET = BigDecimal.valueOf(-1);
    public static final MathContext DEF_CTX = MathContext.DECIMAL128;
    public static final BigDecimal zero = BigDecimal.ZERO;

    private DecimalConstants() {
    }

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    public static BigDecimal getZero() {
        return BigDecimal.ZERO;
    }

    public static BigDecimal zeroValue() {
        return BigDecimal.ZERO;
    }

    public static BigDecimal defaultValue() {
        return UNSET;
    }

    public static BigDecimal getDefaultValue() {
        return UNSET;
    }

    public static BigDecimal unset() {
        return UNSET;
    }

    public static BigDecimal unsetValue() {
        return UNSET;
    }

    public static BigDecimal notSet() {
        return UNSET;
    }

    public static BigDecimal empty() {
        return UNSET;
    }

    public static BigDecimal emptyValue() {
        return UNSET;
    }

    public static BigDecimal getPlaceholder() {
        return UNSET;
    }

    public static BigDecimal b() {
        return UNSET;
    }

    public static MathContext mathContext() {
        return DEF_CTX;
    }

    public static MathContext getMathContext() {
        return DEF_CTX;
    }

    public static MathContext defaultContext() {
        return DEF_CTX;
    }

    public static MathContext getDEF_CTX() {
        return DEF_CTX;
    }
}
