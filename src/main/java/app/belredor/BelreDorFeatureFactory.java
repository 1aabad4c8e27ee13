package app.belredor;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.BelreDorFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.BelreDorValidator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Both the feature and its validator are resolved from the nearest DcaBotTerminalFeatureScope parent,
 * not from the scope that asked for them.
 */
public final class BelreDorFeatureFactory
implements Factory<BelreDorFeature> {
    @Override
    public BelreDorFeature createInstance(Scope receiver) {
        Scope targetScope = this.getTargetScope(receiver);
        BelreDorValidator validator = targetScope.getInstance(BelreDorValidator.class);
        return new BelreDorFeature(validator);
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
        // This parent scope must be bound to DcaBotTerminalFeatureScope. Both BelreDorFeature and
        // BelreDorValidator are looked up here.
        return scope.getParentScope(DcaBotTerminalFeatureScope.class);
    }
}
