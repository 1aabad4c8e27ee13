/*
 * Turns a Toothpick request into a TakeProfitValidator whose only dependency is a
 * ResourcesProvider.
 */
package app.obviren.takeprofit;

import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitValidator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Each call constructs a new validator and this class keeps no instance. ResourcesProvider is
 * resolved from the SmartTradeFeatureScope target scope.
 */
public final class TakeProfitValidatorProvider
implements Factory<TakeProfitValidator> {
    @Override
    public TakeProfitValidator createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
        return new TakeProfitValidator(resourcesProvider);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Climbs from the requesting scope to its ancestor marked SmartTradeFeatureScope, so
        // requests from any child scope look up the ResourcesProvider in that one ancestor.
        return scope.getParentScope(SmartTradeFeatureScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // True pairs with getTargetScope, marking this factory as tied to the
        // SmartTradeFeatureScope rather than to the caller's scope.
        return true;
    }
}
