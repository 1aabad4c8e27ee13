/*
 * Holds one template that Gson reads from JSON: a name, a strategy type and a nested map of option
 * strings. The fields are private and the class has no setters or constructor, so Gson's
 * reflection fills them and other code only reads them through the getters. equals, hashCode and
 * toString all cover the same three fields.
 */
package app.bot.net;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Map;

@StabilityInferred(parameters = 0)
public final class DealStartConditionTemplateNet {
    @com.google.gson.annotations.SerializedName("name")
    private String name;
    /**
     * Two levels of string keys lead to string values, and getOptions returns null when the
     * options key is missing from the JSON.
     */
    @com.google.gson.annotations.SerializedName("options")
    private Map<String, Map<String, String>> options;
    @com.google.gson.annotations.SerializedName("strategy_type")
    private String strategyType;

    public final String getName() {
        return this.name;
    }

    public final Map<String, Map<String, String>> getOptions() {
        return this.options;
    }

    public final String getStrategyType() {
        return this.strategyType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DealStartConditionTemplateNet)) {
            return false;
        }
        DealStartConditionTemplateNet dealStartConditionTemplateNet = (DealStartConditionTemplateNet) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the nested
        // maps are compared entry by entry through Map.equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, dealStartConditionTemplateNet.name) || !kotlin.jvm.internal.Intrinsics.areEqual(this.options, dealStartConditionTemplateNet.options) || !kotlin.jvm.internal.Intrinsics.areEqual(this.strategyType, dealStartConditionTemplateNet.strategyType)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.name;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Map<String, Map<String, String>> map = this.options;
        int hashCode2 = (hashCode + (map == null ? 0 : map.hashCode())) * 31;
        String str2 = this.strategyType;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        return "DealStartConditionTemplateNet(name=" + this.name + ", options=" + this.options + ", strategyType=" + this.strategyType + ")";
    }
}
