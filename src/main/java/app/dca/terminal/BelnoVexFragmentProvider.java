package app.dca.terminal;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.BelnoVexFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Unscoped. getTargetScope returns the caller's scope unchanged and no scope annotation is
 * reported, so injection uses whatever scope is passed.
 */
public final class BelnoVexFragmentProvider implements a_2<BelnoVexFragment> {
    public e_2<BelnoVexFragment> membersInjector;

    public BelnoVexFragmentProvider() {
        this.membersInjector = new BelnoVexFragmentMembersInjector();
    }

    @Override
    public BelnoVexFragment createInstance(f_2 scope2) {
        f_2 scope = getTargetScope(scope2);
        BelnoVexFragment fragment = new BelnoVexFragment();
        // Members are filled before the fragment is returned, so callers never get an uninjected
        // instance.
        this.membersInjector.a(fragment, scope);
        return fragment;
    }

    @Override
    public f_2 getTargetScope(f_2 registry) {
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
