package app.bot.net;

/**
 * Фильтр ботов по состоянию.
 */
public enum BotStatusFilter {
    /**
     * Активен (вкл.).
     */
    ACTIVE("enabled"),
    /**
     * Неактивен (выкл.).
     */
    STOPPED("disabled"),
    /**
     * Любое состояние.
     */
    ALL(null);

    /**
     * Null for ALL, so getString returns null there.
     */
    private final String string;

    BotStatusFilter(String string) {
        this.string = string;
    }

    /**
     * API-строка состояния для фильтрации ботов.
     */
    public final String getString() {
        return this.string;
    }
}
