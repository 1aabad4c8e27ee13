package obviren.inject;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import com.evrimex.threecommas.presentation.obviren.terminal.ObviRenFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.ObviRenFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ObviRenFragmentMembersInjector implements MemberInjector<ObviRenFragment> {
    public MemberInjector parentInjector = new BaseFragmentInjector();

    @Override
    public void inject(ObviRenFragment obviRenFragment, Scope scope) {
        // Base-class members are injected first, then feature, which is resolved from the same
        // scope.
        this.parentInjector.inject(obviRenFragment, scope);
        obviRenFragment.feature = scope.getInstance(ObviRenFeature.class);
    }
}
