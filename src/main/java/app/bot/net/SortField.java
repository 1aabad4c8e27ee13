/*
 * Pairs each sort option with a fixed string key, which getString returns unchanged.
 */
package app.bot.net;

/**
 * Параметры сортировки.
 */
public enum SortField {
    CREATED("created_at"),
    UPDATED("updated_at"),
    PROFIT("profit");

    private final String string;

    SortField(String string) {
        this.string = string;
    }

    public final String getString() {
        return string;
    }
}
