/*
 * Two subscription period constants, declared DAY then MONTH.
 */
package subscription;

public enum SubscriptionPeriod {
    DAY,
    MONTH;
}
