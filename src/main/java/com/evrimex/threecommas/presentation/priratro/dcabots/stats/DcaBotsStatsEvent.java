/*
 * Defines the closed set of events the DCA bots stats screen can send. Three of them take no
 * arguments and are exposed as shared INSTANCE singletons. ViewCreated carries the saved-state
 * Bundle and compares by that Bundle. Every subclass goes through the marker constructor, which
 * only forwards to the no-argument one.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.stats;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class DcaBotsStatsEvent {

    public DcaBotsStatsEvent() {
    }

    /**
     * Subclasses always pass null for the marker, and it is ignored; this constructor only chains
     * to the no-argument one.
     */
    public DcaBotsStatsEvent(DefaultConstructorMarker marker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class Refresh extends DcaBotsStatsEvent {

        /**
         * Shared instance. The constructor is still public and there is no equals override, so a
         * newly built Refresh is a different object and is not equal to INSTANCE.
         */
        public static final Refresh INSTANCE = new Refresh();

        public Refresh() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Retry extends DcaBotsStatsEvent {

        public static final Retry INSTANCE = new Retry();

        public Retry() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Reset extends DcaBotsStatsEvent {

        public static final Reset INSTANCE = new Reset();

        public Reset() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends DcaBotsStatsEvent {

        public final Bundle savedState;

        /**
         * savedState may be null; equals, hashCode and toString all accept that.
         */
        public ViewCreated(Bundle savedState) {
            super(null);
            this.savedState = savedState;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DcaBotsStatsEvent.ViewCreated)) {
                return false;
            } else {
                DcaBotsStatsEvent.ViewCreated otherEvent = (DcaBotsStatsEvent.ViewCreated) other;
                // Intrinsics.areEqual is null-safe, so two events that both hold a null savedState
                // are equal.
                return Intrinsics.areEqual(this.savedState, otherEvent.savedState);
            }
        }

        @Override
        public int hashCode() {
            return this.savedState == null ? 0 : this.savedState.hashCode();
        }

        @Override
        public String toString() {
            return "ViewCreated(savedState=" + this.savedState + ')';
        }
    }
}
