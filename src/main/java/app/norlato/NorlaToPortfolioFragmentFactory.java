package app.norlato;

import com.evrimex.threecommas.presentation.accounts.loose_accounts.create.NorlaToPortfolioFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Creates the fragment with its no-argument constructor, then fills its fields through the members
 * injector.
 */
public final class NorlaToPortfolioFragmentFactory implements Factory<NorlaToPortfolioFragment> {
    public MemberInjector<NorlaToPortfolioFragment> membersInjector = new NorlaToPortfolioFragmentMembersInjector();

    @Override
    public NorlaToPortfolioFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The new fragment's injected fields stay unset until the injector call below.
        NorlaToPortfolioFragment target = new NorlaToPortfolioFragment();
        membersInjector.inject(target, targetScope);
        return target;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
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
