/*
 * Toothpick factory that creates a DcaBotTerminalFragment in the scope it is asked on and injects
 * its members there before returning it; each call yields a new fragment.
 */
package app.dca.terminal;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.DcaBotTerminalFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DcaBotTerminalFragmentProvider implements Factory<DcaBotTerminalFragment> {
    public MemberInjector<DcaBotTerminalFragment> membersInjector;

    public DcaBotTerminalFragmentProvider() {
        // The members injector is built once with the factory and reused for every fragment it
        // creates.
        this.membersInjector = new DcaBotTerminalFragmentMembersInjector();
    }

    @Override
    public DcaBotTerminalFragment createInstance(Scope scope2) {
        Scope scope = getTargetScope(scope2);
        DcaBotTerminalFragment fragment = new DcaBotTerminalFragment();
        this.membersInjector.inject(fragment, scope);
        return fragment;
    }

    @Override
    public Scope getTargetScope(Scope registry) {
        return registry;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
