package app.stats.adapter;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * One drop-down of the balance card: the shown value, the values on offer and the event a choice
 * sends.
 */
public final class Selector<UiEvent> {
    public final String selected;
    public final List<String> available;
    public final boolean enabled;
    public final Function1<String, UiEvent> selectionToEvent;

    public Selector(String selected, List<String> available, boolean enabled, Function1<String, UiEvent> selectionToEvent) {
        this.selected = selected;
        this.available = available;
        this.enabled = enabled;
        this.selectionToEvent = selectionToEvent;
    }

    public final String getSelected() {
        return selected;
    }

    public final List<String> getAvailable() {
        return available;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final Function1<String, UiEvent> getSelectionToEvent() {
        return selectionToEvent;
    }

    /** The event function takes no part: a rebuilt selector with the same values is the same. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Selector)) {
            return false;
        }
        Selector<?> selector = (Selector<?>) other;
        return enabled == selector.enabled && Objects.equals(selected, selector.selected) && Objects.equals(available, selector.available);
    }

    @Override
    public int hashCode() {
        return Objects.hash(selected, available, enabled);
    }
}
