package app.belredor;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.BelreDorValidator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * The validator is created in the DcaBotTerminalFeatureScope parent. ResourcesProvider must be
 * available from that scope or one of its ancestors.
 */
public final class BelreDorValidatorFactory
implements Factory<BelreDorValidator> {
    @Override
    public BelreDorValidator createInstance(Scope receiver) {
        Scope targetScope = this.getTargetScope(receiver);
        ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
        return new BelreDorValidator(resourcesProvider);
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
        // Resolving from the parent makes the validator match the scope the feature uses.
        return scope.getParentScope(DcaBotTerminalFeatureScope.class);
    }
}
