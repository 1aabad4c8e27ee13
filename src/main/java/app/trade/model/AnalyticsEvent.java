/*
 * Enumerates tracked user actions, each carrying a fixed lowercase event-name string.
 */
package app.trade.model;

public enum AnalyticsEvent {

    SIGNUP("signup"),
    LOGIN("login"),
    CARD_ADDED("card_added"),
    VERIFY_START("verify_start"),
    VERIFY_RETRY("verify_retry"),
    VERIFY_FAILED("verify_failed"),
    VERIFY_SUCCESS("verify_success"),
    /**
     * The string here differs from the constant's name, so match events by eventName rather than
     * by name().
     */
    PAYMENT_START("payment_started"),
    ORDER_COMPLETE("order_complete"),
    ORDER_FAILED("order_failed"),
    ORDER_CANCELED("order_canceled");

    AnalyticsEvent(String eventName) {
        this.eventName = eventName;
    }

    /**
     * Builds a new array on every call, in declaration order, so a caller can modify it without
     * affecting other callers.
     */
    public static final AnalyticsEvent[] all() {
        return new AnalyticsEvent[] {
            SIGNUP,
            LOGIN,
            CARD_ADDED,
            VERIFY_START,
            VERIFY_RETRY,
            VERIFY_FAILED,
            VERIFY_SUCCESS,
            PAYMENT_START,
            ORDER_COMPLETE,
            ORDER_FAILED,
            ORDER_CANCELED
        };
    }

    public final String eventName;

    public final String getEventName() {
        return eventName;
    }

}
