/*
 * Enum with one tab constant; getAll returns a new one-element array each call.
 */
package app.peldetia;

public enum OrdersTab {
    ACTIVE_ORDERS,;

    public static final OrdersTab[] getAll() {
        return new OrdersTab[]{ACTIVE_ORDERS};
    }
}
