package com.evrimex.threecommas.models.trades;

import an.c_2;

import enums.CodedEnum;

/**
 * As in OrderType, each code equals its annotation string, so change both together.
 */
public enum PriceType implements CodedEnum {
    @c_2("bid")
    BID("bid"),
    @c_2("ask")
    ASK("ask"),
    @c_2("last")
    LAST("last");
    
    private final String code;

    PriceType(String str) {
        this.code = str;
    }

    @Override // enums.CodedEnum
    public String getCode() {
        return this.code;
    }
}
