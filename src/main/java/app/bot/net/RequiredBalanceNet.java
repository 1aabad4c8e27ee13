package app.bot.net;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;

/**
 * An amount in one currency. Both fields may be null. toString labels quantity as volume.
 */
@StabilityInferred(parameters = 0)
public final class RequiredBalanceNet {
    @an.c_2("currency")
    private String currency;
    @an.c_2("quantity")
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
        if (!cu.t_2.d(this.quantity, requiredBalanceNet.quantity) || !cu.t_2.d(this.currency, requiredBalanceNet.currency)) {
            return false;
        }
        return true;
    }

    /**
     * Folds quantity first, then currency. A quantity of 5 and one of 5.0 hash differently because
     * BigDecimal hashing counts scale.
     */
    public int hashCode() {
        BigDecimal bigDecimal = this.quantity;
        int i = 0;
        int hashCode = (bigDecimal == null ? 0 : bigDecimal.hashCode()) * 31;
        String str = this.currency;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "RequiredBalanceNet(volume=" + this.quantity + ", currency=" + this.currency + ")";
    }
}
