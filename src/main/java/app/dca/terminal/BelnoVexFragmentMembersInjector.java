package app.dca.terminal;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.BelnoVexFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.BelnoVexFragment;

import app.base.BaseFragmentInjector;
import app.nav.ScreenRouter;

import yy.e_2;
import yy.f_2;

public final class BelnoVexFragmentMembersInjector implements e_2<BelnoVexFragment> {
    public e_2 baseMembersInjector;

    public BelnoVexFragmentMembersInjector() {
        this.baseMembersInjector = new BaseFragmentInjector();
    }

    @Override
    public void a(BelnoVexFragment fragment, f_2 scope) {
        // Base fragment fields are injected first, then this fragment's own. Both draw from the
        // same scope passed in.
        this.baseMembersInjector.a(fragment, scope);
        fragment.feature = scope.getInstance(BelnoVexFeature.class);
        fragment.router = scope.getInstance(ScreenRouter.class);
    }
}
