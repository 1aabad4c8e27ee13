/*
 * Options shown for a subscription, each pairing a drawable icon with string resources for its
 * title and description. Several options share an icon: the three bot entries use the bots icon,
 * and the ten smart trades and trading terminal entries use the terminal icon.
 */
package subscription;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.evrimex.threecommas.R;

public enum SubscriptionOption {
    UNLIMITED_TRADING_BOTS(R.drawable.subs_option_bots_ic, R.string.subs_unlimited_trading_bots_title, R.string.subs_unlimited_trading_bots_description),
    UNLIMITED_DCA_BOTS(R.drawable.subs_option_bots_ic, R.string.subs_unlimited_dca_bots_title, R.string.subs_unlimited_dca_bots_description),
    BOTS_10(R.drawable.subs_option_bots_ic, R.string.subs_ten_bots_title, R.string.subs_ten_bots_description),
    SMART_TRADES_10(R.drawable.subs_option_terminal_ic, R.string.subs_ten_smart_trades_title, R.string.subs_ten_smart_trades_description),
    UNLIMITED_TRADING_TERMINAL(R.drawable.subs_option_terminal_ic, R.string.subs_unlimited_trading_terminal_title, R.string.subs_unlimited_trading_terminal_description),
    OFF_EXCHANGE_ACCOUNTS(R.drawable.subs_option_off_exchange_account_ic, R.string.subs_off_exchange_accounts_title, R.string.subs_off_exchange_accounts_description),
    /**
     * values() returns the constants in this declaration order, so reordering them changes any
     * order derived from it.
     */
    SUPPORTED_EXCHANGE(R.drawable.subs_option_exchanges_ic, R.string.subs_supported_exchanges_title, R.string.subs_supported_exchanges_description);

    public final int descriptionRes;
    public final int iconRes;
    public final int titleRes;

    @DrawableRes
    public final int getIconRes() {
        return this.iconRes;
    }

    @StringRes
    public final int getTitleRes() {
        return this.titleRes;
    }

    @StringRes
    public final int getDescriptionRes() {
        return this.descriptionRes;
    }

    /**
     * Arguments are taken as icon, title, description. Swapping the two string ids would still
     * compile, because all three are plain ints.
     */
    private SubscriptionOption(@DrawableRes int iconRes, @StringRes int titleRes, @StringRes int descriptionRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }
}
