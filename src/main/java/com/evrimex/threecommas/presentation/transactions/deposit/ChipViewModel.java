/*
 * Holds one network chip on the deposit screen: the label to show and the NetworkSelected event to
 * send when the chip is picked. DepositStateMapper builds one per deposit-enabled network, and two
 * chips are equal only when both the label and the event match.
 */
package com.evrimex.threecommas.presentation.transactions.deposit;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ChipViewModel {
    public final DepositEvent.NetworkSelected event;
    public final String name;

    /**
     * Both arguments are required; a null name or event throws at construction, so the mapper
     * turns missing network names into "" first.
     */
    public ChipViewModel(String name, DepositEvent.NetworkSelected event) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(event, "event");
        this.name = name;
        this.event = event;
    }

    public final DepositEvent.NetworkSelected getEvent() {
        return this.event;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChipViewModel)) {
            return false;
        }
        ChipViewModel chipViewModel = (ChipViewModel) obj;
        if (!Intrinsics.areEqual(this.name, chipViewModel.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.event, chipViewModel.event);
    }

    public int hashCode() {
        // Uses the usual 31-multiplier mix, so equal chips hash equally: name hash h1 and event
        // hash h2 give h1 * 31 + h2, with int overflow wrapping silently.
        return (this.name.hashCode() * 31) + this.event.hashCode();
    }

    public String toString() {
        return "ChipViewModel(name=" + this.name + ", event=" + this.event + ")";
    }
}
