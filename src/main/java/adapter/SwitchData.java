/*
 * Immutable toggle state: whether a switch is checked, plus the UI event it carries, compared by
 * both.
 */
package adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class SwitchData<UiEvent> {

    public final boolean checked;
    public final UiEvent event;

    public SwitchData(boolean checked, UiEvent event) {
        this.checked = checked;
        this.event = event;
    }

    public final UiEvent getEvent() {
        return this.event;
    }

    public final boolean getChecked() {
        return this.checked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SwitchData)) {
            return false;
        }
        SwitchData<?> other = (SwitchData<?>) o;
        // The boolean compares directly; only the event needs the null-safe equality helper.
        if (checked != other.checked) {
            return false;
        }
        if (!Intrinsics.areEqual(event, other.event)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The flag counts as 1 or 0. Checked with a null event hashes to 31, and unchecked with a
        // null event hashes to 0.
        int result = checked ? 1 : 0;
        return result * 31 + (event == null ? 0 : event.hashCode());
    }

    @Override
    public String toString() {
        return "SwitchData(checked=" + checked + ", event=" + event + ")";
    }

}
