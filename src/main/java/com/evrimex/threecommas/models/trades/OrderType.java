/*
 * Enumerates the limit, market and conditional order kinds; each constant's JSON name under Gson
 * and the code returned by getCode are the same lowercase word.
 */
package com.evrimex.threecommas.models.trades;

import com.google.gson.annotations.SerializedName;

import common.CodedEnum;

public enum OrderType implements CodedEnum {
    @SerializedName("limit")
    LIMIT("limit"),
    @SerializedName("market")
    MARKET("market"),
    @SerializedName("conditional")
    CONDITIONAL("conditional");
    
    private final String code;

    OrderType(String code) {
        this.code = code;
    }

    @Override // common.CodedEnum
    public String getCode() {
        return this.code;
    }
}
