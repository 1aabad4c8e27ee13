package com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss;

import java.util.List;

import adapter.Identifiable;

/**
 * What the stop-loss page shows: the form rows StopLossMapper builds, in screen order.
 */
public final class StopLossViewState {
    public final List<Identifiable> items;

    public StopLossViewState(List<Identifiable> items) {
        this.items = items;
    }

    public final List<Identifiable> getItems() {
        return items;
    }
}
