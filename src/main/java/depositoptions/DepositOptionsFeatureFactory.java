/*
 * Tells Toothpick how to build a DepositOptionsFeature: it first finds the nearest parent scope
 * marked DepositOptionsFeatureScope, then takes the accounts repo, screen router and Wert URL
 * builder from that scope.
 */
package depositoptions;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.screens.DepositOptionsFeatureScope;
import com.evrimex.threecommas.helpers.WertUrlBuilder;
import com.evrimex.threecommas.presentation.transactions.deposit.options.DepositOptionsFeature;
import com.evrimex.threecommas.reps.AccountsRepo;

import toothpick.Factory;
import toothpick.Scope;

/** One feature per DepositOptionsFeatureScope, shared by the sheet and its content. */
public final class DepositOptionsFeatureFactory implements Factory<DepositOptionsFeature> {
  @Override
  public Scope getTargetScope(Scope scope) {
    // Walks up from the requesting scope to the one annotated DepositOptionsFeatureScope.
    return scope.getParentScope(DepositOptionsFeatureScope.class);
  }

  @Override
  public DepositOptionsFeature createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    return new DepositOptionsFeature(target.getInstance(AccountsRepo.class), target.getInstance(ScreenRouter.class),
        target.getInstance(WertUrlBuilder.class));
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True marks the feature as tied to the scope that getTargetScope returns.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
