package app.looseaccount;

import com.google.gson.annotations.SerializedName;

import dto.TokenEntry;

import java.util.List;

/**
 * The body that creates or updates a manual portfolio account: its name, whether it is private,
 * and the amount of each token it holds.
 */
public final class LooseAccountRequest {
    @SerializedName("name")
    public final String name;

    @SerializedName("is_private")
    public final boolean isPrivate;

    @SerializedName("tokens")
    public final List<TokenEntry> tokens;

    public LooseAccountRequest(String name, boolean isPrivate, List<TokenEntry> tokens) {
        this.name = name;
        this.isPrivate = isPrivate;
        this.tokens = tokens;
    }
}
