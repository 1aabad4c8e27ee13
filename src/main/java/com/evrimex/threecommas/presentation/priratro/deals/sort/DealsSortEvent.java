/*
 * Defines the events the deals sort sheet sends to its feature: one carrying navigation data and
 * any saved state when the view is created, two argument-free button events kept as shared
 * instances, and one carrying a chosen DealsSort. Events with data compare by value, so two events
 * holding equal fields are equal. The argument-free events declare no equals, so they compare by
 * identity.
 */
package com.evrimex.threecommas.presentation.priratro.deals.sort;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.deals.DealsSort;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class DealsSortEvent {

	@StabilityInferred(parameters = 0)
	public static final class ViewCreated extends DealsSortEvent {
		public final NavigationData navData;
		/**
		 * Null when the sheet starts fresh; the sheet fragment passes its savedInstanceState here,
		 * so it holds the earlier Bundle when the screen is restored.
		 */
		public final Bundle savedState;

		public ViewCreated(NavigationData nData, Bundle savedState) {
			super(null);
			// A null navigation object is rejected with an exception, while savedState may be
			// null.
			Intrinsics.checkNotNullParameter(nData, "nData");
			this.navData = nData;
			this.savedState = savedState;
		}

		public final NavigationData getNavData() {
			return this.navData;
		}

		public final Bundle getSavedState() {
			return this.savedState;
		}

		@Override
		public boolean equals(Object other) {
			if(this == other) {
				return true;
			}
			if(!(other instanceof ViewCreated)) {
				return false;
			}
			ViewCreated viewCreated = (ViewCreated) other;
			if(!Intrinsics.areEqual(this.navData, viewCreated.navData)) {
				return false;
			}
			if(!Intrinsics.areEqual(this.savedState, viewCreated.savedState)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Hash is navData's hash times 31 plus the Bundle's hash, with a missing Bundle
			// counting as 0; for example, hashes 7 and no Bundle give 217.
			int iHashCode = this.navData.hashCode() * 31;
			Bundle bundle = this.savedState;
			return iHashCode + (bundle == null ? 0 : bundle.hashCode());
		}

		@Override
		public String toString() {
			return "ViewCreated(nData=" + this.navData + ", savedState=" + this.savedState + ")";
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class SortRequested extends DealsSortEvent {
		/**
		 * Shared instance sent by the sheet's apply button; with no equals override, matching
		 * relies on callers reusing INSTANCE.
		 */
		public static final SortRequested INSTANCE = new SortRequested();

		public SortRequested() {
			super(null);
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class SortDismissed extends DealsSortEvent {
		/**
		 * Shared instance sent by the sheet's set-defaults (negative) button.
		 */
		public static final SortDismissed INSTANCE = new SortDismissed();

		public SortDismissed() {
			super(null);
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class SortChanged extends DealsSortEvent {
		public final DealsSort sort;

		public SortChanged(DealsSort sort) {
			super(null);
			// Null is rejected here, so hashCode and toString can use sort without a check.
			Intrinsics.checkNotNullParameter(sort, "sort");
			this.sort = sort;
		}

		public final DealsSort getSort() {
			return this.sort;
		}

		@Override
		public boolean equals(Object other) {
			if(this == other) {
				return true;
			}
			if(!(other instanceof SortChanged)) {
				return false;
			}
			SortChanged sortChanged = (SortChanged) other;
			if(!Intrinsics.areEqual(this.sort, sortChanged.sort)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			return this.sort.hashCode();
		}

		@Override
		public String toString() {
			return "SortChanged(sort=" + this.sort + ")";
		}
	}
	public DealsSortEvent() {
	}

	/**
	 * The marker is ignored; subclasses pass null to reach the base constructor through this
	 * overload.
	 */
	public DealsSortEvent(DefaultConstructorMarker marker) {
		this();
	}

}
