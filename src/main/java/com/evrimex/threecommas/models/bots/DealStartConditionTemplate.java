package com.evrimex.threecommas.models.bots;

import java.util.Map;
import java.util.Objects;

import bot.model.TriggerType;

/**
 * A deal start condition the server offers: its display name, the choices of each option (option
 * name to value to label), and its trigger type (null when the code is unknown).
 */
public final class DealStartConditionTemplate {
    public final String displayName;
    public final Map<String, Map<String, String>> options;
    public final TriggerType strategyType;

    public DealStartConditionTemplate(String displayName, Map<String, Map<String, String>> options, TriggerType strategyType) {
        this.displayName = displayName;
        this.options = options;
        this.strategyType = strategyType;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final Map<String, Map<String, String>> getOptions() {
        return options;
    }

    public final TriggerType getStrategyType() {
        return strategyType;
    }

    public final DealStartConditionTemplate copy(String displayName, Map<String, Map<String, String>> options, TriggerType strategyType) {
        return new DealStartConditionTemplate(displayName, options, strategyType);
    }

    /** Kotlin's copy with defaults: bit i of mask keeps field i of the receiver. */
    public static DealStartConditionTemplate copy$default(DealStartConditionTemplate self, String displayName, Map<String, Map<String, String>> options, TriggerType strategyType, int mask, Object marker) {
        return self.copy((mask & 1) != 0 ? self.displayName : displayName, (mask & 2) != 0 ? self.options : options,
                (mask & 4) != 0 ? self.strategyType : strategyType);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DealStartConditionTemplate)) {
            return false;
        }
        DealStartConditionTemplate that = (DealStartConditionTemplate) other;
        return Objects.equals(displayName, that.displayName) && Objects.equals(options, that.options) && strategyType == that.strategyType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, options, strategyType);
    }

    @Override
    public String toString() {
        return "DealStartConditionTemplate(displayName=" + displayName + ", options=" + options + ", strategyType=" + strategyType + ")";
    }
}
