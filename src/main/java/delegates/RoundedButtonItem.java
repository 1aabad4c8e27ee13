/*
 * Immutable adapter item for a rounded button, with three fields: a tag that feeds its id, a
 * string resource for the label, and a uiEvent that RoundedButtonDelegate passes to its callback
 * on a tap. Equality and hashing use all three fields. Id and content checks go through the
 * Identifiable default implementations.
 */
package delegates;

import adapter.Identifiable;
import androidx.annotation.StringRes;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class RoundedButtonItem<UiEvent>
    implements Identifiable {

  public final String tag;
  public final int textId;
  public final UiEvent uiEvent;

  public final int getTextId() {
    return this.textId;
  }

  public final UiEvent getUiEvent() {
    return this.uiEvent;
  }

  @Override
  public String getId() {
    // Only the tag is passed to resolveId, together with this item.
    return resolveId(this, tag);
  }

  @Override
  public boolean hasSameContentAs(Identifiable other) {
    return Identifiable.DefaultImpls.hasSameContentAs(this, other);
  }

  public <T extends Identifiable> String resolveId(T item, String key) {
    return Identifiable.DefaultImpls.buildTag(this, item, key);
  }

  public RoundedButtonItem(String tag,
      @StringRes int textId, UiEvent uiEvent) {
    this.tag = tag;
    this.textId = textId;
    this.uiEvent = uiEvent;
  }

  @Override
  public boolean equals(Object other) {
    boolean r;
    if (this == other) {
      r = true;
    } else if (!(other instanceof RoundedButtonItem)) {
      r = false;
    } else if (!Intrinsics.areEqual(this.tag, ((RoundedButtonItem) other).tag)) {
      r = false;
    } else if (!(this.textId == ((RoundedButtonItem) other).textId)) {
      // The int textId is compared directly, while tag and uiEvent use Intrinsics.areEqual, where
      // two nulls count as equal.
      r = false;
    } else if (!Intrinsics.areEqual(this.uiEvent, ((RoundedButtonItem) other).uiEvent)) {
      r = false;
    } else {
      r = true;
    }
    return r;
  }

  @Override
  public int hashCode() {
    // Example: a tag hash of 5, textId 0 and a null uiEvent give (5 * 31 + 0) * 31 = 4805.
    int result = this.tag.hashCode();
    result = 31 * result + this.textId;
    return (result * 31) + (this.uiEvent == null ? 0 : this.uiEvent.hashCode());
  }

  @Override
  public String toString() {
    return "RoundedButtonItem(tag=" + this.tag + ", textId=" + this.textId + ", uiEvent=" + this.uiEvent + ")";
  }
}
