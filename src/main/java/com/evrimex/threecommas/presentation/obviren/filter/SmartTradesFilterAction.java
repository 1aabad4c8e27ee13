/*
 * Defines the action values of the trades filter screen as nested final subclasses of one abstract
 * class. Actions that carry data (AccountSelected, FilterChanged, ViewCreated) have value equality
 * and a readable toString, so two actions with equal fields compare equal. Actions without data
 * are shared INSTANCE singletons. Their public constructors can still create other instances, and
 * these compare by identity because they do not override equals.
 */
package com.evrimex.threecommas.presentation.obviren.filter;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.trades.SmartTradesFilter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * All user and lifecycle actions of the trades filter screen. Subclasses pass null to the marker
 * constructor.
 */
@StabilityInferred(parameters = 0)
public abstract class SmartTradesFilterAction {

	@StabilityInferred(parameters = 0)
	public static final class AccountSelected extends SmartTradesFilterAction {
		public final int accountId;

		public AccountSelected(int accountId) {
			super(null);
			this.accountId = accountId;
		}

		public final int getAccountId() {
			return this.accountId;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof AccountSelected)) {
				return false;
			}
			AccountSelected accountSelected = (AccountSelected) other;
			return this.accountId == accountSelected.accountId;
		}

		@Override
		public int hashCode() {
			// The account id itself is the hash, so equal ids hash alike; AccountSelected(7)
			// hashes to 7.
			return this.accountId;
		}

		@Override
		public String toString() {
			return "AccountSelected(accountId=" + this.accountId + ")";
		}
	}

	public SmartTradesFilterAction() {
	}

	/**
	 * Every subclass calls this with null. The marker is ignored, and the no-argument constructor
	 * runs.
	 */
	public SmartTradesFilterAction(DefaultConstructorMarker $constructor_marker) {
		this();
	}

	@StabilityInferred(parameters = 0)
	public static final class AccountsAvailable extends SmartTradesFilterAction {
		/**
		 * With no equals override, new AccountsAvailable() is not equal to INSTANCE, so matches
		 * should use INSTANCE or instanceof.
		 */
		public static final AccountsAvailable INSTANCE = new AccountsAvailable();

		public AccountsAvailable() {
			super(null);
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class FilterCleared extends SmartTradesFilterAction {
		public static final FilterCleared INSTANCE = new FilterCleared();

		public FilterCleared() {
			super(null);
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class Dismissed extends SmartTradesFilterAction {
		public static final Dismissed INSTANCE = new Dismissed();

		public Dismissed() {
			super(null);
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class Retry extends SmartTradesFilterAction {
		public static final Retry INSTANCE = new Retry();

		public Retry() {
			super(null);
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class FilterChanged extends SmartTradesFilterAction {
		public final SmartTradesFilter filter;

		public FilterChanged(SmartTradesFilter filter) {
			super(null);
			// A null filter throws here rather than later, when equals or hashCode run.
			Intrinsics.checkNotNullParameter(filter, "filter");
			this.filter = filter;
		}

		public final SmartTradesFilter getFilter() {
			return this.filter;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof FilterChanged)) {
				return false;
			}
			FilterChanged filterChanged = (FilterChanged) other;
			// areEqual compares the filters with SmartTradesFilter's own equals, so equality of
			// actions follows that class.
			return Intrinsics.areEqual(this.filter, filterChanged.filter);
		}

		@Override
		public int hashCode() {
			// The hash is delegated to the filter to match equals, so equal filters give equal
			// hashes.
			return this.filter.hashCode();
		}

		@Override
		public String toString() {
			return "FilterChanged(filter=" + this.filter + ")";
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class NoAccountsAvailable extends SmartTradesFilterAction {
		public static final NoAccountsAvailable INSTANCE = new NoAccountsAvailable();

		public NoAccountsAvailable() {
			super(null);
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class ViewCreated extends SmartTradesFilterAction {
		public final Bundle savedState;

		/**
		 * The bundle may be null when there is no saved state, and equals and hashCode both handle
		 * that case.
		 */
		public ViewCreated(Bundle bundle) {
			super(null);
			this.savedState = bundle;
		}

		public final Bundle getSavedState() {
			return this.savedState;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof ViewCreated)) {
				return false;
			}
			ViewCreated viewCreated = (ViewCreated) other;
			return Intrinsics.areEqual(this.savedState, viewCreated.savedState);
		}

		@Override
		public int hashCode() {
			Bundle bundle = this.savedState;
			// A null bundle hashes to 0, so two ViewCreated(null) actions are equal and hash
			// alike.
			if (bundle == null) {
				return 0;
			}
			return bundle.hashCode();
		}

		@Override
		public String toString() {
			return "ViewCreated(savedState=" + this.savedState + ")";
		}
	}
}
