package com.evrimex.threecommas.models.trades;

import an.c_2;

import enums.CodedEnum;

/**
 * Each constant's code matches its annotation string. Keep the two equal when adding a constant.
 */
public enum OrderType implements CodedEnum {
    @c_2("limit")
    LIMIT("limit"),
    @c_2("market")
    MARKET("market"),
    @c_2("conditional")
    CONDITIONAL("conditional");
    
    private final String code;

    OrderType(String str) {
        this.code = str;
    }

    @Override // enums.CodedEnum
    public String getCode() {
        return this.code;
    }
}
