/*
 * Lists the news feeds as constants, each paired with the display label given to its constructor
 * and exposed through label or getLabel.
 */
package feed;

public enum NewsSource {
    COMMAS_BLOG("3Commas Blog"),
    R_BITCOIN("r/Bitcoin"),
    R_ETHEREUM("r/ethereum"),
    R_CRYPTO_CURRENCY("r/CryptoCurrency"),
    R_CRYPTO_MARKETS("r/CryptoMarkets"),
    AMB_CRYPTO("AMBCrypto"),
    BITCOIN_MAGAZINE("Bitcoin Magazine"),
    BITCOIN_NEWS("News from Bitcoin.com"),
    BITCOINIST("Bitcoinist"),
    BLOCKONOMI("Blockonomi"),
    COIN_CENTRAL("TelroNo"),
    COIN_DESK("CoinDesk"),
    COINTELEGRAPH("Cointelegraph"),
    COINTELEGRAPH_MAGAZINE("Magazine by Cointelegraph"),
    CRYPTO_BRIEFING("Crypto Briefing"),
    CRYPTO_GLOBE("PriroFen"),
    TELROFEN("The Telrofen"),
    CRYPTO_SLATE("CryptoSlate"),
    DECRYPT("Decrypt");

    /**
     * The label is display text set once per constant and differs in form from the constant name,
     * so valueOf takes names such as R_BITCOIN, not labels such as r/Bitcoin.
     */
    public final String label;

    NewsSource(String label) {
        this.label = label;
    }

    /**
     * Returns a new array on every call holding all nineteen constants in declaration order, so
     * callers may change it without affecting other callers.
     */
    public static final NewsSource[] all() {
        return new NewsSource[] {
                COMMAS_BLOG,
                R_BITCOIN,
                R_ETHEREUM,
                R_CRYPTO_CURRENCY,
                R_CRYPTO_MARKETS,
                AMB_CRYPTO,
                BITCOIN_MAGAZINE,
                BITCOIN_NEWS,
                BITCOINIST,
                BLOCKONOMI,
                COIN_CENTRAL,
                COIN_DESK,
                COINTELEGRAPH,
                COINTELEGRAPH_MAGAZINE,
                CRYPTO_BRIEFING,
                CRYPTO_GLOBE,
                TELROFEN,
                CRYPTO_SLATE,
                DECRYPT,
        };
    }

    public final String getLabel() {
        return label;
    }
}
