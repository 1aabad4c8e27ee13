/*
 * Trade account reference parsed from JSON: a numeric id plus exchange name, display name and
 * type. Equality and hashing use all four fields.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TradeNetAccount {
    @SerializedName("id")
    private Integer id;

    /**
     * The JSON key "market" is stored as exchangeName. With serialize = false, a Gson set up to
     * honour Expose reads this field and the two below from JSON but leaves them out when an
     * instance is written.
     */
    @SerializedName("market")
    @Expose(serialize = false)
    private String exchangeName;

    @SerializedName("name")
    @Expose(serialize = false)
    private String name;

    @SerializedName("type")
    @Expose(serialize = false)
    private String type;

    public final String getExchangeName() {
        return this.exchangeName;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradeNetAccount)) {
            return false;
        }
        TradeNetAccount newAccount = (TradeNetAccount) other;
        if (!Intrinsics.areEqual(this.id, newAccount.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exchangeName, newAccount.exchangeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, newAccount.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, newAccount.type);
    }

    /**
     * Same 31-based combination as the other models, so an account with every field null hashes to
     * 0.
     */
    public int hashCode() {
        int result = this.id == null ? 0 : this.id.hashCode();
        int result2 = (result * 31) + (this.exchangeName == null ? 0 : this.exchangeName.hashCode());
        int result3 = (result2 * 31) + (this.name == null ? 0 : this.name.hashCode());
        return (result3 * 31) + (this.type != null ? this.type.hashCode() : 0);
    }

    public String toString() {
        return "TradeNetAccount(id=" + this.id + ", exchangeName=" + this.exchangeName + ", name=" + this.name + ", type=" + this.type + ")";
    }
}
