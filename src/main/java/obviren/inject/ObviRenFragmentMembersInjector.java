package obviren.inject;

import base.BaseFragmentInjector;

import com.evrimex.threecommas.presentation.obviren.terminal.ObviRenFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.ObviRenFragment;

import yy.e_2;
import yy.f_2;

public final class ObviRenFragmentMembersInjector implements e_2<ObviRenFragment> {
    public e_2 parentInjector = new BaseFragmentInjector();

    @Override
    public void a(ObviRenFragment obviRenFragment, f_2 scope) {
        // Base-class members are injected first, then feature, which is resolved from the same
        // scope.
        this.parentInjector.a(obviRenFragment, scope);
        obviRenFragment.feature = scope.getInstance(ObviRenFeature.class);
    }
}
