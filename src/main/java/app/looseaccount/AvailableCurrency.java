/*
 * Gson fills the three fields from the keys id, code and name. With no setters, they stay as
 * parsed.
 */
package app.looseaccount;

import com.google.gson.annotations.SerializedName;

/**
 * A currency that a manual portfolio account may hold.
 */
public final class AvailableCurrency {
    /**
     * Boxed, so it stays null when the key is absent.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    public final Integer getId() {
        return id;
    }

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }
}
