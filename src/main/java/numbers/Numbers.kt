/*
 * Gives Kotlin callers null-tolerant defaults and BigDecimal helpers. A null Int becomes 0, or -1
 * through toIntOrDefault. A null Boolean becomes false, and a null leverage becomes 1. Zero
 * checks, multiplying, dividing and rounding go to NumberFormatter. The many aliases funnel into a
 * few shared calls, so a change to NumberFormatter or to round reaches most of them.
 */
package numbers

import java.math.BigDecimal

/** Kotlin forms of the NumberFormatter helpers, used as extensions; the rules stand there. */
fun BigDecimal?.orZero(): BigDecimal = NumberFormatter.orZero(this)

fun Int?.orZero(): Int = this ?: 0

fun Int?.orZeroInt(): Int = this ?: 0

fun Int?.toIntOrZero(): Int = this ?: 0

fun Int?.toCount(): Int = this ?: 0

/**
 * Unlike the orZero family, null maps to -1 here: toIntOrDefault(null) is -1, while a null Int's
 * orZero() is 0.
 */
fun toIntOrDefault(value: Int?): Int = value ?: -1

fun Boolean?.toFlag(): Boolean = this ?: false

fun zero(): BigDecimal = BigDecimal.ZERO

val Int.decimal: BigDecimal get() = BigDecimal(this)

fun BigDecimal?.toDecimal(): BigDecimal = NumberFormatter.orZero(this)

/**
 * Passes the receiver through, so null stays null, unlike toDecimal.
 */
fun BigDecimal?.toDecimalOrNull(): BigDecimal? = this

/** A leverage the server leaves out is 1. */
fun BigDecimal?.orDefaultLeverage(): BigDecimal = this ?: BigDecimal.ONE

fun BigDecimal?.toLeverageValue(): BigDecimal = orDefaultLeverage()

fun BigDecimal?.normalize(): BigDecimal = NumberFormatter.normalize(this)

fun BigDecimal?.isZero(): Boolean = NumberFormatter.isZero(this)

fun BigDecimal?.isNotZero(): Boolean = NumberFormatter.isNotZero(this)

fun BigDecimal?.isNonZero(): Boolean = NumberFormatter.isNotZero(this)

fun BigDecimal?.isNegligible(): Boolean = NumberFormatter.isNotZero(this)

fun BigDecimal?.isPositive(): Boolean = NumberFormatter.isPositive(this)

val BigDecimal?.positive: Boolean get() = NumberFormatter.isPositive(this)

fun multiply(value: BigDecimal, other: BigDecimal): BigDecimal = NumberFormatter.multiply(value, other)

fun ratio(value: BigDecimal, total: BigDecimal): BigDecimal = NumberFormatter.divide(value, total)

fun BigDecimal.multiplyBy(other: BigDecimal): BigDecimal = NumberFormatter.multiply(this, other)

fun BigDecimal.safeMultiply(other: BigDecimal): BigDecimal = NumberFormatter.multiply(this, other)

fun BigDecimal.divideBy(divisor: BigDecimal): BigDecimal = NumberFormatter.divide(this, divisor)

fun BigDecimal.safeDivide(divisor: BigDecimal): BigDecimal = NumberFormatter.divide(this, divisor)

/**
 * The down flag is passed through as given, while the fourth argument to NumberFormatter.round is
 * fixed at false.
 */
fun BigDecimal.round(scale: Int, down: Boolean = false): BigDecimal = NumberFormatter.round(this, scale, down, false)

/**
 * Returns a BigDecimal, not text; it is round under another name.
 */
fun BigDecimal.format(scale: Int, down: Boolean = false): BigDecimal = round(scale, down)

fun BigDecimal.roundDecimal(scale: Int): BigDecimal = round(scale)

fun BigDecimal.withScale(scale: Int): BigDecimal = round(scale)

fun BigDecimal.toScale(scale: Int): BigDecimal = round(scale)

/** Prices are kept to 8 places. */
fun BigDecimal.roundPrice(): BigDecimal = round(8)
