/*
 * Holds the data for one key-balance row: tag, primary and secondary key text, optional logo,
 * balance, group position config, and the event a click should emit. KeyBalanceBinder reads it
 * through the getters. The list identifies rows by getId, which is built from the tag, while
 * equals and hashCode compare all seven fields.
 */
package app.keyitems;

import adapter.Identifiable;
import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;

import adapter.UiText;

import app.ui.group.UiGroupConfig;
import app.ui.group.UiGroupItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * List item showing a key, an optional logo and a balance.
 */
@StabilityInferred(parameters = 0)
public final class KeyBalanceItem<UiEvent> extends UiGroupItem {

	/**
	 * The only field that getId passes to buildTag.
	 */
	public final String tag;
	public final UiText keyPrimary;
	public final String keySecondary;
	/**
	 * Logo and event are the only fields allowed to be null; the constructor checks the other
	 * five.
	 */
	public final Logo.LogoUrl logo;
	public final String balance;
	/**
	 * Not final, because setConfig can replace it after construction, and doing so changes the
	 * item's equals and hashCode results.
	 */
	public UiGroupConfig uiGroupConfig;
	public final UiEvent event;

	public KeyBalanceItem(
			String tag,
			UiText keyPrimary,
			String keySecondary,
			Logo.LogoUrl logo,
			String balance,
			UiGroupConfig uiGroupConfig,
			UiEvent event
	) {

		// The config goes to the superclass and is also kept in the field that getConfig returns.
		super(uiGroupConfig);

		Intrinsics.checkNotNullParameter(tag, "tag");
		Intrinsics.checkNotNullParameter(keyPrimary, "keyPrimary");
		Intrinsics.checkNotNullParameter(keySecondary, "keySecondary");
		Intrinsics.checkNotNullParameter(balance, "balance");
		Intrinsics.checkNotNullParameter(uiGroupConfig, "uiGroupConfig");

		this.tag = tag;
		this.keyPrimary = keyPrimary;
		this.keySecondary = keySecondary;
		this.logo = logo;
		this.balance = balance;

		this.uiGroupConfig = uiGroupConfig;
		this.event = event;
	}

	@Override
	public UiGroupConfig getConfig() {
		return this.uiGroupConfig;
	}

	@Override
	public void setConfig(UiGroupConfig uiGroupConfig) {
		Intrinsics.checkNotNullParameter(uiGroupConfig, "<set-?>");
		this.uiGroupConfig = uiGroupConfig;
	}

	public final String getBalance() {
		return this.balance;
	}

	@Override
	public String getId() {
		return Identifiable.DefaultImpls.buildTag(this, this, this.tag);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof KeyBalanceItem)) {
			return false;
		}
		KeyBalanceItem self = this;
		KeyBalanceItem other = (KeyBalanceItem) o;
		// Fields are compared in declaration order, and the first mismatch returns false.
		if (!Intrinsics.areEqual(self.tag, other.tag)) {
			return false;
		}
		if (!Intrinsics.areEqual(self.keyPrimary, other.keyPrimary)) {
			return false;
		}
		if (!Intrinsics.areEqual(self.keySecondary, other.keySecondary)) {
			return false;
		}
		if (!Intrinsics.areEqual(self.logo, other.logo)) {
			return false;
		}
		if (!Intrinsics.areEqual(self.balance, other.balance)) {
			return false;
		}
		if (!Intrinsics.areEqual(self.getConfig(), other.getConfig())) {
			return false;
		}
		return Intrinsics.areEqual(self.event, other.event);
	}

	public final UiEvent getEvent() {
		return this.event;
	}

	public final UiText getKeyPrimary() {
		return this.keyPrimary;
	}

	public final String getKeySecondary() {
		return this.keySecondary;
	}

	@Override
	public int hashCode() {
		KeyBalanceItem self = this;
		int result = self.tag.hashCode();
		result = result * 31 + self.keyPrimary.hashCode();
		result = result * 31 + self.keySecondary.hashCode();
		// A null logo or event adds 0; the other fields cannot be null because of the constructor
		// checks.
		result = result * 31 + (self.logo == null ? 0 : self.logo.hashCode());
		result = result * 31 + self.balance.hashCode();
		result = result * 31 + self.getConfig().hashCode();
		result = result * 31 + (self.event == null ? 0 : self.event.hashCode());
		return result;
	}

	public final Logo.LogoUrl getLogo() {
		return this.logo;
	}

	@Override
	public String toString() {
		return "KeyBalanceItem(tag=" + this.tag + ", keyPrimary=" + this.keyPrimary + ", keySecondary=" + this.keySecondary + ", logo=" + this.logo + ", balance=" + this.balance + ", uiGroupConfig=" + this.getConfig() + ", event=" + this.event + ')';
	}
}
