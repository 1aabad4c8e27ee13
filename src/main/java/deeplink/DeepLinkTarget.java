/*
 * Maps each of twelve constants to one Android string resource id, which is stored in the public
 * stringRes field and also returned by getStringRes.
 */
package deeplink;

import androidx.annotation.StringRes;

import com.evrimex.threecommas.R;

public enum DeepLinkTarget {
    FAST_CONNECT(R.string.deep_link_fast_connect_path_prefix),
    ACCOUNT_CONNECTION(R.string.deep_link_accounts_connection),
    ACCOUNT_CONNECTION_EXCHANGES(R.string.deep_link_accounts_connection_exchanges),
    ACCOUNT_CONNECTION_WALLETS(R.string.deep_link_accounts_connection_wallets),
    ACCOUNT_VIEW(R.string.deep_link_accounts_account_view),
    ACCOUNTS_LIST(R.string.deep_link_accounts_list),
    SUBSCRIPTIONS_HISTORY(R.string.deep_link_subscriptions_history),
    TRADES_TERMINAL(R.string.deep_link_trades_terminal),
    TRADE_VIEW(R.string.deep_link_trades_trade_view),
    TRADES_LIST(R.string.deep_link_trades_list),
    BOTS_TERMINAL(R.string.deep_link_bots_terminal),
    NEWS_LIST(R.string.deep_link_news_list);
    
    public final int stringRes;

    DeepLinkTarget(@StringRes int stringRes) {
        this.stringRes = stringRes;
    }

    public final int getStringRes() {
        return this.stringRes;
    }

}
