package app.update;

import com.evrimex.threecommas.models.trades.TradingPair;

/**
 * An account whose balances changed, with the pair on it to load again.
 */
public final class AccountUpdate {
    public final int accountId;
    public final TradingPair pair;

    public AccountUpdate(int accountId, TradingPair pair) {
        this.accountId = accountId;
        this.pair = pair;
    }

    public final int component1() {
        return accountId;
    }

    public final TradingPair component2() {
        return pair;
    }
}
