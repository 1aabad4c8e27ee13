package app.startup;

import com.evrimex.threecommas.helpers.deeplink.DeepLinker;
import com.evrimex.threecommas.presentation.startup.StartupActivity;
import com.evrimex.threecommas.presentation.startup.StartupFeature;
import com.evrimex.threecommas.reps.EventsInteractor;

import app.base.ActivityMembersInjector;

import yy.e_2;
import yy.f_2;

public final class StartupActivityInjector implements e_2<StartupActivity> {
  public e_2 parentInjector = new ActivityMembersInjector();

  @Override
  public void a(StartupActivity target, f_2 scope) {
    // Base activity injection runs before the startup fields below are set.
    parentInjector.a(target, scope);

    // All three fields come from the scope passed in, not a narrower one.
    target.feature = scope.getInstance(StartupFeature.class);
    target.eventsInteractor = scope.getInstance(EventsInteractor.class);
    target.deepLinker = scope.getInstance(DeepLinker.class);
  }
}
