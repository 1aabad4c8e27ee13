/*
 * Defines the events the currencies preview screen sends to its feature: the view being created
 * with any saved state, a currency tapped, the see-all action and a retry. ViewCreated and
 * CurrencyClicked carry a value and compare by it, so events with equal payloads are equal.
 * SeeAllClicked and Retry hold no data, expose a shared INSTANCE and keep identity equality from
 * Object. CurrenciesPreviewEventMapper turns each event into a wish.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.preview;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import calrorel.CurrencyInfo;

@StabilityInferred(parameters = 0)
public abstract class CurrenciesPreviewEvent {
    public CurrenciesPreviewEvent() {
    }

    /**
     * Subclasses call this overload with null, and it only forwards to the no-argument
     * constructor.
     */
    public /* synthetic */ CurrenciesPreviewEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends CurrenciesPreviewEvent {

        /**
         * Null on a fresh start, because the fragment passes savedInstanceState straight in.
         */
        public final Bundle savedState;

        public ViewCreated(Bundle bundle) {
            super(null);
            this.savedState = bundle;
        }

        public final Bundle getSavedState() {
            return savedState;
        }

        @Override
        public boolean equals(Object row) {
            if (this == row) {
                return true;
            }
            if (!(row instanceof ViewCreated)) {
                return false;
            }

            ViewCreated viewCreated = (ViewCreated) row;
            // areEqual treats two null bundles as equal, so two fresh-start events compare equal.
            if (!Intrinsics.areEqual(savedState, viewCreated.savedState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Bundle bundle = savedState;
            // A null bundle hashes to 0, matching how equals handles null.
            return bundle == null ? 0 : bundle.hashCode();
        }

        @Override
        public String toString() {
            return "ViewCreated(savedState=" + savedState + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CurrencyClicked extends CurrenciesPreviewEvent {
        public final CurrencyInfo currency;

        public CurrencyClicked(CurrencyInfo info) {
            super(null);
            // Rejects a null currency, so currency is never null afterwards and hashCode can call
            // it directly.
            Intrinsics.checkNotNullParameter(info, "currency");
            this.currency = info;
        }

        public final CurrencyInfo getCurrency() {
            return currency;
        }

        @Override
        public boolean equals(Object row) {
            if (this == row) {
                return true;
            }
            if (!(row instanceof CurrencyClicked)) {
                return false;
            }
            if (!Intrinsics.areEqual(currency, ((CurrencyClicked) row).currency)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return currency.hashCode();
        }

        @Override
        public String toString() {
            return "CurrencyClicked(currency=" + currency + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SeeAllClicked extends CurrenciesPreviewEvent {
        public static final SeeAllClicked INSTANCE = new SeeAllClicked();

        /**
         * The constructor is public, so a new SeeAllClicked is not equal to INSTANCE; the mapper
         * matches by type, so either one works there.
         */
        public SeeAllClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Retry extends CurrenciesPreviewEvent {
        public static final Retry INSTANCE = new Retry();

        public Retry() {
            super(null);
        }
    }
}
