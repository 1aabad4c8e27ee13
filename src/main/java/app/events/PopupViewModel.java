/*
 * Describes what a popup shows: a margin dimension id, an optional drawable id and an image size,
 * an optional title and styled description, the description's gravity, and description links that
 * each pair a string with the EventsWish it sends. It also holds an optional error and optional
 * consent and action blocks built from ConsentViewModel and ActionsViewModel. Only
 * descriptionLinks is null-checked; every other reference field may be null, and equals and
 * hashCode allow for that.
 */
package app.events;

import android.text.Spanned;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.events.EventsWish;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Pair;

@StabilityInferred(parameters = 0)
public final class PopupViewModel {
  public final int popupHorizontalMargin;

  @DrawableRes
  public final Integer imageRes;

  public final int imageSize;

  public final String title;

  public final Spanned description;

  public final int descriptionGravity;

  public final List<Pair<String, EventsWish>> descriptionLinks;

  /**
   * Throwable does not override equals, so two models holding separately created but identical
   * errors compare unequal.
   */
  public final Throwable error;

  public final ConsentViewModel consent;

  public final ActionsViewModel actions;

  public PopupViewModel(@DimenRes final int popupHorizontalMargin, @DrawableRes final Integer imageRes,
      final int imageSize, final String title, final Spanned description, final int descriptionGravity,
      final List<? extends Pair<String, ? extends EventsWish>> descriptionLinks, final Throwable error,
      final ConsentViewModel consent, final ActionsViewModel actions) {
    super();
    // This is the only null check: a null link list throws before any field is set.
    Intrinsics.checkNotNullParameter(descriptionLinks, "descriptionLinks");
    this.popupHorizontalMargin = popupHorizontalMargin;
    this.imageRes = imageRes;
    this.imageSize = imageSize;
    this.title = title;
    this.description = description;
    this.descriptionGravity = descriptionGravity;
    // The double cast through raw List drops the wildcard types without copying, so the stored
    // list is the caller's own object.
    this.descriptionLinks = (List<Pair<String, EventsWish>>)(List)descriptionLinks;
    this.error = error;
    this.consent = consent;
    this.actions = actions;
  }

  @DimenRes
  public final int getPopupHorizontalMargin() {
    return this.popupHorizontalMargin;
  }

  @DrawableRes
  public final Integer getImageRes() {
    return this.imageRes;
  }

  public final int getImageSize() {
    return this.imageSize;
  }

  public final String getTitle() {
    return this.title;
  }

  public final Spanned getDescription() {
    return this.description;
  }

  public final int getDescriptionGravity() {
    return this.descriptionGravity;
  }

  public final List<Pair<String, EventsWish>> getDescriptionLinks() {
    return this.descriptionLinks;
  }

  public final Throwable getError() {
    return this.error;
  }

  public final ConsentViewModel getConsent() {
    return this.consent;
  }

  public final ActionsViewModel getActions() {
    return this.actions;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof PopupViewModel)) return false;
    PopupViewModel other = (PopupViewModel)obj;
    if (this.popupHorizontalMargin != other.popupHorizontalMargin) return false;
    if (!Intrinsics.areEqual(this.imageRes, other.imageRes)) return false;
    if (this.imageSize != other.imageSize) return false;
    if (!Intrinsics.areEqual(this.title, other.title)) return false;
    if (!Intrinsics.areEqual(this.description, other.description)) return false;
    if (this.descriptionGravity != other.descriptionGravity) return false;
    if (!Intrinsics.areEqual(this.descriptionLinks, other.descriptionLinks)) return false;
    if (!Intrinsics.areEqual(this.error, other.error)) return false;
    if (!Intrinsics.areEqual(this.consent, other.consent)) return false;
    if (!Intrinsics.areEqual(this.actions, other.actions)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 31 and adds the next field's hash in declaration
    // order, with null fields adding 0. For margin 1 and a null image the chain starts 1*31+0=31,
    // then continues 31*31+imageSize.
    int hash1 = this.popupHorizontalMargin;
    int hash0 = hash1;
    hash0 *= 31;
    hash0 += this.imageRes == null ? 0 : this.imageRes.hashCode();
    int hash2 = hash0;
    hash2 *= 31;
    hash1 = this.imageSize;
    hash2 += hash1;
    hash2 *= 31;
    hash0 = this.title == null ? 0 : this.title.hashCode();
    hash2 += hash0;
    hash2 *= 31;
    hash0 = this.description == null ? 0 : this.description.hashCode();
    hash2 += hash0;
    hash2 *= 31;
    hash1 = this.descriptionGravity;
    hash2 += hash1;
    hash2 *= 31;
    // descriptionLinks is never null, so it is hashed without a null guard; an empty list adds 1.
    hash2 += this.descriptionLinks.hashCode();
    hash2 *= 31;
    hash0 = this.error == null ? 0 : this.error.hashCode();
    hash2 += hash0;
    hash2 *= 31;
    hash0 = this.consent == null ? 0 : this.consent.hashCode();
    hash2 += hash0;
    hash2 *= 31;
    hash0 = this.actions == null ? 0 : this.actions.hashCode();
    hash2 += hash0;
    return hash2;
  }

  @Override
  public String toString() {
    return "PopupViewModel(popupHorizontalMargin=" + this.popupHorizontalMargin + ", imageRes=" + this.imageRes + ", imageSize=" + this.imageSize + ", title=" + this.title + ", description=" + this.description + ", descriptionGravity=" + this.descriptionGravity + ", descriptionLinks=" + this.descriptionLinks + ", error=" + this.error + ", consent=" + this.consent + ", actions=" + this.actions + ")";
  }
}
