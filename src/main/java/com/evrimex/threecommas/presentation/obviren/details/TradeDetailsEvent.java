/*
 * Defines the fixed set of user and lifecycle events that the trade details screen emits, each as
 * a nested subclass of one abstract base. Events without data are shared singletons reached
 * through INSTANCE. Events that carry data have value-based equals, hashCode and toString over
 * their fields: an order id, a note, a list mode, or navigation data plus a saved Bundle.
 * TradeDetailsEventMapper consumes these events and turns each one into a
 * TradeDetailsFeature.Wish.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.tradedetails.di.DetailsListMode;

/**
 * The base declares no fields or abstract methods and only serves as the common type the mapper
 * tests against. A subclass added here needs its own branch in TradeDetailsEventMapper, or invoke
 * throws NoWhenBranchMatchedException for it.
 */
@StabilityInferred(parameters = 0)
public abstract class TradeDetailsEvent {

    @StabilityInferred(parameters = 0)
    public static final class BackClicked extends TradeDetailsEvent {
        /**
         * Singletons keep Object's identity equality, so a separately constructed BackClicked is
         * not equal to INSTANCE. The mapper still handles such an instance because it matches with
         * instanceof.
         */
        public static final BackClicked INSTANCE = new BackClicked();

        public BackClicked() {
            // Every subclass passes null to the marker constructor, which only delegates to the
            // no-argument one and never reads the marker.
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CancelOrderClicked extends TradeDetailsEvent {
        /**
         * Any int is accepted here, including zero and negative values, because the constructor
         * does no range check.
         */
        public final int id;

        public CancelOrderClicked(int i) {
            super(null);
            this.id = i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof CancelOrderClicked) && this.id == ((CancelOrderClicked) obj).id;
        }

        public final int getId() {
            return this.id;
        }

        @Override
        public int hashCode() {
            // The hash is the id itself, which stays consistent with equals because equals
            // compares only the id; for example, id 5 hashes to 5.
            return this.id;
        }

        @Override
        public String toString() {
            return "CancelOrderClicked(id=" + this.id + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ChartOpened extends TradeDetailsEvent {
        public static final ChartOpened INSTANCE = new ChartOpened();

        public ChartOpened() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CloseOrderClicked extends TradeDetailsEvent {
        public final int id;

        public CloseOrderClicked(int i) {
            super(null);
            this.id = i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof CloseOrderClicked) && this.id == ((CloseOrderClicked) obj).id;
        }

        public final int getId() {
            return this.id;
        }

        @Override
        public int hashCode() {
            return this.id;
        }

        @Override
        public String toString() {
            return "CloseOrderClicked(id=" + this.id + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DetailsRequested extends TradeDetailsEvent {
        public static final DetailsRequested INSTANCE = new DetailsRequested();

        public DetailsRequested() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DismissClicked extends TradeDetailsEvent {
        public static final DismissClicked INSTANCE = new DismissClicked();

        public DismissClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class EditClicked extends TradeDetailsEvent {
        public static final EditClicked INSTANCE = new EditClicked();

        public EditClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LoadingStarted extends TradeDetailsEvent {
        public static final LoadingStarted INSTANCE = new LoadingStarted();

        public LoadingStarted() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LoadingStopped extends TradeDetailsEvent {
        public static final LoadingStopped INSTANCE = new LoadingStopped();

        public LoadingStopped() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NoteEntered extends TradeDetailsEvent {
        public final String note;

        public NoteEntered(String note) {
            super(null);
            // A null note fails here with an exception that names the parameter, while an empty
            // string passes unchanged.
            Intrinsics.checkNotNullParameter(note, "note");
            this.note = note;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof NoteEntered) && Intrinsics.areEqual(this.note, ((NoteEntered) obj).note);
        }

        public final String getNote() {
            return this.note;
        }

        @Override
        public int hashCode() {
            return this.note.hashCode();
        }

        @Override
        public String toString() {
            return "NoteEntered(note=" + this.note + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RefreshClicked extends TradeDetailsEvent {
        public static final RefreshClicked INSTANCE = new RefreshClicked();

        public RefreshClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ReloadClicked extends TradeDetailsEvent {
        public static final ReloadClicked INSTANCE = new ReloadClicked();

        public ReloadClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ShareClicked extends TradeDetailsEvent {
        public static final ShareClicked INSTANCE = new ShareClicked();

        public ShareClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class StepsPresentationSelected extends TradeDetailsEvent {
        public final DetailsListMode type;

        public StepsPresentationSelected(DetailsListMode type) {
            super(null);
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Plain == works here because DetailsListMode is an enum, as the mapper's call to
            // ordinal() shows, so equal modes are the same object.
            return (obj instanceof StepsPresentationSelected) && this.type == ((StepsPresentationSelected) obj).type;
        }

        public final DetailsListMode getType() {
            return this.type;
        }

        @Override
        public int hashCode() {
            return this.type.hashCode();
        }

        @Override
        public String toString() {
            return "StepsPresentationSelected(type=" + this.type + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends TradeDetailsEvent {
        public final TradeDetailsNavData nData;
        /**
         * Unlike nData, this value gets no null check, so a null Bundle is a valid state and is
         * handled in both equals and hashCode.
         */
        public final Bundle savedState;

        public ViewCreated(TradeDetailsNavData nData, Bundle bundle) {
            super(null);
            Intrinsics.checkNotNullParameter(nData, "nData");
            this.nData = nData;
            this.savedState = bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewCreated)) {
                return false;
            }
            ViewCreated viewCreated = (ViewCreated) obj;
            // Both fields must match for two events to be equal, and two events whose savedState
            // is null compare as equal on that field.
            return Intrinsics.areEqual(this.nData, viewCreated.nData) && Intrinsics.areEqual(this.savedState, viewCreated.savedState);
        }

        public final TradeDetailsNavData getNData() {
            return this.nData;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        @Override
        public int hashCode() {
            // Fields are combined as nData hash times 31 plus the Bundle hash, with 0 for null.
            // For example, tradeId 7 and no Bundle gives 7 * 31 + 0 = 217.
            int hashCode = this.nData.hashCode() * 31;
            Bundle bundle = this.savedState;
            return hashCode + (bundle == null ? 0 : bundle.hashCode());
        }

        @Override
        public String toString() {
            return "ViewCreated(nData=" + this.nData + ", savedState=" + this.savedState + ')';
        }
    }

    public TradeDetailsEvent() {
    }

    /**
     * Each subclass reaches the base through this constructor by passing null.
     */
    public TradeDetailsEvent(DefaultConstructorMarker marker) {
        this();
    }
}
