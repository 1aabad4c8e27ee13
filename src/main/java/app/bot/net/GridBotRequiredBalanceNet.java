/*
 * Reports whether balancing is needed and, through a nested RequiredBalanceNet, the currency and
 * quantity involved, with both filled by Gson from JSON. equals and hashCode delegate to
 * RequiredBalanceNet for the nested part, so two results match only when the nested currency and
 * quantity also match.
 */
package app.bot.net;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class GridBotRequiredBalanceNet {
    @com.google.gson.annotations.SerializedName("necessary_quantities")
    private RequiredBalanceNet necessaryQuantities;
    @com.google.gson.annotations.SerializedName("need_balancing")
    private Boolean needBalancing;

    /**
     * Returns a Boolean that is null when need_balancing is missing, and unboxing it in a
     * condition then throws NullPointerException.
     */
    public final Boolean getNeedBalancing() {
        return this.needBalancing;
    }

    public final RequiredBalanceNet getNecessaryQuantities() {
        return this.necessaryQuantities;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridBotRequiredBalanceNet)) {
            return false;
        }
        GridBotRequiredBalanceNet gridBotRequiredBalanceNet = (GridBotRequiredBalanceNet) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.necessaryQuantities, gridBotRequiredBalanceNet.necessaryQuantities) || !kotlin.jvm.internal.Intrinsics.areEqual(this.needBalancing, gridBotRequiredBalanceNet.needBalancing)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        RequiredBalanceNet requiredBalanceNet = this.necessaryQuantities;
        int i = 0;
        // Takes the nested hash from RequiredBalanceNet.hashCode, multiplies it by 31 and adds the
        // flag's hash. With no nested object and needBalancing true, the result is
        // Boolean.TRUE.hashCode(), which is 1231.
        int hashCode = (requiredBalanceNet == null ? 0 : requiredBalanceNet.hashCode()) * 31;
        Boolean bool = this.needBalancing;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "GridBotRequiredBalanceNet(requiredBalance=" + this.necessaryQuantities + ", balancesRequired=" + this.needBalancing + ")";
    }
}
