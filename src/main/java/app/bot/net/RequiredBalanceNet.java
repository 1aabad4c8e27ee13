/*
 * A currency and a quantity read from JSON by Gson, used as the nested value in
 * GridBotRequiredBalanceNet and compared by both fields.
 */
package app.bot.net;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class RequiredBalanceNet {
    @com.google.gson.annotations.SerializedName("currency")
    private String currency;
    @com.google.gson.annotations.SerializedName("quantity")
    private BigDecimal quantity;

    public final String getCurrency() {
        return this.currency;
    }

    public final BigDecimal getQuantity() {
        return this.quantity;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequiredBalanceNet)) {
            return false;
        }
        RequiredBalanceNet requiredBalanceNet = (RequiredBalanceNet) obj;
        // quantity is compared with BigDecimal.equals, which counts scale, so 1 and 1.0 are
        // unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.quantity, requiredBalanceNet.quantity) || !kotlin.jvm.internal.Intrinsics.areEqual(this.currency, requiredBalanceNet.currency)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        BigDecimal bigDecimal = this.quantity;
        int i = 0;
        // The hash is the quantity hash times 31 plus the currency hash, so with quantity null and
        // currency "a" the result is 97.
        int hashCode = (bigDecimal == null ? 0 : bigDecimal.hashCode()) * 31;
        String str = this.currency;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        // toString prints quantity under the label volume.
        return "RequiredBalanceNet(volume=" + this.quantity + ", currency=" + this.currency + ")";
    }
}
