/*
 * Fills StartupActivity's dependency fields from a Toothpick scope. Members declared by the base
 * activity are injected first through ActivityMembersInjector; then the startup feature, events
 * interactor and deep linker are looked up and assigned directly.
 */
package app.startup;

import com.evrimex.threecommas.helpers.DeepLinker;
import com.evrimex.threecommas.presentation.startup.StartupActivity;
import com.evrimex.threecommas.presentation.startup.StartupFeature;
import com.evrimex.threecommas.reps.EventsInteractor;

import com.evrimex.threecommas.presentation.base.ActivityMembersInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class StartupActivityInjector implements MemberInjector<StartupActivity> {
  public MemberInjector parentInjector = new ActivityMembersInjector();

  @Override
  public void inject(StartupActivity target, Scope scope) {
    parentInjector.inject(target, scope);

    // These assignments only compile if the activity's fields are public, because the activity
    // lives in another package.
    target.feature = scope.getInstance(StartupFeature.class);
    target.eventsInteractor = scope.getInstance(EventsInteractor.class);
    target.deepLinker = scope.getInstance(DeepLinker.class);
  }
}
