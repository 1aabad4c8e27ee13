package app.obviren.tradingpair;

import adapter.Identifiable;

import java.util.List;

/**
 * The rows of the trading pair form, in the order they are shown.
 */
public final class FormViewState {
    public final List<Identifiable> items;

    public FormViewState(List<Identifiable> items) {
        this.items = items;
    }

    public final List<Identifiable> getItems() {
        return items;
    }
}
