/*
 * Defines the actions a pairs-selection screen can send, as one abstract base with one nested
 * final subclass per action. Actions with data hold a single public final field with a getter, and
 * they compare by that value: an account, a market, a trading pair, an int type or a search
 * string. Actions without data are singletons reached through INSTANCE and keep identity equality.
 * Each data-carrying toString mimics a Kotlin data class, e.g. PairSelected(pair=...).
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract, so only the nested subclasses are ever instantiated; neither of its two public
 * constructors does any work of its own.
 */
@StabilityInferred(parameters = 0)
public abstract class PairsAction {

	public PairsAction() {
	}

	/**
	 * Every subclass calls super(null). The null argument can only match this one-parameter
	 * overload, which just runs the no-argument constructor, so the marker value is never read.
	 */
	public PairsAction(DefaultConstructorMarker marker) {
		this();
	}

	/**
	 * Two instances are equal when their accounts are equal under Intrinsics.areEqual, which also
	 * accepts a null on either side.
	 */
	@StabilityInferred(parameters = 0)
	public static final class AccountSelected extends PairsAction {

		public final TradingAccount account;

		public AccountSelected(
			TradingAccount account
		) {
			super(null);
			this.account = account;
		}

		public final TradingAccount getAccount() {
			return this.account;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}

			if (!(other instanceof AccountSelected)) {
				return false;
			}

			AccountSelected that = (AccountSelected)other;
			if (!Intrinsics.areEqual(this.account, that.account)) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			// Hashes the account directly, so the account must be non-null here even though equals
			// would tolerate a null one. Equal accounts give equal hashes, as the equals/hashCode
			// contract needs.
			return this.account.hashCode();
		}

		@Override
		public String toString() {
			return "AccountSelected(account=" + this.account + ")";
		}
	}

	/**
	 * Same value rules as AccountSelected, keyed on the chosen Market.
	 */
	@StabilityInferred(parameters = 0)
	public static final class MarketSelected extends PairsAction {

		public final Market market;

		public MarketSelected(
			Market market
		) {
			super(null);
			this.market = market;
		}

		public final Market getMarket() {
			return this.market;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}

			if (!(other instanceof MarketSelected)) {
				return false;
			}

			MarketSelected that = (MarketSelected)other;
			if (!Intrinsics.areEqual(this.market, that.market)) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			return this.market.hashCode();
		}

		@Override
		public String toString() {
			return "MarketSelected(market=" + this.market + ")";
		}
	}

	/**
	 * PairSelected, PairUnselected and PairDeleted each carry one TradingPair with identical
	 * equality code. They are distinct classes, so a PairSelected and a PairDeleted for the same
	 * pair are never equal, because the instanceof check fails first.
	 */
	@StabilityInferred(parameters = 0)
	public static final class PairSelected extends PairsAction {

		public final TradingPair pair;

		public PairSelected(
			TradingPair pair
		) {
			super(null);
			this.pair = pair;
		}

		public final TradingPair getPair() {
			return this.pair;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}

			if (!(other instanceof PairSelected)) {
				return false;
			}

			PairSelected that = (PairSelected)other;
			if (!Intrinsics.areEqual(this.pair, that.pair)) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			return this.pair.hashCode();
		}

		@Override
		public String toString() {
			return "PairSelected(pair=" + this.pair + ")";
		}
	}

	/**
	 * Marks a pair leaving the selection. It is compared and hashed exactly like PairSelected.
	 */
	@StabilityInferred(parameters = 0)
	public static final class PairUnselected extends PairsAction {

		public final TradingPair pair;

		public PairUnselected(
			TradingPair pair
		) {
			super(null);
			this.pair = pair;
		}

		public final TradingPair getPair() {
			return this.pair;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}

			if (!(other instanceof PairUnselected)) {
				return false;
			}

			PairUnselected that = (PairUnselected)other;
			if (!Intrinsics.areEqual(this.pair, that.pair)) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			return this.pair.hashCode();
		}

		@Override
		public String toString() {
			return "PairUnselected(pair=" + this.pair + ")";
		}
	}

	/**
	 * Marks a pair being removed. Its pair must be non-null for hashCode, as in the other pair
	 * actions.
	 */
	@StabilityInferred(parameters = 0)
	public static final class PairDeleted extends PairsAction {

		public final TradingPair pair;

		public PairDeleted(
			TradingPair pair
		) {
			super(null);
			this.pair = pair;
		}

		public final TradingPair getPair() {
			return this.pair;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}

			if (!(other instanceof PairDeleted)) {
				return false;
			}

			PairDeleted that = (PairDeleted)other;
			if (!Intrinsics.areEqual(this.pair, that.pair)) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			return this.pair.hashCode();
		}

		@Override
		public String toString() {
			return "PairDeleted(pair=" + this.pair + ")";
		}
	}

	/**
	 * Carries no payload and does not override equals, so comparison is by identity. Passing
	 * INSTANCE rather than a new object keeps checks against INSTANCE true.
	 */
	@StabilityInferred(parameters = 0)
	public static final class PairsCancel extends PairsAction {

		public static final PairsAction.PairsCancel INSTANCE;

		public PairsCancel() {
			super(null);
		}

		static {
			// Built once when the class is initialised. The constructor is still public, and any
			// other instance it makes would not equal this one.
			INSTANCE = new PairsAction.PairsCancel();
		}
	}

	/**
	 * Payload-free singleton with the same identity rules as PairsCancel.
	 */
	@StabilityInferred(parameters = 0)
	public static final class PairsBack extends PairsAction {

		public static final PairsAction.PairsBack INSTANCE;

		public PairsBack() {
			super(null);
		}

		static {
			INSTANCE = new PairsAction.PairsBack();
		}
	}

	/**
	 * Payload-free singleton with the same identity rules as PairsCancel.
	 */
	@StabilityInferred(parameters = 0)
	public static final class PairsConfirm extends PairsAction {

		public static final PairsAction.PairsConfirm INSTANCE;

		public PairsConfirm() {
			super(null);
		}

		static {
			INSTANCE = new PairsAction.PairsConfirm();
		}
	}

	/**
	 * Carries a plain int whose meaning is set by whatever handles the action; nothing here limits
	 * its range.
	 */
	@StabilityInferred(parameters = 0)
	public static final class PairsTypeSelected extends PairsAction {

		public final int type;

		public PairsTypeSelected(int type) {
			super(null);
			this.type = type;
		}

		public final int getType() {
			return this.type;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}

			if (!(other instanceof PairsTypeSelected)) {
				return false;
			}

			PairsTypeSelected that = (PairsTypeSelected)other;
			// Compares the primitive directly, so there is no null case and no boxing.
			return this.type == that.type;
		}

		@Override
		public int hashCode() {
			// Integer.hashCode returns the value itself, e.g. type 3 hashes to 3.
			return Integer.hashCode(this.type);
		}

		@Override
		public String toString() {
			return "PairsTypeSelected(type=" + this.type + ")";
		}
	}

	/**
	 * Payload-free singleton with the same identity rules as PairsCancel.
	 */
	@StabilityInferred(parameters = 0)
	public static final class PairsRefresh extends PairsAction {

		public static final PairsAction.PairsRefresh INSTANCE;

		public PairsRefresh() {
			super(null);
		}

		static {
			INSTANCE = new PairsAction.PairsRefresh();
		}
	}

	/**
	 * Payload-free singleton with the same identity rules as PairsCancel.
	 */
	@StabilityInferred(parameters = 0)
	public static final class PairsClearSearch extends PairsAction {

		public static final PairsAction.PairsClearSearch INSTANCE;

		public PairsClearSearch() {
			super(null);
		}

		static {
			INSTANCE = new PairsAction.PairsClearSearch();
		}
	}

	/**
	 * Carries the raw search text. hashCode needs it non-null, and an empty string is a value
	 * distinct from any other text.
	 */
	@StabilityInferred(parameters = 0)
	public static final class SearchInput extends PairsAction {

		public final String searchInput;

		public SearchInput(String searchInput) {
			super(null);
			this.searchInput = searchInput;
		}

		public final String getSearchInput() {
			return this.searchInput;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}

			if (!(other instanceof SearchInput)) {
				return false;
			}

			SearchInput that = (SearchInput)other;
			if (!Intrinsics.areEqual(this.searchInput, that.searchInput)) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			return this.searchInput.hashCode();
		}

		@Override
		public String toString() {
			return "SearchInput(searchInput=" + this.searchInput + ")";
		}
	}

	/**
	 * Unlike SearchInput, declares no constructor, so it is built through the implicit no-argument
	 * one. Its field is mutable rather than final.
	 */
	@StabilityInferred(parameters = 0)
	public static final class PairSearchInput extends PairsAction {

		public String searchInput;

		public final String getSearchInput() {
			return this.searchInput;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}

			if (!(other instanceof PairSearchInput)) {
				return false;
			}

			PairSearchInput that = (PairSearchInput)other;
			if (!Intrinsics.areEqual(this.searchInput, that.searchInput)) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			return this.searchInput.hashCode();
		}

		@Override
		public String toString() {
			return "PairSearchInput(searchInput=" + this.searchInput + ")";
		}
	}

	/**
	 * Payload-free singleton with the same identity rules as PairsCancel.
	 */
	@StabilityInferred(parameters = 0)
	public static final class PairsLoadMore extends PairsAction {

		public static final PairsAction.PairsLoadMore INSTANCE;

		public PairsLoadMore() {
			super(null);
		}

		static {
			INSTANCE = new PairsAction.PairsLoadMore();
		}
	}
}
