package app.obviren.units;

import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsValidator;

import toothpick.Scope;

/**
 * Builds UnitsValidator from a ResourcesProvider. hasScopeAnnotation is true, so the instance is
 * tied to SmartTradeFeatureScope.
 */
public final class UnitsValidatorFactory implements toothpick.Factory<UnitsValidator> {
    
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
        // Lookups go through the SmartTradeFeatureScope reached from the given scope rather
        // than through the given scope itself.
        return scope.getParentScope(SmartTradeFeatureScope.class);
    }
    
    @Override
    public UnitsValidator createInstance(Scope scope) {
        return new UnitsValidator(getTargetScope(scope).getInstance(ResourcesProvider.class));
    }
}
