package market.coingecko;

/**
 * The exchange a ticker trades on, as the market-data proxy names it.
 */
public final class CoingeckoExchange {
    public final String id;
    public final String logoUrl;
    public final String name;

    public CoingeckoExchange(String id, String logoUrl, String name) {
        this.id = id;
        this.logoUrl = logoUrl;
        this.name = name;
    }

    public final String getId() {
        return id;
    }

    public final String getLogoUrl() {
        return logoUrl;
    }

    public final String getName() {
        return name;
    }
}
