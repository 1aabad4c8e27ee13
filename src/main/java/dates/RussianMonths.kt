package dates

/**
 * Month names in the form used after a day number, 0 for January through 11 for December.
 */
fun russianMonthNames(): List<String> = listOf(
    "янв.", "фев.", "марта", "апр.",
    "мая", "июня", "июля", "авг.",
    "сент.", "окт.", "ноября", "дек."
)
