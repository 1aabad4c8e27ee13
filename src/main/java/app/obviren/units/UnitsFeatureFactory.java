package app.obviren.units;

import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope;
import com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsValidator;
import com.evrimex.threecommas.reps.AccountsRepo;

import toothpick.Scope;

/**
 * Builds UnitsFeature. hasScopeAnnotation is true, so the instance is tied to
 * SmartTradeFeatureScope.
 */
public final class UnitsFeatureFactory implements toothpick.Factory<UnitsFeature> {
    
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
    
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
    
    @Override
    public Scope getTargetScope(Scope scope) {
        // Dependencies are looked up in the SmartTradeFeatureScope reached from the given
        // scope, not in the given scope itself.
        return scope.getParentScope(SmartTradeFeatureScope.class);
    }
    
    @Override
    public UnitsFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new UnitsFeature(targetScope.getInstance(AccountsRepo.class), targetScope.getInstance(UnitsValidator.class));
    }
}
