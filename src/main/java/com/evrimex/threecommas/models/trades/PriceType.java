/*
 * Enumerates the bid, ask and last price kinds; Gson reads and writes each constant by the same
 * lowercase word that getCode returns.
 */
package com.evrimex.threecommas.models.trades;

import com.google.gson.annotations.SerializedName;

import common.CodedEnum;

public enum PriceType implements CodedEnum {
    @SerializedName("bid")
    BID("bid"),
    @SerializedName("ask")
    ASK("ask"),
    @SerializedName("last")
    LAST("last");
    
    private final String code;

    PriceType(String code) {
        this.code = code;
    }

    @Override // common.CodedEnum
    public String getCode() {
        return this.code;
    }
}
