/*
 * Toothpick factory that builds a SwapFeature. Its five repositories and services and a
 * PublishSubject are resolved from the nearest parent scope annotated with SwapFeatureScope, not
 * from the scope that asked, so that scope must exist in the parent chain. The PublishSubject is
 * looked up by its raw type, so whatever binding that scope holds for it is the one passed in.
 */
package brisalio.di;

import com.evrimex.threecommas.di.scopes.screens.SwapFeatureScope;
import com.evrimex.threecommas.presentation.brisalio.feature.SwapFeature;
import com.evrimex.threecommas.presentation.brisalio.feature.SwapValidator;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.TradesRepo;

import app.nav.ScreenRouter;

import io.reactivex.subjects.PublishSubject;

import toothpick.Factory;
import toothpick.Scope;

public final class SwapFeatureFactory implements Factory<SwapFeature> {
  @Override public SwapFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
    ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
    MarketDataRepo marketDataRepo = targetScope.getInstance(MarketDataRepo.class);
    SwapValidator swapValidator = targetScope.getInstance(SwapValidator.class);
    TradesRepo tradesRepo = targetScope.getInstance(TradesRepo.class);
    PublishSubject behaviorSubject = targetScope.getInstance(PublishSubject.class);
    SwapFeature swapFeature = new SwapFeature(accountsRepo, screenRouter, marketDataRepo, swapValidator, tradesRepo, behaviorSubject);
    return swapFeature;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Walks up from the given scope to the SwapFeatureScope ancestor, and both createInstance and
    // scope placement use that scope.
    return scope.getParentScope(SwapFeatureScope.class);
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    // False means this factory does not ask Toothpick to keep the built SwapFeature as a singleton
    // in its scope.
    return false;
  }
}
