/*
 * Fixed set of deal-details sections; all() returns a new array in declaration order.
 */
package app.dealdetails;

public enum DealDetailsSection {
    TAKE_PROFIT,
    SAFETY_ORDERS;

    public static final DealDetailsSection[] all() {
        return new DealDetailsSection[]{TAKE_PROFIT, SAFETY_ORDERS};
    }

    DealDetailsSection() {
    }
}
