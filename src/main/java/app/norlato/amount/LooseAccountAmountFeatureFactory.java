/*
 * Creates a LooseAccountAmountSheetFeature from a ScreenRouter, a LooseAccountAmountsValidator and
 * an EventsInteractor, all resolved in the parent scope bound to AmountFeatureScope.
 * hasScopeAnnotation returning true reflects that binding. The singleton flag stays false, and
 * each createInstance call constructs a new feature.
 */
package app.norlato.amount;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.screens.AmountFeatureScope;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.LooseAccountAmountSheetFeature;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.LooseAccountAmountsValidator;
import com.evrimex.threecommas.reps.EventsInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class LooseAccountAmountFeatureFactory implements Factory<LooseAccountAmountSheetFeature> {
  @Override
  public LooseAccountAmountSheetFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
    LooseAccountAmountsValidator validator = targetScope.getInstance(LooseAccountAmountsValidator.class);
    EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
    LooseAccountAmountSheetFeature looseAccountAmountSheetFeature = new LooseAccountAmountSheetFeature(router, validator, eventsInteractor);
    return looseAccountAmountSheetFeature;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The chain starting at the given scope must contain a scope bound to AmountFeatureScope, or
    // no target scope is found.
    return scope.getParentScope(AmountFeatureScope.class);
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
