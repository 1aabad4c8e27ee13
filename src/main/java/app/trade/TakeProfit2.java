/*
 * Immutable Gson-mapped take-profit block: a nullable enabled flag and a list of TakeProfitStep
 * entries under the JSON keys enabled and steps. Only steps has a getter. Equality compares the
 * lists element by element, so it depends on TakeProfitStep comparing all seven of its fields.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TakeProfit2 {
    @SerializedName("enabled")
    @Expose
    private final Boolean enabled;

    @SerializedName("steps")
    @Expose
    private final List<TakeProfitStep> steps;

    public TakeProfit2(Boolean enabled, List<TakeProfitStep> steps) {
        this.enabled = enabled;
        // The list reference is stored as given, so later changes to the caller's list show
        // through getSteps and change hashCode.
        this.steps = steps;
    }

    public final List<TakeProfitStep> getSteps() {
        return steps;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TakeProfit2)) {
            return false;
        }
        TakeProfit2 other = (TakeProfit2) o;
        if (!Intrinsics.areEqual(enabled, other.enabled)) {
            return false;
        }
        // List equality is order-sensitive, so the same steps in a different order make two blocks
        // unequal.
        if (!Intrinsics.areEqual(steps, other.steps)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (enabled == null ? 0 : enabled.hashCode()) * 31;
        return result + (steps != null ? steps.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TradeNetTakeProfit(enabled=" + enabled + ", steps=" + steps + ")";
    }
}
