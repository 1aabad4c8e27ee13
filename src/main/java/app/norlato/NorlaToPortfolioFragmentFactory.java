package app.norlato;

import com.evrimex.threecommas.presentation.accounts.loose_accounts.create.NorlaToPortfolioFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Creates the fragment with its no-argument constructor, then fills its fields through the members
 * injector.
 */
public final class NorlaToPortfolioFragmentFactory implements a_2<NorlaToPortfolioFragment> {
    public e_2<NorlaToPortfolioFragment> membersInjector = new NorlaToPortfolioFragmentMembersInjector();

    @Override
    public NorlaToPortfolioFragment createInstance(f_2 scope) {
        f_2 targetScope = getTargetScope(scope);
        // The new fragment's injected fields stay unset until the injector call below.
        NorlaToPortfolioFragment target = new NorlaToPortfolioFragment();
        membersInjector.a(target, targetScope);
        return target;
    }

    @Override
    public f_2 getTargetScope(f_2 scope) {
        // Uses the caller's scope unchanged, in line with hasScopeAnnotation returning false.
        return scope;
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
