package app.norlato.amount;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.screens.AmountFeatureScope;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.NorlaToAmountSheetFeature;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.NorlaToAmountsValidator;
import com.evrimex.threecommas.reps.EventsInteractor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds the amount sheet feature. Its router, validator and events interactor are all looked up
 * in the scope returned by getTargetScope, not in the caller's scope.
 */
public final class NorlaToAmountFeatureFactory implements Factory<NorlaToAmountSheetFeature> {
  @Override
  public NorlaToAmountSheetFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
    NorlaToAmountsValidator validator = targetScope.getInstance(NorlaToAmountsValidator.class);
    EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
    NorlaToAmountSheetFeature norlaToAmountSheetFeature = new NorlaToAmountSheetFeature(router, validator, eventsInteractor);
    return norlaToAmountSheetFeature;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Keep this in step with hasScopeAnnotation returning true. Together they bind this factory to
    // AmountFeatureScope.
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
