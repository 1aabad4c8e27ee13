/*
 * Holds a preset bot entry as Gson reads it from JSON: an id, an optional account, a currency, a
 * strategy string and an amount. The primitive id defaults to 0 when missing, while the other
 * fields become null. equals and hashCode use all five fields, id first, so two presets with the
 * same id but different amounts are not equal.
 */
package app.bot.net;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class PresetBotNet {
    @com.google.gson.annotations.SerializedName("account_id")
    private Integer accountId;
    @com.google.gson.annotations.SerializedName("amount")
    private BigDecimal amount;
    @com.google.gson.annotations.SerializedName("currency")
    private String currency;
    @com.google.gson.annotations.SerializedName("id")
    private int id;
    @com.google.gson.annotations.SerializedName("strategy")
    private String strategy;

    public final Integer getAccountId() {
        return this.accountId;
    }

    /**
     * This is a BigDecimal, so an amount of 5 and one of 5.00 compare unequal in equals.
     */
    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final int getId() {
        return this.id;
    }

    public final String getStrategy() {
        return this.strategy;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresetBotNet)) {
            return false;
        }
        PresetBotNet presetBotNet = (PresetBotNet) obj;
        // id is compared with != before the null-safe checks, and the fields are visited in the
        // same order as in hashCode.
        if (this.id != presetBotNet.id || !kotlin.jvm.internal.Intrinsics.areEqual(this.accountId, presetBotNet.accountId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.currency, presetBotNet.currency) || !kotlin.jvm.internal.Intrinsics.areEqual(this.strategy, presetBotNet.strategy) || !kotlin.jvm.internal.Intrinsics.areEqual(this.amount, presetBotNet.amount)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from id * 31, so for id 1 with every other field null the result is 31^4, which
        // is 923521.
        int i = this.id * 31;
        Integer num = this.accountId;
        int i2 = 0;
        int hashCode = (i + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.currency;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.strategy;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        BigDecimal bigDecimal = this.amount;
        if (bigDecimal != null) {
            i2 = bigDecimal.hashCode();
        }
        return hashCode3 + i2;
    }

    public String toString() {
        return "PresetBotNet(id=" + this.id + ", accountId=" + this.accountId + ", currency=" + this.currency + ", strategy=" + this.strategy + ", amount=" + this.amount + ")";
    }
}
