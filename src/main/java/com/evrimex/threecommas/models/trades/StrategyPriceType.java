/*
 * Lists the ways a strategy price can be derived from the order book price, from unchanged through
 * inverse forms to division or multiplication by fixed factors; the enum only labels each choice
 * and performs no arithmetic itself. Gson maps each constant to the same string that getString
 * returns, and unlike OrderType it does not implement CodedEnum.
 */
package com.evrimex.threecommas.models.trades;

import com.google.gson.annotations.SerializedName;

public enum StrategyPriceType {
    @SerializedName("orderbook_price")
    UNCHANGED("orderbook_price"),
    @SerializedName("inverse_orderbook_price")
    INVERSE("inverse_orderbook_price"),
    /**
     * INVERSE_TEN and INVERSE_ONE_HUNDRED differ from INVERSE only in the size suffix of their
     * wire string.
     */
    @SerializedName("inverse_orderbook_price_size_10")
    INVERSE_TEN("inverse_orderbook_price_size_10"),
    @SerializedName("inverse_orderbook_price_size_100")
    INVERSE_ONE_HUNDRED("inverse_orderbook_price_size_100"),
    @SerializedName("orderbook_price_divided_by_ten")
    DIVIDED_BY_TEN("orderbook_price_divided_by_ten"),
    @SerializedName("orderbook_price_divided_by_one_hundred")
    DIVIDED_BY_ONE_HUNDRED("orderbook_price_divided_by_one_hundred"),
    @SerializedName("orderbook_price_divided_by_five_thousand")
    DIVIDED_BY_FIVE_THOUSAND("orderbook_price_divided_by_five_thousand"),
    @SerializedName("orderbook_price_divided_by_ten_thousand")
    DIVIDED_BY_TEN_THOUSAND("orderbook_price_divided_by_ten_thousand"),
    @SerializedName("orderbook_price_divided_by_five_hundred_thousand")
    DIVIDED_BY_FIVE_HUNDRED_THOUSAND("orderbook_price_divided_by_five_hundred_thousand"),
    @SerializedName("orderbook_price_divided_by_one_million")
    DIVIDED_BY_ONE_MILLION("orderbook_price_divided_by_one_million"),
    @SerializedName("orderbook_price_divided_by_ten_million")
    DIVIDED_BY_TEN_MILLION("orderbook_price_divided_by_ten_million"),
    @SerializedName("orderbook_price_multiplied_by_ten")
    MULTIPLIED_BY_TEN("orderbook_price_multiplied_by_ten"),
    @SerializedName("orderbook_price_multiplied_by_eleven")
    MULTIPLIED_BY_ELEVEN("orderbook_price_multiplied_by_eleven"),
    @SerializedName("orderbook_price_multiplied_by_one_hundred")
    MULTIPLIED_BY_ONE_HUNDRED("orderbook_price_multiplied_by_one_hundred"),
    @SerializedName("orderbook_price_multiplied_by_one_thousand")
    MULTIPLIED_BY_ONE_THOUSAND("orderbook_price_multiplied_by_one_thousand"),
    @SerializedName("orderbook_price_multiplied_by_one_hundred_thousand")
    MULTIPLIED_BY_ONE_HUNDRED_THOUSAND("orderbook_price_multiplied_by_one_hundred_thousand"),
    @SerializedName("orderbook_price_multiplied_by_ten_million")
    MULTIPLIED_BY_TEN_MILLION("orderbook_price_multiplied_by_ten_million");
    
    private final String string;

    StrategyPriceType(String string) {
        this.string = string;
    }

    /**
     * Gives callers the wire string without going through Gson, for example
     * orderbook_price_divided_by_ten for DIVIDED_BY_TEN.
     */
    public final String getString() {
        return this.string;
    }
}
