/*
 * Helpers here follow a few fixed rules. Helpers that take a nullable number map null to zero;
 * parseDecimal maps bad text to null; the zero and sign tests treat null as false; multiply and
 * divide need non-null operands. Every rounding variant with a mask goes through round$default,
 * then round, which uses normalize when zeros are to be stripped. Many methods are one-line
 * aliases of these few, so a change to orZero, normalize, divide or round changes all their
 * aliases too.
 */
package numbers;

import decimals.DecimalConstants;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * BigDecimal helpers shared by the mappers, validators and formatters. Division and
 * multiplication use DecimalConstants.mathContext(); a division by zero gives zero. Rounding is
 * half-even unless the caller asks to round down. Several callers know the same helper under
 * another name (isValid, isComparable and isSmall are isNotZero; format of one argument is orZero);
 * the $default forms take Kotlin's mask, bit 2 for roundDown and bit 4 for stripZeros.
 */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static BigDecimal orZero(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    public static int orZero(Integer value) {
        return value == null ? 0 : value;
    }

    public static BigDecimal orDefault(BigDecimal value) {
        return orZero(value);
    }

    /**
     * Only null is replaced: orDefault(null, 5) gives 5, and orDefault(0, 5) gives 0.
     */
    public static int orDefault(Integer value, int defaultValue) {
        return value == null ? defaultValue : value;
    }

    public static BigDecimal format(BigDecimal value) {
        return orZero(value);
    }

    public static int format(Integer value) {
        return orZero(value);
    }

    public static BigDecimal toBigDecimal(BigDecimal value) {
        return orZero(value);
    }

    public static BigDecimal toDecimal(BigDecimal value) {
        return orZero(value);
    }

    public static BigDecimal toDecimal(Integer value) {
        // valueOf gives scale 0, so 7 becomes 7 rather than 7.00.
        return value == null ? BigDecimal.ZERO : BigDecimal.valueOf(value);
    }

    /** Text that is no number gives null. */
    public static BigDecimal parseDecimal(String value) {
        if (value == null) {
            return null;
        }
        try {
            // The text is trimmed first, so " 12.50 " gives 12.50 and keeps its scale of 2. "1e3"
            // is accepted as 1E+3.
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static int parseInt(Integer value) {
        return orZero(value);
    }

    public static Integer combineScales(int first, int second) {
        // Gives the larger scale: combineScales(2, 8) is 8.
        return Math.max(first, second);
    }

    /** Trailing zeros go, without the exponent form: 20.00 gives 20 and 0.000 gives 0. */
    public static BigDecimal normalize(BigDecimal value) {
        // Zero of any scale returns BigDecimal.ZERO directly, so the result has scale 0.
        if (value == null || value.signum() == 0) {
            return BigDecimal.ZERO;
        }
        BigDecimal stripped = value.stripTrailingZeros();
        // stripTrailingZeros turns 1500 into 1.5E+3 with scale -3; setScale(0) brings it back to
        // 1500. 12.340 only loses its zero and becomes 12.34.
        return stripped.scale() < 0 ? stripped.setScale(0) : stripped;
    }

    public static BigDecimal roundForDisplay(BigDecimal value) {
        return normalize(value);
    }

    public static String toDisplayString(BigDecimal value) {
        // Plain string with no exponent: 1500.00 gives "1500", and null gives "0".
        return normalize(value).toPlainString();
    }

    public static boolean isZero(BigDecimal value) {
        // Null counts as neither zero nor non-zero, so isZero(null) and isNotZero(null) are both
        // false.
        return value != null && value.signum() == 0;
    }

    public static boolean isNotZero(BigDecimal value) {
        return value != null && value.signum() != 0;
    }

    public static boolean isNonZero(BigDecimal value) {
        return isNotZero(value);
    }

    public static boolean isValid(BigDecimal value) {
        return isNotZero(value);
    }

    public static boolean isValidAmount(BigDecimal value) {
        return isNotZero(value);
    }

    public static boolean isComparable(BigDecimal value) {
        return isNotZero(value);
    }

    public static boolean isSmall(BigDecimal value) {
        return isNotZero(value);
    }

    public static boolean isPositive(BigDecimal value) {
        // Null and negatives give false; only a signum of 1 passes.
        return value != null && value.signum() > 0;
    }

    public static boolean isPositiveValue(BigDecimal value) {
        return isPositive(value);
    }

    public static BigDecimal multiply(BigDecimal value, BigDecimal other) {
        // Both operands must be non-null; the product is cut to the shared math context.
        return value.multiply(other, DecimalConstants.mathContext());
    }

    /** 10 / 4 gives 2.5; 1 / 3 is cut at the math context's 34 digits; x / 0 gives 0. */
    public static BigDecimal divide(BigDecimal value, BigDecimal divisor) {
        // Checked before dividing, because BigDecimal.divide throws ArithmeticException on a zero
        // divisor. A null divisor still throws.
        if (divisor.signum() == 0) {
            return BigDecimal.ZERO;
        }
        return value.divide(divisor, DecimalConstants.mathContext());
    }

    public static BigDecimal divideBy(BigDecimal value, BigDecimal divisor) {
        return divide(value, divisor);
    }

    public static BigDecimal percentChange(BigDecimal change, BigDecimal start) {
        // Gives a bare ratio with no factor of 100: a change of 5 on a start of 50 gives 0.1.
        return divide(change, start);
    }

    public static BigDecimal percentOf(BigDecimal part, BigDecimal total) {
        // Part 25 of a total of 200 gives 0.125.
        return divide(part, total);
    }

    /** 4 gives 0.25; 0 gives 0. */
    public static BigDecimal invert(BigDecimal value) {
        return divide(BigDecimal.ONE, value);
    }

    /**
     * Sets the scale: half-even (2.345 at 2 gives 2.34), or towards zero with roundDown (a balance
     * of 1.239 at 2 gives 1.23, never more than there is). stripZeros drops the trailing zeros.
     */
    public static BigDecimal round(BigDecimal value, int scale, boolean roundDown, boolean stripZeros) {
        // DOWN cuts toward zero for negatives too: -1.239 at 2 gives -1.23. Half-even sends a tie
        // to the even digit: 2.355 at 2 gives 2.36.
        BigDecimal rounded = value.setScale(scale, roundDown ? RoundingMode.DOWN : RoundingMode.HALF_EVEN);
        // With stripZeros, 1.2001 at 2 rounds to 1.20 and then becomes 1.2; 0.001 at 2 gives ZERO.
        return stripZeros ? normalize(rounded) : rounded;
    }

    public static BigDecimal round(BigDecimal value, int scale) {
        // Half-even, and trailing zeros are kept: 1.5 at 3 gives 1.500.
        return round(value, scale, false, false);
    }

    public static BigDecimal scale(BigDecimal value, int scale) {
        return round(value, scale, false, false);
    }

    public static BigDecimal round$default(BigDecimal value, int scale, boolean roundDown, boolean stripZeros, int mask, Object marker) {
        // A set bit overrides the passed flag. Mask 6 forces both flags to false; mask 2 with
        // stripZeros true rounds half-even and then strips. The marker is ignored.
        if ((mask & 2) != 0) {
            roundDown = false;
        }
        if ((mask & 4) != 0) {
            stripZeros = false;
        }
        return round(value, scale, roundDown, stripZeros);
    }

    public static BigDecimal round(BigDecimal value, int scale, boolean roundDown, boolean stripZeros, int mask, Object marker) {
        return round$default(value, scale, roundDown, stripZeros, mask, marker);
    }

    public static BigDecimal roundTo$default(BigDecimal value, int scale, boolean roundDown, boolean stripZeros, int mask, Object marker) {
        // Like every masked overload below, this returns exactly what round$default returns for
        // the same arguments.
        return round$default(value, scale, roundDown, stripZeros, mask, marker);
    }

    public static BigDecimal roundToScale(BigDecimal value, int scale, boolean roundDown, boolean stripZeros, int mask, Object marker) {
        return round$default(value, scale, roundDown, stripZeros, mask, marker);
    }

    public static BigDecimal scale(BigDecimal value, int scale, boolean roundDown, boolean stripZeros, int mask, Object marker) {
        return round$default(value, scale, roundDown, stripZeros, mask, marker);
    }

    public static BigDecimal scaleTo$default(BigDecimal value, int scale, boolean roundDown, boolean stripZeros, int mask, Object marker) {
        return round$default(value, scale, roundDown, stripZeros, mask, marker);
    }

    public static BigDecimal withScale(BigDecimal value, int scale, boolean roundDown, boolean stripZeros, int mask, Object marker) {
        return round$default(value, scale, roundDown, stripZeros, mask, marker);
    }

    public static BigDecimal format(BigDecimal value, int scale, boolean roundDown, boolean stripZeros, int mask, Object marker) {
        return round$default(value, scale, roundDown, stripZeros, mask, marker);
    }

    public static BigDecimal format$default(BigDecimal value, int scale, boolean roundDown, boolean stripZeros, int mask, Object marker) {
        return round$default(value, scale, roundDown, stripZeros, mask, marker);
    }

    public static BigDecimal formatScaled$default(BigDecimal value, int scale, boolean roundDown, boolean stripZeros, int mask, Object marker) {
        // Same result as round$default: with mask 4, 3.14159 at 2 and roundDown true gives 3.14.
        return round$default(value, scale, roundDown, stripZeros, mask, marker);
    }
}
