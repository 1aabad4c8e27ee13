package app.reminders.inject;

import java.util.List;
import java.util.Objects;

/**
 * The rows one dashboard block shows: reminders (ReminderViewModel) or statistics rows
 * (Identifiable).
 */
public final class ViewState<T> {
    public final List<T> items;

    public ViewState(List<T> items) {
        this.items = items;
    }

    public final List<T> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ViewState && Objects.equals(items, ((ViewState<?>) other).items);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(items);
    }
}
