/*
 * Pairs a string-resource id for an action's title with the EventsWish that the action sends.
 * Equality covers both fields.
 */
package app.events;

import androidx.annotation.StringRes;
import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.events.EventsWish;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ActionViewModel {
  public final int titleRes;

  public final EventsWish event;

  public ActionViewModel(@StringRes final int titleRes, final EventsWish event) {
    super();
    // A null event throws here, so getEvent, equals and hashCode never see a null event.
    Intrinsics.checkNotNullParameter(event, "event");
    this.titleRes = titleRes;
    this.event = event;
  }

  public final int getTitleRes() {
    return this.titleRes;
  }

  public final EventsWish getEvent() {
    return this.event;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ActionViewModel)) return false;
    ActionViewModel other = (ActionViewModel)obj;
    if (this.titleRes != other.titleRes) return false;
    if (!Intrinsics.areEqual(this.event, other.event)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is titleRes*31 + event.hashCode() in wrapping int arithmetic; titleRes 2 with an
    // event hash of 5 gives 67.
    int hash1 = this.titleRes;
    int hash0 = hash1;
    hash0 *= 31;
    hash1 = this.event.hashCode();
    hash0 += hash1;
    return hash0;
  }

  @Override
  public String toString() {
    return "ActionViewModel(titleRes=" + this.titleRes + ", event=" + this.event + ")";
  }
}
