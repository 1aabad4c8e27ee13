/*
 * Lists the market kinds spot and futures plus a fallback, each holding a string code, with Gson
 * names given for the first two.
 */
package market;

import com.google.gson.annotations.SerializedName;

public enum MarketType implements common.CodedEnum {
    @SerializedName("spot") SPOT("spot"),
    @SerializedName("futures") FUTURES("futures"),
    UNKNOWN("unknown");

    private final String code;

    private MarketType(String code) { this.code = code; }

    @Override
    public String getCode() { return this.code; }

    public final boolean isFutures() { return this == FUTURES; }

    public final boolean isSpot() { return this == SPOT; }
}
