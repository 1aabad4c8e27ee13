/*
 * Lists six sort orders, each holding its lowercase text code; for example, VOLUME_ASC holds
 * "volume_asc".
 */
package coingecko.model;

public enum CoinOrder {
    MARKET_CAP_DESC("market_cap_desc"),
    MARKET_CAP_ASC("market_cap_asc"),
    VOLUME_DESC("volume_desc"),
    VOLUME_ASC("volume_asc"),
            ID_DESC("id_desc"),
            ID_ASC("id_asc");

    public final String value;

    /**
     * Returns a fresh array on each call, in declaration order, with MARKET_CAP_DESC first and
     * ID_ASC last.
     */
    public static final CoinOrder[] all() {
        return new CoinOrder[]{MARKET_CAP_DESC, MARKET_CAP_ASC, VOLUME_DESC, VOLUME_ASC, ID_DESC, ID_ASC};
    }

    CoinOrder(String value) {
        this.value = value;
    }

    
    public final String getValue() {
        return this.value;
    }
}
