package viewstate;

import java.util.List;

import adapter.Identifiable;

/**
 * What the coin selection screen shows: the rows of the coins that match the search.
 */
public final class SwapSelectionState {
    public final List<Identifiable> items;

    public SwapSelectionState(List<Identifiable> items) {
        this.items = items;
    }

    public final List<Identifiable> getItems() {
        return items;
    }
}
