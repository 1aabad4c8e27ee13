/*
 * Fills an EventsDialogFragment's fields from a Toothpick scope. The sharing-dialog base injector
 * handles the inherited fields first, then the fragment's EventsFeature is resolved from that same
 * scope and assigned directly to its feature field.
 */
package app.events;

import com.evrimex.threecommas.presentation.events.EventsDialogFragment;
import com.evrimex.threecommas.presentation.events.EventsFeature;

import com.evrimex.threecommas.presentation.base.SharingDialogBaseInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EventsDialogFragmentMembersInjector implements MemberInjector<EventsDialogFragment> {
  public MemberInjector baseInjector;

  public EventsDialogFragmentMembersInjector() {
    baseInjector = new SharingDialogBaseInjector();
  }

  @Override
  public void inject(final EventsDialogFragment instance, final Scope scope) {
    baseInjector.inject(instance, scope);
    instance.feature = scope.getInstance(EventsFeature.class);
  }
}
