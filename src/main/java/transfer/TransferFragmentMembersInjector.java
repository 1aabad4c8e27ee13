/*
 * Injects a TransferFragment: BaseFragmentInjector sets the inherited members, then the
 * TransferFeature is looked up in the same scope and assigned to the fragment's feature field.
 */
package transfer;

import com.evrimex.threecommas.presentation.transactions.transfer.TransferFeature;
import com.evrimex.threecommas.presentation.transactions.transfer.TransferFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TransferFragmentMembersInjector implements MemberInjector<TransferFragment> {
    public MemberInjector superInjector;

    public TransferFragmentMembersInjector() {
        this.superInjector = new BaseFragmentInjector();
    }

    @Override
    public void inject(TransferFragment transferFragment, Scope scope) {
        // Base members go first; the feature lookup uses the scope exactly as given.
        this.superInjector.inject(transferFragment, scope);
        transferFragment.feature = scope.getInstance(TransferFeature.class);
    }
}
