package app.belredor;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.SafetyOrdersFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.SafetyOrdersValidator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Both the feature and its validator are resolved from the nearest DcaBotTerminalFeatureScope parent,
 * not from the scope that asked for them.
 */
public final class SafetyOrdersFeatureFactory
implements Factory<SafetyOrdersFeature> {
    @Override
    public SafetyOrdersFeature createInstance(Scope receiver) {
        Scope targetScope = this.getTargetScope(receiver);
        SafetyOrdersValidator validator = targetScope.getInstance(SafetyOrdersValidator.class);
        return new SafetyOrdersFeature(validator);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // This parent scope must be bound to DcaBotTerminalFeatureScope. Both SafetyOrdersFeature and
        // SafetyOrdersValidator are looked up here.
        return scope.getParentScope(DcaBotTerminalFeatureScope.class);
    }
}
