package actions;

import java.util.List;

import adapter.Identifiable;

/**
 * What the currency actions sheet shows: the coin's summary, its balance and the actions offered.
 */
public final class CurrencyActionsSelectorViewState {
    public final List<Identifiable> items;

    public CurrencyActionsSelectorViewState(List<Identifiable> items) {
        this.items = items;
    }

    public final List<Identifiable> getItems() {
        return items;
    }
}
