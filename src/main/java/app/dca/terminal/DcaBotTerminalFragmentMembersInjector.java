/*
 * Injects a DcaBotTerminalFragment. BaseFragmentInjector fills the fields it inherits, then its
 * feature and router are read from the same scope. DcaBotTerminalFragmentProvider runs this on
 * each fragment it creates.
 */
package app.dca.terminal;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.DcaBotTerminalFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.DcaBotTerminalFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;
import app.nav.ScreenRouter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DcaBotTerminalFragmentMembersInjector implements MemberInjector<DcaBotTerminalFragment> {
    public MemberInjector baseMembersInjector;

    public DcaBotTerminalFragmentMembersInjector() {
        // Each instance builds one base injector and reuses it for every inject call.
        this.baseMembersInjector = new BaseFragmentInjector();
    }

    @Override
    public void inject(DcaBotTerminalFragment fragment, Scope scope) {
        // Base fragment fields are injected first, then this fragment's own. Both draw from the
        // same scope passed in.
        this.baseMembersInjector.inject(fragment, scope);
        fragment.feature = scope.getInstance(DcaBotTerminalFeature.class);
        // Both feature and router must be resolvable from the scope passed in.
        fragment.router = scope.getInstance(ScreenRouter.class);
    }
}
