/*
 * Immutable row model whose id is its tag, used as it is, and whose content match is plain equals
 * over all four fields. Any change of textRes, loading or event therefore marks the content as
 * changed while the id stays the same.
 */
package app.listitems;

import java.util.Objects;

import adapter.Identifiable;

/**
 * A reminder row with an action: its text, and a progress in place of the action while it runs.
 */
public final class LoadingReminderItem<UiEvent> implements Identifiable {
    public final String tag;
    public final int textRes;
    public final boolean loading;
    public final UiEvent event;

    public LoadingReminderItem(String tag, int textRes, boolean loading, UiEvent event) {
        this.tag = tag;
        this.textRes = textRes;
        this.loading = loading;
        this.event = event;
    }

    @Override
    public String getId() {
        return tag;
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return equals(other);
    }

    @Override
    public boolean equals(Object other) {
        // There is no identity shortcut; the instanceof test also returns false for null.
        if (!(other instanceof LoadingReminderItem)) {
            return false;
        }
        LoadingReminderItem<?> item = (LoadingReminderItem<?>) other;
        return textRes == item.textRes && loading == item.loading && tag.equals(item.tag) && Objects.equals(event, item.event);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tag, textRes, loading, event);
    }
}
