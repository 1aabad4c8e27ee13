package app.dca.terminal;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.BelnoVexFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.BelnoVexFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;
import app.nav.ScreenRouter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BelnoVexFragmentMembersInjector implements MemberInjector<BelnoVexFragment> {
    public MemberInjector baseMembersInjector;

    public BelnoVexFragmentMembersInjector() {
        this.baseMembersInjector = new BaseFragmentInjector();
    }

    @Override
    public void inject(BelnoVexFragment fragment, Scope scope) {
        // Base fragment fields are injected first, then this fragment's own. Both draw from the
        // same scope passed in.
        this.baseMembersInjector.inject(fragment, scope);
        fragment.feature = scope.getInstance(BelnoVexFeature.class);
        fragment.router = scope.getInstance(ScreenRouter.class);
    }
}
