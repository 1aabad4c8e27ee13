package formatting

import app.format.PriceFormatter
import java.math.BigDecimal

/** Kotlin forms of PriceFormatter's amount and percent formats, used as extensions. */
fun decimalOf(value: Int): BigDecimal = BigDecimal(value)

/** PriceFormatter.formatAmount with 2 decimals, grouped; coin or withCurrencyCode names the currency. */
fun formatAmount(
    amount: BigDecimal,
    coin: String? = null,
    includeSign: Boolean = false,
    useCurrencyColor: Boolean = false,
    withCurrencyCode: String? = null
): String = PriceFormatter.formatAmount(amount, includeSign, 2, true, false, ',', '.', coin ?: withCurrencyCode, false)

fun BigDecimal.formatAmount(scale: Int = 2, currency: String? = null): String =
    PriceFormatter.formatAmount(this, false, scale, true, false, ',', '.', currency, false)

/** 12.345 gives "12%" and 3.456 gives "3.46%" unless a scale is given; withSign adds "+" above 0. */
fun BigDecimal.formatPercent(withSign: Boolean = false, percentScale: Int? = null): String =
    PriceFormatter.formatPercent(this, withSign, percentScale, false)

/** As formatPercent, with a dash in place of a zero percent when showDashForZero is set. */
fun formatPercent(
    percent: BigDecimal,
    includeSign: Boolean = false,
    precision: Int? = null,
    showDashForZero: Boolean = false
): String = if (showDashForZero && percent.signum() == 0) "-" else percent.formatPercent(includeSign, precision)

/** Two decimals, grouped, with "$" when showCurrency is set. */
fun BigDecimal.formatPrice(showCurrency: Boolean = false): String =
    PriceFormatter.formatDollar(this, false, 2, showCurrency, true)

fun String.formatExchange(): String = AmountFormatter.capitalize(this)
