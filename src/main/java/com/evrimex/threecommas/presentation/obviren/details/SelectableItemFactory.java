/*
 * Stateless one-argument function that wraps a chosen DetailsListMode in a
 * StepsPresentationSelected event. The mapper hands its shared INSTANCE to the step presentation
 * selector, so picking a section yields that event.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.tradedetails.di.DetailsListMode;

public final class SelectableItemFactory extends Lambda<TradeDetailsEvent> implements Function1<DetailsListMode, TradeDetailsEvent> {
    public static final SelectableItemFactory INSTANCE = new SelectableItemFactory();

    public SelectableItemFactory() {
        super(1);
    }

    @Override
    public final TradeDetailsEvent invoke(DetailsListMode selectable) {
        return new TradeDetailsEvent.StepsPresentationSelected(selectable);
    }
}
