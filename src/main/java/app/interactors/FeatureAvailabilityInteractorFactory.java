/*
 * Makes a FeatureAvailabilityInteractor for Toothpick from an events interactor, user preferences
 * and an accounts repository found in the requesting scope. With no scope annotation and the scope
 * returned unchanged, its dependencies come from wherever the request is made.
 */
package app.interactors;

import com.evrimex.threecommas.interactors.FeatureAvailabilityInteractor;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

public final class FeatureAvailabilityInteractorFactory  implements Factory<FeatureAvailabilityInteractor> {
  @Override public boolean hasScopeAnnotation() { return false; }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() { return false; }

  @Override public FeatureAvailabilityInteractor createInstance(Scope currentScope) {
    final Scope scope = getTargetScope(currentScope);
    // Argument order is fixed by the constructor: events, then preferences, then accounts.
    return new FeatureAvailabilityInteractor(scope.getInstance(EventsInteractor.class), scope.getInstance(UserPrefsRepoImpl.class), scope.getInstance(AccountsRepo.class));
  }

  @Override public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }
}
