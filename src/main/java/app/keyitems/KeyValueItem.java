/*
 * Holds the data for a key-value row: the key with its color attribute, a value, an optional
 * description, logo and chevron flag, the event to emit, a tag and the row's group config. A
 * second constructor fills omitted arguments from a bit mask. equals and hashCode compare all nine
 * fields, so replacing the config through setConfig changes both.
 */
package app.keyitems;

import adapter.Identifiable;
import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;

import app.ui.group.GroupPositions;
import app.ui.group.UiGroupConfig;
import app.ui.group.UiGroupItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Displays key: value, optionally with a chevron.
 */
@StabilityInferred(parameters = 0)
public final class KeyValueItem<UiEvent> extends UiGroupItem {
	public final String key;
	/**
	 * Theme attribute id for the key's text color, not a color value; it defaults to
	 * R.attr.label_primary.
	 */
	public final int keyColorAttr;
	public final String value;
	public final UiEvent uiEvent;
	public final boolean chevronVisible;
	public final String description;
	public final Logo logo;
	/**
	 * The only field that getId passes to buildTag; it defaults to the key when omitted.
	 */
	public final String tag;
	public UiGroupConfig uiGroupConfig;

	public KeyValueItem(
			String key,
			int keyColorAttr,
			String value,
			UiEvent uiEvent,
			boolean chevronVisible,
			String description,
			Logo logo,
			String tag,
			UiGroupConfig uiGroupConfig
	) {
		// This constructor checks no argument for null, but hashCode dereferences key, value, tag
		// and the config, so those must be non-null for hashing.
		super(uiGroupConfig);
		this.key = key;
		this.keyColorAttr = keyColorAttr;
		this.value = value;
		this.uiEvent = uiEvent;
		this.chevronVisible = chevronVisible;
		this.description = description;
		this.logo = logo;
		this.tag = tag;
		this.uiGroupConfig = uiGroupConfig;
	}

	// optional params constructor
	public KeyValueItem(
			String key,
			int keyColorAttr,
			String value,
			Object uiEvent,
			boolean chevronVisible,
			String description,
			Logo logo,
			String tag,
			UiGroupConfig uiGroupConfig,
			int i,
			DefaultConstructorMarker constructorMarker
	) {
		// Each set bit in i replaces one argument with its default: 2 color, 4 value (""), 8 event
		// (null), 16 chevron (true), 32 description and 64 logo (both null), 128 tag (the key),
		// and 256 config from createConfig(0, 0). The key has no bit and is always taken as given.
		// For example, i = 2 | 128 = 130 uses label_primary and sets tag to the key, keeping every
		// other argument.
		this(
				key,
				(i & 2) != 0 ? R.attr.label_primary : keyColorAttr,
				(i & 4) != 0 ? "" : value,
				(UiEvent) ((i & 8) != 0 ? null : uiEvent),
				(i & 16) != 0 ? true : chevronVisible,
				(i & 32) != 0 ? null : description,
				(i & 64) != 0 ? null : logo,
				(i & 128) != 0 ? key : tag,
				(i & 256) != 0 ? GroupPositions.createConfig(0, 0) : uiGroupConfig
		);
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

	public final boolean isChevronVisible() {
		return this.chevronVisible;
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
		if (!(o instanceof KeyValueItem)) {
			return false;
		}
		KeyValueItem self = this;
		KeyValueItem other = (KeyValueItem) o;
		if (!Intrinsics.areEqual(self.key, other.key)) {
			return false;
		}
		if (self.keyColorAttr != other.keyColorAttr) {
			return false;
		}
		if (!Intrinsics.areEqual(self.value, other.value)) {
			return false;
		}
		if (!Intrinsics.areEqual(self.uiEvent, other.uiEvent)) {
			return false;
		}
		if (self.chevronVisible != other.chevronVisible) {
			return false;
		}
		if (!Intrinsics.areEqual(self.description, other.description)) {
			return false;
		}
		if (!Intrinsics.areEqual(self.logo, other.logo)) {
			return false;
		}
		if (!Intrinsics.areEqual(self.tag, other.tag)) {
			return false;
		}
		return Intrinsics.areEqual(self.getConfig(), other.getConfig());
	}

	public final String getDescription() {
		return this.description;
	}

	public final String getKey() {
		return this.key;
	}

	public final int getKeyColorAttr() {
		return this.keyColorAttr;
	}

	public final Logo getLogo() {
		return this.logo;
	}

	public final UiEvent getUiEvent() {
		return this.uiEvent;
	}

	public final String getValue() {
		return this.value;
	}

	@Override
	public int hashCode() {
		KeyValueItem self = this;
		int result = self.key.hashCode();
		// keyColorAttr and chevronVisible (as 1 or 0) enter the hash directly; the nullable
		// uiEvent, description and logo each add 0 when null.
		result = result * 31 + self.keyColorAttr;
		result = result * 31 + self.value.hashCode();
		result = result * 31 + (self.uiEvent == null ? 0 : self.uiEvent.hashCode());
		result = result * 31 + (self.chevronVisible ? 1 : 0);
		result = result * 31 + (self.description == null ? 0 : self.description.hashCode());
		result = result * 31 + (self.logo == null ? 0 : self.logo.hashCode());
		result = result * 31 + self.tag.hashCode();
		result = result * 31 + self.getConfig().hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "KeyValueItem(key=" + this.key + ", keyColorAttr=" + this.keyColorAttr + ", value=" + this.value + ", uiEvent=" + this.uiEvent + ", chevronVisible=" + this.chevronVisible + ", description=" + this.description + ", logo=" + this.logo + ", tag=" + this.tag + ", uiGroupConfig=" + this.getConfig() + ')';
	}
}
