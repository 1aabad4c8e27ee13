package app.belredor;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.BelreDorFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.BelreDorFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BelreDorFragmentMembersInjector
implements MemberInjector<BelreDorFragment> {
    public MemberInjector superInjector = new BaseFragmentInjector();

    @Override
    public void inject(BelreDorFragment safetyOrdersFragment, Scope scope) {
        // Base fragment fields are filled first. feature is set only after the base injection
        // returns, and it comes from the same scope.
        this.superInjector.inject(safetyOrdersFragment, scope);
        safetyOrdersFragment.feature = scope.getInstance(BelreDorFeature.class);
    }
}
