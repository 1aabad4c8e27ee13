package app.priratro.dca;

import java.util.List;

import adapter.Identifiable;

/**
 * What the advanced-settings page of the DCA terminal shows: the form rows AdvancedSettingsMapper
 * builds, in screen order.
 */
public final class ListItem {
    public final List<Identifiable> items;

    public ListItem(List<Identifiable> items) {
        this.items = items;
    }

    public final List<Identifiable> getItems() {
        return items;
    }
}
