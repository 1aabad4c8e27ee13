/*
 * Immutable pair of flags telling whether an item opens its group, closes it, or both. It is
 * compared and hashed by value.
 */
package app.ui.group;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class UiGroupConfig{
    public final boolean isFirstInGroup;
    public final boolean isLastInGroup;

    public final boolean isFirstInGroup() {
        return this.isFirstInGroup;
    }

    public final boolean isLastInGroup() {
        return this.isLastInGroup;
    }

    public UiGroupConfig(boolean isFirstInGroup, boolean isLastInGroup){
        this.isFirstInGroup = isFirstInGroup;
        this.isLastInGroup = isLastInGroup;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiGroupConfig)){
            return false;
        }

        UiGroupConfig uiGroupConfig = (UiGroupConfig) other;
        if (this.isFirstInGroup != uiGroupConfig.isFirstInGroup) {
            return false;
        }
        return this.isLastInGroup == uiGroupConfig.isLastInGroup;
    }

    @Override
    public int hashCode(){
        // Each flag counts as 0 or 1, so the hash is 31 * first + last. The four flag combinations
        // give the distinct values 0, 1, 31 and 32.
        int result = this.isFirstInGroup
            ? 1
            : 0;

        result = 31 * result + (this.isLastInGroup ? 1 : 0);
        return result;
    }

    @Override
    public String toString(){
        return "UiGroupConfig(isFirstInGroup=" + this.isFirstInGroup + ", isLastInGroup=" + this.isLastInGroup + ")";
    }
}
