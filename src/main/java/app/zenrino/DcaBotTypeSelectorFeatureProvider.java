/*
 * Toothpick factory that builds a new DcaBotTypeSelectorFeature from a ScreenRouter, AccountsRepo,
 * FeatureAvailabilityInteractor and EventsInteractor, all taken from the nearest ancestor scope
 * annotated with DcaBotTypeSelectorFeatureScope instead of the scope passed in. The feature is the
 * type the selector fragment injectors request, so those fragments must live in a scope that is,
 * or descends from, the feature scope.
 */
package app.zenrino;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTypeSelectorFeatureScope;
import com.evrimex.threecommas.interactors.FeatureAvailabilityInteractor;
import com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class DcaBotTypeSelectorFeatureProvider implements Factory<DcaBotTypeSelectorFeature> {
  @Override
  public DcaBotTypeSelectorFeature createInstance(Scope scope) {
    // All four dependencies are looked up in targetScope, so bindings added only in a child scope
    // are not seen here.
    Scope targetScope = getTargetScope(scope);
    ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
    AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
    FeatureAvailabilityInteractor featureAvailabilityInteractor = targetScope.getInstance(FeatureAvailabilityInteractor.class);
    EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
    return new DcaBotTypeSelectorFeature(screenRouter, accountsRepo, featureAvailabilityInteractor, eventsInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(DcaBotTypeSelectorFeatureScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
