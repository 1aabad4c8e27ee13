/*
 * Creates a TransferValidator from a ResourcesProvider. The provider is resolved in the nearest
 * ancestor scope marked TransferFeatureScope, matching where TransferFeatureProvider looks for the
 * validator's consumer.
 */
package transfer;

import com.evrimex.threecommas.di.scopes.screens.TransferFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.transactions.transfer.TransferValidator;

import toothpick.Factory;
import toothpick.Scope;

public final class TransferValidatorProvider implements Factory<TransferValidator> {
    @Override
    public TransferValidator createInstance(Scope scope) {
        // The target scope is computed inside the call, so the resource lookup happens in the
        // feature scope, not in the requesting one.
        return new TransferValidator(getTargetScope(scope).getInstance(ResourcesProvider.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(TransferFeatureScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // True declares this factory bound to the scope found by getTargetScope.
        return true;
    }
}
