/*
 * Holds a short description of a bot read from JSON: its numeric id, its name, and the id and name
 * of the account it belongs to. Gson fills the private fields through the default constructor.
 * equals, hashCode and toString all walk the fields in the order id, name, account id, account
 * name.
 */
package app.bot.net;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Базовая информация о боте.
 */
@StabilityInferred(parameters = 0)
public final class BotInfoNet {

    @SerializedName("account_id")
    private Integer accountId;

    @SerializedName("account_name")
    private String accountName;

    /**
     * This is a primitive int, so a response without the id key leaves it at 0 rather than null,
     * unlike the boxed account id above.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public final Integer getAccountId() {
        return this.accountId;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BotInfoNet)) {
            return false;
        }
        BotInfoNet botInfoNet = (BotInfoNet) other;
        if (this.id != botInfoNet.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, botInfoNet.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, botInfoNet.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountName, botInfoNet.accountName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running sum by 31 and adds the next field's hash, with null
        // counting as 0. For id 1, name null, account id 5 and account name null, the result is
        // ((31 + 0) * 31 + 5) * 31 = 29946.
        int iHashCode = this.id * 31;
        String str = this.name;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.accountId;
        int iHashCode3 = (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.accountName;
        return iHashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BotInfoNet(id=" + this.id + ", name=" + this.name + ", accountId=" + this.accountId + ", accountName=" + this.accountName + ")";
    }
}
