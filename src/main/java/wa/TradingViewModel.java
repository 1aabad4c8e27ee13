/*
 * Immutable state for the trading part of the preferences screen. It holds the list of available
 * primary currencies, the selected one, a PairPresentation value and three flags. The mask
 * constructor fills any omitted field with a default: an empty list, "", false or
 * PairPresentation.QUOTE_BASE. equals and hashCode cover all six fields, which makes instances
 * usable as values inside PreferencesViewModel.
 */
package wa;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

import settings.PairPresentation;

@StabilityInferred(parameters = 0)
public final class TradingViewModel {

	/**
	 * Stored as given. equals and hashCode rely on the list's own equals and hashCode.
	 */
	public final List<String> availablePrimaryCurrencies;
	public final String selectedPrimaryCurrency;
	public final boolean primaryCurrencyDialogVisible;
	public final boolean primaryCoinUpdating;
	public final PairPresentation pairRepresentation;
	public final boolean pairRepresentationDialogVisible;

	public TradingViewModel() {
		// 63 is 0b111111, so all six parameters take their defaults: emptyList(), "", false, false,
		// QUOTE_BASE and false.
		this(null, null, false, false, null, false, 63, null);
	}

	// Default-argument constructor: each set bit of the mask selects the default for that parameter.
	public TradingViewModel(List availablePrimaryCurrencies, String selectedPrimaryCurrency, boolean primaryCurrencyDialogVisible, boolean primaryCoinUpdating, PairPresentation pairPresentation, boolean pairRepresentationDialogVisible, int mask, DefaultConstructorMarker defaultConstructorMarker) {
		// Bits follow parameter order: 1 is the list, 2 the selected currency, 4 and 8 the first
		// two flags, 16 pairPresentation and 32 the last flag. For example, mask 17 defaults the
		// list and pairPresentation only, so a null passed for any other checked parameter still
		// fails in the main constructor.
		this((mask & 1) != 0 ? CollectionsKt.emptyList() : availablePrimaryCurrencies, (mask & 2) != 0 ? "" : selectedPrimaryCurrency, (mask & 4) != 0 ? false : primaryCurrencyDialogVisible, (mask & 8) != 0 ? false : primaryCoinUpdating, (mask & 16) != 0 ? PairPresentation.QUOTE_BASE : pairPresentation, (mask & 32) != 0 ? false : pairRepresentationDialogVisible);
	}

	public TradingViewModel(List<String> availablePrimaryCurrencies, String selectedPrimaryCurrency, boolean primaryCurrencyDialogVisible, boolean primaryCoinUpdating, PairPresentation pairPresentation, boolean pairRepresentationDialogVisible) {
		// The list, the selected currency and pairPresentation are null-checked. The mask constructor replaces
		// nulls only for the bits it has set.
		Intrinsics.checkNotNullParameter(availablePrimaryCurrencies, "availablePrimaryCurrencies");
		Intrinsics.checkNotNullParameter(selectedPrimaryCurrency, "selectedPrimaryCurrency");
		// The check reports the name "pairRepresentation", matching the field rather than the
		// parameter.
		Intrinsics.checkNotNullParameter(pairPresentation, "pairRepresentation");
		this.availablePrimaryCurrencies = availablePrimaryCurrencies;
		this.selectedPrimaryCurrency = selectedPrimaryCurrency;
		this.primaryCurrencyDialogVisible = primaryCurrencyDialogVisible;
		this.primaryCoinUpdating = primaryCoinUpdating;
		this.pairRepresentation = pairPresentation;
		this.pairRepresentationDialogVisible = pairRepresentationDialogVisible;
	}

	public final List<String> getAvailablePrimaryCurrencies() {
		return this.availablePrimaryCurrencies;
	}

	public final PairPresentation getPairRepresentation() {
		return this.pairRepresentation;
	}

	public final boolean getPairRepresentationDialogVisible() {
		return this.pairRepresentationDialogVisible;
	}

	public final boolean getPrimaryCoinUpdating() {
		return this.primaryCoinUpdating;
	}

	public final boolean getPrimaryCurrencyDialogVisible() {
		return this.primaryCurrencyDialogVisible;
	}

	public final String getSelectedPrimaryCurrency() {
		return this.selectedPrimaryCurrency;
	}

	@Override
	public int hashCode() {
		// Uses the 31-multiplier scheme over the same six fields that equals compares, in
		// declaration order, with booleans counted as 1 or 0.
		int hashCode = ((this.availablePrimaryCurrencies.hashCode() * 31) + this.selectedPrimaryCurrency.hashCode()) * 31;
		int result = (hashCode + (this.primaryCurrencyDialogVisible ? 1 : 0)) * 31;
		result = (((result + (this.primaryCoinUpdating ? 1 : 0)) * 31) + this.pairRepresentation.hashCode()) * 31;
		return result + (this.pairRepresentationDialogVisible ? 1 : 0);
	}

	@Override
	public String toString() {
		return "TradingViewModel(availablePrimaryCurrencies=" + this.availablePrimaryCurrencies
				+ ", selectedPrimaryCurrency=" + this.selectedPrimaryCurrency
				+ ", primaryCurrencyDialogVisible=" + this.primaryCurrencyDialogVisible
				+ ", primaryCoinUpdating=" + this.primaryCoinUpdating
				+ ", pairRepresentation=" + this.pairRepresentation
				+ ", pairRepresentationDialogVisible=" + this.pairRepresentationDialogVisible + ")";
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TradingViewModel)) {
			return false;
		}
		TradingViewModel other = (TradingViewModel)obj;
		if (!Intrinsics.areEqual(this.availablePrimaryCurrencies, other.availablePrimaryCurrencies)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.selectedPrimaryCurrency, other.selectedPrimaryCurrency)) {
			return false;
		}
		if (this.primaryCurrencyDialogVisible != other.primaryCurrencyDialogVisible) {
			return false;
		}
		if (this.primaryCoinUpdating != other.primaryCoinUpdating) {
			return false;
		}
		// pairRepresentation is compared by reference rather than equals, so equality here
		// requires the very same PairPresentation object.
		if (this.pairRepresentation != other.pairRepresentation) {
			return false;
		}
		return this.pairRepresentationDialogVisible == other.pairRepresentationDialogVisible;
	}
}
