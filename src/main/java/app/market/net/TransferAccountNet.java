/*
 * Models one transfer account from JSON, with id, code, name and a list of CurrencyBalanceNet
 * balances, bound by Gson through @SerializedName. equals and hashCode use all four fields, so the
 * balances list is compared element by element through its own equals.
 */
package app.market.net;

import com.google.gson.annotations.SerializedName;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class TransferAccountNet {

    @SerializedName("id")
    private Integer id;

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    /**
     * null when the key is absent, so a null list and an empty list are distinct states. Equality
     * relies on CurrencyBalanceNet.equals for each element.
     */
    @SerializedName("balances")
    private List<CurrencyBalanceNet> balances;

    public final List<CurrencyBalanceNet> getBalances() {
        return this.balances;
    }

    public final String getCode() {
        return this.code;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "TransferAccountNet(id=" + this.id + ", code=" + this.code + ", name=" + this.name + ", balances="
                + this.balances + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferAccountNet)) {
            return false;
        }
        TransferAccountNet transferAccountNet = (TransferAccountNet) obj;
        return Intrinsics.areEqual(this.id, transferAccountNet.id) && Intrinsics.areEqual(this.code, transferAccountNet.code) && Intrinsics.areEqual(this.name, transferAccountNet.name) && Intrinsics.areEqual(this.balances, transferAccountNet.balances);
    }

    @Override
    public int hashCode() {
        Integer num = this.id;
        // Example: id 5 with the other fields null gives 5 * 31 = 155, then 4805, then 148955, and
        // the null balances list adds 0.
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.code;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<CurrencyBalanceNet> list = this.balances;
        return iHashCode3 + (list != null ? list.hashCode() : 0);
    }
}
