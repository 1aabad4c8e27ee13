/*
 * A single shared function that turns a selected assistant tab into an InfoTypeSelected event
 * carrying the tab's ordinal. The renderer's selectedTab later reads that ordinal back into the
 * tab.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TabToEventMapper extends Lambda<AssistantEvent.InfoTypeSelected> implements Function1<AssistantRenderer.AssistantTab, AssistantEvent.InfoTypeSelected> {
    public static final TabToEventMapper INSTANCE = new TabToEventMapper();

    public TabToEventMapper() {
        super(1);
    }

    @Override
    public final AssistantEvent.InfoTypeSelected invoke(AssistantRenderer.AssistantTab it) {
        return new AssistantEvent.InfoTypeSelected(it.ordinal());
    }
}
