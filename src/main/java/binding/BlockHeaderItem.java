/*
 * An immutable list item for a section header: a title, plus an action label, a click event and a
 * description that may be empty or null. Its id comes from tag through Identifiable's buildTag
 * helper, while equals and hashCode compare all five fields. So items sharing a tag share an id
 * but can still differ under equals.
 */
package binding;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import adapter.Identifiable;

@StabilityInferred(parameters = 1)
public final class BlockHeaderItem<UiEvent> implements Identifiable {
	public final String title;
	public final String action;
	/**
	 * May be null; a null uiEvent makes the binder remove the action text's click listener.
	 */
	public final UiEvent uiEvent;
	public final String description;
	public final String tag;

	public BlockHeaderItem(String tag, String title, String action, UiEvent uiEvent, String description) {
		Intrinsics.checkNotNullParameter(tag, "tag");
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(action, "action");
		Intrinsics.checkNotNullParameter(description, "description");
		this.tag = tag;
		this.title = title;
		this.action = action;
		this.uiEvent = uiEvent;
		this.description = description;
	}

	/**
	 * Default-argument constructor. Mask bit 4 blanks action, bit 8 nulls uiEvent and bit 16
	 * blanks description; tag and title are always taken as passed. For example, mask 20 (4 + 16)
	 * keeps the passed uiEvent but sets action and description to empty strings.
	 */
	public BlockHeaderItem(String tag, String title, String action, UiEvent uiEvent, String description, int mask, DefaultConstructorMarker marker) {
		this(tag, title, (mask & 4) != 0 ? "" : action, (mask & 8) != 0 ? null : uiEvent, (mask & 16) != 0 ? "" : description);
	}

	@Override
	public boolean hasSameContentAs(Identifiable newItem) {
		return Identifiable.DefaultImpls.hasSameContentAs(this, newItem);
	}

	public final String getAction() {
		return action;
	}

	public final String getDescription() {
		return description;
	}

	public final String getTitle() {
		return title;
	}

	public final UiEvent getUiEvent() {
		return uiEvent;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof BlockHeaderItem)) return false;
		BlockHeaderItem that = (BlockHeaderItem) other;
		if (!Intrinsics.areEqual(tag, that.tag)) return false;
		if (!Intrinsics.areEqual(title, that.title)) return false;
		if (!Intrinsics.areEqual(action, that.action)) return false;
		if (!Intrinsics.areEqual(uiEvent, that.uiEvent)) return false;
		if (!Intrinsics.areEqual(description, that.description)) return false;
		return true;
	}

	/**
	 * Forwards this item, the given item and the value to buildTag; getId passes this item and its
	 * tag.
	 */
	public <T extends Identifiable> String resolveId(T item, String value) {
		return Identifiable.DefaultImpls.buildTag(this, item, value);
	}

	@Override
	public String getId() {
		return resolveId(this, tag);
	}

	@Override
	public int hashCode() {
		// A null uiEvent contributes 0, which matches equals, where two null events compare equal.
		int result = tag.hashCode();
		result = result * 31 + title.hashCode();
		result = result * 31 + action.hashCode();
		result = result * 31 + (uiEvent == null ? 0 : uiEvent.hashCode());
		result = result * 31 + description.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "BlockHeaderItem(tag=" + tag + ", title=" + title + ", action=" + action + ", uiEvent=" + uiEvent + ", description=" + description + ")";
	}
}
