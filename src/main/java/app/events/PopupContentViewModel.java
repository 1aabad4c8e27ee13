/*
 * Wraps a PopupViewModel together with a loading flag, with equality over both. Unlike most
 * references in these models, popupContent is allowed to be null.
 */
package app.events;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PopupContentViewModel {
  public final PopupViewModel popupContent;

  public final boolean isLoading;

  public PopupContentViewModel(final PopupViewModel popupContent, final boolean isLoading) {
    super();
    // There is no null check here: popupContent may be null, and equals, hashCode and toString
    // allow for that.
    this.popupContent = popupContent;
    this.isLoading = isLoading;
  }

  public final PopupViewModel getPopupContent() {
    return this.popupContent;
  }

  public final boolean isLoading() {
    return this.isLoading;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof PopupContentViewModel)) return false;
    PopupContentViewModel other = (PopupContentViewModel)obj;
    if (!Intrinsics.areEqual(this.popupContent, other.popupContent)) return false;
    if (this.isLoading != other.isLoading) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A null popup counts as 0, so a loading state with no content hashes to 0*31+1=1.
    int hash0 = this.popupContent == null ? 0 : this.popupContent.hashCode();
    int hash1 = hash0;
    hash1 *= 31;
    hash0 = this.isLoading ? 1 : 0;
    hash1 += hash0;
    return hash1;
  }

  @Override
  public String toString() {
    return "ViewModel(popupContent=" + this.popupContent + ", isLoading=" + this.isLoading + ")";
  }
}
