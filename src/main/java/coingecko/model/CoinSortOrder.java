/*
 * Sort orders whose apiValue holds the exact query string sent to the API for each constant.
 */
package coingecko.model;

public enum CoinSortOrder {
    TRUST_SCORE_DESC("trust_score_desc"),
    TRUST_SCORE_ASC("trust_score_asc"),
    VOLUME_DESC("volume_desc");

    public final String apiValue;

    CoinSortOrder(String apiValue) {
        this.apiValue = apiValue;
    }

    public final String getApiValue() {
        return this.apiValue;
    }
}
