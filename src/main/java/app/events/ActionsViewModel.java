/*
 * Holds a required primary action and an optional secondary one, as used by PopupViewModel's
 * actions field. Equality and hashing treat a missing secondary as a value of its own.
 */
package app.events;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ActionsViewModel {
  public final ActionViewModel primary;

  public final ActionViewModel secondary;

  // Default-argument constructor: bit 2 of the mask leaves secondary null.
  public ActionsViewModel(final ActionViewModel primary,
      final ActionViewModel secondary, final int mask, final DefaultConstructorMarker maskf) {
    // The mask decides only secondary: a mask of 2 yields null whatever was passed, and a mask of
    // 0 keeps the argument. Primary passes straight through and is still null-checked by the main
    // constructor.
    this(primary, (mask & 2) !=0 ? null : secondary);
  }

  public ActionsViewModel(final ActionViewModel primary,
      final ActionViewModel secondary) {
    super();
    // Only primary is checked, so secondary may be null.
    Intrinsics.checkNotNullParameter(primary, "primary");
    this.primary = primary;
    this.secondary = secondary;
  }

  public final ActionViewModel getPrimary() {
    return this.primary;
  }

  public final ActionViewModel getSecondary() {
    return this.secondary;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ActionsViewModel)) return false;
    ActionsViewModel other = (ActionsViewModel)obj;
    if (!Intrinsics.areEqual(this.primary, other.primary)) return false;
    if (!Intrinsics.areEqual(this.secondary, other.secondary)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int hash0 = this.primary.hashCode();
    int hash1 = hash0;
    hash1 *= 31;
    // A null secondary contributes 0, so a primary hash of 7 alone gives 7*31+0=217.
    hash0 = this.secondary == null ? 0 : this.secondary.hashCode();
    hash1 += hash0;
    return hash1;
  }

  @Override
  public String toString() {
    return "ActionsViewModel(primary=" + this.primary + ", secondary=" + this.secondary + ")";
  }
}
