/*
 * Immutable row model for one subscription-history entry: a tag, a logo, four UiText labels, a
 * drawable id for the row button and an optional event of the caller's type that the button sends.
 * Its id comes from the tag through Identifiable's default buildTag, and content comparison is
 * delegated to Identifiable's default hasSameContentAs. equals and hashCode cover all eight
 * fields, so two items with unequal uiEvent values are unequal even when everything else matches.
 */
package subscriptionhistory;

import androidx.annotation.DrawableRes;
import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;

import kotlin.jvm.internal.Intrinsics;

import adapter.Identifiable;
import adapter.UiText;

@StabilityInferred(parameters = 1)
public final class SubRecordItem<UiEvent> implements Identifiable {
  public final String tag;
  public final Logo logo;
  public final UiText primaryText;
  public final UiText secondaryText;
  public final UiText dateStartText;
  public final UiText dateEndText;
  public final int buttonImage;
  /**
   * May be null, as the only reference field the constructor does not null-check. In that case
   * bindButton hides the button and handleButtonClick sends nothing.
   */
  public final UiEvent uiEvent;

  @Override
  public boolean hasSameContentAs(Identifiable other) {
    return Identifiable.DefaultImpls.hasSameContentAs(this, other);
  }

  public final Logo getLogo() {
    return this.logo;
  }

  public final UiText getPrimaryText() {
    return this.primaryText;
  }

  public final UiText getSecondaryText() {
    return this.secondaryText;
  }

  public final UiText getDateStartText() {
    return this.dateStartText;
  }

  public final UiText getDateEndText() {
    return this.dateEndText;
  }

  public final int getButtonImage() {
    return this.buttonImage;
  }

  public final UiEvent getUiEvent() {
    return this.uiEvent;
  }

  @Override
  public String getId() {
    // Computed on every call, not cached, by makeId from this item and its tag.
    return makeId(this, this.tag);
  }

  /**
   * Generic over any Identifiable, but getId passes this as item, so buildTag receives this item
   * both as receiver and as item.
   */
  public <T extends Identifiable> String makeId(T item, String tag) {
    return Identifiable.DefaultImpls.buildTag(this, item, tag);
  }

  public SubRecordItem(String tag,
  Logo logo, UiText primaryText, UiText secondaryText,
  UiText dateStartText, UiText dateEndText, @DrawableRes
  int buttonImage, UiEvent uiEvent) {
    super();
    Intrinsics.checkNotNullParameter(tag, "tag");
    Intrinsics.checkNotNullParameter(logo, "logo");
    Intrinsics.checkNotNullParameter(primaryText, "primaryText");
    Intrinsics.checkNotNullParameter(secondaryText, "secondaryText");
    Intrinsics.checkNotNullParameter(dateStartText, "dateStartText");
    Intrinsics.checkNotNullParameter(dateEndText, "dateEndText");
    this.tag = tag;
    this.logo = logo;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.dateStartText = dateStartText;
    this.dateEndText = dateEndText;
    this.buttonImage = buttonImage;
    this.uiEvent = uiEvent;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof SubRecordItem)) {
      return false;
    }

    SubRecordItem that = (SubRecordItem) other;
    if (!Intrinsics.areEqual(this.tag, that.tag)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.logo, that.logo)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.primaryText, that.primaryText)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.secondaryText, that.secondaryText)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.dateStartText, that.dateStartText)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.dateEndText, that.dateEndText)) {
      return false;
    }

    if (this.buttonImage != that.buttonImage) {
      return false;
    }

    if (!Intrinsics.areEqual(this.uiEvent, that.uiEvent)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A 31-based fold over the fields in declaration order, with a null uiEvent counting as 0; int
    // overflow just wraps. For example, with every field hash 0 except buttonImage 5 and a null
    // uiEvent, the result is 5 * 31 + 0 = 155.
    int result = this.tag.hashCode() * 31 + this.logo.hashCode();
    result = result * 31 + this.primaryText.hashCode();
    result = result * 31 + this.secondaryText.hashCode();
    result = result * 31 + this.dateStartText.hashCode();
    result = result * 31 + this.dateEndText.hashCode();
    result = result * 31 + this.buttonImage;
    result *= 31;
    Object event = this.uiEvent;
    int eventHash;
    if (event == null) {
      eventHash = 0;
    } else {
      eventHash = event.hashCode();
    }

    return result + eventHash;
  }

  @Override
  public String toString() {
    return "SubRecordItem(tag=" + this.tag + ", logo=" + this.logo + ", primaryText=" + this.primaryText + ", secondaryText=" + this.secondaryText + ", dateStartText=" + this.dateStartText + ", dateEndText=" + this.dateEndText + ", buttonImage=" + this.buttonImage + ", uiEvent=" + this.uiEvent + ")";
  }
}
