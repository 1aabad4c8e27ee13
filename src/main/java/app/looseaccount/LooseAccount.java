package app.looseaccount;

import com.google.gson.annotations.SerializedName;

/**
 * A manual portfolio account as the server answers after creating or updating it.
 */
public final class LooseAccount {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }
}
