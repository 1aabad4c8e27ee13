/*
 * Immutable state for the preferences screen: ten boolean flags plus a nested TradingViewModel.
 * All fields are final, so a change of state means building a new instance. The mask constructor
 * lets callers supply only some values and take the defaults (false, or a default
 * TradingViewModel) for the rest. equals, hashCode and toString cover all eleven fields, and
 * tradingVM is compared through TradingViewModel.equals, so two states are equal only when every
 * flag and the nested trading state match.
 */
package wa;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PreferencesViewModel {

	public final boolean requiredTwoFa;
	public final boolean shimmerVisible;
	/**
	 * Nested state for the trading section. Never null after construction, because the main
	 * constructor checks it.
	 */
	public final TradingViewModel tradingVM;
	public final boolean helpDialogVisible;
	public final boolean linksDialogVisible;
	public final boolean legalInfoDialogVisible;
	public final boolean isRefreshing;
	public final boolean passcodeEnabled;
	public final boolean biometricEnabled;
	public final boolean biometricDialogVisible;
	public final boolean loadingDialogVisible;

	public PreferencesViewModel() {
		// 2047 is 0b11111111111, which sets all eleven bits, so every field takes its default and
		// the null tradingVM is replaced.
		this(false, false, null, false, false, false, false, false, false, false, false, 2047, null);
	}

	// Default-argument constructor: each set bit of the mask selects the default for that parameter.
	public PreferencesViewModel(boolean requiredTwoFa, boolean shimmerVisible, TradingViewModel tradingVM, boolean helpDialogVisible, boolean linksDialogVisible, boolean legalInfoDialogVisible, boolean isRefreshing, boolean passcodeEnabled, boolean biometricEnabled, boolean biometricDialogVisible, boolean loadingDialogVisible, int i, DefaultConstructorMarker defaultConstructorMarker) {
		// Bits follow parameter order from 1 for requiredTwoFa to 1024 for loadingDialogVisible.
		// For example, mask 5 (1 + 4) defaults requiredTwoFa and tradingVM and keeps the passed
		// values elsewhere. A default tradingVM is built with mask 63, so all of its fields
		// default too. The marker argument is not read.
		this((i & 1) != 0 ? false : requiredTwoFa, (i & 2) != 0 ? false : shimmerVisible, (i & 4) != 0 ? new TradingViewModel(null, null, false, false, null, false, 63, null) : tradingVM, (i & 8) != 0 ? false : helpDialogVisible, (i & 16) != 0 ? false : linksDialogVisible, (i & 32) != 0 ? false : legalInfoDialogVisible, (i & 64) != 0 ? false : isRefreshing, (i & 128) != 0 ? false : passcodeEnabled, (i & 256) != 0 ? false : biometricEnabled, (i & 512) != 0 ? false : biometricDialogVisible, (i & 1024) != 0 ? false : loadingDialogVisible);
	}

	public PreferencesViewModel(boolean requiredTwoFa, boolean shimmerVisible, TradingViewModel tradingVM, boolean helpDialogVisible, boolean linksDialogVisible, boolean legalInfoDialogVisible, boolean isRefreshing, boolean passcodeEnabled, boolean biometricEnabled, boolean biometricDialogVisible, boolean loadingDialogVisible) {
		// tradingVM goes through Intrinsics.checkNotNullParameter. The mask constructor supplies it only when bit 4 is
		// set.
		Intrinsics.checkNotNullParameter(tradingVM, "tradingVM");
		this.requiredTwoFa = requiredTwoFa;
		this.shimmerVisible = shimmerVisible;
		this.tradingVM = tradingVM;
		this.helpDialogVisible = helpDialogVisible;
		this.linksDialogVisible = linksDialogVisible;
		this.legalInfoDialogVisible = legalInfoDialogVisible;
		this.isRefreshing = isRefreshing;
		this.passcodeEnabled = passcodeEnabled;
		this.biometricEnabled = biometricEnabled;
		this.biometricDialogVisible = biometricDialogVisible;
		this.loadingDialogVisible = loadingDialogVisible;
	}

	public final boolean getBiometricDialogVisible() {
		return this.biometricDialogVisible;
	}

	public final boolean getBiometricEnabled() {
		return this.biometricEnabled;
	}

	public final boolean getHelpDialogVisible() {
		return this.helpDialogVisible;
	}

	public final boolean getLegalInfoDialogVisible() {
		return this.legalInfoDialogVisible;
	}

	public final boolean getLinksDialogVisible() {
		return this.linksDialogVisible;
	}

	public final boolean getLoadingDialogVisible() {
		return this.loadingDialogVisible;
	}

	public final boolean getPasscodeEnabled() {
		return this.passcodeEnabled;
	}

	public final boolean getRequiredTwoFa() {
		return this.requiredTwoFa;
	}

	public final boolean getShimmerVisible() {
		return this.shimmerVisible;
	}

	public final TradingViewModel getTradingVM() {
		return this.tradingVM;
	}

	/**
	 * The accessor is named getRefreshing although the field is isRefreshing.
	 */
	public final boolean getRefreshing() {
		return this.isRefreshing;
	}

	@Override
	public int hashCode() {
		// Uses the 31-multiplier scheme in field order, with booleans counted as 1 or 0 and
		// tradingVM hashed through its own hashCode. It uses the same fields as equals, so equal
		// states hash equally.
		int result = (this.requiredTwoFa ? 1 : 0) * 31;
		result = ((result + (this.shimmerVisible ? 1 : 0)) * 31 + this.tradingVM.hashCode()) * 31;
		result = (result + (this.helpDialogVisible ? 1 : 0)) * 31;
		result = (result + (this.linksDialogVisible ? 1 : 0)) * 31;
		result = (result + (this.legalInfoDialogVisible ? 1 : 0)) * 31;
		result = (result + (this.isRefreshing ? 1 : 0)) * 31;
		result = (result + (this.passcodeEnabled ? 1 : 0)) * 31;
		result = (result + (this.biometricEnabled ? 1 : 0)) * 31;
		result = (result + (this.biometricDialogVisible ? 1 : 0)) * 31;
		return result + (this.loadingDialogVisible ? 1 : 0);
	}

	@Override
	public String toString() {
		// The printed prefix is "ViewModel(" rather than the class name.
		return "ViewModel(requiredTwoFa=" + this.requiredTwoFa
				+ ", shimmerVisible=" + this.shimmerVisible
				+ ", tradingVM=" + this.tradingVM
				+ ", helpDialogVisible=" + this.helpDialogVisible
				+ ", linksDialogVisible=" + this.linksDialogVisible
				+ ", legalInfoDialogVisible=" + this.legalInfoDialogVisible
				+ ", isRefreshing=" + this.isRefreshing
				+ ", passcodeEnabled=" + this.passcodeEnabled
				+ ", biometricEnabled=" + this.biometricEnabled
				+ ", biometricDialogVisible=" + this.biometricDialogVisible
				+ ", loadingDialogVisible=" + this.loadingDialogVisible + ")";
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Also returns false for null. The class is final, so no subclass instance can pass this
		// check.
		if (!(obj instanceof PreferencesViewModel)) {
			return false;
		}
		PreferencesViewModel viewModel = (PreferencesViewModel)obj;
		if (this.requiredTwoFa != viewModel.requiredTwoFa) {
			return false;
		}
		if (this.shimmerVisible != viewModel.shimmerVisible) {
			return false;
		}
		// Delegates to TradingViewModel.equals, so the nested state is compared field by field
		// rather than by reference.
		if (!Intrinsics.areEqual(this.tradingVM, viewModel.tradingVM)) {
			return false;
		}
		if (this.helpDialogVisible != viewModel.helpDialogVisible) {
			return false;
		}
		if (this.linksDialogVisible != viewModel.linksDialogVisible) {
			return false;
		}
		if (this.legalInfoDialogVisible != viewModel.legalInfoDialogVisible) {
			return false;
		}
		if (this.isRefreshing != viewModel.isRefreshing) {
			return false;
		}
		if (this.passcodeEnabled != viewModel.passcodeEnabled) {
			return false;
		}
		if (this.biometricEnabled != viewModel.biometricEnabled) {
			return false;
		}
		if (this.biometricDialogVisible != viewModel.biometricDialogVisible) {
			return false;
		}
		return this.loadingDialogVisible == viewModel.loadingDialogVisible;
	}
}
