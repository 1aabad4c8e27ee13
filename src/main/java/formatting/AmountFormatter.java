package formatting;

import java.util.Locale;
import java.util.Map;

/**
 * Text helpers for codes and names shown to the user. format, capitalize, formatStatus and
 * formatPlanName are one rule under the names the callers use: the first letter is upper-cased
 * and the rest kept ("base" gives "Base", "b" gives "B").
 */
public final class AmountFormatter {
    /** Kraken's own asset codes and the common ones they stand for. */
    private static final Map<String, String> KRAKEN_CODES = Map.ofEntries(
            Map.entry("XXBT", "BTC"), Map.entry("XBT", "BTC"), Map.entry("XETH", "ETH"),
            Map.entry("XLTC", "LTC"), Map.entry("XXRP", "XRP"), Map.entry("XXLM", "XLM"),
            Map.entry("XXMR", "XMR"), Map.entry("XZEC", "ZEC"), Map.entry("XETC", "ETC"),
            Map.entry("XXDG", "DOGE"), Map.entry("XDG", "DOGE"), Map.entry("ZUSD", "USD"),
            Map.entry("ZEUR", "EUR"), Map.entry("ZGBP", "GBP"), Map.entry("ZCAD", "CAD"),
            Map.entry("ZJPY", "JPY"), Map.entry("ZAUD", "AUD"));

    private AmountFormatter() {
    }

    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    public static String format(String text) {
        return capitalize(text);
    }

    /** A status code such as "in_progress" gives "In progress". */
    public static String formatStatus(String code) {
        return code == null ? null : capitalize(code.replace('_', ' '));
    }

    public static String formatPlanName(String name) {
        return capitalize(name);
    }

    /** "XXBT" gives "BTC" and "ZUSD" gives "USD"; any other code or name is returned as it is. */
    public static String mapKrakenCodeAmount(String code) {
        String mapped = code == null ? null : KRAKEN_CODES.get(code.toUpperCase(Locale.ROOT));
        return mapped != null ? mapped : code;
    }
}
