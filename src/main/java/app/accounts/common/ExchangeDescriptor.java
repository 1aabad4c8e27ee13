/*
 * Catalogue of exchanges, each pairing a string code, a display name and a drawable icon id. A
 * code need not match its constant's name, so lookups by code must use the stored string.
 */
package app.accounts.common;

import com.evrimex.threecommas.R;

public enum ExchangeDescriptor {
    BINANCE("binance", "Binance", R.drawable.ic_binance),
    /**
     * Several entries share one icon, so iconRes cannot tell exchanges apart; code is the
     * distinguishing value.
     */
    BINANCE_US("binance_us", "Binance US", R.drawable.ic_binance),
    BINANCE_FUTURES_USDT_M("binance_futures", "Binance Futures USDT-M", R.drawable.ic_binance),
    BYBIT_USDT_PERPETUAL("bybit_usdt_perpetual", "Bybit USDT Perpetual", R.drawable.ic_bybit),
    KUCOIN("kucoin", "Kucoin", R.drawable.ic_kukoin),
    /**
     * COINBASE's code is gdax, not a form of the constant name.
     */
    COINBASE("gdax", "Coinbase Pro (GDAX)", R.drawable.ic_coinbase),
    KRAKEN("kraken", "Kraken", R.drawable.ic_kraken);

    public final String code;
    public final String displayName;
    public final int iconRes;

    ExchangeDescriptor(String code, String displayName, @androidx.annotation.DrawableRes int iconRes) {
        this.code = code;
        this.displayName = displayName;
        this.iconRes = iconRes;
    }

    public static final ExchangeDescriptor[] allValues() {
        // Returns a new array in declaration order on each call, so callers may modify it freely.
        return new ExchangeDescriptor[]{BINANCE, BINANCE_US, BINANCE_FUTURES_USDT_M, BYBIT_USDT_PERPETUAL, KUCOIN, COINBASE, KRAKEN};
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final int getIconRes() {
        return this.iconRes;
    }
}
