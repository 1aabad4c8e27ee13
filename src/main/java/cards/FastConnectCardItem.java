package cards;

import java.util.List;

import adapter.Identifiable;

/**
 * What a list page of the DCA terminal shows (safety orders, take profit): the form rows its
 * mapper builds, in screen order.
 */
public final class FastConnectCardItem {
    public final List<Identifiable> items;

    public FastConnectCardItem(List<Identifiable> items) {
        this.items = items;
    }

    public final List<Identifiable> getItems() {
        return items;
    }
}
