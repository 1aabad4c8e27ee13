package model

/**
 * The span of one candle of the candle chart, with the days of history the chart shows at it.
 */
enum class TimeFrame(val days: String) {
    M1("1"),
    M5("1"),
    M30("1"),
    H1("7"),
    H4("30"),
    D1("90"),
    W1("365")
}
