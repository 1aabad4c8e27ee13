/*
 * Four subscription status constants, declared without codes or extra state.
 */
package app.billing;

public enum SubscriptionStatus {
    ONGOING_SUBSCRIPTION,
    PAYMENT_PENDING,
    INTEGER,
    UNKNOWN;

    SubscriptionStatus() {
    }
}
