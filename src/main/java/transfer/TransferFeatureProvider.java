/*
 * Creates a TransferFeature from an accounts repository, a transfer validator and a screen router.
 * All three are resolved in the nearest ancestor scope marked TransferFeatureScope, not in the
 * requesting scope.
 */
package transfer;

import com.evrimex.threecommas.di.scopes.screens.TransferFeatureScope;
import com.evrimex.threecommas.presentation.transactions.transfer.TransferFeature;
import com.evrimex.threecommas.presentation.transactions.transfer.TransferValidator;
import com.evrimex.threecommas.reps.AccountsRepo;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class TransferFeatureProvider implements Factory<TransferFeature> {
    @Override
    public TransferFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new TransferFeature(targetScope.getInstance(AccountsRepo.class), targetScope.getInstance(TransferValidator.class), targetScope.getInstance(ScreenRouter.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Walks up from the requesting scope to the one annotated TransferFeatureScope, so
        // requests from child scopes still draw dependencies from the feature scope.
        return scope.getParentScope(TransferFeatureScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // True marks this factory as bound to the scope returned above.
        return true;
    }
}
