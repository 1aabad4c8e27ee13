/*
 * Holds two fixed lists of ExchangeDescriptor values, built once when the class is initialised: a
 * four-entry popular list and a four-entry featured list. KUCOIN appears in both.
 */
package app.accounts.common;

public final class RecommendedExchanges {
    public static final java.util.List<ExchangeDescriptor> popularExchanges;
    public static final java.util.List<ExchangeDescriptor> featuredExchanges;

    static {
        ExchangeDescriptor[] exchangeDescriptorArr = new ExchangeDescriptor[4];
        exchangeDescriptorArr[0] = ExchangeDescriptor.COINBASE;
        exchangeDescriptorArr[1] = ExchangeDescriptor.BINANCE_US;
        // KUCOIN is kept in a local so the same constant fills slot 2 here and slot 1 of the
        // featured list.
        ExchangeDescriptor exchangeDescriptor = ExchangeDescriptor.KUCOIN;
        exchangeDescriptorArr[2] = exchangeDescriptor;
        exchangeDescriptorArr[3] = ExchangeDescriptor.KRAKEN;
        // Array order is the order callers see: COINBASE, BINANCE_US, KUCOIN, KRAKEN.
        popularExchanges = kotlin.collections.CollectionsKt.listOf(exchangeDescriptorArr);
        featuredExchanges = kotlin.collections.CollectionsKt.listOf(new ExchangeDescriptor[]{ExchangeDescriptor.BINANCE, exchangeDescriptor, ExchangeDescriptor.BINANCE_FUTURES_USDT_M, ExchangeDescriptor.BYBIT_USDT_PERPETUAL});
    }

    public static final java.util.List<ExchangeDescriptor> getFeaturedExchanges() {
        return featuredExchanges;
    }

    public static final java.util.List<ExchangeDescriptor> getPopularExchanges() {
        return popularExchanges;
    }
}
