package locale;

import java.util.Locale;

public final class LocaleUtils {
    private LocaleUtils() {
    }

    /** True for Russian in any country ("ru", "ru_RU", "ru_UA"). */
    public static boolean isRussian(Locale locale) {
        return "ru".equals(locale.getLanguage());
    }
}
