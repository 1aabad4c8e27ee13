/*
 * Builds a TransferFragment with its no-argument constructor and has
 * TransferFragmentMembersInjector fill its fields from the caller's scope before returning it.
 */
package transfer;

import com.evrimex.threecommas.presentation.transactions.transfer.TransferFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TransferFragmentProvider implements Factory<TransferFragment> {
    public MemberInjector<TransferFragment> membersInjector = new TransferFragmentMembersInjector();

    @Override
    public TransferFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        TransferFragment transferFragment = new TransferFragment();
        this.membersInjector.inject(transferFragment, targetScope);
        return transferFragment;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The caller's scope is used as is, so the feature lookup starts from wherever the
        // fragment was requested.
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // Neither scoped nor a singleton; the factory carries no scope binding of its own.
        return false;
    }
}
