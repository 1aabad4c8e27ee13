/*
 * Toothpick factory that builds a SafetyOrdersValidator, wiring in the ResourcesProvider fetched
 * from the scope getTargetScope picks rather than from the requesting scope.
 */
package app.belredor;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.SafetyOrdersValidator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * The validator is created in the DcaBotTerminalFeatureScope parent. ResourcesProvider must be
 * available from that scope or one of its ancestors.
 */
public final class SafetyOrdersValidatorFactory
implements Factory<SafetyOrdersValidator> {
    @Override
    public SafetyOrdersValidator createInstance(Scope receiver) {
        Scope targetScope = this.getTargetScope(receiver);
        ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
        return new SafetyOrdersValidator(resourcesProvider);
    }

    /**
     * False: the result is not kept as the scope's single instance, so a lookup that reaches this
     * factory gets a freshly built validator.
     */
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // True pairs with getTargetScope, so resolution moves up to the annotated parent.
        return true;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(DcaBotTerminalFeatureScope.class);
    }
}
