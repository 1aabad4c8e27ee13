/*
 * Builds the smart-trade terminal's feature for Toothpick. createInstance first asks
 * getTargetScope for the scope tied to SmartTradeFeatureScope, then resolves the four terminal
 * sub-features, the trade and deal repositories, tutorials, router, resources and events from it.
 * The two flag methods tell Toothpick that the class carries a scope annotation but no
 * singleton-in-scope marking.
 */
package obviren.inject;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.interactors.TutorialsInteractor;
import com.evrimex.threecommas.presentation.obviren.terminal.SmartTradeFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.stoploss.StopLossFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFeature;
import com.evrimex.threecommas.reps.DealsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.TradesRepo;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates a SmartTradeFeature, resolving all ten dependencies from the scope returned by
 * getTargetScope rather than from the caller's scope.
 */
public final class SmartTradeFeatureFactory implements Factory<SmartTradeFeature> {
    @Override
    public SmartTradeFeature createInstance(Scope scope) {
        // Resolving from the feature scope and not the caller's means a feature asked for from a
        // child scope still gets the feature scope's bindings.
        Scope targetScope = getTargetScope(scope);
        // The argument order must match the SmartTradeFeature constructor, because several
        // parameters are resolved by class from the same scope.
        return new SmartTradeFeature(targetScope.getInstance(TradingPairFeature.class), targetScope.getInstance(UnitsFeature.class), targetScope.getInstance(StopLossFeature.class), targetScope.getInstance(TakeProfitFeature.class), targetScope.getInstance(TradesRepo.class), targetScope.getInstance(DealsRepo.class), targetScope.getInstance(TutorialsInteractor.class), targetScope.getInstance(ScreenRouter.class), targetScope.getInstance(ResourcesProvider.class), targetScope.getInstance(EventsInteractor.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // getParentScope looks up the scope bound to the SmartTradeFeatureScope annotation,
        // starting from the caller's scope.
        return scope.getParentScope(SmartTradeFeatureScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // No singleton-in-scope marking, so this factory does not tell Toothpick to reuse one
        // instance within the scope.
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // True because the class is tied to a scope, the same SmartTradeFeatureScope that
        // getTargetScope looks up.
        return true;
    }
}
