package decimals

import numbers.NumberFormatter
import java.math.BigDecimal
import java.math.MathContext

/** Kotlin forms of the shared decimal helpers; the rules stand in NumberFormatter and DecimalConstants. */
val ZERO: BigDecimal = BigDecimal.ZERO

val DEFAULT_CONTEXT: MathContext = DecimalConstants.DEF_CTX

fun BigDecimal.roundValue(scale: Int, down: Boolean = false): BigDecimal =
    NumberFormatter.round(this, scale, down, false)

fun BigDecimal.formatDecimal(scale: Int, down: Boolean = false): BigDecimal = roundValue(scale, down)

fun BigDecimal?.safeScale(): BigDecimal = NumberFormatter.orZero(this)

fun Int.toDecimalFromIntAlias(): BigDecimal = BigDecimal(this)

fun String.toDecimalFromStringAlias(): BigDecimal = BigDecimal(this)
