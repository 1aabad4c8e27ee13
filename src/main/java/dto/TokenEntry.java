package dto;

import com.google.gson.annotations.SerializedName;

/**
 * One token of a manual portfolio account and the amount held.
 */
public final class TokenEntry {
    @SerializedName("code")
    public final String code;

    @SerializedName("amount")
    public final double amount;

    public TokenEntry(String code, double amount) {
        this.code = code;
        this.amount = amount;
    }
}
