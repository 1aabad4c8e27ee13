/*
 * Holds one deal condition read from JSON: a strategy string and a map of string options. BotNet
 * keeps lists of these for start and close conditions. List equality there calls this equals,
 * which matches on both fields, nulls included.
 */
package app.bot.net;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Условие сделки.
 */
@StabilityInferred(parameters = 0)
public final class DealConditionNet {

    @SerializedName("options")
    private Map<String, String> options;

    @SerializedName("strategy")
    private String strategy;

    public final Map<String, String> getOptions() {
        return this.options;
    }

    public final String getStrategy() {
        return this.strategy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DealConditionNet)) {
            return false;
        }
        DealConditionNet dealConditionNet = (DealConditionNet) other;
        if (!Intrinsics.areEqual(this.options, dealConditionNet.options)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strategy, dealConditionNet.strategy)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Map<String, String> map = this.options;
        // The options map contributes its hash times 31, and the strategy hash is added; with both
        // fields null the result is 0.
        int iHashCode = (map == null ? 0 : map.hashCode()) * 31;
        String str = this.strategy;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DealConditionNet(options=" + this.options + ", strategy=" + this.strategy + ")";
    }
}
