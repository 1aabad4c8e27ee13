/*
 * Fixed set of app screens; all() builds a new array on each call, listing the constants in
 * declaration order.
 */
package app.analytics;

public enum AppScreen {
    SIGN_UP,
    MAIN,
    DASHBOARD,
    CURRENCIES,
    TRADES,
    BOTS,
    PROFILE,
    ACCOUNT_DETAILS,
    ACCOUNTS_LIST,
    DEPOSIT,
    CURRENCY_DETAILS,
    CURRENCY_DETAILS_TRADE;

    public static final AppScreen[] all() {
        return new AppScreen[]{SIGN_UP, MAIN, DASHBOARD, CURRENCIES, TRADES, BOTS, PROFILE, ACCOUNT_DETAILS, ACCOUNTS_LIST, DEPOSIT, CURRENCY_DETAILS, CURRENCY_DETAILS_TRADE};
    }

    AppScreen() {
    }
}
